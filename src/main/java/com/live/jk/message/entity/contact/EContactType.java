package com.live.jk.message.entity.contact;

/**
 * Declaration order matches the tab order built in ContactActivity: friends, following, fans.
 */
public enum EContactType {

    //好友
    CONTACT_FRIEND,
    //关注
    CONTACT_ATTENTION,
   //粉丝
    CONTACT_FANS
}
