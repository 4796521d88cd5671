/*
 * Holds one banner as sent: the image URL, the link target and the title, with no conversion or
 * defaults.
 */
package com.live.jk.net.response;

/**
 * Home banner (index/slide_show).
 */
public class HomeBannerResponse {

    public String image;
    public String href;
    public String title;

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }
}
