/*
 * Splits a room user card reply into three nested parts: the profile, a flag about the viewer, and
 * the relationship status flags. Each part is null when its key is absent, so check it before
 * reading. Only Status.attention can change after parsing, which lets the card show a follow
 * change without a new request.
 */
package com.live.jk.net.response;

/**
 * User card in a room (live_room/user_card).
 */
public class RoomUserInfoResponse {

    public User user;
    public SelfUser self_user;
    public Status status;

    public User getUser() {
        return user;
    }

    public SelfUser getSelf_user() {
        return self_user;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Profile of the shown user. Counts such as fans, attention and consume arrive as strings and
     * must be parsed before use.
     */
    public static class User {
        public String user_id;
        public String user_number;
        public String user_nickname;
        public String user_avatar;
        public String user_gender;
        public String user_intro;
        public String level;
        public String attention;
        public String fans;
        public String consume;
        public String identity;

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

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getLevel() {
            return level;
        }

        public String getAttention() {
            return attention;
        }

        public String getFans() {
            return fans;
        }

        public String getConsume() {
            return consume;
        }

        public String getIdentity() {
            return identity;
        }
    }

    /**
     * is_self is 1 when the card shows the viewer.
     */
    public static class SelfUser {
        /**
         * Reads 0 when absent, so a missing flag is treated as not self.
         */
        public int is_self;

        public int getIs_self() {
            return is_self;
        }
    }

    /**
     * 1 = muted / mic closed / admin / blacklisted / followed.
     */
    public static class Status {
        /**
         * Keys missing from the reply read 0, which looks the same as an explicit 0.
         */
        public int forbidden;
        public int microphone;
        public int admin;
        public int black;
        public int attention;

        public int getForbidden() {
            return forbidden;
        }

        public int getMicrophone() {
            return microphone;
        }

        public int getAdmin() {
            return admin;
        }

        public int getBlack() {
            return black;
        }

        public int getAttention() {
            return attention;
        }

        /**
         * The only setter in the card, so attention is the one flag that can change after the card
         * is loaded.
         */
        public void setAttention(int attention) {
            this.attention = attention;
        }
    }
}
