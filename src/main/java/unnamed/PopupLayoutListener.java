/*
 * Runs on each global layout pass to keep a showing FloatPopup tied to its anchor view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatPopup popup;

    public PopupLayoutListener(FloatPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.isShowing()) {
            // Nothing happens while the positioner reports movement, so a layout pass during a
            // move neither repositions nor dismisses the popup.
            if (!popup.positioner.isMoving()) {
                // Reposition while the anchor is visible, otherwise dismiss
                if (popup.anchorView != null && popup.anchorView.isShown()) {
                    popup.positioner.reposition();
                } else {
                    popup.dismiss();
                }
            }
        }
    }
}
