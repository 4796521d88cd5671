/*
 * Read-only holder of the openid, access token and expiry. expires_in stays a string, so parse it
 * before using it as a duration.
 */
package com.live.jk.platforms.qq;

/**
 * QQ authorization reply; field names match the JSON keys of the reply so Gson maps them directly.
 */
public class AuthQQResponse {
    public String openid;
    public String access_token;
    public String expires_in;

    public String getOpenid() {
        return this.openid;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getExpires_in() {
        return this.expires_in;
    }
}
