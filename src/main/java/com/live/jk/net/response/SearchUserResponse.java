/*
 * Holds the row's profile strings as sent. status and selector are the mutable fields, so a list
 * screen can change them on each row.
 */
package com.live.jk.net.response;

/**
 * A user row of user search, room admin and room blacklist lists.
 */
public class SearchUserResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_intro;
    public String level;
    public String camera_enter_room_id;
    /**
     * An int with a setter, so a row's status can be changed locally; it reads 0 when the reply
     * omits it.
     */
    public int status;
    /**
     * Defaults to false; setSelector marks a row as chosen without touching its other fields.
     */
    public boolean selector;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getLevel() {
        return level;
    }

    public String getCamera_enter_room_id() {
        return camera_enter_room_id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
