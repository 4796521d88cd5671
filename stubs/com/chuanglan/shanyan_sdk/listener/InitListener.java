// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer to OneKeyLoginManager.init: code 1022 means the SDK is ready.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
