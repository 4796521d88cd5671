/*
 * Request observer for a photo deletion: it shows the presenter's loading indicator during the
 * request and then removes the row.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Takes a photo off the wall once the server has deleted it.
 */
public class DeleteImageObserver extends BaseObserver {
    public final UploadPicturePresenter presenter;
    public final int position;

    public DeleteImageObserver(UploadPicturePresenter presenter, int position) {
        this.presenter = presenter;
        // The index is fixed when the request is made; removeItem gets that same index even if the
        // wall changed meanwhile.
        this.position = position;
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
        presenter.view.removeItem(position);
    }
}
