/*
 * Two strings, id and content, readable directly or through their getters.
 */
package com.live.jk.message.entity.message;

/**
 * A customer-service quick reply (live_send_msg/auto_list).
 */
public class ServiceMessage {

    public String id;
    public String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
