/*
 * Describes one user in an online list: id, number, nickname, avatar, gender, level and identity,
 * plus three int status codes for the user, microphone and seat. It is a passive holder with
 * public fields and plain getters and setters, and its toString prints every field.
 */
package com.live.jk.home.entity;

public class OnlineBean {

    /**
     * The three status fields are raw ints. No constants or checks here limit which codes are
     * valid.
     */
    public int user_status;
    public int user_id;
    public String user_nickname;
    /**
     * user_number is an int kept separately from user_id, and both are stored as given.
     */
    public int user_number;
    public int level;
    public String user_gender;
    public String identity;
    public int microphone_status;
    public int seat_status;
    public String user_avatar;

    public String getIdentity() {
        return identity;
    }

    public int getLevel() {
        return level;
    }

    public int getMicrophone_status() {
        return microphone_status;
    }

    public int getSeat_status() {
        return seat_status;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getUser_number() {
        return user_number;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMicrophone_status(int microphone_status) {
        this.microphone_status = microphone_status;
    }

    public void setSeat_status(int seat_status) {
        this.seat_status = seat_status;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    /**
     * Lists all ten fields in declaration order. String fields are wrapped in single quotes, so a
     * null nickname prints as 'null' with quotes, while int fields print bare. For example,
     * user_id 7 with nickname Ann gives "user_id=7, user_nickname='Ann'" inside the braces.
     */
    @Override
    public String toString() {
        return "OnlineBean{" +
                "user_status=" + user_status +
                ", user_id=" + user_id +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_number=" + user_number +
                ", level=" + level +
                ", user_gender='" + user_gender + '\'' +
                ", identity='" + identity + '\'' +
                ", microphone_status=" + microphone_status +
                ", seat_status=" + seat_status +
                ", user_avatar='" + user_avatar + '\'' +
                '}';
    }
}
