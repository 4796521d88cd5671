/*
 * Observer for the report request: shows loading while it runs, hides it when the call completes,
 * and tells the view on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Report of the chat partner sent from the chat screen.
 */
public class SessionReportObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public SessionReportObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.hideLoading();
    }

    @Override
    public void success() {
        // Nothing is shown on success here; the view decides how to confirm the report.
        presenter.view.reportSuccess();
    }
}
