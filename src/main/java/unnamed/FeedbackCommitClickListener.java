/*
 * Debounced click handler that forwards a click on the feedback commit control to
 * FeedbackActivity.clickCommit.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.FeedbackActivity_ViewBinding;

public class FeedbackCommitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public FeedbackCommitClickListener(FeedbackActivity_ViewBinding feedbackActivity_viewBinding, FeedbackActivity feedbackActivity) {
        activity = feedbackActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as quick repeats.
     */
    @Override
    public void doClick(View view)
    {
        activity.clickCommit();
    }
}
