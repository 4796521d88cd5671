/*
 * Finishes a video upload request: completion hides the loading view, and success passes the
 * stored image list, the server's UploadVideoImgResponse and the local file path to
 * UploadVideoActivity.addMedia.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.net.response.UploadVideoImgResponse;

import java.util.List;

//上传视频成功回调
public class UploadVideoObserver2 extends BaseEntityObserver {
    public final UploadVideoPresenter presenter;
    public final List images;
    public final String localUrl;

    public UploadVideoObserver2(UploadVideoPresenter uploadVideoPresenter, List images, String url) {
        this.presenter = uploadVideoPresenter;
        this.images = images;
        this.localUrl = url;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(Object response) {
        UploadVideoImgResponse uploadVideoImgResponse = (UploadVideoImgResponse) response;
        // The presenter's view must be an UploadVideoActivity, or this cast throws
        // ClassCastException.
        UploadVideoActivity         activity = (UploadVideoActivity) presenter.view;
        activity.addMedia(images, uploadVideoImgResponse, localUrl);

    }
}
