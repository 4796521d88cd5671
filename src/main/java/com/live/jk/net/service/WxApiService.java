/*
 * Declares the two Retrofit calls of the WeChat OAuth flow: exchanging an authorization code for
 * an access token, then using that token and the openid to load the user's profile.
 */
package com.live.jk.net.service;

import com.live.jk.platforms.wechat.WxAccessToken;
import com.live.jk.platforms.wechat.WxUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WxApiService {
    /**
     * grant_type is fixed in the path, so callers pass only appid, secret and the code.
     */
    @GET("oauth2/access_token?grant_type=authorization_code")
    Observable<WxAccessToken> getWxAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code);

    @GET("userinfo?")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String token, @Query("openid") String openId);
}
