/*
 * Observer for an image upload started by ImageUploadPresenter. It hides the loading indicator on
 * completion and, on success, hands the response, the image list and the key to the name
 * authentication screen.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.response.UploadVideoImgResponse;

import java.util.List;

public class UploadVideoObserver extends BaseEntityObserver {

    public final ImageUploadPresenter presenter;
    public final List images;
    public final String key;

    public UploadVideoObserver(ImageUploadPresenter presenter, List images, String key) {
        this.presenter = presenter;
        this.images = images;
        this.key = key;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(Object t) {
        // The response must be an UploadVideoImgResponse and the presenter's view a
        // NameAuthActivity; otherwise these casts throw ClassCastException.
        UploadVideoImgResponse response = (UploadVideoImgResponse) t;
        ((NameAuthActivity)presenter.view).showUploadedImage(images, response, key);
    }
}
