/*
 * Holds the array of room background strings. The getter returns the same array that was set, so
 * edits made through either one are shared.
 */
package com.live.jk.net.response;

public class RoomBackgroundResponse {
    public String[] background;

    public String[] getBackground() {
        return background;
    }

    public void setBackground(String[] background) {
        this.background = background;
    }
}
