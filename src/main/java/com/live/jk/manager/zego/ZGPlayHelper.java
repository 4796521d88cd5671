/*
 * A lazy singleton that forwards start and stop to the shared engine and returns its boolean. A
 * stream is stopped by the same streamID it was started with. The helper itself keeps no record of
 * what is playing.
 */
package com.live.jk.manager.zego;

import android.view.View;

/**
 * Playing other users' streams on the shared Zego engine. A null view plays the audio only.
 */
public class ZGPlayHelper {

    public static volatile ZGPlayHelper instance;

    public static ZGPlayHelper sharedInstance() {
        if (null == instance) {
            synchronized (ZGPlayHelper.class) {
                if (null == instance) {
                    instance = new ZGPlayHelper();
                }
            }
        }
        return instance;
    }

    public boolean startPlaying(String streamID, View view) {
        return ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamID, view);
    }

    public boolean stopPlaying(String streamID) {
        return ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamID);
    }
}
