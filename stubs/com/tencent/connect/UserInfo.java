// Stand-in for the QQ open SDK (com.tencent.connect.UserInfo), which the registry does not serve:
// the get_user_info call, answered by QQOpenServer for the token's account.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQOpenServer;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    /** UiError code for a missing, unknown or expired access token (stand-in code). */
    public static final int ERROR_TOKEN_INVALID = 100030;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers {"ret":0,"nickname":..,"figureurl_qq":..} on the main thread. */
    public void getUserInfo(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject response;
        final UiError error;
        if (token == null || !token.isSessionValid()
                || !QQOpenServer.isTokenValid(token.getAccessToken(), token.getOpenId())) {
            response = null;
            error = new UiError(ERROR_TOKEN_INVALID, "access token 无效", null);
        } else {
            // The answer carries only ret, nickname and figureurl_qq, whereas QQ's get_user_info
            // answer also carries fields such as gender and the other figure URLs.
            JSONObject json = new JSONObject();
            UiError failure = null;
            try {
                json.put("ret", 0);
                json.put("nickname", QQOpenServer.nicknameOf(token.getOpenId()));
                json.put("figureurl_qq", QQOpenServer.figureUrlOf(token.getOpenId()));
            } catch (JSONException e) {
                failure = new UiError(-1, e.getMessage(), null);
            }
            response = failure == null ? json : null;
            error = failure;
        }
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
}
