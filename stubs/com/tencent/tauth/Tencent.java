// Stand-in for the QQ open SDK entry point (com.tencent.tauth.Tencent), which the registry does
// not serve. Login and share need the QQ app (package com.tencent.mobileqq) on the device, as
// isQQInstalled reports from the PackageManager (under Robolectric a test installs it with
// ShadowPackageManager). There is no QQ app screen to return through onActivityResult, so login
// and share answer the listener directly on the main thread: login with the openid of the
// device's QQ account and an access token from QQOpenServer.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Tencent {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** UiError code when the QQ app is missing (stand-in code). */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    /** UiError code for share parameters that cannot be shared (stand-in code). */
    public static final int ERROR_BAD_PARAMS = -5;

    private static final Map<String, Tencent> instances = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final QQToken qqToken;

    private Tencent(String appId, Context context) {
        this.context = context;
        this.qqToken = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (appId == null || appId.isEmpty() || context == null) {
            return null;
        }
        Tencent tencent = instances.get(appId);
        if (tencent == null) {
            tencent = new Tencent(appId, context.getApplicationContext());
            instances.put(appId, tencent);
        }
        return tencent;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Signs the device's QQ account in for scope. The answer is
     * {"ret":0,"openid":..,"access_token":..,"expires_in":..}; the session itself is set by the
     * caller with setOpenId/setAccessToken, as with the real SDK.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener == null) {
            return -1;
        }
        if (activity == null || !isQQInstalled(activity)) {
            post(listener, null, new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", null));
            return -1;
        }
        String openId = QQOpenServer.openIdFor(context, qqToken.getAppId());
        String accessToken = QQOpenServer.issueToken(openId);
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken);
            response.put("expires_in", QQOpenServer.TOKEN_LIFETIME_SECONDS);
        } catch (JSONException e) {
            post(listener, null, new UiError(-1, e.getMessage(), null));
            return -1;
        }
        post(listener, response, null);
        return 0;
    }

    private static void post(final IUiListener listener, final Object response, final UiError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onComplete(response);
                }
            }
        });
    }

    public void logout(Context context) {
        qqToken.clear();
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /**
     * Shares to QQ. "req_type" 5 shares the local image "imageLocalUrl", which must exist; any
     * other type shares the link "targetUrl" with its "title". The answer is {"ret":0}.
     */
    public int shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return -1;
        }
        if (activity == null || !isQQInstalled(activity)) {
            post(listener, null, new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", null));
            return -1;
        }
        boolean ok;
        if (params == null) {
            ok = false;
        } else if (params.getInt("req_type", 1) == 5) {
            String image = params.getString("imageLocalUrl");
            ok = image != null && new File(image).isFile();
        } else {
            ok = params.getString("targetUrl") != null && params.getString("title") != null;
        }
        if (!ok) {
            post(listener, null, new UiError(ERROR_BAD_PARAMS, "分享参数错误", null));
            return -1;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            // "ret" is a valid key, put cannot fail here
        }
        post(listener, response, null);
        return 0;
    }

    /**
     * Hands a QQ screen's result to listener. Login and share answer directly here, so no QQ
     * screen is ever waiting for a result and this returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
