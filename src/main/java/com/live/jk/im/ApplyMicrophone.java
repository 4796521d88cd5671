/*
 * Holds type, msg and an AccountEntity payload. Only the payload has a getter; the others are read
 * as fields.
 */
package com.live.jk.im;

/**
 * IM envelope of an "apply_microphone" message: from_account asks the host for a video link seat.
 */
public class ApplyMicrophone {

    public String type;
    public String msg;
    public AccountEntity data;

    public AccountEntity getData() {
        return data;
    }
}
