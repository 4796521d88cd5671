/*
 * Attached by SkinCareActivity's view binding; a click calls filter(). Butterknife's debouncing
 * base shares one enabled flag re-armed by a post, so rapid tab taps run once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.SkinCareActivity_ViewBinding;

/**
 * Debounced click on the filter tab; shows the filter tiles. The binding argument is not kept.
 */
public class SkinCareFilterListener extends DebouncingOnClickListener {
    /**
     * Only the activity is kept, and the clicked view is not passed on.
     */
    public final SkinCareActivity activity;

    public SkinCareFilterListener(SkinCareActivity_ViewBinding binding, SkinCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.filter();
    }
}
