/*
 * Debounced click handler that calls VideoCertActivity.save for each accepted click.
 * DebouncingOnClickListener drops clicks that arrive too soon after the previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity_ViewBinding;

public class VideoSaveClick extends DebouncingOnClickListener {
    public final VideoCertActivity activity;

    public VideoSaveClick(VideoCertActivity_ViewBinding target,VideoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Each accepted click runs save on the activity passed to the constructor.
        activity.save();
    }
}
