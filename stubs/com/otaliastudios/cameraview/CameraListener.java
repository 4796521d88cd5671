// Stand-in for CameraView 2.x (com.otaliastudios:cameraview; not on the build path): receives the
// recording events; each hook does nothing unless overridden.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
