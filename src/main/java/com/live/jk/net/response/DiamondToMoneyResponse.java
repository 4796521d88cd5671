/*
 * Exchange data with a coin string and two diamond balances; getDot reports their sum as formatted
 * text.
 */
package com.live.jk.net.response;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DiamondToMoneyResponse {

    /**
     * coin
     * invite_dot
     * live_dot
     */

    public String coin;
    public double invite_dot;
    public double live_dot;


    public String getCoin() {
        return coin;
    }

    public String getDot() {
        // Both doubles go through BigDecimal before adding and are then formatted with two
        // decimals. Invite 1.5 and live 2.25 give "3.75", and 0 and 0 give "0.00".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
         return df.format(new BigDecimal(invite_dot).add(new BigDecimal(live_dot)));
    }

    public double getInvite_dot() {
        return invite_dot;
    }

    public double getLive_dot() {
        return live_dot;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setInvite_dot(double invite_dot) {
        this.invite_dot = invite_dot;
    }

    public void setLive_dot(double live_dot) {
        this.live_dot = live_dot;
    }
}
