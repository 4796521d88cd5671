/*
 * Turns a tap on the real-name screen's back button into a call on the activity. Butterknife's
 * inherited onClick does the debouncing and calls doClick only for taps it lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

/**
 * Debounced click on the back button of the real-name screen. The binding argument is not kept.
 */
public class NameAuthBackClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; each accepted tap calls back() on this activity.
     */
    public final NameAuthActivity activity;

    public NameAuthBackClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
