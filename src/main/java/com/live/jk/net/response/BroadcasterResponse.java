/*
 * Broadcaster record from a response. Most getters return the public fields as they are, while
 * level and user_status are turned into display or typed values on read. Setters store raw values,
 * so the conversions run again on each get.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import com.live.jk.manager.user.EUserStatus;

/**
 * 主播响应实体
 */

public class BroadcasterResponse  {
    public float  anchor_coin;
    public String level;
    public String user_avatar;
    public String user_id;
    public String user_intro;
    public String user_nickname;
    public String user_number;
    public int    user_status;

    public float getAnchor_coin() {
        return anchor_coin;
    }

    /**
     * Returns the raw level text without the prefix that getLevel adds.
     */
    public String getIntLevel() {
        return level;
    }

    /**
     * Adds the "Lv." prefix, so a level of "12" becomes "Lv.12". An empty or null level gives null
     * instead of a bare prefix.
     */
    public String getLevel() {
        return TextUtils.isEmpty(level) ? null : new StringBuilder("Lv.").append(level).toString();
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_number() {
        return user_number;
    }

    /**
     * The stored int is mapped through EUserStatus.getUserStatus each time this is called.
     */
    public EUserStatus getUser_status() {
        return EUserStatus.getUserStatus(user_status);
    }

    public void setAnchor_coin(float anchor_coin) {
        this.anchor_coin = anchor_coin;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
