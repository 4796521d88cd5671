/*
 * Record of one diamond-to-coin exchange. getCoin and getDot return display text built from the
 * raw fields, while the other getters return values unchanged.
 */
package com.live.jk.net.response;

public class DiamondToMoneyRecordResponse {

    /**
     * id
     * coin
     * dot
     * create_time
     */

    public String id;
    public String coin;
    public String  dot;
    public long create_time;

    public String getId() {
        return id;
    }

    public String getCoin() {
        // A coin of "100" gives "兑换100金币", and a null coin is appended as "null".
        return new StringBuilder("兑换").append(coin).append("金币").toString();
    }

    public String getDot() {
        // A dot of "10" gives "-10钻石"; the minus sign is always prefixed.
        return new StringBuilder("-").append(dot).append("钻石").toString();
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDot(String dot) {
        this.dot = dot;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
