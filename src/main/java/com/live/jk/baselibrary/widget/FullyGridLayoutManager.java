/*
 * A GridLayoutManager that measures the RecyclerView to the full grid's content, not just the
 * visible part. For every item it measures the view at adapter position 0, so each cell counts at
 * item 0's size. It then adds one cell size for each row or column that a span starts. The last
 * measured size stays in measuredChildSize between calls.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public int[] measuredChildSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width;
        int height;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int childCount = getItemCount();
        int column = getSpanCount();
        width = 0;
        height = 0;
        for (int i = 0; i < childCount; i++) {
            int wSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int hSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int[] measuredDimension = measuredChildSize;
            // The passed-in state's item count decides whether any child is
            // measured; otherwise the last values in measuredChildSize are reused.
            if (i < state.getItemCount()) {
                try {
                    View child = recycler.getViewForPosition(0);
                    if (child != null) {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        child.measure(ViewGroup.getChildMeasureSpec(wSpec, getPaddingLeft() + getPaddingRight(), params.width), ViewGroup.getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom(), params.height));
                        measuredDimension[0] = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                        measuredDimension[1] = child.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                        // The measured view goes back to the recycler so it can be reused.
                        recycler.recycleView(child);
                    }
                } catch (Exception e) {
                    // If getting or measuring the view fails, the loop carries on with the earlier
                    // values in measuredChildSize, which are zeros on the first call.
                    e.printStackTrace();
                }
            }

            // Example in vertical orientation with 3 spans and 7 items of 50 by 100: rows start at
            // items 0, 3 and 6, so height is 300 and width is one cell, 50.
            if (getOrientation() == HORIZONTAL) {
                if (i % column == 0) {
                    width = width + measuredDimension[0];
                }
                if (i == 0) {
                    height = measuredDimension[1];
                }
            } else {
                if (i % column == 0) {
                    height = height + measuredDimension[1];
                }
                if (i == 0) {
                    width = measuredDimension[0];
                }
            }
        }
        // An exact spec wins. Otherwise the summed size is used without checking it against an
        // AT_MOST limit.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }
}
