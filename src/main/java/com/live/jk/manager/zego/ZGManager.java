/*
 * Besides the engine, the class keeps the values last given to it: appId, the parsed appSign
 * bytes, the room token and whether initSDK succeeded. initSDK turns the sign text into bytes with
 * parseSign and passes the bytes on, a null result included. setToken hands the token to the
 * engine for later logins. loginRoom and initSDK both set the engine's user from UserManager right
 * before acting, so a change of signed-in user takes effect at the next call.
 */
package com.live.jk.manager.zego;

import com.live.jk.manager.user.UserManager;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

/**
 * Owns the one Zego engine of the app. The engine is created at once, so getZegoLiveRoom() is
 * never null, but it can log into rooms only after initSDK has been fed the app id and sign from
 * the ze_go/config response (MainPresenter's config observer). Room login always uses the signed-in
 * user from UserManager, so the user's id is the userID other members see on the user's streams.
 */
public class ZGManager {

    public static volatile ZGManager instance;

    public ZegoLiveRoom zegoLiveRoom = new ZegoLiveRoom();

    public long appId;

    public byte[] appSign;

    public String token;

    /**
     * Holds the result of the last initSDK call and stays false until a call returns true.
     */
    public boolean isInitSDK;

    public static ZGManager getInstance() {
        if (null == instance) {
            synchronized (ZGManager.class) {
                if (null == instance) {
                    instance = new ZGManager();
                }
            }
        }
        return instance;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return zegoLiveRoom;
    }

    /**
     * appSign is the key text from the config: either a list of bytes such as "0x01,0x02,..." or
     * one hex string. A sign that is not 32 bytes leaves the engine uninitialised. The signed-in
     * user is set on the engine here too, because some screens log into rooms on the engine
     * directly instead of through loginRoom.
     */
    public boolean initSDK(long appId, String appSign) {
        this.appId = appId;
        // parseSign gives null for null or unreadable text, and that null goes to the engine
        // unchanged.
        this.appSign = parseSign(appSign);
        UserManager userManager = UserManager.getInstance();
        zegoLiveRoom.setUser(userManager.getUserId(), userManager.getNickName());
        isInitSDK = zegoLiveRoom.initSDK(appId, this.appSign);
        return isInitSDK;
    }

    /**
     * The ze_go/access_token token, sent with every later room login.
     */
    public void setToken(String token) {
        this.token = token;
        zegoLiveRoom.setCustomToken(token);
    }

    /**
     * role 1 is the room owner, 2 an audience member. Returns false when the engine is not
     * initialised or the user is not signed in; the callback then never fires.
     */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        UserManager userManager = UserManager.getInstance();
        // The user is set again on every login, so whoever is signed in at this moment is the one
        // who joins the room.
        zegoLiveRoom.setUser(userManager.getUserId(), userManager.getNickName());
        return zegoLiveRoom.loginRoom(roomId, role, callback);
    }

    /**
     * Leaving also stops the user's publishing and playing in the room.
     */
    public boolean loginOutRoom() {
        return zegoLiveRoom.logoutRoom();
    }

    /**
     * "0x1a, 0x2b" and "0x1a2b" both give {0x1a, 0x2b}. Each comma part is read as hex and cut to
     * its low 8 bits, so "1ff" becomes 0xff. split drops trailing commas. An empty middle part or
     * a bad digit gives null, odd-length hex gives null, and blank text gives an empty array.
     */
    private static byte[] parseSign(String sign) {
        if (sign == null) {
            return null;
        }
        String text = sign.trim();
        try {
            if (text.contains(",")) {
                String[] parts = text.split(",");
                byte[] bytes = new byte[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i].trim();
                    if (part.startsWith("0x") || part.startsWith("0X")) {
                        part = part.substring(2);
                    }
                    bytes[i] = (byte) Integer.parseInt(part, 16);
                }
                return bytes;
            }
            if (text.startsWith("0x") || text.startsWith("0X")) {
                text = text.substring(2);
            }
            if (text.length() % 2 != 0) {
                return null;
            }
            byte[] bytes = new byte[text.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
            }
            return bytes;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
