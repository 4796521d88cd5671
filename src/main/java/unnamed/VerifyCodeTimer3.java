/*
 * Drives the login countdown text on the presenter's view and restores the 获取验证码 label with true
 * when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

public class VerifyCodeTimer3 extends CountDownTimer {
  public final LoginPresenter presenter;

  public VerifyCodeTimer3(LoginPresenter presenter, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.presenter = presenter;
  }

  @Override
  public void onFinish() {
    presenter.view.updateCountDown(true, "获取验证码");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole seconds are truncated, so a tick with 59400 ms left shows 59, and a tick under 1000 ms
    // sends nothing.
    if (millisUntilFinished / 1000L != 0L) {
      presenter.view.updateCountDown(false, millisUntilFinished / 1000L + "秒后获取");
    }
  }
}
