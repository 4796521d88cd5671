/*
 * Observer for the SMS code request. It shows the presenter's loading state while the call runs
 * and, on success, tells the user and starts the presenter's countdown.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to the SMS code request of the phone binding screen: once the code is sent the get-code
 * button counts down before it can be used again.
 */
public class SendSmsCallback extends BaseObserver {
    public final VerifyCodePresenter presenter;

    public SendSmsCallback(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success() {
        ToastUtil.show("验证码已发送");
        // The countdown is reached only from success, so a failed request starts no countdown.
        presenter.startCountdown();
    }
}
