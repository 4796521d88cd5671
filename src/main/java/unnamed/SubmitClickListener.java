/*
 * Attached by NameAuthActivity's view binding. Butterknife's debouncing base shares one enabled
 * flag re-armed by a post, so double taps call submit() only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

/**
 * Debounced click on the submit button of the real-name form. The binding argument is not kept.
 */
public class SubmitClickListener extends DebouncingOnClickListener {
    public final NameAuthActivity activity;

    public SubmitClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
