// Stand-in for XPopup 2.x (com.lxj:xpopup, not served): a popup whose content sits at the bottom
// of the window. With popupInfo.enableDrag the content can be dragged down; released past a third
// of its height it dismisses the popup, otherwise it springs back.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null || popupInfo == null || !popupInfo.enableDrag) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop
                && ev.getY() >= contentView.getTop()
                && !canScrollUpAt(contentView, ev.getX() - contentView.getLeft(), downY - contentView.getTop())) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float dy = Math.max(0, ev.getY() - downY);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            contentView.setTranslationY(dy);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > contentView.getHeight() / 3f) {
                dismiss();
            } else {
                contentView.setTranslationY(0);
            }
        }
        return true;
    }

    /** Whether a view under (x, y) in v's coordinates is a list that is not at its top. */
    private static boolean canScrollUpAt(View v, float x, float y) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canScrollUpAt(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
