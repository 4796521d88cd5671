/*
 * Relays a feedback submission's lifecycle to the presenter's view: it shows loading on start when
 * asked, dismisses it on completion, and reports success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver extends BaseObserver {
    public final boolean showLoading;
    public final FeedbackPresenter presenter;

    public LoadingObserver(FeedbackPresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.showLoading = loading;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        // With showLoading false the request runs without an indicator, but completed still calls
        // dismissLoading.
        if (showLoading) {
            // 显示加载工具
            presenter.view.showLoading();
        }

    }

    @Override
    public void success() {
        presenter.view.onSubmitSuccess();
    }


}
