/*
 * Holds the balances. live_dot is an int and reads 0 when absent, while coin, dot and invite_dot
 * are strings and read null. Serializable lets the object be passed in a Bundle.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * Balances (live_user/get_burse).
 */
public class WalletResponse implements Serializable {

    public String coin;
    public String dot;
    public int live_dot;
    public String invite_dot;

    public String getCoin() {
        return coin;
    }

    public String getDot() {
        return dot;
    }

    public int getLive_dot() {
        return live_dot;
    }

    public String getInvite_dot() {
        return invite_dot;
    }
}
