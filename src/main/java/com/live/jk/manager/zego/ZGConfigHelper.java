/*
 * A lazy singleton with no state of its own. Every call fetches the engine from ZGManager,
 * forwards to it and returns the engine's boolean result. Each setting therefore lives in the
 * shared engine and holds for every screen that uses it.
 */
package com.live.jk.manager.zego;

/**
 * Device and view settings of the shared Zego engine (camera, mic, speaker, mirror, view modes).
 */
public class ZGConfigHelper {

    /**
     * volatile lets the double-checked lock in sharedInstance hand a fully built object to other
     * threads.
     */
    public static volatile ZGConfigHelper instance;

    public static ZGConfigHelper sharedInstance() {
        if (null == instance) {
            synchronized (ZGConfigHelper.class) {
                if (null == instance) {
                    instance = new ZGConfigHelper();
                }
            }
        }
        return instance;
    }

    public boolean enableCamera(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableCamera(enable);
    }

    public boolean enableMic(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableMic(enable);
    }

    public boolean enableSpeaker(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enableSpeaker(enable);
    }

    public boolean enablePreviewMirror(boolean enable) {
        return ZGManager.getInstance().getZegoLiveRoom().enablePreviewMirror(enable);
    }

    public boolean setFrontCam(boolean front) {
        return ZGManager.getInstance().getZegoLiveRoom().setFrontCam(front);
    }

    public boolean setPreviewViewMode(int mode) {
        return ZGManager.getInstance().getZegoLiveRoom().setPreviewViewMode(mode);
    }

    /**
     * streamID picks which played stream's view changes. The engine method used is setViewMode,
     * not a preview method.
     */
    public boolean setPlayViewMode(int mode, String streamID) {
        return ZGManager.getInstance().getZegoLiveRoom().setViewMode(mode, streamID);
    }
}
