/*
 * Pager tab title that blends its text color between the base class's normal and selected colors
 * and scales the text as its page is entered or left. The scale runs between minScale and 1.2.
 */
package com.live.jk.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Smallest scale, reached by onEnter at enterPercent 0. Changing it alters both the enter
     * curve and the leave curve.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {     // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Scale grows linearly from minScale at 0 to 1.2 at 1; with minScale 0.75, halfway gives
        // 0.75 + 0.45 × 0.5 = 0.975.
        setScaleX(minScale + (1.2f - minScale) * enterPercent);
        setScaleY(minScale + (1.2f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {       // 离开
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Scale starts at 1.2 and changes by (minScale - 1.0) per unit of leavePercent; with
        // minScale 0.75 it ends at 1.2 - 0.25 = 0.95.
        setScaleX(1.2f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.2f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
