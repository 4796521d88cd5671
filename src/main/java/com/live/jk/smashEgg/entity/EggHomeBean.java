/*
 * Holds the smash-egg home data in two nested parts: the user's hammer figures and the egg's
 * settings. SmashEggActivity.updateEggHome reads user.egg_num as its hammer count and parses
 * egg.coin into the per-egg price.
 */
package com.live.jk.smashEgg.entity;

import java.io.Serializable;

public class EggHomeBean implements Serializable {

    public UserBean user;
    public EggBean egg;

    public EggBean getEgg() {
        return egg;
    }

    public UserBean getUser() {
        return user;
    }

    public void setEgg(EggBean egg) {
        this.egg = egg;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "EggHomeBean{" +
                "user=" + user +
                ", egg=" + egg +
                '}';
    }

    public static class UserBean {

        public int egg_config;
        /**
         * egg_num is the value the activity stores as hammerCount, shows in its counter and tests
         * against 1, 10 and 100 before a smash.
         */
        public int egg_num;

        public int getEgg_config() {
            return egg_config;
        }

        public int getEgg_num() {
            return egg_num;
        }

        public void setEgg_config(int egg_config) {
            this.egg_config = egg_config;
        }

        public void setEgg_num(int egg_num) {
            this.egg_num = egg_num;
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "egg_config=" + egg_config +
                    ", egg_num=" + egg_num +
                    '}';
        }
    }

    public static class EggBean implements Serializable {

        /**
         * coin is text, so the activity runs Integer.parseInt on it; it must hold a plain decimal
         * integer such as "20", or parseInt throws NumberFormatException.
         */
        public String coin;
        public int user_level;
        public int open;

        public String getCoin() {
            return coin;
        }

        public int getOpen() {
            return open;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        /**
         * Only coin is printed, so open and user_level don't appear in this text form.
         */
        @Override
        public String toString() {
            return "EggBean{" +
                    "coin='" + coin + '\'' +
                    '}';
        }
    }
}
