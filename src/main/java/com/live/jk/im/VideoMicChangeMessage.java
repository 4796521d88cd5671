/*
 * Holds one seat-change message: an envelope type and text plus a payload listing MicUserInfo
 * entries and the sending account. The classes are plain mutable holders with no checks, and none
 * implement Serializable.
 */
package com.live.jk.im;

import java.util.List;

import unnamed.MicUserInfo;

/**
 * 音视频房间发送麦位变化消息
 */
public class VideoMicChangeMessage {

    public String type;
    public String msg;
    public VideoMicChangeBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public VideoMicChangeBean getData() {
        return data;
    }

    public void setData(VideoMicChangeBean data) {
        this.data = data;
    }

    /**
     * The payload's type is independent of the envelope's. The microphone list is null until set,
     * and the getter returns the stored list itself.
     */
    public static class VideoMicChangeBean {

        public String type;
        public List<MicUserInfo> microphone;
        public AccountChildEntity from_account;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<MicUserInfo> getMicrophone() {
            return microphone;
        }

        public void setMicrophone(List<MicUserInfo> microphone) {
            this.microphone = microphone;
        }

        public AccountChildEntity getFrom_account() {
            return from_account;
        }

        public void setFrom_account(AccountChildEntity from_account) {
            this.from_account = from_account;
        }
    }
}
