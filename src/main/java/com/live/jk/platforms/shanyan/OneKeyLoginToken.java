/*
 * Holds the single token field parsed from that message; it is null if the JSON lacks it.
 */
package com.live.jk.platforms.shanyan;

/**
 * Token JSON carried in the message of a successful one-key login (status code 1000).
 */
public class OneKeyLoginToken {
    public String token;

    public String getToken() {
        return this.token;
    }
}
