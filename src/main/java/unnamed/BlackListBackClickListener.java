/*
 * Passes a click on the blacklist screen's back button to the activity's back().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.mine.views.activity.BlackListActivity_ViewBinding;

/**
 * Debounced click on the back button of the blacklist. The binding argument is not kept.
 */
public class BlackListBackClickListener extends DebouncingOnClickListener {
    public final BlackListActivity activity;

    public BlackListBackClickListener(BlackListActivity_ViewBinding binding, BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing ignores repeat taps until the main thread re-enables the listener, so back()
        // runs once per burst.
        activity.back();
    }
}
