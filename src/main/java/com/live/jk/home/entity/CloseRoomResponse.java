/*
 * Groups two Serializable nested beans, one with live figures and one with a user's avatar and
 * nickname, so the whole result can be passed as one Serializable object. All fields are public
 * and can also be reached through plain accessors. Nothing is checked or computed, and either
 * nested bean stays null until it is set.
 */
package com.live.jk.home.entity;

import java.io.Serializable;

/**
 * 关闭房间返回数据
 */

public class CloseRoomResponse implements Serializable {

    public LiveBean live;
    public UserBean user;

    public LiveBean getLive() {
        return live;
    }

    public UserBean getUser() {
        return user;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Carries the gift coin, new fans and online counts as ints, while the time value is kept as a
     * raw string that is never parsed here.
     */
    public static class LiveBean implements Serializable {

        public int gift_coin;
        public int new_fans;
        public int room_online_count;
        public String time;

        public int getGift_coin() {
            return gift_coin;
        }

        public int getNew_fans() {
            return new_fans;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public String getTime() {
            return time;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public void setNew_fans(int new_fans) {
            this.new_fans = new_fans;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Keeps only the user's avatar string and nickname.
     */
    public static class UserBean implements Serializable {

        public String user_avatar;
        public String user_nickname;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
