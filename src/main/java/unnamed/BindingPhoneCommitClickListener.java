/*
 * Passes a commit-button click to the phone binding activity's commit(), which does the code check
 * and the bind.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click on the commit button; verifies the SMS code and binds the phone. The binding argument is not kept.
 */
public class BindingPhoneCommitClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public BindingPhoneCommitClickListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because of the debouncing base, a rapid double tap runs commit() once and so sends one
        // request, not two.
        activity.commit();
    }
}
