/*
 * Holds one blacklisted user's id, avatar, nickname and affinity, all as strings; the getters only
 * return the public fields and add no defaults.
 */
package com.live.jk.net.response;

/**
 * A user on the own blacklist (live_user/black_list).
 */
public class BlackResponse {

    public String user_id;
    public String user_avatar;
    public String user_nickname;
    public String affinity;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAffinity() {
        return affinity;
    }
}
