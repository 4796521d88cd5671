/*
 * Presenter behind the photo certification screen. It hands a snapshot of the chosen photos to
 * CosManager together with an UploadObserver that is given this presenter, and that observer
 * receives the outcome.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the photo step of the anchor certification: stores the chosen photos, and
 * UploadObserver hands their addresses back to the form.
 */
public class PhotoCertPresenter extends BasePresenter<PhotoCertActivity> {

    public PhotoCertPresenter(PhotoCertActivity view) {
        super(view);
    }

    /**
     * Uploads a copy of the list, because CosManager empties the list it works through and the
     * grid still shows this one. An empty list only gets CosManager's toast.
     */
    public void submitPhotos(List<LocalMedia> photos) {
        // A null photos list throws in the ArrayList copy, before CosManager is reached.
        CosManager.getInstance().upload(new ArrayList<>(photos), new UploadObserver(this));
    }
}
