/*
 * Butter Knife click binding on MessageSessionActivity. The activity is kept at construction, and
 * every click that passes the debounce calls showGiftDialog; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced tap on the gift button of the chat screen: opens the gift dialog for the chat partner.
 */
public class GiftClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public GiftClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.showGiftDialog();
    }
}
