/*
 * Common status fields, read before any payload is used.
 */
package com.live.jk.baselibrary.net.response;

/**
 * Envelope of every server answer: {"code": "0", "msg": "...", ...}. Code "0" means success.
 */
public class BaseResponse {

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Compares code as a string, so a null code or any other text, even "00", counts as failure.
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }
}
