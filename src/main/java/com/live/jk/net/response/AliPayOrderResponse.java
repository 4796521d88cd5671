/*
 * Holds the single sign string; the getter returns it as is.
 */
package com.live.jk.net.response;

/**
 * Alipay order (live_user/ali_pay): the signed order string handed to PayTask.
 */
public class AliPayOrderResponse {

    public String sign;

    public String getSign() {
        return sign;
    }
}
