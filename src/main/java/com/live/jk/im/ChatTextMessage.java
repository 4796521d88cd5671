/*
 * Holds one chat message as plain data: a type string, a msg string and a DataBean payload, each
 * reachable through its public field or a matching get/set pair. DataBean puts into one flat
 * object the fields different messages may carry: sender and receiver accounts, gifts, seats, room
 * ids and timers. It also has small nested holders for anchor, user, config, detail and gift data.
 * No method here computes, checks or copies anything, so each accessor simply reads or writes its
 * field, or the field it shares with an alias pair. Fields that are never set keep Java defaults:
 * null for objects and strings, 0 for numbers, false for lock.
 */
package com.live.jk.im;

import java.io.Serializable;

public class ChatTextMessage {

    /**
     * The fields are public and also wrapped by accessors, so code may use either route; both
     * reach the same storage and neither checks the value.
     */
    public String type;
    public String msg;
    /**
     * Null until something assigns it, so readers of the payload must check this before
     * dereferencing getData().
     */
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
     * Holds every field any message may use in one class, and nothing requires any of them to be
     * set. Unlike its nested holders, neither DataBean nor ChatTextMessage implements
     * Serializable. Passing either through Java object serialization therefore throws
     * NotSerializableException, while AnchorInfo, UserInfo and the other nested classes can be
     * serialized on their own.
     */
    public static class DataBean {

        public String user_nickname;
        /**
         * Kept as text rather than a boolean or int, so callers compare or parse the string
         * themselves; null means it was never set.
         */
        public String is_screen;
        public String user_avatar;
        /**
         * anchorInfo and userInfo are camelCase while the other fields are snake_case; each
         * accessor name follows its field name exactly as written.
         */
        public AnchorInfo anchorInfo;
        public UserInfo userInfo;
        public AuthorConfig author_config;
        public UserConfig user_config;
        public String value;
        public String name;
        public FromAccountBean from_account;
        /**
         * Typed with SendGiftMessage's nested ToAccountBean, not a class declared here, so changes
         * to that class change what this field holds; from_account uses the local FromAccountBean.
         */
        public SendGiftMessage.DataBean.ToAccountBean to_account;
        public String rule_type;
        public DetailBean detail;
        public String room_id;
        public Gift gift;
        public String image;
        /**
         * seat and seat_num are separate ints; 0 is both the default and a value a sender could
         * set, so this class cannot tell an absent seat from seat 0.
         */
        public int seat;
        /**
         * time, like callsec and remark, is stored as a String, so any arithmetic on it needs
         * parsing at the call site.
         */
        public String time;
        public String remark;
        /**
         * heartbeat and timeout are plain ints with no unit given here; both read 0 when absent.
         */
        public int heartbeat;
        /**
         * user_id is an int here and in AnchorInfo and UserInfo, but a String in FromAccountBean
         * and FormAccountBean, so matching ids across them needs a conversion.
         */
        public int user_id;
        public int user_enter_room_id;//进入房间id
        /**
         * Sent with "login_success"; ImManager offers to re-enter user_enter_room_id when it is 3.
         */
        public int user_status;
        /**
         * An int here, but the same name is a String in FromAccountBean and FormAccountBean, so
         * values do not move between them without conversion.
         */
        public int seat_num;
        public String callsec;
        public int num;
        public int camera_id; // 摄像头ID
        public int timeout;
        /**
         * The boolean uses the isLock/setLock pair of the JavaBean convention, unlike the getX
         * pairs used for every other field.
         */
        public boolean lock;

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getCamera_id() {
            return camera_id;
        }

        public void setCamera_id(int camera_id) {
            this.camera_id = camera_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCallsec() {
            return callsec;
        }

        public void setCallsec(String callsec) {
            this.callsec = callsec;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public AnchorInfo getAnchorInfo() {
            return anchorInfo;
        }

        public void setAnchorInfo(AnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public int getHeartbeat() {
            return heartbeat;
        }

        public void setHeartbeat(int heartbeat) {
            this.heartbeat = heartbeat;
        }

        public String getRemark() {
            return remark;
        }

        public int getUser_enter_room_id() {
            return user_enter_room_id;
        }

        public int getUser_status() {
            return user_status;
        }

        public void setUser_enter_room_id(int user_enter_room_id) {
            this.user_enter_room_id = user_enter_room_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getIs_screen() {
            return is_screen;
        }

        public void setIs_screen(String is_screen) {
            this.is_screen = is_screen;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }


        public AuthorConfig getAuthor_config() {
            return author_config;
        }

        public void setAuthor_config(AuthorConfig author_config) {
            this.author_config = author_config;
        }

        public UserConfig getUser_config() {
            return user_config;
        }

        public void setUser_config(UserConfig user_config) {
            this.user_config = user_config;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        /**
         * getRoomId/setRoomId are a second accessor pair over room_id, so a write through either
         * pair is seen by both. Under JavaBean introspection this exposes two properties, room_id
         * and roomId, backed by one field.
         */
        public String getRoomId() {
            return room_id;
        }

        public void setRoomId(String room_id) {
            this.room_id = room_id;
        }

        public Gift getGift() {
            return gift;
        }

        public void setGift(Gift gift) {
            this.gift = gift;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSeat() {
            return seat;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        /**
         * Anchor-side snapshot; gift_dot and total_live_dot are floats while coin is an int, so
         * sums that mix them are promoted to float.
         */
        public static class AnchorInfo implements Serializable {

            public int user_id;
            public String user_nickname;
            public String user_avatar;
            /**
             * level is an int here and in UserConfig, but a String in the account beans.
             */
            public int level;
            public int coin;
            public float gift_dot;
            public float total_live_dot;
            public int follower_status;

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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public float getGift_dot() {
                return gift_dot;
            }

            public void setGift_dot(float gift_dot) {
                this.gift_dot = gift_dot;
            }

            public float getTotal_live_dot() {
                return total_live_dot;
            }

            public void setTotal_live_dot(float total_live_dot) {
                this.total_live_dot = total_live_dot;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }
        }

        /**
         * User-side snapshot; total_coin and gift_coin are floats, unlike the int coin fields in
         * AnchorInfo and UserConfig.
         */
        public static class UserInfo implements Serializable {

            public int user_id;
            public String user_nickname;
            public String user_avatar;
            public float total_coin;
            public float gift_coin;
            public int follower_status;
            public String callsec;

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

            public float getTotal_coin() {
                return total_coin;
            }

            public void setTotal_coin(float total_coin) {
                this.total_coin = total_coin;
            }

            public float getGift_coin() {
                return gift_coin;
            }

            /**
             * Takes an int, which Java widens to float on assignment; for example 7 is stored and
             * later returned by getGift_coin as 7.0f.
             */
            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }

            public String getCallsec() {
                return callsec;
            }

            public void setCallsec(String callsec) {
                this.callsec = callsec;
            }
        }

        /**
         * is_show_coin is an int flag; this class gives no meaning to particular values and it
         * reads 0 when absent.
         */
        public static class AuthorConfig implements Serializable {

            public int anchor_coin;
            public int is_show_coin;

            public int getAnchor_coin() {
                return anchor_coin;
            }

            public void setAnchor_coin(int anchor_coin) {
                this.anchor_coin = anchor_coin;
            }

            public int getIs_show_coin() {
                return is_show_coin;
            }

            public void setIs_show_coin(int is_show_coin) {
                this.is_show_coin = is_show_coin;
            }
        }

        public static class UserConfig implements Serializable {

            public int level;
            public int coin;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }
        }

        /**
         * Carries the same account fields as FromAccountBean except user_rich_level and
         * user_enter_room_id.
         */
        public static class FormAccountBean implements Serializable {

            public String user_id;
            public String user_nickname;
            public String identity;
            public String user_avatar;
            public String level;
            public int gift_num;
            public String seat_num;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getGift_num() {
                return gift_num;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }
            /**
             * Second accessor pair over seat_num: getSeat_sum returns, and setSeat_sum overwrites,
             * the same field as getSeat_num/setSeat_num.
             */
            public String getSeat_sum() {
                return seat_num;
            }

            public void setSeat_sum(String seat_num) {
                this.seat_num = seat_num;
            }
        }

        /**
         * Sender account held in from_account. user_id, level and seat_num are strings, so numeric
         * comparisons need parsing, while gift_num and user_enter_room_id are ints defaulting to
         * 0.
         */
        public static class FromAccountBean implements Serializable {

            public String user_id;
            public String user_nickname;
            public String identity;
            public String user_avatar;
            public String level;
            public String user_rich_level;
            public int user_enter_room_id;
            public int gift_num;
            public String seat_num;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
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

            public String getSeat_num() {
                return seat_num;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }
            /**
             * Aliases seat_num exactly as the matching pair in FormAccountBean does.
             */
            public String getSeat_sum() {
                return seat_num;
            }

            public void setSeat_sum(String seat_num) {
                this.seat_num = seat_num;
            }
        }

        /**
         * Wraps a single int coin for the detail field; when detail is never set, the field stays
         * null rather than holding a bean with coin 0.
         */
        public static class DetailBean implements Serializable {

            public int coin;

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }
        }

        /**
         * Every field is a String, including num and room_scroll_flg, so a count such as "3" must
         * be parsed before use, and an absent value reads as null, not 0.
         */
        public static class Gift implements Serializable {

            public String logo;
            public String name;
            public String num;
            public String room_scroll_flg;
            public String svga;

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

            public String getSvga() {
                return svga;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }
    }
}
