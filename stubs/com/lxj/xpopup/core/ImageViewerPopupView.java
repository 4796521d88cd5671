// Stand-in for XPopup 2.x (com.lxj:xpopup, not served): the kind of popup showing images full screen. The app
// only tests popups against this type, so it places its content like the base (top left).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }
}
