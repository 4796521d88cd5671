/*
 * Holds a nested serializable data tree: a ComboBean carries a room id string and a list of
 * ComboListBean entries, and each entry carries its own list of GiftsBean items. No logic runs
 * here. Every field is public and also has a plain getter and setter, so both paths read and write
 * the same field. Nothing is validated or defaulted, so unset lists stay null and unset int fields
 * stay 0.
 */
package com.live.jk.widget.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 连击实体类
 */
public class ComboBean implements Serializable {


    /**
     * Java serialization of this bean succeeds only if the List implementation assigned here and
     * every element in it are serializable; the nested classes implement Serializable, but the
     * list type is up to the caller.
     */
    public List<ComboListBean> combo;
    public String user_enter_room_id;

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it are
     * seen through this bean.
     */
    public List<ComboListBean> getCombo() {
        return combo;
    }

    /**
     * Stores the given reference as is; null is accepted and later returned by getCombo.
     */
    public void setCombo(List<ComboListBean> combo) {
        this.combo = combo;
    }

    public String getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public void setUser_enter_room_id(String user_enter_room_id) {
        this.user_enter_room_id = user_enter_room_id;
    }

    public static class ComboListBean implements Serializable {

        /**
         * None of these classes declares a serialVersionUID, so adding, removing or retyping a
         * field changes the computed default and makes previously serialized instances unreadable.
         */
        public String app_id;
        public String apple_flg;
        /**
         * coin, fee and hammer are ints here, while the same-named coin in GiftsBean is a String,
         * so comparing or adding them needs a parse first.
         */
        public int coin;
        public int create_time;
        public int fee;
        public int hammer;
        public int id;
        public String is_first;
        public String room_scroll_flg;
        public String status;
        public int update_time;
        /**
         * Stays null until set, so callers iterating gifts must check for null first.
         */
        public List<GiftsBean> gifts;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApple_flg() {
            return apple_flg;
        }

        public void setApple_flg(String apple_flg) {
            this.apple_flg = apple_flg;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getHammer() {
            return hammer;
        }

        public void setHammer(int hammer) {
            this.hammer = hammer;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIs_first() {
            return is_first;
        }

        public void setIs_first(String is_first) {
            this.is_first = is_first;
        }

        public String getRoom_scroll_flg() {
            return room_scroll_flg;
        }

        public void setRoom_scroll_flg(String room_scroll_flg) {
            this.room_scroll_flg = room_scroll_flg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        /**
         * Hands out the shared list reference, like getCombo.
         */
        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GiftsBean implements Serializable {

            /**
             * All GiftsBean values, counts and coin amounts included, are kept as text;
             * Integer.parseInt(gift_num) throws NumberFormatException on null or non-numeric text.
             */
            public String coin;
            public String gift_id;
            public String gift_num;
            public String logo;
            public String name;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_num() {
                return gift_num;
            }

            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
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
        }
    }

}
