// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2, not served): variable bit rate
// chosen by the encoder.
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode extends BaseMediaBitrateConfig {
    public AutoVBRMode() {
        mode = MODE.VBR;
    }
}
