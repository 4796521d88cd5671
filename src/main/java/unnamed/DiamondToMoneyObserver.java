/*
 * Drives the diamond-to-money view through one request: loading shows on start and hides on
 * completion, and a successful response is cast to DiamondToMoneyResponse and passed to showInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.DiamondToMoneyResponse;

public class DiamondToMoneyObserver extends BaseEntityObserver {

    public final CallbackResult presenter;

    public DiamondToMoneyObserver(CallbackResult presenter) {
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
    public void success(Object response) {
        DiamondToMoneyResponse diamondToMoneyResponse = (DiamondToMoneyResponse) response;
        presenter.view.showInfo(diamondToMoneyResponse);
    }
}
