/*
 * Keeps an ActivityChooserView's popup list in step with the view after each global layout pass:
 * while the popup is showing, it is dismissed once the view is no longer shown, and otherwise
 * shown again.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ActivityChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ActivityChooserView view;

    public ActivityChooserLayoutListener(ActivityChooserView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.isShowingPopup()) {
            if (!view.isShown()) {
                view.getListPopupWindow().dismiss();
            } else {
                view.getListPopupWindow().show();
                // The provider may be absent; when it is set, it is told that the sub-UI is
                // visible.
                ActionProvider providerCallback = view.mProvider;
                if (providerCallback != null) {
                    providerCallback.subUiVisibilityChanged(true);
                }
            }
        }
    }
}
