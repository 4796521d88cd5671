package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

/**
 * Passes a changed value with its bounds and touch points to every listener of the camera view.
 */
public class GestureDispatchRunnable implements Runnable {
    public final float scale;
    public final float[] scalePoints;
    public final CameraView.a host;
    public final PointF[] touchPoints;

    public GestureDispatchRunnable(CameraView.a host,
            float scale,
            float[] scalePoints,
            PointF[] touchPoints) {
        this.host = host;
        this.scale = scale;
        this.scalePoints = scalePoints;
        this.touchPoints = touchPoints;
    }

    @Override
    public void run() {
        // Every listener receives the same array objects, so a change one listener makes is
        // visible to the listeners after it.
        for (CameraEventListener cb : host.this$0.t) {
            cb.onValueChanged(scale, scalePoints, touchPoints);
        }
    }
}
