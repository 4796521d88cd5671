/*
 * Rows are built in two passes that must agree. onMeasure sums the children's widths, margins
 * included, into rows to find the layout's size, and onLayout walks the children in the same order
 * with the same wrap test to place them. Children are rebuilt wholesale by refresh, which also
 * clears the selection state kept in selectedView and selectedViews.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoFlowClickListener;

/**
 * Lays its children out left to right and wraps to a new row when the next child does not fit.
 * Children come from a FlowAdapter; each one gets an AutoFlowClickListener that keeps the
 * selection (single or multi) and hands the tap to the item-click listener's screen.
 */
public class AutoFlowLayout extends ViewGroup {

    /**
     * Marks the object that receives tag taps; the tap itself is handled by AutoFlowClickListener.
     */
    public interface OnItemClickListener {
    }

    /**
     * Supplies the tag views, one per position.
     */
    public abstract static class FlowAdapter {
        public abstract int getCount();

        public abstract View getView(int position);
    }

    public FlowAdapter adapter;
    public OnItemClickListener onItemClickListener;
    /**
     * False by default, meaning a single selection.
     */
    public boolean multiSelect = false;
    public View selectedView;
    /**
     * A final list, emptied by clearViews rather than replaced, so references handed out by
     * getSelectedViews stay current.
     */
    public final List<View> selectedViews = new ArrayList<>();

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static accessors over the selection state, taking the layout as argument.
     */
    public static boolean isMultiSelect(AutoFlowLayout layout) {
        return layout.multiSelect;
    }

    public static List<View> getSelectedViews(AutoFlowLayout layout) {
        return layout.selectedViews;
    }

    public static View getSelectedView(AutoFlowLayout layout) {
        return layout.selectedView;
    }

    public static void setSelectedView(AutoFlowLayout layout, View view) {
        layout.selectedView = view;
    }

    public static OnItemClickListener getOnItemClickListener(AutoFlowLayout layout) {
        return layout.onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces all children with the adapter's views; the previous selection is dropped.
     */
    public void setAdapter(FlowAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    /**
     * Rebuilds the children from the current adapter, so changes to its data show up.
     */
    public void refresh() {
        // Old children and selections go first, so a null adapter leaves the layout empty.
        clearViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i);
            // The tag holds the child's position, as does its click listener.
            view.setTag(i);
            view.setOnClickListener(new AutoFlowClickListener(this, i));
            addView(view);
        }
    }

    public void clearViews() {
        removeAllViews();
        selectedViews.clear();
        selectedView = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps; otherwise the line width is the given size
        // minus horizontal padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No used space is passed, so each child is measured as if alone against the parent's
            // specs.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than the line from leaving an empty row;
            // it takes a row of its own. Example: a line width of 300 and children 120, 120 and
            // 120 wide give rows of 240 and 120, so usedWidth ends at 240 and totalHeight is the
            // sum of both row heights.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is closed only after the loop, so it is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // resolveSize keeps the wanted size within an AT_MOST limit and uses the exact size under
        // EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates here are local, so the right limit is the width minus the right padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same test as in onMeasure, written with padding included, so children land in
            // the rows that were measured, as long as the final width equals the measured width.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the child inside its slot; the slot width already includes them.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * MarginLayoutParams are used throughout, since measuring and layout cast every child's params
     * to that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params fail this check, and the ViewGroup then converts them through
        // generateLayoutParams(p).
        return p instanceof MarginLayoutParams;
    }
}
