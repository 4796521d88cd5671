package com.live.jk.platforms.shanyan;

/**
 * Reports whether one-key login set-up succeeded or failed.
 */
public interface InitCallback {
    void error();

    void success();
}
