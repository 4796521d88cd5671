/*
 * Carries one string, content, which its getter returns unchanged.
 */
package com.live.jk.net.response;

/**
 * Agreement page (live_login/agreement): the HTML content.
 */
public class AgreementResponse {

    public String content;

    public String getContent() {
        return content;
    }
}
