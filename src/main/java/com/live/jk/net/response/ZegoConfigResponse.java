/*
 * Holds the engine app id and sign as raw strings; neither is converted or checked here.
 */
package com.live.jk.net.response;

/**
 * Zego engine settings (ze_go/config).
 */
public class ZegoConfigResponse {

    public String app_id;
    public String app_sign;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_sign() {
        return app_sign;
    }
}
