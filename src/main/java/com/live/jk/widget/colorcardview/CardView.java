/*
 * Keeps the minimum size set through the public setters in userSetMinWidth and userSetMinHeight,
 * while the static internal setters change the view's minimum size without touching those fields,
 * so a size set for the shadow does not overwrite the user's value.
 */
package com.live.jk.widget.colorcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container of the colour-shadow card backend (unnamed.ShadowCardViewDelegate): it keeps the
 * minimum size the user asked for apart from the minimum the shadow needs, and whether padding is
 * added for the shadow (compat padding).
 */
public class CardView extends FrameLayout {

    /**
     * Last value passed to setMinimumWidth; the internal setters never change it.
     */
    public int userSetMinWidth;
    public int userSetMinHeight;
    public boolean useCompatPadding;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        userSetMinWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        userSetMinHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    /**
     * Minimum width needed by the shadow; does not count as the user's own minimum.
     */
    public static void setMinWidthInternal(CardView cardView, int minWidth) {
        cardView.setMinimumWidthInternal(minWidth);
    }

    public static void setMinHeightInternal(CardView cardView, int minHeight) {
        cardView.setMinimumHeightInternal(minHeight);
    }

    /**
     * Goes straight to the FrameLayout setter, skipping this class's override and its bookkeeping.
     */
    private void setMinimumWidthInternal(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    private void setMinimumHeightInternal(int minHeight) {
        super.setMinimumHeight(minHeight);
    }
}
