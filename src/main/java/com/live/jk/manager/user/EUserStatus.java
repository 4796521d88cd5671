/*
 * Maps integer presence codes 0 to 3 to user status constants. getUserStatus scans values() and
 * treats any unknown code as offline.
 */
package com.live.jk.manager.user;

/**
 * @function 用户状态：离线、在线、勿扰、房间内
 */
public enum EUserStatus {
    USER_STATUS_OFF_LINE(0), USER_STATUS_ON_LINE(1),
    USER_STATUS_DO_NOT_DISTURB(2), USER_STATUS_IN_ROOM(3);

    public int userStatus;

    EUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Key 2 gives USER_STATUS_DO_NOT_DISTURB, while key 7 matches nothing and falls through the
     * loop to USER_STATUS_OFF_LINE.
     */
    public static EUserStatus getUserStatus(int key) {
        EUserStatus[] types = EUserStatus.values();
        for (EUserStatus type : types) {
            if (type.getStatusKey() == key) {
                return type;
            }
        }
        return USER_STATUS_OFF_LINE;
    }

    public int getStatusKey() {
        return userStatus;
    }
}
