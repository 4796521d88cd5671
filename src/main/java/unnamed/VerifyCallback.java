/*
 * Observer for the phone binding request. Loading covers the request from start to completion.
 * Only on success does it show a toast and pass the phone number captured at construction to the
 * view's onPhoneBound.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to the code check of the phone binding screen: a correct code binds the number, which is
 * handed back to the screen.
 */
public class VerifyCallback extends BaseObserver {
    public final VerifyCodePresenter presenter;
    public final String phone;

    public VerifyCallback(VerifyCodePresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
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
        ToastUtil.show("绑定成功");
        presenter.view.onPhoneBound(phone);
    }
}
