/*
 * Once its delay is over, hides the seat's face image through VideoMicLayout's static accessor.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.VideoMicLayout;

/**
 * Hides the interaction emoji shown on a video seat once its display time is over.
 */
public class HideFaceTask implements Runnable {
    public final VideoMicLayout layout;

    public HideFaceTask(VideoMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // GONE, unlike INVISIBLE, also frees the space the image took.
        VideoMicLayout.getFaceImage(layout).setVisibility(View.GONE);
    }
}
