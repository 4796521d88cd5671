/*
 * Read-only holder of a prepaid order. orderId sits beside the seven signed fields and is not one
 * of them; all eight are strings passed through as received.
 */
package com.live.jk.platforms.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * Prepaid WeChat Pay order as returned by the server; the seven signed fields go into PayReq.
 */
public class WeChatPrepaidOrder {
    public String orderId;
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    /**
     * timestamp and noncestr stay strings, so they are forwarded exactly as received, since they
     * take part in the signature.
     */
    public String timestamp;
    /**
     * Copied as given; any change to the signed fields after parsing would make them no longer
     * match this sign.
     */
    public String sign;

    public String getOrderId() {
        return orderId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
