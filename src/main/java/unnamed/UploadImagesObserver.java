/*
 * Receives the server's answer to registering an uploaded photo url. It passes that answer to the
 * photo-wall view through the presenter, together with the picked images and the url.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UploadVideoImgResponse;

import java.util.List;

/**
 * Adds a photo to the wall once the server has registered its uploaded url.
 */
public class UploadImagesObserver extends BaseEntityObserver<UploadVideoImgResponse> {
    public final UploadPicturePresenter presenter;
    /**
     * The list has no type parameter and is passed on untouched. The view's addMedia receives it
     * with the response and the url.
     */
    public final List images;
    public final String url;

    public UploadImagesObserver(UploadPicturePresenter presenter, List images, String url) {
        this.presenter = presenter;
        this.images = images;
        this.url = url;
    }

    @Override
    public void completed() {
        // The loading shown when the upload started ends here, whatever the result.
        presenter.view.dismissLoading();
    }

    @Override
    public void success(UploadVideoImgResponse response) {
        presenter.view.addMedia(images, response, url);
    }
}
