/*
 * Binding listener for the video certification screen. The view binding builds it with the
 * activity, and every click that survives debouncing goes to changeCamera(), which does the actual
 * switching.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity_ViewBinding;

/**
 * Debounced click that switches between the front and back camera of the video certification. The binding argument is not kept.
 */
public class ChangeCameraClick extends DebouncingOnClickListener {
    public final VideoCertActivity activity;

    public ChangeCameraClick(VideoCertActivity_ViewBinding binding, VideoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changeCamera();
    }
}
