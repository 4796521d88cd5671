/*
 * Countdown that drives the presenter view's verification-code button. On each tick the button is
 * disabled and shows the seconds remaining; on finish it is re-enabled with the request prompt.
 */
package unnamed;

import android.os.CountDownTimer;

public class VerifyCodeTimer2 extends CountDownTimer {
  public final VerifyCodePresenter owner;

  public VerifyCodeTimer2(VerifyCodePresenter owner, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.owner = owner;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59,900 ms becomes 59; ticks under one second are skipped, so
    // the label never reads 0.
    millisUntilFinished = millisUntilFinished / 1000;
    if(millisUntilFinished!= 0){
      owner.view.updateCodeButton(false, millisUntilFinished + "秒后获取");
    }
  }

  @Override
  public void onFinish() {
    owner.view.updateCodeButton(true, "获取验证码");
  }
}
