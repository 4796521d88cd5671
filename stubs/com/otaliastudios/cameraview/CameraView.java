// Stand-in for CameraView 2.x (com.otaliastudios:cameraview; not on the build path). There is no
// camera device here, so this is a plain stand-in that keeps the recording state machine:
// takeVideo opens the output file and reports the start, stopVideo (or the duration running out,
// or the lifecycle owner pausing) ends it, reports the end and hands over the file. No frames are
// captured, so the file stays as the recorder left it (created, possibly empty).
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable durationLimit = this::stopVideo;
    private Facing facing = Facing.BACK;
    private LifecycleOwner lifecycleOwner;
    private File videoFile;
    private boolean open;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            open = true;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopVideo();
            open = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            listeners.clear();
            source.getLifecycle().removeObserver(this.lifecycleObserver);
            lifecycleOwner = null;
        }
    };

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /**
     * This always answers false, since this stub has no picture capture, whereas CameraView
     * reports whether a picture is in progress.
     */
    public boolean isTakingPicture() {
        return false;
    }

    /** Records into file; durationMillis > 0 stops the recording after that long. */
    public void takeVideo(File file, int durationMillis) {
        if (isTakingVideo()) {
            throw new IllegalStateException("A video is already being taken");
        }
        if (lifecycleOwner != null && !open) {
            return; // the camera is closed while the owner is not resumed
        }
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            return;
        }
        videoFile = file;
        for (CameraListener l : listeners) {
            l.onVideoRecordingStart();
        }
        if (durationMillis > 0) {
            handler.postDelayed(durationLimit, durationMillis);
        }
    }

    public void stopVideo() {
        handler.removeCallbacks(durationLimit);
        File file = videoFile;
        if (file == null) {
            return;
        }
        videoFile = null;
        for (CameraListener l : listeners) {
            l.onVideoRecordingEnd();
        }
        VideoResult result = new VideoResult(file);
        for (CameraListener l : listeners) {
            l.onVideoTaken(result);
        }
    }

    public Facing toggleFacing() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return facing;
    }
}
