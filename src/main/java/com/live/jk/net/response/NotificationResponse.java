/*
 * Notification entry that extends Message with content, type, timestamp and an unread counter.
 * setMessageType tags the instance by writing the notification type into the inherited messageType
 * field. unread starts at 0 and is raised by addUnread or replaced outright by setUnread.
 */
package com.live.jk.net.response;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

public class NotificationResponse extends Message {

    public long create_time;
    public String message_content;
    public String message_type;
    public int unread;

    /**
     * Adds one to the current count, so 2 becomes 3. setUnread(0) is the only way here to reset
     * it.
     */
    public void addUnread() {
        unread++;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Overrides the Message hook by assigning the inherited messageType field.
     */
    @Override
    public void setMessageType() {
        messageType = EMessageType.NOTIFICATION_MESSAGE;
    }
}
