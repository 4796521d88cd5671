/*
 * Ties the certification screen's back control to VideoCertActivity.back().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps calls back() only
 * once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity_ViewBinding;

/**
 * Debounced click on the back button of the video certification. The binding argument is not kept.
 */
public class VideoBackClick extends DebouncingOnClickListener {
    public final VideoCertActivity activity;

    public VideoBackClick(VideoCertActivity_ViewBinding binding, VideoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
