/*
 * Holds a short-lived secret id, key and session token, with the start and expiry times as longs.
 * The values are passed on unchanged; no expiry check happens here.
 */
package com.live.jk.net.response;

/**
 * Temporary COS credentials (live_user/getTempCredentials).
 */
public class TempCredentialsResponse {

    public String tmpSecretId;
    public String tmpSecretKey;
    public String sessionToken;
    public long startTime;
    public long expiredTime;

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
