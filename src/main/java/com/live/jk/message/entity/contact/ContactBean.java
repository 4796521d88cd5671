package com.live.jk.message.entity.contact;

/**
 * 联系人
 */
public class ContactBean {
}
