/*
 * Maps integer contact codes 0 to 3 to enum constants. getContactType looks up a code and returns
 * CONTACT_NULL_TYPE when no constant carries it.
 */
package com.live.jk.manager.user;

public enum EContactType {
    CONTACT_NULL_TYPE(0),
    //关注
    CONTACT_ATTENTION_TYPE(1),
    //粉丝
    CONTACT_FANS_TYPE(2),
    //好友
    CONTACT_FRIEND_TYPE(3);

    public int contactType;

    EContactType(int contactType) {
        this.contactType = contactType;
    }

    /**
     * Key 3 yields CONTACT_FRIEND_TYPE, while key 4 matches no constant and yields
     * CONTACT_NULL_TYPE.
     */
    public static EContactType getContactType(int key) {
        EContactType[] types = EContactType.values();
        for (EContactType type : types) {
            if (type.getTypeKey() == key) {
                return type;
            }
        }
        return CONTACT_NULL_TYPE;
    }

    public int getTypeKey() {
        return contactType;
    }
}
