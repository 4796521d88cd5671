/*
 * Wraps the interaction list under a data key. Each DataBean gives an id, a name and an image for
 * one offered interaction, and data is null if the key is missing.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * Interactions offered in a room (GET live_room/interaction).
 */
public class InteractionResponse {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String name;
        public String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
