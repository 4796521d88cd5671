/*
 * Describes one smash record: ids, a pond type, two integer timestamps and the gifts it produced.
 * SmashEggActivity receives a list of these in updateGiftRecords, keeps it, and hands it to the
 * record dialog.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no toString override here, so logging a record prints only the default class name and
 * hash, unlike the other entity classes.
 */
public class GiftRecordBean implements Serializable {

    public int id;
    public int user_id;
    public int egg_pond_type;
    public int create_time;
    public int update_time;
    /**
     * Inside this class the name GiftBean resolves to the nested GiftRecordBean.GiftBean below,
     * which shadows the top-level entity GiftBean in the same package.
     */
    public List<GiftBean> gift;

    public int getCreate_time() {
        return create_time;
    }

    public int getEgg_pond_type() {
        return egg_pond_type;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public int getId() {
        return id;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setEgg_pond_type(int egg_pond_type) {
        this.egg_pond_type = egg_pond_type;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public static class GiftBean implements Serializable {

        /**
         * gift_id exists only in this record form; the top-level GiftListBean has no id field and
         * keeps gift_coin as a String.
         */
        public int gift_id;
        public String gift_name;
        public int gift_coin;
        public int gift_num;
        public String gift_logo;

        public int getGift_coin() {
            return gift_coin;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }
    }
}
