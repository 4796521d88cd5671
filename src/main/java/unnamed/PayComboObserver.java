/*
 * Loads the pay combo list for the pay screen: shows loading when the request starts, passes the
 * returned list to the pay activity, and dismisses loading when the request completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.response.PayComboResponse;

import java.util.List;

public class PayComboObserver extends BaseListObserver<PayComboResponse> {

    public final PayPresenter presenter;

    public PayComboObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<PayComboResponse> data) {
        ((PayActivity) presenter.view).showComboList(data);
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
