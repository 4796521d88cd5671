/*
 * Plain request holder for an access token, a user ID and the screen_anem flag, filled either by
 * the three-argument constructor or by setters.
 */
package com.live.jk.net.request;

/**
 * 获取微博用户信息请求
 */

public class GetWeiboUserInfoRequest {

    public String  access_token;
    public String  uid;
    public boolean screen_anem;

    /**
     * The empty constructor leaves both strings null and screen_anem false until the setters fill
     * them.
     */
    public GetWeiboUserInfoRequest() {
    }

    public GetWeiboUserInfoRequest(String access_token, String uid, boolean screen_anem) {
        this.access_token = access_token;
        this.uid = uid;
        this.screen_anem = screen_anem;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isScreen_anem() {
        return screen_anem;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setScreen_anem(boolean screen_anem) {
        this.screen_anem = screen_anem;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
