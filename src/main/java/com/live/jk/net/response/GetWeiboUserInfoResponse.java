/*
 * Read-only holder of the Weibo user id string, nickname and avatar URL, filled by name from the
 * reply with no conversion.
 */
package com.live.jk.net.response;

/**
 * Weibo user (2/users/show.json).
 */
public class GetWeiboUserInfoResponse {

    public String idstr;
    public String nickName;
    public String profile_image_url;

    public String getIdstr() {
        return idstr;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
