/*
 * Holds one content string and hands it back unchanged through getContent.
 */
package com.live.jk.home.entity;

/**
 * Agreement text shown by ProtocolActivity.
 */
public class Protocol {

    public String content;

    public String getContent() {
        return content;
    }
}
