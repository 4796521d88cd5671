/*
 * PopupWindow that reads overlapAnchor and the popup background from the AppCompat PopupWindow
 * styleable at construction. Because COMPAT_OVERLAP_ANCHOR is fixed at false, the overlap flag is
 * passed to ObjectsUtil.setOverlapAnchor, and the overridden showAsDropDown and update methods
 * pass their offsets through unchanged. The yoff adjustment in those methods runs only when that
 * constant is true and mOverlapAnchor was set.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;

/**
 * Popup window that applies the overlapAnchor and popupBackground XML attributes.
 */
public class OverlapAnchorPopupWindow extends PopupWindow {
    public static final boolean COMPAT_OVERLAP_ANCHOR;
    public boolean mOverlapAnchor;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // the compat offset path is always disabled
        COMPAT_OVERLAP_ANCHOR = false;
    }

    public OverlapAnchorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final StyledAttributes a = StyledAttributes.obtain(context, attrs,
                R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // The attribute is applied only when present, so an unset overlapAnchor leaves the
        // window's own default untouched.
        if (a.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            final boolean overlapAnchor = a.getBoolean(R.styleable.PopupWindow_overlapAnchor, false);
            if (COMPAT_OVERLAP_ANCHOR) {
                mOverlapAnchor = overlapAnchor;
            } else {
                ObjectsUtil.setOverlapAnchor(this, overlapAnchor);
            }
        }

        setBackgroundDrawable(a.getDrawable(R.styleable.PopupWindow_android_popupBackground));

        // The TypedArray is recycled only after every attribute has been read from it.
        a.typedArray.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (COMPAT_OVERLAP_ANCHOR && mOverlapAnchor) {
            // Example: an anchor 48 px tall with yoff 0 gives yoff -48, which moves the popup up
            // from the anchor's bottom edge to its top.
            yoff -= anchor.getHeight();
        }

        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (COMPAT_OVERLAP_ANCHOR && mOverlapAnchor) {
            yoff -= anchor.getHeight();
        }

        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (COMPAT_OVERLAP_ANCHOR && mOverlapAnchor) {
            yoff -= anchor.getHeight();
        }

        super.update(anchor, xoff, yoff, width, height);
    }
}
