/*
 * Plain data holder for a warning response. It carries state, value and level text plus a user's
 * avatar, nickname and relevance_user_id, all as public strings with matching getters and setters
 * and no conversion.
 */
package com.live.jk.net.response;

/**
 * 警告响应
 */

public class CloseResponse {

    public String state;

    public String user_avatar;
    public String user_nickname;
    public String value;
    public String level;
    public String relevance_user_id;

    /**
     * Getters return each field unchanged, so a field that was never set stays null.
     */
    public String getLevel() {
        return level;
    }

    public String getRelevance_user_id() {
        return relevance_user_id;
    }

    public String getState() {
        return state;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getValue() {
        return value;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRelevance_user_id(String relevance_user_id) {
        this.relevance_user_id = relevance_user_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
