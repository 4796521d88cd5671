// Stand-in for the ZEGO AVKit sound-level API (com.zego.zegoavkit2.soundlevel), which the
// registry does not serve: the level of one stream in one monitor cycle.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public String streamID;
    /** 0 is silence; anything above 0 means sound is on the stream. */
    public float soundLevel;
}
