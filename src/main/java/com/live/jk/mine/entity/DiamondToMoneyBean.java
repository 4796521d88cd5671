/*
 * Pairs a diamond amount with its money amount, both as strings. There are no setters, so values
 * come from the constructor or direct field access.
 */
package com.live.jk.mine.entity;

public class DiamondToMoneyBean {
    public String diamondValue;
    public String moneyValue;

    public DiamondToMoneyBean(String diamondValue, String moneyValue) {
        this.diamondValue = diamondValue;
        this.moneyValue = moneyValue;
    }

    public String getDiamondValue() {
        return diamondValue;
    }

    public String getMoneyValue() {
        return moneyValue;
    }
}
