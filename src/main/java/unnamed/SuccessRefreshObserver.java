/*
 * Refreshes the switch image on the mine screen's view after the request it observes succeeds.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SuccessRefreshObserver extends BaseObserver {
    public final MinePresenter presenter;

    public SuccessRefreshObserver(MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void success() {
        this.presenter.view.refreshSwitchImage();
    }
}
