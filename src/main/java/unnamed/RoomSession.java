/*
 * Holds static fields that screens read and write without locking. reset() and release() both go
 * through clear(), so every exit path cancels the heartbeat before the ids change.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * Process-wide state of the room the user is in: its id ("0" = in no room), a state flag, and the
 * heartbeat timer that keeps a call room alive on the server.
 */
public class RoomSession {

    /**
     * Starts as "0", the same value reset() restores, so a fresh process counts as being in no
     * room.
     */
    public static String roomId = "0";
    public static String state = "0";
    /**
     * Heartbeat of the current one-to-one call (HeartbeatTimer, started by ImManager on
     * "receive_camera"); cancelled when the call ends or the session is cleared.
     */
    public static CountDownTimer countDownTimer;

    /**
     * No check is made here, so null or "0" is stored exactly as given.
     */
    public static void setRoomId(String id) {
        roomId = id;
    }

    public static void setState(String value) {
        state = value;
    }

    /**
     * Stops the heartbeat; the ids are left for the caller to set.
     */
    public static void clear() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The field is nulled after cancel, so a second clear() does nothing and the stopped
            // timer is no longer referenced.
            countDownTimer = null;
        }
    }

    /**
     * Back to "in no room": heartbeat stopped, id and state "0". Runs before a room is joined and
     * when the login expires.
     */
    public static void reset() {
        clear();
        roomId = "0";
        state = "0";
    }

    /**
     * Drops the whole session when the user logs out.
     */
    public static void release() {
        reset();
    }
}
