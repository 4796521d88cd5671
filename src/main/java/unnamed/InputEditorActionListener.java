/*
 * Editor-action listener for the chat input box; only the IME send action is acted on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * The keyboard's send action in the chat input sends the typed text, like the send button.
 */
public class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final MessageSessionActivity activity;

    public InputEditorActionListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.sendMessage();
            // Returning true marks the action as consumed, so the editor does not run its default
            // handling for send.
            return true;
        }
        // Any other action, such as done or next, is left to the default handling.
        return false;
    }
}
