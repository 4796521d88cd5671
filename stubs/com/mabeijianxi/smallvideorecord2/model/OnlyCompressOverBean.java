// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2, not served): the result of a
// compression: whether it worked, the output video and its thumbnail.
package com.mabeijianxi.smallvideorecord2.model;

public class OnlyCompressOverBean {
    private boolean succeed;
    private String videoPath;
    private String picPath;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
