/*
 * Maps a request's lifecycle onto the UploadPicturePresenter view: loading shows at start and
 * hides on completion, and success reports onUploadSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver3 extends BaseObserver {
    public final UploadPicturePresenter presenter;

    public LoadingObserver3(UploadPicturePresenter uploadPicturePresenter) {
        presenter = uploadPicturePresenter;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.onUploadSuccess();
    }

}
