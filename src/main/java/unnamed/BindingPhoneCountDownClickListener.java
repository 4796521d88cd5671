/*
 * Passes a click on the get-code text to the phone binding activity's countDown(), which asks for
 * the SMS code and starts its timer.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click on the get-code text; asks for an SMS code and starts the countdown. The binding argument is not kept.
 */
public class BindingPhoneCountDownClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public BindingPhoneCountDownClickListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a burst of taps from starting two code requests or two countdowns at
        // the same moment.
        activity.countDown();
    }
}
