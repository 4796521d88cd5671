/*
 * Holds only the room id returned when a call is accepted, or null if it is missing.
 */
package com.live.jk.single.entity;

/**
 * Answer of accepting a video call (camera/receive).
 */
public class ApplyConnect {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
