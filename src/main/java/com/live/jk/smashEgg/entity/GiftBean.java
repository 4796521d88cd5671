/*
 * Wraps a list of gift entries, each with a name, a coin value, a count, a logo and an award type.
 * SmashEggActivity's onGiftReceived, onSmashFinished and onGiftSmashed callbacks receive this
 * top-level type, not the nested GiftRecordBean.GiftBean with the same simple name.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    /**
     * toString on a null list prints "gift=null", because string concatenation turns null into
     * that text; an empty list prints "gift=[]".
     */
    public List<GiftListBean> gift;

    public List<GiftListBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftListBean> gift) {
        this.gift = gift;
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "gift=" + gift +
                '}';
    }

    public static class GiftListBean implements Serializable {

        public String gift_name;
        /**
         * gift_coin and egg_award_type are strings here, whereas the record entries in
         * GiftRecordBean hold their coin as an int, so values can't move between the two types
         * without conversion.
         */
        public String gift_coin;
        public int gift_num;
        public String gift_logo;
        public String egg_award_type;

        public String getEgg_award_type() {
            return egg_award_type;
        }

        public String getGift_coin() {
            return gift_coin;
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

        public void setEgg_award_type(String egg_award_type) {
            this.egg_award_type = egg_award_type;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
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

        @Override
        public String toString() {
            return "GiftListBean{" +
                    "gift_name='" + gift_name + '\'' +
                    ", gift_coin='" + gift_coin + '\'' +
                    ", gift_num=" + gift_num +
                    ", gift_logo='" + gift_logo + '\'' +
                    ", egg_award_type='" + egg_award_type + '\'' +
                    '}';
        }
    }
}
