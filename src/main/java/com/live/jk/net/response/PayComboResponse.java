/*
 * Holds one recharge option, with the coin amount and the fee as strings. checked is the only
 * mutable field; it starts as false and has a setter, so a selection can be marked on the item
 * itself.
 */
package com.live.jk.net.response;

/**
 * A recharge combo (live_user/recharge_combo).
 */
public class PayComboResponse {

    public String id;
    public String coin;
    public String fee;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public String getFee() {
        return fee;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
