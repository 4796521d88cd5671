/*
 * Holds type, msg and an AccountEntity payload. Only the payload has a getter; the others are read
 * as fields.
 */
package com.live.jk.im;

/**
 * IM envelope of an "open_microphone" message: the host accepted the link request of to_account.
 */
public class OpenMicrophone {

    public String type;
    public String msg;
    public AccountEntity data;

    public AccountEntity getData() {
        return data;
    }
}
