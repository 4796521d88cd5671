/*
 * Wraps the one-key login SDK as a process-wide singleton: init registers the app once and records
 * success, getPhoneInfo runs init if needed and then pre-fetches carrier info, and login opens the
 * SDK's auth page only when a SIM is ready and both flags are set. The two flags are shared state
 * written from SDK callbacks, where result code 1022 sets a flag true and any other code clears
 * it. Login outcomes reach the caller through LoginCallback: onStart before the page opens,
 * onSuccess with the token, and onCompleted on either listener's error.
 */
package com.live.jk.platforms.shanyan;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.live.jk.App;

import unnamed.Logger;
import unnamed.ToastUtil;

/**
 * @Description 闪验登录
 */
public class ShanYanLoginManager {

    /**
     * Lazily created by getInstance; volatile so the double-checked lock publishes a fully built
     * object.
     */
    public volatile static ShanYanLoginManager instance;
    /**
     * Written only from the init callback; once true, later init calls skip the SDK and report
     * success at once.
     */
    public boolean isInitSuccess = false;
    /**
     * Written from the phone-info callback; login refuses to open the auth page unless this and
     * isInitSuccess are both true.
     */
    public boolean isGetPhoneInfoSuccess = false;
    public final String errorTip = "请检查sim卡状态信息或更换其他登录方式";

    public ShanYanLoginManager() {
    }

    public static ShanYanLoginManager getInstance() {
        if (instance == null) {
            synchronized (ShanYanLoginManager.class) {
                if (instance == null) {
                    instance = new ShanYanLoginManager();
                }
            }
        }

        return instance;
    }

    /**
     * 预获取运营商信息
     */
    private void getShanYanPhoneInfo() {
        // Once a fetch has succeeded, repeat fetches are skipped; a failed fetch leaves the flag
        // false so the next call tries again.
        if (isGetPhoneInfoSuccess) {
            return;
        }

        OneKeyLoginManager.getInstance().getPhoneInfo((code, msg) -> {
            if (1022 == code) {
                isGetPhoneInfoSuccess = true;
            } else {
                isGetPhoneInfoSuccess = false;
            }
        });
    }

    /**
     * Init errors are ignored here, so a failed init leaves both flags false and a later login
     * shows errorTip.
     */
    public void getPhoneInfo() {
        if (!isInitSuccess) {
            init(new InitCallback() {
                @Override
                public void success() {
                    getShanYanPhoneInfo();
                }

                @Override
                public void error() {

                }
            });
        } else {
            getShanYanPhoneInfo();
        }
    }

    /**
     * Synchronized so concurrent callers see a consistent isInitSuccess check; a null callback
     * throws before the SDK is touched, and the SDK result arrives through the lambda, which sets
     * the flag and then notifies the callback.
     */
    public synchronized void init(InitCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException("初始化接口为空");
        }

        if (isInitSuccess) {
            callback.success();
            return;
        }

        OneKeyLoginManager.getInstance().init(App.appContext, "YOUR_SHANYAN_APP_ID", (code, msg) -> {
            Logger.debug.log("code" + code + "result" + msg);
            if (1022 == code) {
                isInitSuccess = true;
                callback.success();
            } else {
                isInitSuccess = false;
                callback.error();
            }
        });
    }

    /**
     * 执行登录
     */
    public void login(Context context, LoginCallback callback) {
        if (callback == null) {
            throw new NullPointerException("传入的回调接口为空");
        }

        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);

        boolean isSim = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;

        if (!isSim) {
            ToastUtil.show("未检测到sim卡信息");
            return;
        }

        // When not ready, errorTip is shown and another pre-fetch starts so a later tap can go
        // through; this path calls getShanYanPhoneInfo directly and does not run init.
        if (!isInitSuccess || !isGetPhoneInfoSuccess) {
            ToastUtil.show(errorTip);
            getShanYanPhoneInfo();
            return;
        }
        callback.onStart();
        // The theme is set before openLoginAuth so the auth page uses the config built from the
        // given context.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanConfigUtils.getShanYanConfig(context));
        // An error from either listener ends in onCompleted; only a token from the login listener
        // reaches onSuccess.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new ShanYanAuthListener() {
            @Override
            public void error() {
                callback.onCompleted();
            }
        }, new ShanYanLoginListener() {
            @Override
            public void loginSuccess(OneKeyLoginToken token) {
                callback.onSuccess(token);
            }

            @Override
            public void error() {
                callback.onCompleted();
            }
        });
    }
}
