/*
 * Binding listener on the profile edit screen. The view binding passes in the activity, and each
 * click the debouncing base accepts is forwarded to clickConstellation().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Debounced click that calls clickConstellation() on the activity. The binding argument is not kept.
 */
public class ConstellationClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public ConstellationClickListener(EditActivity_ViewBinding binding, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickConstellation();
    }
}
