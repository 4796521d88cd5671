/*
 * Forwards a tap on the account binding screen's back view to the activity's back(). The
 * ButterKnife base class ignores repeat taps until the main thread re-enables clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

/**
 * Debounced click on the back button of the account binding screen. The binding argument is not kept.
 */
public class AccountBindingBackClickListener extends DebouncingOnClickListener {
    public final AccountBindingActivity activity;

    public AccountBindingBackClickListener(AccountBindingActivity_ViewBinding binding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each tap the base class lets through.
        activity.back();
    }
}
