/*
 * Holds one gift message as a plain, mutable data tree. An envelope carries a type, a message text
 * and a DataBean payload, and the payload holds the room, the sender, the gift and a list of
 * receivers. Each class only stores values: its public fields and its getter/setter pairs read and
 * write the same storage with no checks, so anything never set reads as null, or 0 for int fields.
 * DataBean and most beans under it implement Serializable, so the payload can go through Java
 * serialization as a whole. Instances reach listeners through iMessageCallback.giftMessage.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope does not implement Serializable; only DataBean and the beans under it do, so Java
 * serialization must be applied to the data field rather than to this object.
 */
public class SendGiftMessage {

    /**
     * This type is stored apart from DataBean.type, and nothing here keeps the two values equal,
     * so read the one that is actually meant.
     */
    public String type;
    public String msg;
    public DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing a DataBean needs every non-null value reachable from it to be serializable. The
     * nested beans used here are, but the lists must also be serializable implementations, for
     * example ArrayList.
     */
    public static class DataBean implements Serializable {

        public RoomBean room;
        public FromAccountBean from_account;
        public GiftBean gift;
        /**
         * Holds one ToAccountBean per receiver, so a gift sent to three people carries three
         * entries. The getter returns the stored list itself, so changes made through it show up
         * in this bean.
         */
        public List<ToAccountBean> to_account;

        /**
         * Set independently of the envelope's type field; either may be null while the other has a
         * value.
         */
        public String type;

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public List<ToAccountBean> getTo_account() {
            return to_account;
        }

        public void setTo_account(List<ToAccountBean> to_account) {
            this.to_account = to_account;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * room_id is a String while room_host_user_id is an int. An int that was never set reads
         * 0, which cannot be told apart from a real 0.
         */
        public static class RoomBean implements Serializable {

            public String room_id;
            public String room_category;
            public String room_sole;
            public int room_host_user_id;
            public int gift_num;
            /**
             * The element type is unknown here, so readers must check and cast each element.
             * Serializing the enclosing DataBean fails with NotSerializableException if any
             * element is not Serializable.
             */
            public List<?> room_host_user;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public String getRoom_sole() {
                return room_sole;
            }

            public void setRoom_sole(String room_sole) {
                this.room_sole = room_sole;
            }

            public int getRoom_host_user_id() {
                return room_host_user_id;
            }

            public void setRoom_host_user_id(int room_host_user_id) {
                this.room_host_user_id = room_host_user_id;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public List<?> getRoom_host_user() {
                return room_host_user;
            }

            public void setRoom_host_user(List<?> room_host_user) {
                this.room_host_user = room_host_user;
            }
        }

        /**
         * Identifies the sender. user_id is an int and reads 0 when never set, while avatar and
         * nickname read null.
         */
        public static class FromAccountBean implements Serializable {

            public int user_id;
            public String user_avatar;
            public String user_nickname;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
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

        /**
         * Every field is a String, including num, so a caller that needs a count must parse it.
         * For example, Integer.parseInt("5") gives 5, but it throws NumberFormatException for
         * null, empty or non-digit text.
         */
        public static class GiftBean implements Serializable {

            public String svga;
            public String logo;
            public String name;
            public String num;
            public String room_scroll_flg;

            public String getSvga() {
                return svga;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRoom_scroll_flg() {
                return room_scroll_flg;
            }

            public void setRoom_scroll_flg(String room_scroll_flg) {
                this.room_scroll_flg = room_scroll_flg;
            }
        }

        /**
         * One receiver. Its gift_num is kept per receiver, separate from RoomBean.gift_num.
         * seat_num is a String while the other numeric-looking fields are ints that default to 0.
         */
        public static class ToAccountBean implements Serializable {

            public int user_id;
            public String user_nickname;
            public String user_avatar;
            public int user_enter_room_id;
            public int gift_num;
            public int microphone;
            public String seat_num;
            public int admin_microphone_status;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public int getMicrophone() {
                return microphone;
            }

            public void setMicrophone(int microphone) {
                this.microphone = microphone;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            public int getAdmin_microphone_status() {
                return admin_microphone_status;
            }

            public void setAdmin_microphone_status(int admin_microphone_status) {
                this.admin_microphone_status = admin_microphone_status;
            }
        }


        /**
         * Has the same fields as ToAccountBean except user_enter_room_id. It does not implement
         * Serializable, so holding one in an object that is being serialized would make
         * serialization fail.
         */
        public static class AnchorBean {

            public int user_id;
            public int gift_num;

            public int microphone;
            public String seat_num;
            public int admin_microphone_status;
            public String user_nickname;
            public String user_avatar;

            public int getAdmin_microphone_status() {
                return admin_microphone_status;
            }

            public void setAdmin_microphone_status(int admin_microphone_status) {
                this.admin_microphone_status = admin_microphone_status;
            }

            public int getMicrophone() {
                return microphone;
            }

            public void setMicrophone(int microphone) {
                this.microphone = microphone;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }
        }
    }
}
