/*
 * Starts the storage upload of the picked photos and, as a separate step, registers a stored
 * address with the server. Each step hands this presenter and the picked list to its own callback
 * object, and that object carries the flow on to the next step or to the view.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo upload of the real-name screen: a picked photo is stored (ImageUploadCallback), its
 * address registered with the server (UploadVideoObserver), and then shown in the slot being
 * filled.
 */
public class ImageUploadPresenter extends BasePresenter<NameAuthActivity> {

    public ImageUploadPresenter(NameAuthActivity view) {
        super(view);
    }

    /**
     * Uploads a copy of the picked list, because CosManager empties the list it works through.
     */
    public void uploadImages(List<LocalMedia> images) {
        // The callback gets the caller's list, not the copy, so it still holds every pick when the
        // upload reports back.
        CosManager.getInstance().upload(new ArrayList<>(images), new ImageUploadCallback(this, images));
    }

    /**
     * Registers the stored photo as a picture (type "2", as the photo wall does; "1" is a video).
     */
    public void saveUploadedUrl(List images, String url) {
        // The list and the url are passed untouched to the observer, so both are at hand again
        // when the server answers.
        ApiFactory.getInstance().uploadVideoImg(url, "2", new UploadVideoObserver(this, images, url));
    }
}
