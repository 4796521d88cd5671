/*
 * Hides the seat's face view when run; because it touches a view, it has to run on the main
 * thread.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioMicLayout;

/**
 * Hides the interaction emoji shown on a seat once its display time is over.
 */
public class AudioMicFaceRunnable implements Runnable {
    public final AudioMicLayout layout;

    public AudioMicFaceRunnable(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.face.setVisibility(View.GONE);
    }
}
