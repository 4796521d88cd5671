/*
 * Carries type, msg and an AccountEntity payload. msg and the payload have getters, while type is
 * read only as a public field.
 */
package com.live.jk.im;

/**
 * IM envelope of a "send_chat" message (a private chat line or gift note between two users); the
 * payload names both accounts, the message kind and the gift/call extra.
 */
public class SessionMessageEntity {

    public String type;
    public String msg;
    public AccountEntity data;

    public String getMsg() {
        return msg;
    }

    public AccountEntity getData() {
        return data;
    }
}
