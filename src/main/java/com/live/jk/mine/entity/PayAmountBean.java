/*
 * One top-up choice pairing a yuan price with a coin amount, plus a selection flag.
 */
package com.live.jk.mine.entity;

public class PayAmountBean {

    public String RMB;
    public String moneyValue;
    public boolean isChecked;

    public String getMoneyValue() {
        // Appends the coin unit, so a moneyValue of "60" returns "60金币".
        return moneyValue+"金币";
    }

    public String getRMB() {
        // Prefixes the yuan sign, giving "¥6" for an RMB of "6", and "¥null" if RMB is null.
        return "¥" + RMB;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public PayAmountBean(String RMB, String moneyValue) {
        this.RMB = RMB;
        this.moneyValue = moneyValue;
        this.isChecked = false;
    }

    public PayAmountBean(String RMB, String moneyValue, boolean isChecked) {
        this.RMB = RMB;
        this.moneyValue = moneyValue;
        this.isChecked = isChecked;
    }
}
