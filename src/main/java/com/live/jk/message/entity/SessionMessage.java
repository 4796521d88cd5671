/*
 * A mutable record of one session entry, typed as SESSION_MESSAGE. It holds display strings, two
 * long timestamps, an int id and an unread counter, all as public fields with plain setters and
 * getters. Only addUnread changes a value other than by direct assignment.
 */
package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

public class SessionMessage extends Message {
    /**
     * A free-form string kept apart from the inherited messageType enum. Setting one never changes
     * the other.
     */
    public String type;
    public String user_avatar;
    public String user_nickname;
    public String anchor_certification_flg;
    public String user_group_flg;
    public long last_send_time;
    public String content;
    public int id;
    public long update_time;
    public String flg;
    public String receive_user_id;

    /**
     * Starts at 0. It changes only through setUnread, addUnread or direct access to the field.
     */
    public int unread;

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setAnchor_certification_flg(String anchor_certification_flg) {
        this.anchor_certification_flg = anchor_certification_flg;
    }

    public void setUser_group_flg(String user_group_flg) {
        this.user_group_flg = user_group_flg;
    }

    public void setLast_send_time(long last_send_time) {
        this.last_send_time = last_send_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Called from Message's instance initializer while the object is being built. It assigns only
     * the inherited field, so the field defaults of this class play no part.
     */
    @Override
    public void setMessageType() {
        this.messageType = EMessageType.SESSION_MESSAGE;
    }

    public String getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getUser_group_flg() {
        return user_group_flg;
    }

    public long getLast_send_time() {
        return last_send_time;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getFlg() {
        return flg;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public int getUnread() {
        return unread;
    }

    /**
     * Adds one with no upper bound. Past Integer.MAX_VALUE the int wraps to a negative number.
     */
    public void addUnread() {
        unread ++;
    }
}
