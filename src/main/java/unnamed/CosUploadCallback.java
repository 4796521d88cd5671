/*
 * Connects an image upload to UploadPicturePresenter. The loading indicator shows on start and is
 * dismissed on error, and a successful upload passes the stored image list and the returned path
 * to uploadImages. completed does nothing.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

import java.util.List;

public class CosUploadCallback implements UploadCallback {
    public final UploadPicturePresenter presenter;
    public final List imageList;


    public CosUploadCallback(UploadPicturePresenter presenter, List imageList) {
        this.presenter = presenter;
        this.imageList = imageList;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
    }

    @Override
    public void uploadSuccess(String path) {
        presenter.uploadImages(imageList, path);
    }

    @Override
    public void error() {
        presenter.view.dismissLoading();
    }
}
