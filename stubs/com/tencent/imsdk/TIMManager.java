// Stand-in for the Tencent IM SDK (com.tencent.imsdk, legacy TIM API). The served
// com.tencent.imsdk:imsdk:5.1.62 needs its Android native library libImSDK.so, which a plain JVM
// cannot load (TIMManager.init answers false, login "6017 sdk not initialized"), so this
// stand-in keeps the messaging in process: see TIMLocalServer.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client of this process: init, login/logout of one user, and delivery of the messages
 * TIMLocalServer routes to that user to the registered message listeners. Callbacks and
 * deliveries run on the main thread.
 */
public class TIMManager {
    /** Answer to calls made before init (the code the served SDK gives for it). */
    public static final int ERR_SDK_NOT_INITIALIZED = 6017;
    /** Answer to an empty identifier, userSig or group id (stand-in code). */
    public static final int ERR_INVALID_PARAMETERS = 6016;
    /** Answer to group calls made while no user is logged in (stand-in code). */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final TIMManager instance = new TIMManager();

    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile boolean inited;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null || config.sdkAppId <= 0) {
            return false;
        }
        sdkConfig = config;
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config == null ? new TIMUserConfig() : config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /**
     * Logs identifier in (replacing any user logged in before). One-to-one messages the server
     * kept for the user while offline are delivered right after onSuccess.
     */
    public void login(final String identifier, String userSig, final TIMCallBack callback) {
        final int error;
        final String desc;
        if (!inited) {
            error = ERR_SDK_NOT_INITIALIZED;
            desc = "sdk not initialized";
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            error = ERR_INVALID_PARAMETERS;
            desc = "invalid identifier or userSig";
        } else {
            error = 0;
            desc = null;
        }
        if (error != 0) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(error, desc);
                    }
                }
            });
            return;
        }
        if (!loginUser.isEmpty() && !loginUser.equals(identifier)) {
            TIMLocalServer.userOffline(loginUser);
        }
        loginUser = identifier;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
                TIMConnListener connListener = userConfig.connectionListener;
                if (connListener != null) {
                    connListener.onConnected();
                }
                TIMLocalServer.userOnline(identifier);
            }
        });
    }

    public void logout(final TIMCallBack callback) {
        if (!loginUser.isEmpty()) {
            TIMLocalServer.userOffline(loginUser);
        }
        loginUser = "";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The logged-in user's identifier, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Hands a message the server routed to userId to the listeners, if userId is still logged in. */
    void deliver(final String userId, final TIMMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!userId.equals(loginUser)) {
                    return;
                }
                List<TIMMessage> list = Collections.singletonList(message);
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(list)) {
                        break;
                    }
                }
            }
        });
    }
}
