// Stand-in for the ZEGO media/room servers behind the LiveRoom SDK, which cannot be reached here:
// an in-process registry of rooms (per app id), their members and the streams published in them.
// ZegoLiveRoom engines log in, publish and play through it; it tells the other members of a room
// when a stream is added or removed, and players when a stream they wait for appears or its
// publisher turns the camera or mic on or off. The sound levels it reports come from each engine's
// capture level, which is 0 (silence) because there is no microphone here, unless a test feeds one
// with setCaptureSoundLevel.
package com.zego.zegoliveroom;

import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoliveroom.constants.ZegoConstants;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZegoRoomServer {

    /** Publish state: another engine already publishes this stream id (stand-in code). */
    public static final int STATE_STREAM_ID_TAKEN = 10001001;
    /** Play state: no stream with this id is published yet (stand-in code). */
    public static final int STATE_STREAM_NOT_FOUND = 10001002;
    /** Remote device status other than 0 (on). */
    public static final int DEVICE_CLOSED = 1;

    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Stream> streams = new HashMap<>();
    private static final Set<ZegoLiveRoom> engines = new LinkedHashSet<>();
    private static final Map<ZegoLiveRoom, Float> captureLevels = new HashMap<>();
    private static ZegoLiveRoom localEngine;

    private ZegoRoomServer() {
    }

    private static final class Room {
        final Set<ZegoLiveRoom> members = new LinkedHashSet<>();
        final Map<String, Stream> streams = new LinkedHashMap<>();
    }

    private static final class Stream {
        final String streamID;
        final String roomID;
        final ZegoLiveRoom publisher;

        Stream(String streamID, String roomID, ZegoLiveRoom publisher) {
            this.streamID = streamID;
            this.roomID = roomID;
            this.publisher = publisher;
        }

        ZegoStreamInfo info() {
            // Only streamID and userID are filled; the SDK's class also carries userName and
            // extraInfo.
            ZegoStreamInfo info = new ZegoStreamInfo();
            info.streamID = streamID;
            info.userID = publisher.userID;
            return info;
        }
    }

    private static String key(ZegoLiveRoom engine, String id) {
        return engine.appID + "/" + id;
    }

    static synchronized void engineInited(ZegoLiveRoom engine) {
        engines.add(engine);
        if (localEngine == null) {
            localEngine = engine;
        }
    }

    static synchronized List<ZegoStreamInfo> login(ZegoLiveRoom engine) {
        Room room = rooms.get(key(engine, engine.roomID));
        if (room == null) {
            room = new Room();
            rooms.put(key(engine, engine.roomID), room);
        }
        room.members.add(engine);
        List<ZegoStreamInfo> list = new ArrayList<>();
        for (Stream stream : room.streams.values()) {
            if (stream.publisher != engine) {
                list.add(stream.info());
            }
        }
        return list;
    }

    static synchronized void logout(ZegoLiveRoom engine) {
        Room room = rooms.get(key(engine, engine.roomID));
        if (room == null) {
            return;
        }
        room.members.remove(engine);
        if (room.members.isEmpty() && room.streams.isEmpty()) {
            rooms.remove(key(engine, engine.roomID));
        }
    }

    static synchronized int canPublish(ZegoLiveRoom engine, String streamID) {
        Stream stream = streams.get(key(engine, streamID));
        return stream == null || stream.publisher == engine ? 0 : STATE_STREAM_ID_TAKEN;
    }

    static synchronized void publish(ZegoLiveRoom engine, String streamID) {
        Room room = rooms.get(key(engine, engine.roomID));
        Stream stream = new Stream(streamID, engine.roomID, engine);
        streams.put(key(engine, streamID), stream);
        room.streams.put(streamID, stream);
        ZegoStreamInfo info = stream.info();
        for (ZegoLiveRoom member : room.members) {
            if (member != engine) {
                member.deliverStreamUpdate(ZegoConstants.StreamUpdateType.Added, info, engine.roomID);
            }
        }
        for (ZegoLiveRoom player : engines) {
            if (player != engine && player.appID == engine.appID && player.playViews.containsKey(streamID)) {
                player.deliverPlayState(0, streamID, engine.cameraEnabled, engine.micEnabled);
            }
        }
    }

    static synchronized void unpublish(ZegoLiveRoom engine) {
        Stream stream = streams.remove(key(engine, engine.publishingStreamID));
        if (stream == null) {
            return;
        }
        Room room = rooms.get(key(engine, stream.roomID));
        if (room == null) {
            return;
        }
        room.streams.remove(stream.streamID);
        ZegoStreamInfo info = stream.info();
        for (ZegoLiveRoom member : room.members) {
            if (member != engine) {
                member.deliverStreamUpdate(ZegoConstants.StreamUpdateType.Deleted, info, stream.roomID);
            }
        }
    }

    static synchronized void play(ZegoLiveRoom engine, String streamID) {
        Stream stream = streams.get(key(engine, streamID));
        if (stream == null) {
            engine.deliverPlayState(STATE_STREAM_NOT_FOUND, streamID, false, false);
        } else {
            engine.deliverPlayState(0, streamID, stream.publisher.cameraEnabled, stream.publisher.micEnabled);
        }
    }

    static synchronized void deviceChanged(ZegoLiveRoom engine) {
        for (ZegoLiveRoom player : engines) {
            if (player != engine && player.appID == engine.appID && player.playViews.containsKey(engine.publishingStreamID)) {
                player.deliverRemoteDevice(engine.publishingStreamID, engine.cameraEnabled, engine.micEnabled);
            }
        }
    }

    // ---- sound levels, read by ZegoSoundLevelMonitor ----

    /** Feeds the level an engine's microphone picks up (the stand-in device input). */
    public static synchronized void setCaptureSoundLevel(ZegoLiveRoom engine, float level) {
        captureLevels.put(engine, level);
    }

    /** The engine the SDK's process-wide helpers (such as the sound-level monitor) work on. */
    public static synchronized ZegoLiveRoom localEngine() {
        return localEngine;
    }

    public static synchronized boolean isInRoom(ZegoLiveRoom engine) {
        return engine != null && engine.roomID != null;
    }

    private static float publishedLevel(ZegoLiveRoom publisher) {
        if (!publisher.micEnabled || publisher.audioPublishMuted) {
            return 0.0f;
        }
        Float level = captureLevels.get(publisher);
        return level == null ? 0.0f : level;
    }

    /** Level of the stream the engine publishes, or null when it publishes none. */
    public static synchronized ZegoSoundLevelInfo captureSoundLevel(ZegoLiveRoom engine) {
        if (engine.publishingStreamID == null) {
            return null;
        }
        ZegoSoundLevelInfo info = new ZegoSoundLevelInfo();
        info.streamID = engine.publishingStreamID;
        info.soundLevel = publishedLevel(engine);
        return info;
    }

    /** Levels of the published streams the engine plays. */
    public static synchronized ZegoSoundLevelInfo[] playSoundLevels(ZegoLiveRoom engine) {
        List<ZegoSoundLevelInfo> list = new ArrayList<>();
        for (String streamID : engine.playViews.keySet()) {
            Stream stream = streams.get(key(engine, streamID));
            if (stream != null) {
                ZegoSoundLevelInfo info = new ZegoSoundLevelInfo();
                info.streamID = streamID;
                info.soundLevel = publishedLevel(stream.publisher);
                list.add(info);
            }
        }
        return list.toArray(new ZegoSoundLevelInfo[0]);
    }
}
