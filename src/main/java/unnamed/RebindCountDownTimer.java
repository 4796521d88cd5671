/*
 * Drives the new-phone get-code label of ReBindPhoneActivity while another SMS code may not yet be
 * requested. Each tick rewrites the label with the seconds left, and onFinish restores the prompt.
 * The label is reached through the observer's activity field, so that field must be set for as
 * long as the timer runs.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Countdown on the new phone's get-code text after its SMS code was sent; the text shows whole
 * seconds left and turns back into "获取验证码" at the end.
 */
public class RebindCountDownTimer extends CountDownTimer {
    /**
     * Held only for its activity, which stays reachable through this field until the timer is
     * cancelled or finishes.
     */
    public final RebindPhoneObserver observer;

    /**
     * Durations are in milliseconds, as CountDownTimer expects.
     */
    public RebindCountDownTimer(RebindPhoneObserver observer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.observer = observer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division: 4999 ms shows 4 seconds; a zero count leaves the label to onFinish.
        long second = millisUntilFinished / 1000;
        if (second != 0) {
            // Example: with 60000 ms and a 1000 ms interval, the first tick reports a little under
            // 60000 ms and shows 59.
            ReBindPhoneActivity.getNewGetCodeView(observer.activity).setText(second + "秒后获取");
        }
    }

    @Override
    public void onFinish() {
        ReBindPhoneActivity.getNewGetCodeView(observer.activity).setText("获取验证码");
    }
}
