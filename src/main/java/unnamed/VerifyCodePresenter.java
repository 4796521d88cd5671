/*
 * Checks a phone number, and for verification also a code, before calling the rebinding API. Each
 * failed check shows a toast and stops, tested in the order empty number, malformed number, empty
 * code.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.net.ApiFactory;

public class VerifyCodePresenter
    extends BasePresenter<BindingPhoneActivity>
    implements PhoneBindingContract {
  public VerifyCodePresenter(BindingPhoneActivity phoneBindingView) {
    super(phoneBindingView);
  }

  @Override
  public void sendSmsCode(String phoneNumber) {
    if (TextUtils.isEmpty(phoneNumber)) {
      // The toasts ask for a phone number, say the number is incorrect, and ask for the
      // verification code.
      ToastUtil.show("请输入手机号码");
    } else if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
      ToastUtil.show("手机号码不正确");
    } else {
      // The phone number comes before the "bind" purpose here, while rebindVerify takes the
      // purpose first.
      ApiFactory.getInstance().reBindPhoneSms(phoneNumber, "bind", new SendSmsCallback(this));
    }
  }

  @Override
  public void startCountdown() {
    // Counts down 60 seconds in 1-second ticks; each call starts a new, independent timer.
    VerifyCodeTimer2 verifyCodeTimer = new VerifyCodeTimer2(this, 60000L, 1000L);
    verifyCodeTimer.start();
  }

  public void verifyBindCode(String phoneNumber, String code) {
    if (TextUtils.isEmpty(phoneNumber)) {
      ToastUtil.show("请输入手机号码");
    } else if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
      ToastUtil.show("手机号码不正确");
    } else if (TextUtils.isEmpty(code)) {
      ToastUtil.show("请输入验证码");
    } else {
      ApiFactory.getInstance().rebindVerify("bind", phoneNumber, code,
          new VerifyCallback(this, phoneNumber));
    }
  }
}
