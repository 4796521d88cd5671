/*
 * Gathers the state of a room at entry into one object graph: room details, the viewer's identity
 * string, the host, the viewer, seated users, seat locks, linked co-hosts and egg settings. Every
 * class implements Serializable, and writing out the graph only works because each nested type
 * does too. Lists and nested objects stay null when absent, so callers must check them before
 * iterating. Only a few fields have setters, and these let the name, notice, online count, host
 * and seat data be updated in place after entry.
 */
package com.live.jk.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of entering a room (live_room/enter_room): the room, the viewer's role and who sits where.
 */
public class EnterRoomResponse implements Serializable {

    public RoomDetailBean room_detail;
    /**
     * identity is kept as a raw string, and no value of it is interpreted here.
     */
    public String identity;
    public RoomHostUserBean room_host_user;
    public User user;
    /**
     * anchor holds seated users and anchorList holds seat lock states; both carry seat_num, which
     * is the only shown link between a user entry and its seat's lock entry.
     */
    public List<AnchorBean> anchor;
    public List<AnchorListBean> anchorList;
    /**
     * microphone entries use a String user_id, whereas AnchorBean uses an int, so comparing ids
     * across the two needs a conversion.
     */
    public List<MicrophoneBean> microphone;
    public EggBean egg;

    public RoomDetailBean getRoom_detail() {
        return room_detail;
    }

    public String getIdentity() {
        return identity;
    }

    public RoomHostUserBean getRoom_host_user() {
        return room_host_user;
    }

    public User getUser() {
        return user;
    }

    public List<AnchorBean> getAnchor() {
        return anchor;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    public List<MicrophoneBean> getMicrophone() {
        return microphone;
    }

    public EggBean getEgg() {
        return egg;
    }

    /**
     * is_attention is an int while is_collection is a String, so the two flags need different
     * comparisons; room_online_count is the only count held as an int, and gift_num stays a
     * string.
     */
    public static class RoomDetailBean implements Serializable {
        public String room_id;
        public String room_name;
        public String room_cover;
        public String room_background;
        public String room_category;
        public String room_type;
        /**
         * Kept apart from room_host_user.user_id; nothing here keeps the two in step, so a host
         * change must update both.
         */
        public String room_host_user_id;
        /**
         * As an int it defaults to 0 when unset, so a missing count reads the same as an empty
         * room.
         */
        public int room_online_count;
        public String gift_num;
        public String is_collection;
        public int is_attention;
        public String room_auth_flg;
        public String room_notice_word;
        public String stream_id;
        /**
         * These are separate from the viewer in user and the host in room_host_user, and no code
         * here links them.
         */
        public String user_id;
        public String user_avatar;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public String getRoom_background() {
            return room_background;
        }

        public String getRoom_category() {
            return room_category;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getRoom_host_user_id() {
            return room_host_user_id;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public String getStream_id() {
            return stream_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        /**
         * Setters exist only for the host id, name, notice and online count; every other room
         * field stays as first filled.
         */
        public void setRoom_host_user_id(String room_host_user_id) {
            this.room_host_user_id = room_host_user_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        /**
         * Takes an absolute value, not a delta: a caller tracking one join must compute the total
         * itself, for example 12 plus 1 gives 13.
         */
        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }
    }

    public static class RoomHostUserBean implements Serializable {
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

        /**
         * The nickname and avatar can change in place, but user_id has no setter.
         */
        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }

    /**
     * The viewer.
     */
    public static class User implements Serializable {
        /**
         * user_id is a String here, unlike the int user_id in AnchorBean.
         */
        public String user_id;
        public String user_nickname;
        public String user_avatar;
        /**
         * level is a string while EggBean.user_level is an int, so comparing them needs level
         * parsed first, for example "5" becomes 5 and is then checked against 3.
         */
        public String level;
        /**
         * The viewer's own stream_id, which is held apart from RoomDetailBean.stream_id.
         */
        public String stream_id;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getStream_id() {
            return stream_id;
        }
    }

    /**
     * A user on a seat (seat_num 1-8).
     */
    public static class AnchorBean implements Serializable {
        /**
         * Every field has a setter, so a seat entry can be rewritten in place; the int fields
         * default to 0 if unset.
         */
        public int user_id;
        public String user_nickname;
        public String user_avatar;
        /**
         * seat_num is not validated here, so an out-of-range value is stored as given.
         */
        public int seat_num;
        public int gift_num;
        /**
         * microphone_status is an int whose codes this class does not interpret.
         */
        public int microphone_status;
        public int user_rich_level;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public int getGift_num() {
            return gift_num;
        }

        public int getMicrophone_status() {
            return microphone_status;
        }

        public int getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public void setMicrophone_status(int microphone_status) {
            this.microphone_status = microphone_status;
        }

        public void setUser_rich_level(int user_rich_level) {
            this.user_rich_level = user_rich_level;
        }
    }

    /**
     * A seat and whether it is locked.
     */
    public static class AnchorListBean implements Serializable {
        public int seat_num;
        /**
         * lock has no setter, so a lock change means replacing the entry or writing the public
         * field.
         */
        public boolean lock;

        public int getSeat_num() {
            return seat_num;
        }

        public boolean isLock() {
            return lock;
        }
    }

    /**
     * A co-host linked into a video room.
     */
    public static class MicrophoneBean implements Serializable {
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

    /**
     * Smash-egg game: open is 1 when on, for users from user_level.
     */
    public static class EggBean implements Serializable {
        /**
         * If the egg object exists but lacks open, open reads 0, which is not 1, so the game
         * counts as off; coin stays a string.
         */
        public int open;
        public int user_level;
        public String coin;

        public int getOpen() {
            return open;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getCoin() {
            return coin;
        }
    }
}
