// Stand-in for the Tencent IM SDK (com.tencent.imsdk, legacy TIM API). The served
// com.tencent.imsdk:imsdk:5.1.62 needs its Android native library libImSDK.so, which a plain JVM
// cannot load (TIMManager.init answers false, login "6017 sdk not initialized"), so this
// stand-in keeps the messaging in process: see TIMLocalServer.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
