/*
 * Records a video with the camera view and lets the user switch between the back and front
 * cameras. On save, the presenter compresses the recording on a background thread, and the saved
 * path is returned as the activity result. videoFile is set by the recording callback and read by
 * save, so a recording must finish before save is pressed; otherwise file is null and
 * getAbsolutePath throws. onVideoSaved stores the path and then closes the screen.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;

import unnamed.ImageLoader;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import unnamed.ToastUtil;
import unnamed.VideoCertPresenter;
import unnamed.VideoCertView;
import unnamed.VideoCompressTask;

public class VideoCertActivity extends BaseActivity<VideoCertPresenter> implements VideoCertView {
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @BindView(R.id.cv_video_cert)
    public CameraView camera;

    @BindView(R.id.iv_video_video_cert)
    public ImageView ivVideo;

    @BindView(R.id.iv_change_camera_video_cert)
    public ImageView ivChangeCamera;

    @BindView(R.id.iv_save_video_cert)
    public ImageView ivSave;

    public File videoFile;
    public String videoPath;

    @OnClick(R.id.iv_video_video_cert)
    public void video() {
        // The same button starts and stops recording. Each new recording writes to the same file
        // in app storage, replacing the previous one.
        if (camera.isTakingVideo() || camera.isTakingPicture()) {
            camera.stopVideo();
        } else {
            File file = new File(getFilesDir(), "video.mp4");
            camera.takeVideo(file, 0);
        }
    }

    @OnClick(R.id.iv_change_camera_video_cert)
    public void changeCamera() {
        // Switching is ignored while capturing, so the facing never changes mid-recording.
        if (camera.isTakingVideo() || camera.isTakingPicture()) {
            return;
        }
        // Ordinals 0 and 1 are matched to the back and front toasts; any other value shows
        // nothing.
        int ordinal = camera.toggleFacing().ordinal();
        if (ordinal == 0) {
            ToastUtil.show("启用背面拍摄");
        } else if (ordinal == 1) {
            ToastUtil.show("启用前置拍摄");
        }
    }

    // Compresses the recorded video on a background thread
    @OnClick(R.id.iv_save_video_cert)
    public void save() {
        VideoCertPresenter presenter = this.presenter;
        File file = videoFile;
        // Loading is shown through the presenter's view before compression starts.
        presenter.view.showLoading();
        ToastUtil.show("视频压缩并保存，可能需要等待一会儿");
        LocalMediaConfig.Buidler builder = new LocalMediaConfig.Buidler();
        builder.setVideoPath(file.getAbsolutePath());
        // Thumbnail time 1, H.264 with automatic variable bitrate, 15 fps, and scale 1.0, which
        // keeps the original frame size.
        builder.captureThumbnailsTime(1);
        builder.doH264Compress(new AutoVBRMode());
        builder.setFramerate(15);
        builder.setScale(1.0F);
        LocalMediaConfig config = builder.build();
        // Compression runs off the UI thread with the presenter and the built config.
        new Thread(new VideoCompressTask(presenter, config)).start();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // videoPath is still null if nothing was saved, for example when the user backs out.
        intent.putExtra("0x012", videoPath);
        setResult(280, intent);
        super.finish();
    }

    public void onVideoSaved(String FilePath) {
        // The path is assigned before finish, because finish copies it into the result.
        videoPath = FilePath;
        finish();
    }

    @Override
    public void init() {
        // Ties the camera's open and close to this activity's lifecycle.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new RecordCallback());
    }

    @Override
    public VideoCertPresenter initPresenter() {
        return new VideoCertPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_video_cert;
    }

    /**
     * Hides the switch and save controls while recording and restores them when the video is
     * taken.
     */
    private class RecordCallback extends CameraListener {

        @Override
        public void onVideoRecordingStart() {
            ImageLoader.hideViews(ivChangeCamera, ivSave);
            ImageLoader.setImageResource(VideoCertActivity.this, ivVideo, R.drawable.icon_video_stop);
        }

        @Override
        public void onVideoTaken(VideoResult config) {
            ImageLoader.showViews(ivChangeCamera, ivSave);
            ImageLoader.setImageResource(VideoCertActivity.this, ivVideo, R.drawable.icon_video_start);
            File file = config.getFile();
            // A result with no file aborts with a RuntimeException. Recording here always starts
            // with takeVideo(File), so a file is expected.
            if (file == null) {
                throw new RuntimeException("File is only available when takeVideo(File) is used.");
            }
            videoFile = file;
            ToastUtil.show("视频录制完成");
        }

        @Override
        public void onVideoRecordingEnd() {}
    }
}
