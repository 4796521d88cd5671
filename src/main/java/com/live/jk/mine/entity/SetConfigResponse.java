/*
 * Holds a per-minute coin rate with its allowed maximum and minimum, a room id and a status
 * string, and acts as a picker entry.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SetConfigResponse implements IPickerViewData {

    /**
     * These ints default to 0 when never set, so an unset rate reads and displays as zero.
     */
    public int anchor_coin;
    public int anchor_max_coin;
    public int anchor_min_coin;
    public String enter_room_id;
    public String status;

    public int getAnchor_coin() {
        return anchor_coin;
    }

    public int getAnchor_max_coin() {
        return anchor_max_coin;
    }

    public int getAnchor_min_coin() {
        return anchor_min_coin;
    }

    public String getEnter_room_id() {
        return enter_room_id;
    }

    @Override
    public String getPickerViewText() {
        // Shows the rate with the coins-per-minute suffix, so an anchor_coin of 20 displays as
        // "20金币/分钟". The min and max bounds are not applied here.
        return anchor_coin + "金币/分钟";
    }

    public String getStatus() {
        return status;
    }

    public void setAnchor_coin(int anchor_coin) {
        this.anchor_coin = anchor_coin;
    }

    public void setAnchor_max_coin(int anchor_max_coin) {
        this.anchor_max_coin = anchor_max_coin;
    }

    public void setAnchor_min_coin(int anchor_min_coin) {
        this.anchor_min_coin = anchor_min_coin;
    }

    public void setEnter_room_id(String enter_room_id) {
        this.enter_room_id = enter_room_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
