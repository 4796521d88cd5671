/*
 * Debounced click listener that calls back() on the feedback activity. The view-binding argument
 * is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

public class FeedbackBackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity_ViewBinding target, FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
