package com.live.jk.platforms.qq;

/**
 * Receives QQ login progress: start, end without a result, and success with openid and profile.
 */
public interface LoginCallback {
    void onCompleted();

    void onStart();

    void onSuccess(String openid, QQUserInfo userInfo);
}
