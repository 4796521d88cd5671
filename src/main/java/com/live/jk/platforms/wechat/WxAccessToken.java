/*
 * Holds the access token, openid and unionid strings; the token and openid are the pair a WeChat
 * userinfo request needs.
 */
package com.live.jk.platforms.wechat;

/**
 * WeChat oauth2/access_token reply; field names match the JSON keys.
 */
public class WxAccessToken {
    public String access_token;
    public String openid;
    public String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
