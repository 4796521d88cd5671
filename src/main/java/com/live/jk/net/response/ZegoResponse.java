/*
 * Holds the single setting string from that system config group, or null if it is missing.
 */
package com.live.jk.net.response;

/**
 * Zego IM build setting (system/config?group=zego_im_build).
 */
public class ZegoResponse {

    public String zego_im_build;

    public String getZego_im_build() {
        return zego_im_build;
    }
}
