/*
 * Relays upload events to an ImageUploadPresenter: the loading view shows at start and hides on
 * error, and each uploaded URL goes to saveUploadedUrl together with the file list given at
 * construction. completed takes no action.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

import java.util.List;

public class ImageUploadCallback implements UploadCallback {
    public final List files;
    public final ImageUploadPresenter presenter;

    public ImageUploadCallback(ImageUploadPresenter imageUploadPresenter, List originalList) {

        presenter = imageUploadPresenter;
        files = originalList;

    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.saveUploadedUrl(files, url);
    }

    @Override
    public void error() {
        presenter.view.dismissLoading();
    }

    @Override
    public void completed() {
    }

}
