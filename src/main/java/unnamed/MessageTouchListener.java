/*
 * Touch handler for the message session screen. When the more panel or the more-groups area is
 * showing, it hides both. Returning false lets the touched view still handle the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class MessageTouchListener implements View.OnTouchListener {
    public final MessageSessionActivity activity;

    public MessageTouchListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.consMore.isShown() || activity.rlMoreGroups.isShown()) {
            activity.consMore.setVisibility(View.GONE);
            activity.rlMoreGroups.setVisibility(View.GONE);
        }
        return false;
    }
}
