/*
 * Maps integer attention codes to two enum constants and back. getAttentionStatus scans values()
 * and returns USER_NO_ATTENTION_STATUS for any code it does not find.
 */
package com.live.jk.manager.user;

/**
 * @function 关注状态：未关注、已关注
 */
public enum EAttentionStatus {
    USER_NO_ATTENTION_STATUS(0), USER_ATTENTION_STATUS(1);

    public int attentionStatus;

    EAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    /**
     * This is a linear search over values(). For example, key 1 gives USER_ATTENTION_STATUS, while
     * 5 or -1 matches nothing and gives the not-attended default.
     */
    public static EAttentionStatus getAttentionStatus(int key) {
        EAttentionStatus[] types = EAttentionStatus.values();
        for (EAttentionStatus type : types) {
            if (type.getStatusKey() == key) {
                return type;
            }
        }
        return USER_NO_ATTENTION_STATUS;
    }

    public int getStatusKey() {
        return attentionStatus;
    }
}
