/*
 * A pager tab title that blends its text colour between the normal and selected colours as a page
 * scrolls in or out. It switches between 13 sp plain text when deselected and 17 sp fake-bold text
 * when selected.
 */
package com.live.jk.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * 用于改变动态改变文字大小的标题View
 */

public class TextSizeChangeTitleView extends SimplePagerTitleView {

    public TextSizeChangeTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight){
        // At enterPercent 0.5 the colour is halfway from normal to selected. onLeave runs the same
        // blend in reverse.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight){
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onDeselected(int index, int totalCount){
        setTextSize(13);
        getPaint().setFakeBoldText(false);
    }

    @Override
    public void onSelected(int index, int totalCount){
        setTextSize(17);
        getPaint().setFakeBoldText(true);
    }
}
