/*
 * Forwards a debounced tap on BagActivity's back view to back(). While ButterKnife's shared
 * debounce flag is off, taps on any debounced view are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BagActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class BagBackClickListener extends DebouncingOnClickListener {
    public final BagActivity activity;

    public BagBackClickListener(BagActivity_ViewBinding binding, BagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
