/*
 * Passes a click on the phone binding screen's back button to the activity's back(); the screen
 * itself decides what going back means.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click on the back button of the phone binding screen. The binding argument is not kept.
 */
public class BindingPhoneBackClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public BindingPhoneBackClickListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls back() only once.
        activity.back();
    }
}
