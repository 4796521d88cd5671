/*
 * Draws a horizontal row of page dots and animates the move of the selected dot from one page to
 * another. populateIndicators must run first, because it builds the indicatorViews list that
 * switchIndicator and setIndicatorCount read by index. Each dot is an ImageView centred in its own
 * square RelativeLayout. The selected and normal bitmaps are decoded once in the constructor and
 * shared by every dot. switchIndicator builds a shrink animation for the old dot and a grow
 * animation for the new one, starts the shrink, and attaches an IndicatorSwitchListener that
 * receives this view and both dots.
 */
package com.live.jk.baselibrary.tui.face;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.live.hhwjy.R;

import java.util.ArrayList;

import unnamed.AppBootstrap;
import unnamed.IndicatorSwitchListener;

/**
 * Indicator显示View
 *
 */
public class EmojiIndicatorView extends LinearLayout {
    public Bitmap selectedBitmap = null;
    public Bitmap normalBitmap = null;
    public Context baseContext;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        baseContext = context;
        setOrientation(HORIZONTAL);

        // Field initializers run before this constructor body, so dotSizeDp is already 16 here.
        // Changing dotSizeDp later does not change dotSizePx, which is what populateIndicators
        // uses.
        dotSizePx = AppBootstrap.dpToPx(baseContext, dotSizeDp);

        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_select);
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_point_nomal);
    }

    public int dotSizeDp = 16;
    /**
     * Side length in pixels of each dot's square container.
     */
    public int dotSizePx;

    /**
     * Indicator视图集合
     */
    public ArrayList<ImageView> indicatorViews;
    /**
     * The current shrink animation, kept so that a later switch can cancel it while it is still
     * running.
     */
    public AnimatorSet unselectAnimator;
    /**
     * The current grow animation. It is exposed through getSelectAnimator and is replaced on every
     * switch.
     */
    public AnimatorSet selectAnimator;

    // Accessors used by the switch listener
    public static Bitmap getNormalBitmap(EmojiIndicatorView view) {
        return view.normalBitmap;
    }

    public static Bitmap getSelectedBitmap(EmojiIndicatorView view) {
        return view.selectedBitmap;
    }

    public static AnimatorSet getSelectAnimator(EmojiIndicatorView view) {
        return view.selectAnimator;
    }

    /**
     * 切换indicator，前一个恢复为普通点，后一个设置为选中状态
     */
    public void switchIndicator(int oldSelectedPage, int newSelectedPage) {

        boolean invalidate = false;
        // A negative index or an unchanged page sends both indices to dot 0. For example,
        // switchIndicator(2, 2) animates dot 0 shrinking and growing, not dot 2.
        if (oldSelectedPage < 0 || newSelectedPage < 0 || (newSelectedPage == oldSelectedPage)) {
            oldSelectedPage = 0;
            newSelectedPage = 0;
        }

        if (oldSelectedPage < 0) {
            newSelectedPage = 0;
            invalidate = true;
            oldSelectedPage = 0;
        }

        // get throws IndexOutOfBoundsException for a page at or beyond the populated count, and
        // indicatorViews is null until populateIndicators has run.
        final ImageView oldImageView = indicatorViews.get(oldSelectedPage);
        final ImageView selectImageView = indicatorViews.get(newSelectedPage);

        //要等到图标恢复成小点的情况下再执行选中动画
        ObjectAnimator unselectAnimator1 = ObjectAnimator.ofFloat(oldImageView, "scaleX", 1.0f, 0.25f);
        ObjectAnimator unselectAnimator2 = ObjectAnimator.ofFloat(oldImageView, "scaleY", 1.0f, 0.25f);

        // A shrink still running from an earlier switch is cancelled before the field is replaced,
        // so it stops changing its dot's scale.
        if (unselectAnimator != null && unselectAnimator.isRunning()) {
            unselectAnimator.cancel();
            unselectAnimator = null;
        }
        unselectAnimator = new AnimatorSet();
        unselectAnimator.play(unselectAnimator1).with(unselectAnimator2);
        // The duration is set on the whole set, so both the scaleX and scaleY animators run for
        // 100 ms.
        unselectAnimator.setDuration(100);

        ObjectAnimator selectAnimator1 = ObjectAnimator.ofFloat(selectImageView, "scaleX", 0.25f, 1.0f);
        ObjectAnimator selectAnimator2 = ObjectAnimator.ofFloat(selectImageView, "scaleY", 0.25f, 1.0f);

        if (selectAnimator != null && selectAnimator.isRunning()) {
            selectAnimator.cancel();
            selectAnimator = null;
        }
        selectAnimator = new AnimatorSet();
        selectAnimator.play(selectAnimator1).with(selectAnimator2);
        selectAnimator.setDuration(100);

        if (invalidate) {
            selectAnimator.start();
        } else {
            // The listener is attached only to the scaleX animator. Its scaleY twin has the same
            // 100 ms duration and runs with it.
            unselectAnimator1.addListener(new IndicatorSwitchListener(this, oldImageView, selectImageView));

            unselectAnimator.start();
        }
    }

    /**
     * Shows the first showIndicatorCount dots and hides the rest along with their containers. With
     * 5 dots and a count of 3, dots 3 and 4 and their parents become GONE. Nothing happens if the
     * count exceeds the populated size or if populateIndicators has not run.
     */
    public void setIndicatorCount(int showIndicatorCount) {
        if (indicatorViews != null && (showIndicatorCount <= indicatorViews.size())) {
            for (int i = 0; i < indicatorViews.size(); i++) {
                if (i >= showIndicatorCount) {
                    indicatorViews.get(i).setVisibility(GONE);
                    ((View) (indicatorViews.get(i)).getParent()).setVisibility(GONE);
                } else {
                    indicatorViews.get(i).setVisibility(VISIBLE);
                    ((View) (indicatorViews.get(i)).getParent()).setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 填充Indicator
     *
     * @param indicatorCnt int 数量
     */
    public void populateIndicators(int indicatorCnt) {
        // A new list replaces the old one and every child view is removed, so calling this again
        // rebuilds the row from scratch with dot 0 selected.
        indicatorViews = new ArrayList<>();//Indicator视图集合
        removeAllViews();
        for (int index = 0; index < indicatorCnt; index++) {
            RelativeLayout currLinearLayout = new RelativeLayout(baseContext);  //当前点容纳的布局
            // Each container is dotSizePx square, and the dot sits centred inside it at its
            // bitmap's own size.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSizePx, dotSizePx);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            ImageView currImageView = new ImageView(baseContext);  //当前点的ImageView
            if (index == 0) {
                currImageView.setImageBitmap(selectedBitmap);
                currLinearLayout.addView(currImageView, lp2);
            } else {
                currImageView.setImageBitmap(normalBitmap);
                currLinearLayout.addView(currImageView, lp2);
            }
            //添加到当前layout
            addView(currLinearLayout, lp);
            indicatorViews.add(currImageView);
        }
    }
}
