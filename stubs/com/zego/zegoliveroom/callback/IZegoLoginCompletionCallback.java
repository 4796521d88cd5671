// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// the room-login answer, given by the in-process room registry in ZegoRoomServer.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    /**
     * errorCode 0 is a successful login; streamList holds the streams other members are
     * publishing in the room at that moment.
     */
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList);
}
