// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// a stream published in a room and the user publishing it.
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID;
    public String streamID;
}
