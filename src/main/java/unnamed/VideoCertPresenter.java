/*
 * Second half of the certification video flow. VideoCompressTask calls onCompressed on the main
 * thread. That method either ends the loading with a failure toast, or wraps the compressed file
 * as one LocalMedia and uploads it through CosManager. The upload callback brackets the upload
 * with loading and passes the stored url to onVideoSaved only on success.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.VideoCertActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the video step of the anchor certification: once VideoCompressTask has compressed
 * the recording, the video is stored and its address handed back to the form.
 */
public class VideoCertPresenter extends BasePresenter<VideoCertActivity> {

    public VideoCertPresenter(VideoCertActivity view) {
        super(view);
    }

    /**
     * Runs on the main thread after the compression. A failed compression ends the loading shown
     * by the save button; otherwise the compressed video is uploaded.
     */
    public void onCompressed(OnlyCompressOverBean result) {
        // A null result counts as a failed compression, so the early return happens before result
        // is ever dereferenced.
        if (result == null || !result.isSucceed()) {
            view.dismissLoading();
            ToastUtil.show("视频压缩失败，请重新录制");
            return;
        }
        List<LocalMedia> videos = new ArrayList<>();
        // The entry is built from the compressed file's path, a duration of 0, the video choose
        // mode and the MP4 mime type.
        videos.add(new LocalMedia(result.getVideoPath(), 0, PictureMimeType.ofVideo(), PictureMimeType.ofMP4()));
        CosManager.getInstance().upload(videos, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            /**
             * CosManager has already shown the failure toast; the recording stays for another try.
             */
            @Override
            public void error() {
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void uploadSuccess(String accessUrl) {
                view.onVideoSaved(accessUrl);
            }
        });
    }
}
