/*
 * Upload callback for the edit presenter: it shows loading at start, hides it on error, and passes
 * the uploaded URL to presenter.editNickname.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

public class UploadHandler implements UploadCallback {
    public final EditPresenter presenter;

    public UploadHandler(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        (presenter.view).showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.editNickname(url);
    }

    @Override
    public void error() {
        (presenter.view).dismissLoading();
    }

    @Override
    public void completed() {
    }
}
