/*
 * Holds coin, invite_dot and live_dot as strings with plain accessors. Unlike InviteResponse it
 * derives no total, so the caller has to add up the two dot values.
 */
package com.live.jk.net.response;

public class MyCoinDotResponse {

public String coin;
public String invite_dot;
public String live_dot;

public String getCoin() {
    return coin;
}

public String getInvite_dot() {
    return invite_dot;
}

public String getLive_dot() {
    return live_dot;
}

public void setCoin(String coin) {
    this.coin = coin;
}

public void setInvite_dot(String invite_dot) {
    this.invite_dot = invite_dot;
}

public void setLive_dot(String live_dot) {
    this.live_dot = live_dot;
}
}
