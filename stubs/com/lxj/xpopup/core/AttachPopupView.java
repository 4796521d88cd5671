// Stand-in for XPopup 2.x (com.lxj:xpopup, not served): the kind of popup shown next to a view. The app
// only tests popups against this type, so it places its content like the base (top left).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }
}
