/*
 * Start and end notifications around a WeChat login, bind or pay request.
 */
package com.live.jk.platforms.wechat;

public interface WeChatCallback {

    void onStart();

    void onCompleted();
}
