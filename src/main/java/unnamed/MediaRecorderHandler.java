/*
 * Handler that runs a polling loop for a MediaRecorderActivity on message 0. On each tick, if a is
 * non-null and the activity is not finishing, it clicks j and stops once b's c reaches d.
 * Otherwise it invalidates h.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;

public class MediaRecorderHandler extends Handler {
    public final MediaRecorderActivity recorder;

    public MediaRecorderHandler(MediaRecorderActivity recorder) {
        super();
        this.recorder = recorder;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0 && MediaRecorderActivity.a(recorder) != null
                && !recorder.isFinishing()) {
            if (MediaRecorderActivity.b(recorder) != null
                    && MediaRecorderActivity.b(recorder).e != null
                    && MediaRecorderActivity.b(recorder).c()
                            >= MediaRecorderActivity.d(recorder)) {
                MediaRecorderActivity.j(recorder).performClick();
                return;
            }
            if (MediaRecorderActivity.h(recorder) != null) {
                MediaRecorderActivity.h(recorder).invalidate();
            }
            if (MediaRecorderActivity.c(recorder)) {
                // Re-posting only while c holds lets the loop end by itself, 30 ms per tick; a
                // tick that performs the click posts nothing further.
                sendEmptyMessageDelayed(0, 30L);
            }
        }
    }
}
