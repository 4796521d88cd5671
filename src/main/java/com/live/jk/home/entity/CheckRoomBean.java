/*
 * Holds a room id and a power string as public fields, each with a plain getter and setter and no
 * validation.
 */
package com.live.jk.home.entity;

public class CheckRoomBean {

    public String power;
    public int room_id;

    public String getPower() {
        return power;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
