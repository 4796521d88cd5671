/*
 * Relays upload events to UploadVideoPresenter: start shows loading, success hands the returned
 * string and the captured list to onUploadSuccess, and error hides loading.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

import java.util.List;

public class ImageUploadCallback2 implements UploadCallback {
    public final List items;
    public final UploadVideoPresenter presenter;

    public ImageUploadCallback2(UploadVideoPresenter uploadVideoPresenter, List list) {
        presenter = uploadVideoPresenter;
        items = list;
    }

    @Override
    public void uploadSuccess(String str) {
        presenter.onUploadSuccess(items, str);
    }

    @Override
    public void error() {
        presenter.view.dismissLoading();

    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    /**
     * This does nothing, so in this callback only error dismisses the loading indicator.
     */
    @Override
    public void completed() {

    }

}
