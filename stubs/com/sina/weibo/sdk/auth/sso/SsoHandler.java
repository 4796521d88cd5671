// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
// Authorisation has no Weibo screen to go through here (no Weibo app, no OAuth web page), so
// authorize answers the listener directly on the main thread with the device's Weibo account
// and a token from WeiboOpenServer.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.WeiboOpenServer;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * The listener's cancel is never called, since there is no Weibo screen the user could back
     * out of, unlike the SDK, which calls cancel when the user leaves the authorisation screen.
     */
    public void authorize(final WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        AuthInfo authInfo = WbSdk.getAuthInfo();
        final Oauth2AccessToken token;
        final WbConnectErrorMessage error;
        if (authInfo == null || authInfo.getAppKey() == null || authInfo.getAppKey().isEmpty() || activity == null) {
            token = null;
            error = new WbConnectErrorMessage("sdk_not_installed", "WbSdk.install was not called with an app key");
        } else {
            String uid = WeiboOpenServer.uidFor(activity, authInfo.getAppKey());
            token = new Oauth2AccessToken(uid, WeiboOpenServer.issueToken(uid),
                    System.currentTimeMillis() + WeiboOpenServer.TOKEN_LIFETIME_MILLIS);
            error = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token != null) {
                    listener.onSuccess(token);
                } else {
                    listener.onFailure(error);
                }
            }
        });
    }

    /**
     * Hands a Weibo screen's result to the pending authorisation. authorize answers directly, so
     * no authorisation is ever left waiting for a screen's result and there is nothing to hand on.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
