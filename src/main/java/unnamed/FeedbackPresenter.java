/*
 * Checks the feedback text, then either sends the feedback request directly or first uploads the
 * picked pictures through CosManager and sends from uploadSuccess. Both paths end in
 * ApiFactory.feedback with a LoadingObserver; the flag given to it is true on the direct path and
 * false after an upload, where CosManager's start already showed the loading.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the feedback screen: sends the text, the contact and the addresses of the attached
 * pictures, which are stored first.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {

    public FeedbackPresenter(FeedbackActivity view) {
        super(view);
    }

    /**
     * The text is required. Without pictures the feedback is sent at once; with pictures they are
     * uploaded first and their addresses, joined with "|", go along. The loading shown for the
     * upload stays until the feedback request ends.
     */
    public void commitFeedback(String content, String contact, List<LocalMedia> images) {
        if (TextUtils.isEmpty(content)) {
            // An empty or null text stops here with a toast asking for the content, and nothing is
            // sent.
            ToastUtil.show("请输入反馈内容");
            return;
        }
        // A null list is treated the same as an empty one.
        if (images == null || images.isEmpty()) {
            ApiFactory.getInstance().feedback(content, contact, "", new LoadingObserver(this, true));
            return;
        }
        // CosManager empties the list it works through; the grid keeps showing its own.
        CosManager.getInstance().upload(new ArrayList<>(images), new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void error() {
                // An upload failure only hides the loading; no feedback request is made.
                view.dismissLoading();
            }

            @Override
            public void completed() {
                // The feedback request's LoadingObserver ends the loading after a successful upload.
            }

            @Override
            public void uploadSuccess(String accessUrl) {
                // Called when the upload succeeds; the feedback goes out with accessUrl as its
                // picture field, on the presenter itself rather than the anonymous callback.
                ApiFactory.getInstance().feedback(content, contact, accessUrl, new LoadingObserver(FeedbackPresenter.this, false));
            }
        });
    }
}
