/*
 * TagFlowLayout whose own onTouchEvent declines every event without calling super. Its touch
 * handling there never runs, and the event goes back to the parent.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.view.flowlayout.TagFlowLayout;

public class NoClickableFlowLayout extends TagFlowLayout {

    public NoClickableFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoClickableFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
