/*
 * Turns a plain click into handleClick with the popup stored in mQuickPopup, which stays null
 * until something assigns it.
 */
package unnamed;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener2 implements View.OnClickListener {
    public QuickPopup mQuickPopup;

    @Deprecated
    @Override
    public void onClick(View v) {
        handleClick(mQuickPopup, v);
    }

    public abstract void handleClick(QuickPopup quickPopup, View v);
}
