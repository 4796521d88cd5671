/*
 * CountDownTimer that reports its progress to the presenter's view. Each tick disables the verify
 * button and shows the seconds left, and onFinish enables the button again with its original
 * label.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * Countdown of the withdraw screen's verification code button; the text shows whole seconds
 * left.
 */
public class WithdrawCodeTimer extends CountDownTimer {
    public final DiamondWithdrawPresenter owner;

    public WithdrawCodeTimer(DiamondWithdrawPresenter owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 59,999 ms left shows as 59, and 999 ms shows as 0.
        long second = millisUntilFinished / 1000;
        // The last tick below one second reads 0 and is skipped; onFinish restores the button.
        if (second != 0) {
            // Passing false keeps the button disabled while counting; the label is the seconds
            // followed by the fixed suffix.
            owner.view.updateVerifyButton(false, second + "秒后获取");
        }
    }

    @Override
    public void onFinish() {
        owner.view.updateVerifyButton(true, "获取验证码");
    }
}
