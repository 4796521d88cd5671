// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// the extended player events (first frames, remote camera/mic state).
package com.zego.zegoliveroom.callback;

public interface IZegoLivePlayerCallback2 extends IZegoLivePlayerCallback {
    void onRecvRemoteAudioFirstFrame(String streamID);

    void onRecvRemoteVideoFirstFrame(String streamID);

    void onRenderRemoteVideoFirstFrame(String streamID);

    /**
     * status 0 means the publisher's camera is on; any other value means it is off.
     */
    void onRemoteCameraStatusUpdate(String streamID, int status, int reason);

    /**
     * status 0 means the publisher's microphone is on; any other value means it is off.
     */
    void onRemoteMicStatusUpdate(String streamID, int status, int reason);
}
