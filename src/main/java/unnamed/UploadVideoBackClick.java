/*
 * Ties the video-wall screen's back control to UploadVideoActivity.back().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps calls back() only
 * once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class UploadVideoBackClick extends DebouncingOnClickListener {
    public final UploadVideoActivity activity;

    public UploadVideoBackClick(UploadVideoActivity_ViewBinding binding, UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
