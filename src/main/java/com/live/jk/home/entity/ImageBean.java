/*
 * Pairs an image URL string with a boolean selection flag, both public fields.
 */
package com.live.jk.home.entity;

public class ImageBean {

    public String imgUrl;
    public boolean isSelector;
}
