/*
 * Sends a tap on the QQ row to the activity's bindingQQ(). The base class keeps one debounce flag
 * shared by all debounced views and blocks taps until it is reset on the main thread, so a burst
 * of taps makes one call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

/**
 * Debounced click on the QQ row; binds a QQ account when none is bound. The binding argument is not kept.
 */
public class AccountBindingQQClickListener extends DebouncingOnClickListener {
    public final AccountBindingActivity activity;

    public AccountBindingQQClickListener(AccountBindingActivity_ViewBinding binding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bindingQQ();
    }
}
