/*
 * Countdown timer that sends a heartbeat for roomId on every tick. CountDownTimer fires the first
 * tick at start, and once the countdown finishes no more heartbeats are sent.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.net.ApiFactory;

/**
 * 心跳定时器
 */
public final class HeartbeatTimer extends CountDownTimer {
    public final String roomId;

    public HeartbeatTimer(long millisInFuture, long countDownInterval, String roomId) {
        super(millisInFuture, countDownInterval);
        this.roomId = roomId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //心跳
        ApiFactory.getInstance().heartBeat(roomId, new HeartbeatObserver(this));
    }

    @Override
    public void onFinish() {

    }
}
