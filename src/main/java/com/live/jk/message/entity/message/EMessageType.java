/*
 * The message kinds, each tied to a fixed int key from 0 to 3 that getTypeKey returns.
 */
package com.live.jk.message.entity.message;

public enum EMessageType {
    GIFT_MESSAGE(0), NOTIFICATION_MESSAGE(1), SESSION_MESSAGE(2), PHONE_MESSAGE(3);
    public int type;

    EMessageType(int type) {
        this.type = type;
    }

    public int getTypeKey() {
        return type;
    }
}
