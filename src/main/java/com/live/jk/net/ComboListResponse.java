/*
 * Holds the list of exchange combos, each pairing an id with a dot amount and a coin amount, all
 * kept as strings; the list is null until it is filled.
 */
package com.live.jk.net;

import java.util.List;

/**
 * Diamond to coin exchange combos (live_user/dot_to_coin_combo).
 */
public class ComboListResponse {

    public List<Combo> combo;

    public List<Combo> getCombo() {
        return combo;
    }

    public static class Combo {
        public String id;
        public String dot;
        public String coin;

        public String getId() {
            return id;
        }

        public String getDot() {
            return dot;
        }

        public String getCoin() {
            return coin;
        }
    }
}
