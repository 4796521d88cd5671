/*
 * Models a message payload as nested mutable beans. The top level carries a type, a msg string and
 * one DataBean; the DataBean carries room, account, gift, seat and user fields plus nested detail,
 * account, gift, anchor and user records. No method computes anything: each getter returns the
 * field it names and each setter assigns it, with no checks or copying. Fields are also public, so
 * code can skip the accessors and still share the same state. Unset object and String fields stay
 * null, and unset numeric and boolean fields stay 0 or false.
 */
package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. data stays null until setData is called or the field is assigned, so code
 * that reads getData must handle null.
 */
public class ChatGiftMessage {

    /**
     * Separate from DataBean.type; the two are stored independently and nothing here keeps them in
     * step.
     */
    public String type;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public void setType(String type) {
        this.type = type;
    }


    /**
     * One flat record whose fields cover several kinds of content at once, so any field a given
     * message does not carry keeps its Java default. Unlike its nested classes, DataBean does not
     * declare Serializable.
     */
    public static class DataBean {

        /**
         * Reached through two accessor pairs, getRoomId/setRoomId and getRoom_id/setRoom_id. All
         * four read or write this one field, so a value set through one pair is what the other
         * pair returns.
         */
        public String room_id;
        public String rule_type;
        public DetailBean detail;
        public Gift gift;
        /**
         * An int here, while Gift.num below is a String; the two counts are separate fields and
         * are never converted into each other.
         */
        public int num;
        public String time;
        /**
         * A list, unlike the single from_account object, and its element type comes from
         * SendGiftMessage rather than from a class nested here. The getter returns this same list
         * reference, so changing the list it returns changes this DataBean.
         */
        public List<SendGiftMessage.DataBean.ToAccountBean> to_account;
        /**
         * Typed FromAccountBean, not the similarly named FormAccountBean declared below, so only a
         * FromAccountBean instance can be stored here.
         */
        public FromAccountBean from_account;
        /**
         * An int here, whereas the nested account records hold user_id as a String; comparing the
         * two needs an explicit conversion.
         */
        public int user_id;
        public String user_nickname;
        public String type;
        public String name;
        public String content;
        public String remark;
        /**
         * Stored as a String in this class, whereas ChatMultiMessage keeps its value as an int.
         */
        public String value;
        public int camera_id;
        public String user_avatar;
        public String image;
        /**
         * Held as a String rather than a boolean, so callers work with its text.
         */
        public String is_screen;
        /**
         * seat_num and seat are two separate int fields; nothing here derives one from the other,
         * and each reads 0 when unset.
         */
        public int seat_num;
        public int timeout;
        /**
         * UserInfo has its own callsec field; the two are independent and this code never copies
         * one into the other.
         */
        public String callsec;
        public int seat;
        /**
         * Defaults to false, so a message that never sets it reads false through isLock().
         */
        public boolean lock;
        /**
         * anchorInfo and userInfo both default to null; calling a method on getAnchorInfo() or
         * getUserInfo() without a null check throws NullPointerException when they were never set.
         */
        public AnchorInfo anchorInfo;
        public UserInfo userInfo;

        public AnchorInfo getAnchorInfo() {
            return anchorInfo;
        }

        public String getCallsec() {
            return callsec;
        }

        public int getCamera_id() {
            return camera_id;
        }

        public String getContent() {
            return content;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public FromAccountBean getFrom_account() {
            return from_account;
        }

        public Gift getGift() {
            return gift;
        }

        public String getImage() {
            return image;
        }

        public String getIs_screen() {
            return is_screen;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoomId() {
            return room_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRule_type() {
            return rule_type;
        }

        public int getSeat() {
            return seat;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public String getTime() {
            return time;
        }

        public int getTimeout() {
            return timeout;
        }

        public List<SendGiftMessage.DataBean.ToAccountBean> getTo_account() {
            return to_account;
        }

        public String getType() {
            return type;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getValue() {
            return value;
        }

        public boolean isLock() {
            return lock;
        }

        public void setAnchorInfo(AnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
        }

        public void setCallsec(String callsec) {
            this.callsec = callsec;
        }

        public void setCamera_id(int camera_id) {
            this.camera_id = camera_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public void setGift(Gift gift) {
            this.gift = gift;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_screen(String is_screen) {
            this.is_screen = is_screen;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Writes the same room_id field as setRoom_id, so whichever setter is called last decides
         * the value.
         */
        public void setRoomId(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public void setSeat(int seat) {
            this.seat = seat;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setTo_account(List<SendGiftMessage.DataBean.ToAccountBean> to_account) {
            this.to_account = to_account;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Wraps a single coin count. coin is 0 when unset, so 0 cannot tell an absent count from a
         * real zero.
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
         * Has the same fields as FromAccountBean except user_enter_room_id. DataBean.from_account
         * is typed FromAccountBean, so an instance of this class cannot be stored there.
         */
        public static class FormAccountBean implements Serializable{
            /**
             * gift_num is an int, while every other field of this record is a String.
             */
            public int gift_num;
            public String identity;
            public String level;
            /**
             * Exposed through getSeat_num/setSeat_num and also getSeat_sum/setSeat_sum; all four
             * touch this one field.
             */
            public String seat_num;
            public String user_avatar;
            public String user_id;
            public String user_nickname;

            public int getGift_num() {
                return gift_num;
            }

            public String getIdentity() {
                return identity;
            }

            public String getLevel() {
                return level;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public String getSeat_sum() {
                return seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            public void setSeat_sum(String seat_num) {
                this.seat_num = seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        /**
         * Record stored in DataBean.from_account. Here seat_num and user_id are Strings, while
         * DataBean's own seat_num and user_id are ints.
         */
        public static class FromAccountBean implements Serializable {

            public int gift_num;
            public String identity;
            public String seat_num;
            public String user_nickname;
            public String user_id;
            public String user_avatar;
            /**
             * An int that stays 0 when unset, unlike the String fields around it, which stay null.
             */
            public int user_enter_room_id;
            public String level;

            public int getGift_num() {
                return gift_num;
            }

            public String getIdentity() {
                return identity;
            }

            public String getLevel() {
                return level;
            }

            public String getSeat_num() {
                return seat_num;
            }

            public String getSeat_sum() {
                return seat_num;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setGift_num(int gift_num) {
                this.gift_num = gift_num;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setSeat_num(String seat_num) {
                this.seat_num = seat_num;
            }

            /**
             * Works like setSeat_num: it writes seat_num, so a value set here is what both
             * getSeat_num and getSeat_sum return.
             */
            public void setSeat_sum(String seat_num) {
                this.seat_num = seat_num;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_enter_room_id(int user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        /**
         * All fields are Strings, num included, so a caller has to parse a numeric count.
         * room_scroll_flg is present here but not in ChatMultiMessage's GiftBean.
         */
        public static class Gift implements Serializable {

            public String svga;
            public String name;
            public String logo;
            public String num;
            public String room_scroll_flg;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getRoom_scroll_flg() {
                return room_scroll_flg;
            }

            public String getSvga() {
                return svga;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRoom_scroll_flg(String room_scroll_flg) {
                this.room_scroll_flg = room_scroll_flg;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }

        /**
         * gift_dot and total_live_dot are floats and can hold fractional amounts, while coin and
         * level are ints.
         */
        public static class AnchorInfo implements Serializable {
            public int coin;
            public int follower_status;
            public float gift_dot;
            public int level;
            public float total_live_dot;
            public String user_avatar;
            public int user_id;
            public String user_nickname;

            public int getCoin() {
                return coin;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public float getGift_dot() {
                return gift_dot;
            }

            public int getLevel() {
                return level;
            }

            public float getTotal_live_dot() {
                return total_live_dot;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }

            public void setGift_dot(float gift_dot) {
                this.gift_dot = gift_dot;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setTotal_live_dot(float total_live_dot) {
                this.total_live_dot = total_live_dot;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        /**
         * gift_coin and total_coin are float fields; callsec here is independent of
         * DataBean.callsec.
         */
        public static class UserInfo implements Serializable {
            public String callsec;
            public int follower_status;
            public float gift_coin;
            public float total_coin;
            public String user_avatar;
            public int user_id;
            public String user_nickname;

            public String getCallsec() {
                return callsec;
            }

            public int getFollower_status() {
                return follower_status;
            }

            public float getGift_coin() {
                return gift_coin;
            }

            public float getTotal_coin() {
                return total_coin;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setCallsec(String callsec) {
                this.callsec = callsec;
            }

            public void setFollower_status(int follower_status) {
                this.follower_status = follower_status;
            }

            /**
             * Takes an int, which Java widens to float on assignment, so a fractional gift_coin
             * cannot be passed through this setter; only direct assignment to the public field can
             * do that. An int whose magnitude is above 2^24 may be rounded when widened.
             */
            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

            public void setTotal_coin(float total_coin) {
                this.total_coin = total_coin;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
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
