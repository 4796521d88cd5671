/*
 * Holds one backpack item as six strings; every field is public, so code may read it directly or
 * through the getters, which only return it.
 */
package com.live.jk.net.response;

/**
 * One backpack item (live_user/get_bag).
 */
public class BagResponse {

    public String id;
    public String gift_id;
    public String name;
    public String logo;
    public String coin;
    /**
     * gift_num is a string, so it must be parsed before any arithmetic on counts.
     */
    public String gift_num;

    public String getId() {
        return id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCoin() {
        return coin;
    }

    public String getGift_num() {
        return gift_num;
    }
}
