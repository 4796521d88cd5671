/*
 * Holds the room ID returned when a room is created, as a string.
 */
package com.live.jk.net.response;

/**
 * 创建房间响应
 */

public class CreateRoomResponse {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
