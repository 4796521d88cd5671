/*
 * Connects the chat screen's video button to MessageSessionActivity.imgSendVideo. Repeated taps
 * are filtered by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced tap on the video button of the chat screen: opens the video picker.
 */
public class SendVideoClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    /**
     * The binding is accepted but not stored; only the activity is kept.
     */
    public SendVideoClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.imgSendVideo();
    }
}
