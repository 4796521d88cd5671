/*
 * Reports WeChat token and profile fetch: error, or token, ids and profile.
 */
package com.live.jk.platforms.wechat;

public interface GetUserInfoCallback {

    void error();

    void Success(String AccessToken, String openid, String unionid, WxUserInfo userInfo);
}
