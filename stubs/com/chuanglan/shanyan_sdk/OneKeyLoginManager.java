// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve. The operator side is the device's own SIM: the prefetch reads the SIM state, operator
// code and line number from TelephonyManager (under Robolectric, ShadowTelephonyManager holds
// them). The login page is not drawn: opening it reports the page as shown and then presses its
// login button, which answers with a one-time token that ShanYanServer exchanges for the SIM's
// number, as the operator's server does for the app's backend. All answers come on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.Arrays;
import java.util.List;

public class OneKeyLoginManager {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_READY = 1022;
    public static final int CODE_NO_SIM = 1009;
    public static final int CODE_NOT_MAJOR_OPERATOR = 1020;
    /** Any other failure: not initialised, no prefetched number, number unknown (stand-in code). */
    public static final int CODE_FAILED = 1023;

    private static final List<String> CMCC = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static final List<String> CUCC = Arrays.asList("46001", "46006", "46009");
    private static final List<String> CTCC = Arrays.asList("46003", "46005", "46011");

    private static volatile OneKeyLoginManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private String number;
    private String operator;
    private ShanYanUIConfig config;
    private boolean pageShowing;

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    private void answer(final Runnable runnable) {
        handler.post(runnable);
    }

    public void init(Context context, final String appId, final InitListener listener) {
        if (context != null && appId != null && !appId.isEmpty()) {
            this.context = context.getApplicationContext();
            this.appId = appId;
        }
        final boolean ready = this.appId != null;
        answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.getInitStatus(ready ? CODE_READY : CODE_FAILED, ready ? "初始化成功" : "appId为空");
                }
            }
        });
    }

    /**
     * Asks the operator for the SIM's number; the answer is kept for openLoginAuth.
     */
    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final int code;
        final String result;
        if (context == null) {
            code = CODE_FAILED;
            result = "未初始化";
        } else {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String line = null;
            String simOperator = null;
            boolean ready = false;
            try {
                ready = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
                if (ready) {
                    simOperator = telephony.getSimOperator();
                    line = telephony.getLine1Number();
                }
            } catch (SecurityException e) {
                line = null;
            }
            String name = CMCC.contains(simOperator) ? "CMCC" : CUCC.contains(simOperator) ? "CUCC"
                    : CTCC.contains(simOperator) ? "CTCC" : null;
            if (!ready) {
                code = CODE_NO_SIM;
                result = "未检测到sim卡";
            } else if (name == null) {
                code = CODE_NOT_MAJOR_OPERATOR;
                result = "非三大运营商";
            } else if (line == null || line.trim().isEmpty()) {
                code = CODE_FAILED;
                result = "运营商未返回号码";
            } else {
                number = line.trim();
                operator = name;
                code = CODE_READY;
                result = "{\"operator\":\"" + name + "\",\"number\":\"" + mask(number) + "\"}";
            }
        }
        answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.getPhoneInfoStatus(code, result);
                }
            }
        });
    }

    private static String mask(String number) {
        if (number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    /**
     * Opens the login page for the prefetched number and presses its login button. Without the
     * privacy box ticked the page stays open and no login answer comes; finishOnSuccess closes the
     * page after a successful login.
     */
    public void openLoginAuth(final boolean finishOnSuccess, final OpenLoginAuthListener authListener,
                              final OneKeyLoginListener loginListener) {
        if (number == null) {
            answer(new Runnable() {
                @Override
                public void run() {
                    if (authListener != null) {
                        authListener.getOpenLoginAuthStatus(CODE_FAILED, "未预取号");
                    }
                }
            });
            return;
        }
        pageShowing = true;
        final boolean agreed = config == null || config.privacyChecked;
        final String token = agreed ? ShanYanServer.issueToken(number) : null;
        final String shownOperator = operator;
        answer(new Runnable() {
            @Override
            public void run() {
                if (authListener != null) {
                    authListener.getOpenLoginAuthStatus(CODE_SUCCESS, "{\"operator\":\"" + shownOperator + "\"}");
                }
                if (token == null) {
                    return;
                }
                if (finishOnSuccess) {
                    pageShowing = false;
                }
                if (loginListener != null) {
                    loginListener.getOneKeyLoginStatus(CODE_SUCCESS, "{\"token\":\"" + token + "\"}");
                }
            }
        });
    }

    /** Closes the login page. */
    public void finishAuthActivity() {
        pageShowing = false;
    }

    public boolean isPageShowing() {
        return pageShowing;
    }
}
