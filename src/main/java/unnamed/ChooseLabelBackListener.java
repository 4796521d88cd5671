/*
 * Binding listener for the label selection screen. The view binding builds it with the activity,
 * and doClick forwards every click that passes debouncing straight to back().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class ChooseLabelBackListener extends DebouncingOnClickListener {
    public final ChooseLabelActivity activity;

    public ChooseLabelBackListener(ChooseLabelActivity_ViewBinding binding, ChooseLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
