/*
 * Holds one entry as plain public fields with getters and setters: the related user's id, avatar,
 * nickname and level, plus an int value. Nothing here sorts or ranks entries by value.
 */
package com.live.jk.home.entity;

/**
 * 直播间贡献榜实体类
 */

public class ContributeBean {

    public int level;
    public int relevance_user_id;
    public String user_avatar;
    public String user_nickname;
    /**
     * A plain int, so a figure above Integer.MAX_VALUE cannot be held.
     */
    public int value;

    public int getLevel() {
        return level;
    }

    public int getRelevance_user_id() {
        return relevance_user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getValue() {
        return value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRelevance_user_id(int relevance_user_id) {
        this.relevance_user_id = relevance_user_id;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
