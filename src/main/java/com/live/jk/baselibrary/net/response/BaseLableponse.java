/*
 * List answer for endpoints that put the array directly under data, with code and msg inherited.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * Envelope whose "data" is the list itself (room labels, service quick replies).
 */
public class BaseLableponse<T> extends BaseResponse {

    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
