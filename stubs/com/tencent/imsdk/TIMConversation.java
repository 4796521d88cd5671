// Stand-in for the Tencent IM SDK (com.tencent.imsdk, legacy TIM API). The served
// com.tencent.imsdk:imsdk:5.1.62 needs its Android native library libImSDK.so, which a plain JVM
// cannot load (TIMManager.init answers false, login "6017 sdk not initialized"), so this
// stand-in keeps the messaging in process: see TIMLocalServer.
package com.tencent.imsdk;

/**
 * The conversation a message belongs to: peer is the group id for a group message and the
 * sender's user id for a one-to-one message.
 */
public class TIMConversation {
    /**
     * Unlike the SDK's conversation, this one has no type and cannot send messages.
     */
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }
}
