// Stand-in for the ZEGO AVKit sound-level monitor (com.zego.zegoavkit2.soundlevel), which the
// registry does not serve. Once started it reports, every cycle on the main thread, the levels of
// the streams the process's engine (ZegoRoomServer.localEngine) plays and of the stream it
// publishes, as ZegoRoomServer measures them. It reports only while that engine is in a room and
// pauses when the engine leaves; start() resumes it.
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.ZegoRoomServer;

public class ZegoSoundLevelMonitor {

    private static volatile ZegoSoundLevelMonitor instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int cycle = 200;
    private IZegoSoundLevelCallback callback;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ZegoLiveRoom engine = ZegoRoomServer.localEngine();
            if (!ZegoRoomServer.isInRoom(engine)) {
                running = false;
                return;
            }
            if (callback != null) {
                ZegoSoundLevelInfo[] played = ZegoRoomServer.playSoundLevels(engine);
                if (played.length > 0) {
                    callback.onSoundLevelUpdate(played);
                }
                ZegoSoundLevelInfo captured = ZegoRoomServer.captureSoundLevel(engine);
                if (captured != null) {
                    callback.onCaptureSoundLevelUpdate(captured);
                }
            }
            handler.postDelayed(this, cycle);
        }
    };

    public static ZegoSoundLevelMonitor getInstance() {
        if (instance == null) {
            synchronized (ZegoSoundLevelMonitor.class) {
                if (instance == null) {
                    instance = new ZegoSoundLevelMonitor();
                }
            }
        }
        return instance;
    }

    /** Report interval in milliseconds. */
    public boolean setCycle(int ms) {
        if (ms <= 0) {
            return false;
        }
        cycle = ms;
        return true;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, cycle);
        }
        return true;
    }
}
