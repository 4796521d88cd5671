/*
 * Holds the full profile reply as strings, including balances, social counts, certification flags
 * and the linked WeChat and QQ openids, plus a nested Camera part. Only getIntLevel converts
 * anything; every other getter returns the raw field.
 */
package com.live.jk.net.response;

/**
 * The own profile (live_user/get_info).
 */
public class UserInfoResponse {

    public String user_id;
    public String user_number;
    public String user_nickname;
    public String user_avatar;
    public String user_phone;
    public String level;
    /**
     * Balances stay strings, so parse them before comparing or adding; this class does no
     * conversion.
     */
    public String coin;
    public String dot;
    public String friend;
    public String attention;
    public String fans;
    public String share_url;
    /**
     * Certification flags are strings, not booleans, so compare them as text.
     */
    public String anchor_certification_flg;
    public String user_certification_flg;
    public String user_wx_openid;
    public String user_qq_openid;
    /**
     * Null when the reply has no camera object, so check it before calling getStatus.
     */
    public Camera camera;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getLevel() {
        return level;
    }

    public String getCoin() {
        return coin;
    }

    public String getDot() {
        return dot;
    }

    public String getFriend() {
        return friend;
    }

    public String getAttention() {
        return attention;
    }

    public String getFans() {
        return fans;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getUser_certification_flg() {
        return user_certification_flg;
    }

    public String getUser_wx_openid() {
        return user_wx_openid;
    }

    public String getUser_qq_openid() {
        return user_qq_openid;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * The level as a number, e.g. "12" gives 12.
     */
    public int getIntLevel() {
        // Throws NumberFormatException if level is null, empty or not a plain integer, so guard
        // the call when the profile may be incomplete.
        return Integer.parseInt(level);
    }

    /**
     * Video call switch: status "D" takes calls.
     */
    public static class Camera {
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
