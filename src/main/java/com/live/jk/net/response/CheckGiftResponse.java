/*
 * Mirrors a gift entry but adds a checked flag and a settable gift_num, so the selection and the
 * count can change in place on the same object.
 */
package com.live.jk.net.response;

/**
 * A gift as picked in the gift panel (gift list or backpack); checked marks the selection.
 */
public class CheckGiftResponse {

    public String id;
    public String name;
    public String logo;
    public String coin;
    public String gift_num;
    /**
     * A boolean field starts as false, so nothing is selected until setChecked(true) is called.
     */
    public boolean checked;

    public String getId() {
        return id;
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

    public boolean isChecked() {
        return checked;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
