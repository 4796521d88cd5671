/*
 * Starts video recording on a CameraController after a series of checks. It returns early if a
 * recording is already running, rejects PICTURE mode, picks the output target, fills the
 * RecorderOptions from the controller's current settings and then calls startVideoRecording.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;

public class TakeVideoRunnable implements Runnable {
    public final CameraController controller;
    public final File file;
    public final RecorderConfig.RecorderOptions options;
    public final FileDescriptor fileDescriptor;

    public TakeVideoRunnable(CameraController cameraEngine, File file, RecorderConfig.RecorderOptions takeVideoOptions, FileDescriptor fileDescriptor) {
        controller = cameraEngine;
        this.file = file;
        options = takeVideoOptions;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public void run() {
        ThreadHelper.LOG.log(1, "takeVideo:", "running. isTakingVideo:", controller.isTakingVideo());
        // A repeated request while recording is already running is simply ignored, and no
        // exception is raised.
        if (controller.isTakingVideo()) {
            return;
        }
        if (CameraController.getMode(controller) == CaptureMode.PICTURE) {
            throw new IllegalStateException("Can't record video while in PICTURE mode");
        }
        File outputFile = file;
        // A File takes precedence: when both are given, only the file is set on the options; when
        // neither is given, the run throws.
        if (outputFile != null) {
            options.file = outputFile;
        } else {
            FileDescriptor outputDescriptor = fileDescriptor;
            if (outputDescriptor != null) {
                options.fileDescriptor = outputDescriptor;
            } else {
                throw new IllegalStateException("file and fileDescriptor are both null.");
            }
        }
        // The options object passed in is changed in place and handed on, so the creator's
        // instance sees these values.
        RecorderConfig.RecorderOptions options2 = options;
        options2.enabled = false;
        options2.errorHandler = controller.errorHandler;
        options2.location = controller.location;
        options2.frameSink = CameraController.getFrameSink(controller);
        options.recordingListener = CameraController.getRecordingListener(controller);
        options.maxDuration = CameraController.getMaxDuration(controller);
        options.width = CameraController.getWidth(controller);
        options.bitrate = CameraController.getBitrate(controller);
        options.rotation = CameraController.getRotation(controller);
        controller.startVideoRecording(options);
    }
}
