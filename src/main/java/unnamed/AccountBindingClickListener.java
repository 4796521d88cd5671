/*
 * Debounced click handler that calls AccountBindingActivity.bindingPhone for each accepted click.
 * DebouncingOnClickListener drops clicks that arrive too soon after the previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class AccountBindingClickListener extends DebouncingOnClickListener {
    public final AccountBindingActivity activity;

    public AccountBindingClickListener(AccountBindingActivity_ViewBinding target, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Each accepted click starts the phone binding flow on the activity passed to the
        // constructor.
        activity.bindingPhone();
    }
}
