/*
 * Callback through which a parsed chat text message is handed on.
 */
package com.live.jk.im;

public interface iChatMessageCallback {
    void textMessage(ChatTextMessage textMessage);
}
