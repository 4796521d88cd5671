/*
 * A plain holder with public fields and getters only. The field names are the payload keys as they
 * stand, and every field stays null until it is set.
 */
package com.live.jk.im;

/**
 * One account named in an IM message payload (the sender or the receiver): id, nickname and
 * avatar.
 */
public class AccountChildEntity {

    public String user_id;
    public String user_nickname;
    public String user_avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
