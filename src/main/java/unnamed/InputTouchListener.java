/*
 * Touch listener that hides the message screen's consMore panel whenever a touch arrives while
 * that panel is shown.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class InputTouchListener implements View.OnTouchListener {

    public final MessageSessionActivity activity;

    public InputTouchListener(MessageSessionActivity messageSessionActivity) {
        this.activity = messageSessionActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.consMore.isShown()) {
            this.activity.consMore.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // handling.
        return false;
    }
}
