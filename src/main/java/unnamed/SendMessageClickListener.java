/*
 * Connects the chat screen's send button to MessageSessionActivity.sendMessage. Repeated taps are
 * filtered by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced tap on the send button of the chat screen: sends the typed text.
 */
public class SendMessageClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    /**
     * The binding is accepted but not stored; only the activity is kept.
     */
    public SendMessageClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.sendMessage();
    }
}
