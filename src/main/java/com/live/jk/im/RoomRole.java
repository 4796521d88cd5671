/*
 * Defines three room roles; compare returns false for "house_admin", true for any other role
 * against ROOM_OWNER, and true for "user" against ROOM_MANAGER.
 */
package com.live.jk.im;

/**
 * 房间角色
 */
public enum RoomRole {
    ROOM_OWNER,     //房主
    ROOM_MANAGER,   //房管
    ROOM_AUDIENCE   //观众
    ;
    
    public static boolean compare(String role, RoomRole role2) {
        if ("house_admin".equals(role)) {
            return false;
        } else if (role2 == ROOM_OWNER) {
            return true;
        } else if ("user".equals(role)) {
            return role2 == ROOM_MANAGER;
        } else {
            return false;
        }
    }
}
