/*
 * Holds the camera_id and room_id strings returned for a call request; either one is null if
 * missing.
 */
package com.live.jk.single.entity;

/**
 * Answer of a video call request (camera/apply).
 */
public class SingleConnect {

    public String camera_id;
    public String room_id;

    public String getCamera_id() {
        return camera_id;
    }

    public String getRoom_id() {
        return room_id;
    }
}
