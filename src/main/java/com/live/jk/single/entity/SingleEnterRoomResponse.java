/*
 * Splits the enter reply into author_config and user_config parts. The outer class and both nested
 * classes are Serializable, so the whole object can be passed between screens intact.
 */
package com.live.jk.single.entity;

import java.io.Serializable;

/**
 * Answer of entering a 1v1 video room (camera/enter).
 */
public class SingleEnterRoomResponse implements Serializable {

    public AuthorConfig author_config;
    public UserConfig user_config;

    public AuthorConfig getAuthor_config() {
        return author_config;
    }

    public UserConfig getUser_config() {
        return user_config;
    }

    public static class AuthorConfig implements Serializable {
        /**
         * is_show_coin is a string flag, so compare it as text and not as a boolean.
         */
        public String is_show_coin;
        public String anchor_coin;

        public String getIs_show_coin() {
            return is_show_coin;
        }

        public String getAnchor_coin() {
            return anchor_coin;
        }
    }

    public static class UserConfig implements Serializable {
        public String coin;

        public String getCoin() {
            return coin;
        }
    }
}
