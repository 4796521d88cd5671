// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2, not served): what to compress
// (videoPath) and how: bit-rate mode, frame rate, scale, and at which second to take the
// thumbnail. Built with LocalMediaConfig.Buidler (the library's spelling).
package com.mabeijianxi.smallvideorecord2.model;

public final class LocalMediaConfig {
    private final String videoPath;
    private final int captureThumbnailsTime;
    /**
     * Bit-rate mode, frame rate and scale are stored but nothing in this stub reads them. The
     * library uses them when it re-encodes the video.
     */
    private final BaseMediaBitrateConfig compressConfig;
    private final int frameRate;
    private final float scale;

    private LocalMediaConfig(Buidler b) {
        this.videoPath = b.videoPath;
        this.captureThumbnailsTime = b.captureThumbnailsTime;
        this.compressConfig = b.compressConfig;
        this.frameRate = b.frameRate;
        this.scale = b.scale;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public static class Buidler {
        private String videoPath;
        private int captureThumbnailsTime = 1;
        private BaseMediaBitrateConfig compressConfig;
        private int frameRate;
        private float scale = 1f;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int seconds) {
            this.captureThumbnailsTime = seconds;
            return this;
        }

        public Buidler doH264Compress(BaseMediaBitrateConfig compressConfig) {
            this.compressConfig = compressConfig;
            return this;
        }

        public Buidler setFramerate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Buidler setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
