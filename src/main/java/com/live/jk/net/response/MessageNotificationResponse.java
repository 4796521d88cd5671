/*
 * Plain data holder for a message notification. Each of its five public fields has a getter and
 * setter that read or write it unchanged.
 */
package com.live.jk.net.response;

public class MessageNotificationResponse {

/**
 * create_time and date are separate longs that are set independently, and nothing here keeps them
 * in step.
 */
public long create_time;
public long date;
public String message_content;
public String message_type;
public String send_user_id;

public long getCreate_time() {
    return create_time;
}

public long getDate() {
    return date;
}

public String getMessage_content() {
    return message_content;
}

public String getMessage_type() {
    return message_type;
}

public String getSend_user_id() {
    return send_user_id;
}

public void setCreate_time(long create_time) {
    this.create_time = create_time;
}

public void setDate(long date) {
    this.date = date;
}

public void setMessage_content(String message_content) {
    this.message_content = message_content;
}

public void setMessage_type(String message_type) {
    this.message_type = message_type;
}

public void setSend_user_id(String send_user_id) {
    this.send_user_id = send_user_id;
}
}
