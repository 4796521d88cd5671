/*
 * Holds one page of session messages parsed from a response, with paging counters, the total
 * unread count and a system message block. Fields are public and plain getters and setters mirror
 * them; hasMoreData is the only derived value.
 */
package com.live.jk.net;

import com.live.jk.message.entity.SessionMessage;
import com.live.jk.net.response.NotificationResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 消息响应
 */

public class MessageResponse {

    public int                      current_page;
    public List<SessionMessage>     data;
    public int                      last_page;
    public int                      per_page;
    public int                      total;
    /**
     * Gson reads the JSON key system_message into this field, so the Java name differs from the
     * wire name.
     */
    @SerializedName(value = "system_message")
    public NotificationResponse notificationResponse;
    public int                  total_unread;

    public int getCurrent_page() {
        return current_page;
    }

    public List<SessionMessage> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_unread() {
        return total_unread;
    }

    /**
     * More pages remain while the current page is below the last one. Page 2 of 3 gives true and 3
     * of 3 gives false; when both counters are missing and stay 0 it gives false.
     */
    public boolean hasMoreData() {
        return this.current_page < this.last_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<SessionMessage> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setNotificationResponse(NotificationResponse notificationResponse) {
        this.notificationResponse = notificationResponse;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_unread(int total_unread) {
        this.total_unread = total_unread;
    }
}
