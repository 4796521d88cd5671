/*
 * Wraps the Tencent SDK as a lazily created singleton for QQ login and sharing. login stores the
 * caller's callback, checks that QQ is installed, clears any old session and starts authorization
 * with the shared listener. The host Activity must pass its results to setLoginOnActivityResult so
 * that the SDK can reach that listener. For a login, the listener reads openid and token from the
 * response, stores them on the Tencent object and requests the profile, which ends in onSuccess.
 * Every failure or cancel ends in onCompleted, and optType decides whether a result is treated as
 * a login.
 */
package com.live.jk.platforms.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.live.jk.App;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import unnamed.AppGson;
import unnamed.ToastUtil;

public class QQManager {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile QQManager instance;
    /**
     * Holds the callback from the most recent login call; both SDK listeners and the share methods
     * report to it.
     */
    public LoginCallback loginCallback;
    public Tencent tencent;
    // 0: login, 1: image share
    public int optType = 0;
    public final String scope = "get_user_info";
    public final String noInstallTip = "未检测到QQ客户端";
    public final String errorTip = "QQ登录出现错误，请尝试其他登录方式";
    /**
     * One listener serves both login and share results; only when optType is 0 is the response
     * parsed as an authorization.
     */
    public IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            if (QQManager.this.optType == 0) {
                try {
                    // The SDK response is turned to text and parsed; a null response or bad JSON
                    // throws and lands in the catch below.
                    AuthQQResponse authQQResponse = AppGson.fromJson(response.toString(), AuthQQResponse.class);
                    // With no callback, the token is neither stored nor used.
                    if (QQManager.this.loginCallback != null) {
                        // A missing openid ends the flow through onCompleted, without a toast.
                        if (TextUtils.isEmpty(authQQResponse.getOpenid())) {
                            QQManager.this.loginCallback.onCompleted();
                            return;
                        }
                        QQManager.this.tencent.setOpenId(authQQResponse.getOpenid());
                        // Openid and token must be set before getQQUserInfo, because that call
                        // builds its request from tencent.getQQToken().
                        QQManager.this.tencent.setAccessToken(authQQResponse.getAccess_token(), authQQResponse.getExpires_in());
                        QQManager.this.getQQUserInfo();
                    }
                } catch (Exception ex) {
                    getClass().getSimpleName();
                    ex.getMessage();
                    // Any exception during parsing shows the generic error toast and still ends
                    // the flow for the caller.
                    ToastUtil.showMessage("QQ登录出现错误，请尝试其他登录方式");
                    if (QQManager.this.loginCallback != null) {
                        QQManager.this.loginCallback.onCompleted();
                    }
                }
            }
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showMessage(e.errorMessage);
            if (QQManager.this.loginCallback != null) {
                QQManager.this.loginCallback.onCompleted();
            }
        }

        @Override
        public void onCancel() {
            if (QQManager.this.loginCallback != null) {
                QQManager.this.loginCallback.onCompleted();
            }
        }
    };

    private void author(Activity activity) {
        this.tencent.login(activity, "get_user_info", this.listener);
    }

    public static QQManager getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (QQManager.class) {
                if (instance == null) {
                    instance = new QQManager();
                }
            }
        }
        return instance;
    }

    /**
     * Second request of a login: it loads the profile with the stored token and passes the openid
     * stored earlier to onSuccess.
     */
    private void getQQUserInfo() {
        UserInfo userInfo = new UserInfo(App.appContext, this.tencent.getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // Unlike the auth step, this parse is not wrapped in a try, so bad JSON here
                // throws out of the SDK callback.
                QQUserInfo qQUserInfo = AppGson.fromJson(response.toString(), QQUserInfo.class);
                if (QQManager.this.loginCallback != null) {
                    QQManager.this.loginCallback.onSuccess(QQManager.this.tencent.getOpenId(), qQUserInfo);
                }
            }

            @Override
            public void onError(UiError e) {
                ToastUtil.showMessage(e.errorMessage);
                if (QQManager.this.loginCallback != null) {
                    QQManager.this.loginCallback.onCompleted();
                }
            }

            @Override
            public void onCancel() {
                if (QQManager.this.loginCallback != null) {
                    QQManager.this.loginCallback.onCompleted();
                }
            }
        });
    }

    public Tencent getTencent() {
        return this.tencent;
    }

    public void init() {
        // Creates the SDK instance with the application context; login calls this lazily, and the
        // share methods assume it has already run.
        this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.appContext);
    }

    public void login(Activity activity, LoginCallback cb) {
        if (this.tencent == null) {
            init();
        }
        // A null callback throws before any state changes, though init may already have run.
        if (cb == null) {
            throw new NullPointerException("传入的回调接口为空");
        }
        this.loginCallback = cb;
        // If init still left tencent null, a toast is shown and the method returns without calling
        // onStart or onCompleted.
        if (this.tencent == null) {
            ToastUtil.showMessage("QQ登录出现错误，请尝试其他登录方式");
            return;
        }
        cb.onStart();
        if (!this.tencent.isQQInstalled(activity)) {
            ToastUtil.showMessage("未检测到QQ客户端");
            this.loginCallback.onCompleted();
            return;
        }
        // Logging out first forces a fresh authorization; a session that is still valid afterwards
        // counts as a failure.
        this.tencent.logout(activity);
        if (this.tencent.isSessionValid()) {
            ToastUtil.showMessage("QQ登录出现错误，请尝试其他登录方式");
            this.loginCallback.onCompleted();
            return;
        }
        // Reset to 0 so the listener parses the result as a login even after an image share set it
        // to 1.
        this.optType = 0;
        this.tencent.login(activity, "get_user_info", this.listener);
    }

    public void logout(Context context) {
        Tencent tencent = this.tencent;
        if (tencent != null) {
            tencent.logout(context);
        }
    }

    /**
     * Forwards the Activity result to the SDK, which dispatches it to the shared listener; this
     * does nothing before tencent exists.
     */
    public void setLoginOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this.listener);
        }
    }

    /**
     * Shares a local image, given by its path. If QQ is missing, it reports onCompleted to
     * whatever callback the last login stored.
     */
    public void shareImgQQ(Activity activity, String img) {
        if (!this.tencent.isQQInstalled(activity)) {
            ToastUtil.showMessage("未检测到QQ客户端");
            if (this.loginCallback != null) {
                this.loginCallback.onCompleted();
            }
            return;
        }
        // Setting 1 makes the shared listener ignore this share's completion instead of parsing it
        // as a login.
        this.optType = 1;
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", img);
        this.tencent.shareToQQ(activity, params, this.listener);
    }

    /**
     * Shares a link whose target is the media string, with a fixed title and summary; the
     * installed check behaves as in shareImgQQ.
     */
    public void shareMediaQQ(Activity activity, String media) {
        if (!this.tencent.isQQInstalled(activity)) {
            ToastUtil.showMessage("未检测到QQ客户端");
            if (this.loginCallback != null) {
                this.loginCallback.onCompleted();
            }
            return;
        }
        Bundle params = new Bundle();
        params.putString("title", "女神邀请你来JK嗨翻天");
        params.putString("summary", "随时随地,撩动颜值");
        params.putString("targetUrl", media);
        this.tencent.shareToQQ(activity, params, this.listener);
    }
}
