// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
// There is no Weibo share screen here: shareMessage posts the message to the device's Weibo
// account (WeiboOpenServer) at once, and doResultIntent reports that share's outcome.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.WeiboOpenServer;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final int NONE = -1;
    private static final int SUCCESS = 0;
    private static final int FAIL = 2;

    private final Activity activity;
    private boolean registered;
    private int pendingResult = NONE;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /** Needs WbSdk.install first. */
    public boolean registerApp() {
        registered = activity != null && WbSdk.getAuthInfo() != null;
        return registered;
    }

    /**
     * Posts message when the handler is registered and the message has text or an image.
     * clientOnly would refuse the web fallback; the post goes through either way here.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        boolean hasText = message != null && message.textObject != null && message.textObject.text != null
                && !message.textObject.text.isEmpty();
        boolean hasImage = message != null && message.imageObject != null && message.imageObject.imageData != null
                && message.imageObject.imageData.length > 0;
        if (registered && (hasText || hasImage)) {
            WeiboOpenServer.post(message);
            pendingResult = SUCCESS;
        } else {
            pendingResult = FAIL;
        }
    }

    /** Reports the outcome of the last shareMessage once; nothing when no share is pending. */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        // The data intent is ignored and the result comes from the last shareMessage, whereas the
        // SDK reads the outcome from the intent's extras. onWbShareCancel is never called.
        int result = pendingResult;
        pendingResult = NONE;
        if (callback == null || result == NONE) {
            return;
        }
        if (result == SUCCESS) {
            callback.onWbShareSuccess();
        } else {
            callback.onWbShareFail();
        }
    }
}
