/*
 * Models a message carrying a type, a msg, an integer room id and one DataBean, which in turn
 * holds a seat number, a from_account record, a to_account record and its own type. Every accessor
 * reads or assigns its field directly. Every class declares Serializable, so a whole instance can
 * go through Java serialization provided the field values allow it. Unset references stay null and
 * unset ints stay 0.
 */
package com.live.jk.im;

import java.io.Serializable;

public class ChatInviteMessage implements Serializable {

    /**
     * Separate from DataBean.type; nothing here keeps the two equal.
     */
    public String type;
    public String msg;
    /**
     * Kept at the top level as an int, unlike ChatGiftMessage, which keeps room_id as a String
     * inside its DataBean.
     */
    public int room_id;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean implements  Serializable{

        /**
         * 0 is also the value when no seat was given, so an unset seat and seat 0 cannot be told
         * apart here.
         */
        public int seat_num;
        public FromAccountBean from_account;
        /**
         * A single record, whereas ChatGiftMessage's DataBean holds to_account as a list.
         */
        public ToAccountBean to_account;
        public String type;

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public ToAccountBean getTo_account() {
            return to_account;
        }

        public String getType() {
            return type;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public void setTo_account(ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * user_id and level are ints here, unlike the String account fields in ChatGiftMessage.
         */
        public static class FromAccountBean implements Serializable {

            public String user_nickname;
            public int user_id;
            public String user_avatar;
            public String user_gender;
            public int level;

            public int getLevel() {
                return level;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        /**
         * Adds user_enter_room_id to the fields of FromAccountBean. The two stay separate classes,
         * so neither can be assigned where the other is expected.
         */
        public static class ToAccountBean implements Serializable {

            public int user_enter_room_id;
            public String user_gender;
            public String user_nickname;
            public int user_id;
            public int level;
            public String user_avatar;

            public int getLevel() {
                return level;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }
    }
}
