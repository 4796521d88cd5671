/*
 * Holds a single value string as sent, so callers must parse it to get a number.
 */
package com.live.jk.net.response;

/**
 * Answer of a gift send: the sender's coin balance afterwards.
 */
public class ValueResponse {

    public String value;

    public String getValue() {
        return value;
    }
}
