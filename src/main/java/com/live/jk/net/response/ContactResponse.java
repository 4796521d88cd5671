/*
 * Contact entry from a response with avatar, nickname, ID and an affinity text. The int fields
 * status and user_status are stored raw through the setters and mapped to EContactType and
 * EUserStatus only when read, so getter and setter types differ.
 */
package com.live.jk.net.response;

import com.live.jk.manager.user.EContactType;
import com.live.jk.manager.user.EUserStatus;

/**
 * 联系人响应实体
 */
@SuppressWarnings("SpellCheckingInspection")
public class ContactResponse {

    public int    status;
    public String user_avatar;
    public String user_id;
    public String user_nickname;
    public int    user_status;
    public String affinity;

    public String getAffinity() {
        return affinity;
    }

    /**
     * The mapping runs on every call through EContactType.getContactType; no getter exposes the
     * raw int.
     */
    public EContactType getStatus() {
        return EContactType.getContactType(status);
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public EUserStatus getUser_status() {
        return EUserStatus.getUserStatus(user_status);
    }

    public void setAffinity(String affinity) {
        this.affinity = affinity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
