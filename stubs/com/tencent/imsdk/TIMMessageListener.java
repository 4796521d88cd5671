// Stand-in for the Tencent IM SDK (com.tencent.imsdk, legacy TIM API). The served
// com.tencent.imsdk:imsdk:5.1.62 needs its Android native library libImSDK.so, which a plain JVM
// cannot load (TIMManager.init answers false, login "6017 sdk not initialized"), so this
// stand-in keeps the messaging in process: see TIMLocalServer.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /**
     * Called on the main thread with newly received messages. Returning true stops the
     * listeners registered after this one from seeing them.
     */
    boolean onNewMessages(List<TIMMessage> messages);
}
