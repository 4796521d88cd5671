/*
 * When a network call succeeds, asks the MessagePresenter's view to refresh its data.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class PresenterObserver extends BaseObserver {
    public final MessagePresenter presenter;

    public PresenterObserver(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        this.presenter.view.refreshData();
    }
}
