/*
 * Click listener whose doClick calls back() on the notification activity. The debouncing base
 * ignores rapid repeat taps, so a quick double tap does not call back() twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity_ViewBinding;

/**
 * Debounced tap on the back arrow of the system notification screen.
 */
public class MessageNotificationBackClickListener extends DebouncingOnClickListener {
    public final MessageNotificationActivity target;

    public MessageNotificationBackClickListener(MessageNotificationActivity_ViewBinding binding, MessageNotificationActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
