/*
 * Handles a captured still image. It reads the image's EXIF orientation to derive a rotation and
 * stores the bytes and that rotation on the host's builder. It then restarts the preview with a
 * fresh buffered preview callback.
 */
package unnamed;

import android.hardware.Camera;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class PictureTakenCallback implements Camera.PictureCallback {

    public final CameraCaptureHost host;

    public PictureTakenCallback(CameraCaptureHost host) {
        this.host = host;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        PictureRecorder.LOG.log(1, "take(): got picture callback.");
        int rotation = 0;
        try {
            // Map the EXIF orientation tag to a rotation in degrees
            switch (new ExifReader(new ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 1)) {
                // Mirrored variants share the rotation of their base orientation, for example tags
                // 5 and 6 both give 90 degrees; tags 1, 2 and unknown values give 0.
                case 3:
                case 4:
                    rotation = 180;
                    break;
                case 5:
                case 6:
                    rotation = 90;
                    break;
                case 7:
                case 8:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // Unreadable EXIF data: keep rotation 0
        }
        host.builder.payload = bytes;
        // The rotation in degrees is stored in the field named interval.
        host.builder.interval = rotation;
        PictureRecorder.LOG.log(1, "take(): starting preview again. ", Thread.currentThread());
        // The preview callback is installed before startPreview so that frames after the capture
        // are delivered through it.
        camera.setPreviewCallbackWithBuffer(CameraCaptureHost.createPreviewCallback(host));
        camera.startPreview();
        host.resumePreview();
    }
}
