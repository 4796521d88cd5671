/*
 * Holds one transaction as strings, including value and create_time; nothing is converted or
 * formatted here.
 */
package com.live.jk.net.response;

/**
 * One wallet transaction (live_user/detail).
 */
public class WalletDetailResponse {

    public String id;
    public String title;
    public String value;
    public String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCreate_time() {
        return create_time;
    }
}
