/*
 * Reads the count button's screen position from the dialog and shows the popup at that spot,
 * shifted up by the popup's height.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Opens the count popup right above the count button once the button has been laid out.
 */
public class GiftNumPopupRunnable implements Runnable {
    public final GiftDialog dialog;
    public final PopupWindow popupWindow;

    public GiftNumPopupRunnable(GiftDialog dialog, PopupWindow popupWindow) {
        this.dialog = dialog;
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        LinearLayout countLayout = GiftDialog.getCountLayout(dialog);
        int[] location = new int[2];
        countLayout.getLocationOnScreen(location);
        // The y is the button's top minus the popup height, so the popup's bottom edge meets the
        // button: a top of 1500 with height 400 gives y 1100.
        popupWindow.showAtLocation(countLayout, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
    }
}
