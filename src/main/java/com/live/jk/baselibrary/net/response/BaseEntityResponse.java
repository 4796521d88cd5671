/*
 * Typed single-object answer; code and msg come from BaseResponse.
 */
package com.live.jk.baselibrary.net.response;

/**
 * Envelope with one payload object under "data".
 */
public class BaseEntityResponse<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }
}
