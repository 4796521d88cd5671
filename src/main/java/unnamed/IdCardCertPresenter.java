/*
 * Checks that all three ID card photos are picked, then uploads them as one batch through
 * CosManager. The screen follows the upload's progress: loading while it runs, hidden when it
 * finishes, and the resulting address string passed to setSavedPath.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the ID card step of the anchor certification: stores the three ID card photos and
 * hands their addresses back to the form.
 */
public class IdCardCertPresenter extends BasePresenter<IdCardCertActivity> {

    public IdCardCertPresenter(IdCardCertActivity view) {
        super(view);
    }

    /**
     * All three photos are needed; the first one missing is named in a toast. They are uploaded
     * in the order front, back, in hand, and the screen gets their addresses joined with "|" in
     * that order.
     */
    public void saveIdCard(LocalMedia front, LocalMedia back, LocalMedia inHand) {
        // The checks run in a fixed order, so with two photos missing the toast names the front
        // first and nothing is uploaded.
        if (front == null) {
            ToastUtil.show("请选择身份证正面照片");
            return;
        }
        if (back == null) {
            ToastUtil.show("请选择身份证反面照片");
            return;
        }
        if (inHand == null) {
            ToastUtil.show("请选择手持身份证照片");
            return;
        }
        List<LocalMedia> photos = new ArrayList<>();
        photos.add(front);
        photos.add(back);
        photos.add(inHand);
        // The callback is the only link back to the screen; this method returns before the upload
        // ends.
        CosManager.getInstance().upload(photos, new UploadCallback() {
            @Override
            public void start() {
                // Loading starts when CosManager reports that the upload has begun, not when this
                // method is called.
                view.showLoading();
            }

            /**
             * CosManager has already shown the failure toast; the screen stays open to retry.
             */
            @Override
            public void error() {
            }

            @Override
            public void completed() {
                // Hides the loading shown in start.
                view.dismissLoading();
            }

            @Override
            public void uploadSuccess(String accessUrl) {
                // The screen gets the string exactly as CosManager passes it.
                view.setSavedPath(accessUrl);
            }
        });
    }
}
