/*
 * A lazy singleton holding no state; each call gets the engine from ZGManager. Preview and
 * publishing are separate. startPreview and stopPreviewView deal only with the local view.
 * startPublishing and stopPublishing start or stop the stream under the given id, title and flag.
 */
package com.live.jk.manager.zego;

import android.view.View;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Preview and publishing of the user's own stream on the shared Zego engine. The result of
 * startPublishing only says the request was taken; the outcome comes later through the engine's
 * publisher callback.
 */
public class ZGPublishHelper {

    public static volatile ZGPublishHelper instance;

    public static ZGPublishHelper sharedInstance() {
        if (null == instance) {
            synchronized (ZGPublishHelper.class) {
                if (null == instance) {
                    instance = new ZGPublishHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the view first, so the preview renders into it from the first frame.
     */
    public boolean startPreview(View view) {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.setPreviewView(view);
        return zegoLiveRoom.startPreview();
    }

    /**
     * Stops the preview and lets go of its view.
     */
    public void stopPreviewView() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // The preview is stopped first and the view unset after it, so a later startPreview must
        // pass a view again.
        zegoLiveRoom.stopPreview();
        zegoLiveRoom.setPreviewView(null);
    }

    /**
     * flag is passed to the engine unchanged, as its publish flag.
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        return ZGManager.getInstance().getZegoLiveRoom().startPublishing(streamID, title, flag);
    }

    public boolean stopPublishing() {
        return ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
    }
}
