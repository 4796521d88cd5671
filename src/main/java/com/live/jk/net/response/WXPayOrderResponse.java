/*
 * Wraps the order fields in a nested data object that mirrors the reply's shape. Every field is a
 * string and is passed through unchanged.
 */
package com.live.jk.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay order (live_user/wx_pay): the PayReq fields under "data".
 */
public class WXPayOrderResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Field names equal the JSON keys, so Gson fills them directly; a missing key leaves its field
     * null.
     */
    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        /**
         * Kept as a String, so the value is forwarded exactly as received.
         */
        public String timestamp;
        @SerializedName("package")
        public String packageX;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
