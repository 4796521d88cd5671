/*
 * Connects an ActivityChooserView to the PopupForwardingListener hooks. The superclass is built on
 * the given view, and the popup getter, show and dismiss calls all go straight to the chooser
 * view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActivityChooserView;

public class ActivityChooserHelper extends PopupForwardingListener {
    public final ActivityChooserView chooserView;

    public ActivityChooserHelper(ActivityChooserView activityChooserView, View view) {
        super(view);
        this.chooserView = activityChooserView;
    }

    @Override
    public PopupListMenu getListPopupWindow() {
        return this.chooserView.getListPopupWindow();
    }

    @Override
    public boolean showPopup() {
        this.chooserView.showPopup();
        // The chooser's showPopup returns nothing, so the handled result is always true.
        return true;
    }

    @Override
    public boolean dismissPopup() {
        this.chooserView.dismissPopup();
        return true;
    }
}
