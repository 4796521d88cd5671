// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2, not served): how the encoder
// chooses its bit rate.
package com.mabeijianxi.smallvideorecord2.model;

public abstract class BaseMediaBitrateConfig {
    public static class MODE {
        public static final int VBR = 1;
    }

    protected int mode;
}
