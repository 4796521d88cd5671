// Stand-in for XPopup 2.x (com.lxj:xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** A tap outside the popup's content dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** A bottom popup can be dragged down to dismiss it. */
    public boolean enableDrag = true;
    /** Drop the content on dismiss, so the next show builds it (and calls onCreate) again. */
    public boolean destroyOnDismiss = false;
    /** The kind of popup these options are for; the builder sets it from the popup's class. */
    public PopupType popupType;
}
