/*
 * Holds the login token string, or null if the reply has none.
 */
package com.live.jk.net.response;

/**
 * Zego login token (ze_go/access_token).
 */
public class ZegoTokenResponse {

    public String token;

    public String getToken() {
        return token;
    }
}
