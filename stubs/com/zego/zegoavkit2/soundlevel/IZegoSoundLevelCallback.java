// Stand-in for the ZEGO AVKit sound-level API (com.zego.zegoavkit2.soundlevel), which the
// registry does not serve: the per-cycle reports of ZegoSoundLevelMonitor.
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    /** Levels of the streams the engine plays. */
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevelInfos);

    /** Level of the stream the engine publishes (the local capture). */
    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo soundLevelInfo);
}
