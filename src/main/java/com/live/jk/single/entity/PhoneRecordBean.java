/*
 * Holds one call record as sent, with a nested UserInfo that holds an id, a nickname and an
 * avatar.
 */
package com.live.jk.single.entity;

/**
 * One video call record (camera/index).
 */
public class PhoneRecordBean {

    public String id;
    public String user_id;
    public String to_user_id;
    public String status;
    /**
     * An int, so it reads 0 when the reply omits it.
     */
    public int callsec;
    /**
     * A long that reads 0 when the reply omits it; it is returned unconverted.
     */
    public long update_time;
    /**
     * Null when the reply has no userInfo object, so check it before reading the name or avatar.
     */
    public UserInfo userInfo;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getStatus() {
        return status;
    }

    public int getCallsec() {
        return callsec;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        public String user_id;
        public String user_nickname;
        public String user_avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
