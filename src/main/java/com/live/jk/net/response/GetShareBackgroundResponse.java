/*
 * Holds the list of background image URLs for share posters. The list stays null when the reply
 * has no background key.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * Share poster backgrounds (live_room/share_background).
 */
public class GetShareBackgroundResponse {

    public List<String> background;

    public List<String> getBackground() {
        return background;
    }
}
