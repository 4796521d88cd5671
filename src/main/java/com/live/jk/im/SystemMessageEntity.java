/*
 * Holds type and msg; only msg has a getter.
 */
package com.live.jk.im;

/**
 * IM envelope of a "system_msg" notification; only its text is shown.
 */
public class SystemMessageEntity {

    public String type;
    public String msg;

    public String getMsg() {
        return msg;
    }
}
