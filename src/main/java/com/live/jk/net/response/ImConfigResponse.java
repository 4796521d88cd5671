/*
 * Holds the IM user signature and the numeric app id needed to log in. app_id reads 0 if the reply
 * omits it.
 */
package com.live.jk.net.response;

/**
 * Tencent IM login settings (live_user/get_im_config).
 */
public class ImConfigResponse {

    public String user_sig;
    public int app_id;

    public String getUser_sig() {
        return user_sig;
    }

    public int getApp_id() {
        return app_id;
    }
}
