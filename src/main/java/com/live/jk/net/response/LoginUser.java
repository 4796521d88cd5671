/*
 * Holds the id, number, nickname and avatar of the logged-in user as strings. Serializable lets
 * the object be written with standard Java serialization, for example into a Bundle.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * The user part of a login answer.
 */
public class LoginUser implements Serializable {

    public String user_id;
    public String user_number;
    public String user_nickname;
    public String user_avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
