// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * The app's Weibo registration: app key, OAuth redirect URL and requested scope.
 */
public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }

    public String getAppKey() {
        return appKey;
    }
}
