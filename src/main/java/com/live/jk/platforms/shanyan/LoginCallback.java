package com.live.jk.platforms.shanyan;

/**
 * Reports one-key login start, end without a result, and success with the token.
 */
public interface LoginCallback {
    void onCompleted();

    void onStart();

    void onSuccess(OneKeyLoginToken data);
}
