/*
 * Click handler for the label-choosing screen that forwards each debounced click to
 * ChooseLabelActivity.commit(); it keeps only the activity, not the view binding passed alongside
 * it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

public class ChooseLabelClickListener extends DebouncingOnClickListener {

    public final ChooseLabelActivity activity;

    public ChooseLabelClickListener(ChooseLabelActivity_ViewBinding chooseLabelActivity_viewBinding, ChooseLabelActivity chooseLabelActivity) {
        activity = chooseLabelActivity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }

}
