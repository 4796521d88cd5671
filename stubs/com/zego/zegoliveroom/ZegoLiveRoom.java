// Stand-in for the ZEGO LiveRoom SDK engine (com.zego.zegoliveroom.ZegoLiveRoom), which the
// registry does not serve. As with the SDK, the process has one engine: every ZegoLiveRoom object
// drives it, so its state (static here) is the same whichever object set it. There is no camera,
// microphone or media server here: the engine keeps its device and view settings, and room login,
// publishing and playing go through the in-process room registry ZegoRoomServer. Every callback
// is delivered on the main thread, as the SDK does.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveRoom {

    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static long appID;
    static boolean inited;
    static String userID;
    static String userName;
    static String customToken;

    /** The room this engine is logged into, or null. */
    static String roomID;
    static int role;
    /** The stream this engine publishes, or null. */
    static String publishingStreamID;
    /** Streams this engine plays, each with the view it renders into (may be null). */
    static final Map<String, Object> playViews = new LinkedHashMap<>();
    static final Map<String, Integer> playViewModes = new HashMap<>();

    static Object previewView;
    static int previewViewMode;
    static boolean previewing;
    static boolean previewMirror;
    static boolean frontCam = true;
    static boolean cameraEnabled = true;
    static boolean micEnabled = true;
    static boolean audioPublishMuted;
    static boolean speakerEnabled = true;

    static int beautifyFeature;
    static float polishStep;
    static float polishFactor;
    static float whitenFactor;
    static float sharpenFactor;
    static int filter;

    static IZegoRoomCallback roomCallback;
    static IZegoLivePublisherCallback publisherCallback;
    static IZegoLivePlayerCallback playerCallback;

    /**
     * The app sign is the licence that goes with the app id: it must be the 32-byte key, or the
     * engine stays uninitialised and every room call is refused.
     */
    public boolean initSDK(long appID, byte[] appSign) {
        if (appID <= 0 || appSign == null || appSign.length != 32) {
            return false;
        }
        this.appID = appID;
        this.inited = true;
        ZegoRoomServer.engineInited(this);
        return true;
    }

    public boolean setUser(String userID, String userName) {
        if (userID == null || userID.isEmpty()) {
            return false;
        }
        this.userID = userID;
        this.userName = userName == null ? userID : userName;
        return true;
    }

    /** Token sent with the next room login. */
    public boolean setCustomToken(String token) {
        this.customToken = token;
        return true;
    }

    /**
     * Logs into roomID, leaving any room this engine is in first. The answer, with the streams
     * already published in the room, comes through callback.
     */
    public boolean loginRoom(String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (!inited || userID == null || roomID == null || roomID.isEmpty() || callback == null) {
            return false;
        }
        if (this.roomID != null) {
            leaveRoom();
        }
        this.roomID = roomID;
        this.role = role;
        final List<ZegoStreamInfo> streams = ZegoRoomServer.login(this);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The login always answers error code 0 in this stub. The SDK instead reports a
                // nonzero error code when the room login fails.
                callback.onLoginCompletion(0, streams.toArray(new ZegoStreamInfo[0]));
            }
        });
        return true;
    }

    /** Stops publishing and playing and leaves the room; false when not in a room. */
    public boolean logoutRoom() {
        if (roomID == null) {
            return false;
        }
        leaveRoom();
        return true;
    }

    private void leaveRoom() {
        if (publishingStreamID != null) {
            ZegoRoomServer.unpublish(this);
            publishingStreamID = null;
        }
        playViews.clear();
        playViewModes.clear();
        ZegoRoomServer.logout(this);
        roomID = null;
    }

    /**
     * Publishes streamID into the room this engine is logged into. The outcome comes through
     * IZegoLivePublisherCallback.onPublishStateUpdate: 0 when published, or
     * ZegoRoomServer.STATE_STREAM_ID_TAKEN when another engine already publishes that id.
     */
    public boolean startPublishing(final String streamID, String title, int flag) {
        if (!inited || roomID == null || streamID == null || streamID.isEmpty() || publishingStreamID != null) {
            return false;
        }
        // This publish info holds only the title and flag. The SDK's info map carries the stream's
        // playback URL lists (rtmpList, flvList, hlsList) instead.
        final HashMap<String, Object> info = new HashMap<>();
        info.put("title", title);
        info.put("flag", flag);
        final int state = ZegoRoomServer.canPublish(this, streamID);
        if (state == 0) {
            publishingStreamID = streamID;
            ZegoRoomServer.publish(this, streamID);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (publisherCallback != null) {
                    publisherCallback.onPublishStateUpdate(state, streamID, info);
                }
            }
        });
        return true;
    }

    /** Removes this engine's stream from the room; false when nothing was published. */
    public boolean stopPublishing() {
        if (publishingStreamID == null) {
            return false;
        }
        ZegoRoomServer.unpublish(this);
        publishingStreamID = null;
        return true;
    }

    public boolean setPreviewView(Object view) {
        previewView = view;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        previewViewMode = mode;
        return true;
    }

    public boolean startPreview() {
        if (!inited) {
            return false;
        }
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    /**
     * Starts receiving streamID into view. The state comes through
     * IZegoLivePlayerCallback.onPlayStateUpdate: 0 once the stream is published in the room
     * (at once if it already is), ZegoRoomServer.STATE_STREAM_NOT_FOUND while it is not.
     */
    public boolean startPlayingStream(String streamID, Object view) {
        if (!inited || roomID == null || streamID == null || streamID.isEmpty()) {
            return false;
        }
        playViews.put(streamID, view);
        ZegoRoomServer.play(this, streamID);
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        playViewModes.remove(streamID);
        return playViews.remove(streamID) != null;
    }

    public boolean updatePlayView(String streamID, Object view) {
        if (!playViews.containsKey(streamID)) {
            return false;
        }
        playViews.put(streamID, view);
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        playViewModes.put(streamID, mode);
        return true;
    }

    /** Players of this engine's stream are told the camera state through onRemoteCameraStatusUpdate. */
    public boolean enableCamera(boolean enable) {
        cameraEnabled = enable;
        if (publishingStreamID != null) {
            ZegoRoomServer.deviceChanged(this);
        }
        return true;
    }

    /** Players of this engine's stream are told the mic state through onRemoteMicStatusUpdate. */
    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        if (publishingStreamID != null) {
            ZegoRoomServer.deviceChanged(this);
        }
        return true;
    }

    /** A muted stream stays published but carries silence (sound level 0). */
    public boolean muteAudioPublish(boolean mute) {
        audioPublishMuted = mute;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public boolean setFrontCam(boolean front) {
        frontCam = front;
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        previewMirror = enable;
        return true;
    }

    public boolean enableBeautifying(int feature) {
        beautifyFeature = feature;
        return true;
    }

    public boolean setPolishStep(float step) {
        polishStep = step;
        return true;
    }

    public boolean setPolishFactor(float factor) {
        polishFactor = factor;
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        whitenFactor = factor;
        return true;
    }

    public boolean setSharpenFactor(float factor) {
        sharpenFactor = factor;
        return true;
    }

    public boolean setFilter(int filter) {
        this.filter = filter;
        return true;
    }

    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
        return true;
    }

    // ---- deliveries from ZegoRoomServer (posted to the main thread) ----

    void deliverStreamUpdate(final int type, final ZegoStreamInfo info, final String room) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (roomCallback != null && room.equals(roomID)) {
                    roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{info}, room);
                }
            }
        });
    }

    void deliverPlayState(final int state, final String streamID, final boolean cameraOn, final boolean micOn) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!playViews.containsKey(streamID) || playerCallback == null) {
                    return;
                }
                playerCallback.onPlayStateUpdate(state, streamID);
                if (state == 0 && playerCallback instanceof IZegoLivePlayerCallback2) {
                    IZegoLivePlayerCallback2 callback2 = (IZegoLivePlayerCallback2) playerCallback;
                    callback2.onRecvRemoteAudioFirstFrame(streamID);
                    callback2.onRemoteMicStatusUpdate(streamID, micOn ? 0 : ZegoRoomServer.DEVICE_CLOSED, 0);
                    if (cameraOn) {
                        callback2.onRecvRemoteVideoFirstFrame(streamID);
                        callback2.onRenderRemoteVideoFirstFrame(streamID);
                    }
                    callback2.onRemoteCameraStatusUpdate(streamID, cameraOn ? 0 : ZegoRoomServer.DEVICE_CLOSED, 0);
                }
            }
        });
    }

    void deliverRemoteDevice(final String streamID, final boolean cameraOn, final boolean micOn) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playViews.containsKey(streamID) && playerCallback instanceof IZegoLivePlayerCallback2) {
                    IZegoLivePlayerCallback2 callback2 = (IZegoLivePlayerCallback2) playerCallback;
                    callback2.onRemoteCameraStatusUpdate(streamID, cameraOn ? 0 : ZegoRoomServer.DEVICE_CLOSED, 0);
                    callback2.onRemoteMicStatusUpdate(streamID, micOn ? 0 : ZegoRoomServer.DEVICE_CLOSED, 0);
                }
            }
        });
    }
}
