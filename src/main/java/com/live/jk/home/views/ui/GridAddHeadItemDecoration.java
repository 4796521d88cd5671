/*
 * getItemOffsets moves every position back by headerCount and takes the item's column as the
 * remainder by spanCount. It then splits spacing between the item's left and right sides so every
 * column keeps the same width. includeEdge chooses whether the outer edges and the first row also
 * get spacing.
 */
package com.live.jk.home.views.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns whose first headerCount items are headers; headers
 * get no spacing and the grid counts its columns from the first item after them.
 */
public class GridAddHeadItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    public final int headerCount;

    public GridAddHeadItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives -1 for a view without an adapter position, and -1 is below
        // any headerCount of 0 or more. Such views therefore also get no offset.
        if (adapterPosition < headerCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int position = adapterPosition - headerCount;
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30. Each inner gap is then 10 + 20 = 30 and both outer edges are 30. Integer
            // division rounds when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0, so inner gaps stay 30 and
            // the outer edges are 0. Here only rows after the first get top spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
