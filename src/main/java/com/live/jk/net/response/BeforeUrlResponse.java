/*
 * Holds one url string, which its getter returns as is.
 */
package com.live.jk.net.response;

/**
 * Upload address for a file (live_user/getBeforeUrl).
 */
public class BeforeUrlResponse {

    public String url;

    public String getUrl() {
        return url;
    }
}
