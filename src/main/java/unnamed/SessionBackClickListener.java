/*
 * Connects the chat screen's back arrow to MessageSessionActivity.back. Repeated taps are filtered
 * by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced tap on the back arrow of the chat screen.
 */
public class SessionBackClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public SessionBackClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        // The binding is accepted but not stored.
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
