/*
 * Reacts only to display changes, passing each one to a call on the camera view's e member. Added
 * and removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import androidx.camera.view.CameraView;

public class CameraDisplayListener implements DisplayManager.DisplayListener {
    public final CameraView view;

    public CameraDisplayListener(CameraView cameraView) {
        this.view = cameraView;
    }

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }

    @Override
    public void onDisplayChanged(int i) {
        this.view.e.i();
    }
}
