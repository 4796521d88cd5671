/*
 * Request observer for a height edit made from EditPresenter. The loading indicator covers the
 * request through start and completed, and success hands the kept height text to showHeight.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Shows the saved height, as its display text (for example "170cm").
 */
public class EditSignatureObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String height;

    public EditSignatureObserver(EditPresenter presenter, String height) {
        this.presenter = presenter;
        this.height = height;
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
        // The text given at construction is shown as is; nothing from the response is read.
        presenter.view.showHeight(height);
    }
}
