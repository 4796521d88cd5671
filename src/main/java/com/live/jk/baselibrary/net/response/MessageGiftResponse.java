/*
 * Holds one gift record: a numeric time, the gift's logo and name, a count, and a user's avatar
 * and nickname. It is a plain data holder with getters and setters that do no checking.
 */
package com.live.jk.baselibrary.net.response;

public class MessageGiftResponse {

    public long create_time;
    public String gift_logo;
    public String gift_name;
    /**
     * The count is kept as text, so a caller must parse it before doing arithmetic.
     */
    public String gift_number;
    public String user_avatar;
    public String user_nickname;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getGift_logo() {
        return gift_logo;
    }

    public void setGift_logo(String gift_logo) {
        this.gift_logo = gift_logo;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_number() {
        return gift_number;
    }

    /**
     * Any string, including null, is stored unchanged.
     */
    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
