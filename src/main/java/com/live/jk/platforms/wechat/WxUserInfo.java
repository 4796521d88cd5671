/*
 * Holds the two profile strings. Gson ignores any other keys in the reply because no fields exist
 * for them.
 */
package com.live.jk.platforms.wechat;

/**
 * WeChat userinfo reply; only the nickname and avatar are read by the login.
 */
public class WxUserInfo {
    public String nickname;
    public String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
