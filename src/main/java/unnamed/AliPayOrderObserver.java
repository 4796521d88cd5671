/*
 * Request observer for an Alipay order: it shows the presenter's loading indicator on start, hides
 * it on completion, and passes the order response to the view for Alipay payment.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.AliPayOrderResponse;

public class AliPayOrderObserver extends BaseEntityObserver {

    public final PayPresenter presenter;

    public AliPayOrderObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        // 打开加载动画
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        // 关闭加载动画
        presenter.view.dismissLoading();
    }

    @Override
    public void success(Object o) {
        // The cast assumes the payload is an AliPayOrderResponse; any other type throws
        // ClassCastException here.
        AliPayOrderResponse response = (AliPayOrderResponse) o;
        // 将订单交给页面处理
        presenter.view.payWithAlipay(response);
    }
}
