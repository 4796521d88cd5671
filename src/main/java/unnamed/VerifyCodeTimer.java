/*
 * Counts down the wait before a new verification code may be requested. Each tick writes the
 * remaining seconds to the activity's get-code view, and the request label is restored when the
 * count ends.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.phone_rebind.ReBindPhoneActivity;

public class VerifyCodeTimer extends CountDownTimer {
    public final VerifyCodeHost host;

    public VerifyCodeTimer(VerifyCodeHost codeHost, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = codeHost;
    }

    @Override
    public void onTick(long value) {
        long second = value / 1000;
        // Seconds are truncated, so a tick with 800 ms left gives 0 and is skipped. The view keeps
        // the previous count until onFinish.
        if (second != 0) {
            ReBindPhoneActivity.getVerifyGetCodeView(host.activity).setText(second + "秒后获取");
        }
    }

    @Override
    public void onFinish() {
        ReBindPhoneActivity.getVerifyGetCodeView(host.activity).setText("获取验证码");
    }
}
