/*
 * Each item gets space pixels on its right, the last one included, so the list ends with a gap as
 * well as starting with one.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space pixels between the items of a horizontal list, and before the first one.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final Context context;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = space;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies only to adapter position 0. A view with no adapter position (-1) gets just
        // the right gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
        outRect.right = space;
    }
}
