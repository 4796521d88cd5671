/*
 * Network observer for creating a WeChat Pay order. Each callback reaches the screen through
 * presenter.view: loading is shown in start and removed in completed, and success hands the parsed
 * order on.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WXPayOrderResponse;

/**
 * Passes a created WeChat Pay order to the recharge screen, with loading shown meanwhile.
 */
public class WechatPayOrderObserver extends BaseEntityObserver<WXPayOrderResponse> {
    public final PayPresenter presenter;

    public WechatPayOrderObserver(PayPresenter presenter) {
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
    public void success(WXPayOrderResponse response) {
        // Only success starts the payment. No error method is overridden here, so failures fall to
        // whatever BaseEntityObserver does.
        presenter.view.payWithWechat(response);
    }
}
