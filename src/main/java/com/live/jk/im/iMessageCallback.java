/*
 * Callback with one method per incoming message kind: session, system, gift.
 */
package com.live.jk.im;

public interface iMessageCallback {
    void sessionMessage(SessionMessageEntity message);

    void systemMessage(SystemMessageEntity message);

    void giftMessage(SendGiftMessage message);
}
