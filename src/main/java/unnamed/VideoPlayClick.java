/*
 * Ties the certification screen's record control to VideoCertActivity.video().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps calls video() only
 * once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity_ViewBinding;

/**
 * Debounced click on the record button; starts or stops the recording. The binding argument is not kept.
 */
public class VideoPlayClick extends DebouncingOnClickListener {
    public final VideoCertActivity activity;

    public VideoPlayClick(VideoCertActivity_ViewBinding binding, VideoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.video();
    }
}
