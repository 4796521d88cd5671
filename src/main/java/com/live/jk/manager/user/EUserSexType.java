/*
 * Turns a sex string into one of three constants, and any string that is not matched maps to
 * USER_SEX_UNKNOWN.
 */
package com.live.jk.manager.user;

public enum EUserSexType {
    /**
     * 男
     */
    USER_SEX_MALE,
    /**
     * 女
     */
    USER_SEX_FEMALE,
    /**
     * 未知性别
     */
    USER_SEX_UNKNOWN;

    public static EUserSexType getUserSex(String sex) {
        // Matching is exact and case-sensitive, so "Male" or "" gives USER_SEX_UNKNOWN.
        switch (sex) {
            case "male":
                return USER_SEX_MALE;
            case "female":
                return USER_SEX_FEMALE;
            default:
                return USER_SEX_UNKNOWN;
        }
    }
}
