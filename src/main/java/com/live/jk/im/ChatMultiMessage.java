/*
 * Models a message with a type, a msg and one DataBean describing a gift, a count, a remark, an
 * integer value, a user and a from/to account pair. The gift, from_account and to_account fields
 * use nested classes of SendGiftMessage and ChatTextMessage. The GiftBean, FromAccountBean and
 * ToAccountBean declared inside this DataBean are therefore different types from those its
 * accessors return. Each accessor reads or assigns its field directly, and toString prints only
 * part of the state.
 */
package com.live.jk.im;

import java.io.Serializable;

public class ChatMultiMessage implements Serializable {

    /**
     * Separate from DataBean.type; the two are never synced here.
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



    public static class DataBean implements Serializable{

        /**
         * Typed SendGiftMessage.DataBean.GiftBean rather than the GiftBean nested below. Switching
         * to the local class would change the type that getGift and setGift use for every caller.
         */
        public SendGiftMessage.DataBean.GiftBean gift;
        public int num;
        public String remark;
        /**
         * An int here, while ChatGiftMessage stores value as a String.
         */
        public int value;
        public int user_id;
        public String user_avatar;
        public String user_nickname;
        public String type;
        /**
         * from_account takes its type from ChatTextMessage and to_account from SendGiftMessage.
         * to_account is a single object here, whereas ChatGiftMessage holds a list of that same
         * element type.
         */
        public ChatTextMessage.DataBean.FromAccountBean from_account;
        public SendGiftMessage.DataBean.ToAccountBean to_account;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public SendGiftMessage.DataBean.GiftBean getGift() {
            return gift;
        }

        public int getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public SendGiftMessage.DataBean.ToAccountBean getTo_account() {
            return to_account;
        }

        public String getType() {
            return type;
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

        public int getValue() {
            return value;
        }

        public void setFrom_account(ChatTextMessage.DataBean.FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public void setGift(SendGiftMessage.DataBean.GiftBean gift) {
            this.gift = gift;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTo_account(SendGiftMessage.DataBean.ToAccountBean to_account) {
            this.to_account = to_account;
        }

        public void setType(String type) {
            this.type = type;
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

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Prints only from_account, to_account, type and gift, joined by string concatenation, so
         * a null field prints as null; num, remark, value and the user fields are left out.
         * Example: with only type set to "x", the result is DataBean{from_account=null,
         * to_account=null, type='x', gift=null}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "from_account=" + from_account +
                    ", to_account=" + to_account +
                    ", type='" + type + '\'' +
                    ", gift=" + gift +
                    '}';
        }

        /**
         * Every field is a String, user_id and level included, whereas ChatInviteMessage's
         * FromAccountBean keeps them as ints.
         */
        public static class FromAccountBean implements Serializable{

            public String user_nickname;
            public String user_id;
            public String user_avatar;
            public String identity;
            public String level;

            public String getIdentity() {
                return identity;
            }

            public String getLevel() {
                return level;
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

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setLevel(String level) {
                this.level = level;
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
         * Holds three String fields; user_id is a String here, unlike the int user_id in
         * ChatInviteMessage's ToAccountBean.
         */
        public static class ToAccountBean implements Serializable{

            public String user_nickname;
            public String user_id;
            public String user_avatar;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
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
         * Has the same fields as ChatGiftMessage's Gift except room_scroll_flg; num is a String,
         * so a caller must parse it to get a count.
         */
        public static class GiftBean implements Serializable{

            public String svga;
            public String name;
            public String logo;
            public String num;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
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

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }
    }
}
