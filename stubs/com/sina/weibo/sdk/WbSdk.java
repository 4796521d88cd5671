// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Registers the app with the SDK; authorisation and sharing refuse to work before install.
 */
public class WbSdk {
    private static AuthInfo authInfo;

    public static synchronized void install(Context context, AuthInfo info) {
        if (context == null || info == null) {
            return;
        }
        authInfo = info;
    }

    /** The registration of the last install, or null before install. */
    public static synchronized AuthInfo getAuthInfo() {
        return authInfo;
    }
}
