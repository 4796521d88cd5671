/*
 * Holds the region and bucket names as strings, each returned by a plain getter.
 */
package com.live.jk.net.response;

/**
 * Tencent COS bucket settings (live_user/get_cos_config).
 */
public class CosConfigResponse {

    public String region;
    public String bucket;

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }
}
