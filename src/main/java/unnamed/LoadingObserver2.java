/*
 * Ties one request's lifecycle to the single-room view: loading is shown on start, dismissed on
 * completion, and onRequestSuccess is called on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver2 extends BaseObserver {
    public final SingleRoomPresenter presenter;

    public LoadingObserver2(SingleRoomPresenter singleRoomPresenter) {
        this.presenter = singleRoomPresenter;
    }

    @Override
    public void start() {
        this.presenter.view.showLoading();
    }

    @Override
    public void completed() {
        this.presenter.view.dismissLoading();
    }

    @Override
    public void success() {
        this.presenter.view.onRequestSuccess();
    }
}
