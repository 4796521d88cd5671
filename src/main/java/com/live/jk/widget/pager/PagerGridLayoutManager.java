/*
 * Places every item at a fixed cell computed from its position, and scrolls by moving a single
 * offset along the paging axis that is subtracted from each cell when laying out. onLayoutChildren
 * recomputes cell size and page count, clamps the offset, lays all items out and updates the
 * current page; scroll calls clamp the offset and shift the attached children, and the page is
 * rechecked when scrolling goes idle. getSnapOffset and getPageIndexByOffset give the page maths
 * for snapping, and the listener is told of changes to the page count and current page.
 */
package com.live.jk.widget.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out as pages of rows x columns, filled row by row, with the pages side by side
 * (orientation 1, horizontal) or stacked (orientation 0, vertical). A PagerGridSnapHelper snaps
 * scrolling to whole pages; the page listener hears the page count and the page shown.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public final int rows;
    public final int columns;
    public final int orientation;
    /**
     * Items per page, rows times columns: 8 for a 2x4 grid.
     */
    public final int onePageSize;

    public int offsetX;
    public int offsetY;
    public int itemWidth;
    public int itemHeight;
    /**
     * -1 until the first layout, so the first count, even 0, is always reported; currentPage uses
     * -1 the same way.
     */
    public int pageCount = -1;
    public int currentPage = -1;
    public PageListener pageListener;
    public RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        // A listener set after a layout gets the known page count and page at once.
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageSizeChanged(pageCount);
            pageListener.onPageSelect(Math.max(currentPage, 0));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * A height that is not fixed is taken from the rows: rows times the height of the first item.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // Only when the height is not fixed and there are items: the first item is measured at one
        // cell's width. Example: width 1080, no padding, 4 columns gives cells 270 wide; an item
        // 200 tall with 2 rows wants 400, capped by an AT_MOST limit.
        if (heightMode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View first = recycler.getViewForPosition(0);
            int cellWidth = (widthSize - getPaddingLeft() - getPaddingRight()) / columns;
            first.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            // The measured view is handed back to the recycler so layout can reuse it.
            recycler.recycleView(first);
            heightSize = heightMode == View.MeasureSpec.AT_MOST ? Math.min(wanted, heightSize) : wanted;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped; all items are placed in the real pass only.
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        itemWidth = getPageWidth() / columns;
        itemHeight = getPageHeight() / rows;
        // Rounded-up page count: 9 items in pages of 8 give (9 + 7) / 8 = 2; no items give 0.
        int pages = count == 0 ? 0 : (count + onePageSize - 1) / onePageSize;
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pageCount);
            }
        }
        // Keep the offset inside the content after the data shrank.
        offsetX = Math.min(offsetX, maxOffsetX());
        offsetY = Math.min(offsetY, maxOffsetY());
        fill(recycler);
        updateCurrentPage();
    }

    /**
     * Every item is laid out at its cell; the lists shown in these grids are small.
     */
    public void fill(RecyclerView.Recycler recycler) {
        for (int position = 0; position < getItemCount(); position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            // Width used is the page less one cell, leaving exactly one cell of space for the
            // child's measure.
            measureChildWithMargins(child, getPageWidth() - itemWidth, getPageHeight() - itemHeight);
            Rect rect = itemRect(position);
            // Cells are in content coordinates; subtracting the offset gives their place on
            // screen.
            layoutDecoratedWithMargins(child, rect.left - offsetX, rect.top - offsetY,
                    rect.right - offsetX, rect.bottom - offsetY);
        }
    }

    public Rect itemRect(int position) {
        // Example, 2x4 horizontal, page 1080 wide, no padding: position 9 is page 1, index 1, row
        // 0, column 1, so left = 270 + 1080 = 1350.
        int page = position / onePageSize;
        int inPage = position % onePageSize;
        int row = inPage / columns;
        int column = inPage % columns;
        int left = getPaddingLeft() + column * itemWidth;
        int top = getPaddingTop() + row * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * getPageWidth();
        } else {
            top += page * getPageHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    public int maxOffsetX() {
        // Start of the last page: with 2 pages 1080 wide this is 1080; with no pages the negative
        // result is held at 0.
        return orientation == HORIZONTAL ? Math.max(0, (pageCount - 1) * getPageWidth()) : 0;
    }

    public int maxOffsetY() {
        return orientation == VERTICAL ? Math.max(0, (pageCount - 1) * getPageHeight()) : 0;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested dx is clamped so the offset stays within 0..maxOffsetX, and only the part
        // used is returned, which tells RecyclerView it hit an edge; children move the opposite
        // way since content moves against the offset. All items are already attached, so nothing
        // is laid out or recycled here.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffsetX()));
        int consumed = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, maxOffsetY()));
        int consumed = target - offsetY;
        offsetY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Page changes are reported only when scrolling stops, not during a drag or fling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateCurrentPage();
        }
    }

    public int getOffset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    public int getPageSpan() {
        return orientation == HORIZONTAL ? getPageWidth() : getPageHeight();
    }

    public int getPageIndexByOffset() {
        int span = getPageSpan();
        if (span <= 0) {
            return 0;
        }
        // Rounds to the nearest page: offset 600 with pages 1080 wide gives (600 + 540) / 1080 =
        // 1.
        return (getOffset() + span / 2) / span;
    }

    public void updateCurrentPage() {
        // The page is held in 0..pageCount - 1, and the listener is called only when it changes.
        int page = pageCount <= 0 ? 0 : Math.min(getPageIndexByOffset(), pageCount - 1);
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(currentPage);
            }
        }
    }

    /**
     * Distance from the current offset to the start of the given page: {dx, dy}.
     */
    public int[] getSnapOffset(int page) {
        int[] out = new int[2];
        if (orientation == HORIZONTAL) {
            // Positive when the page lies ahead of the current offset: page 1 from offset 300 with
            // pages 1080 wide gives dx 780.
            out[0] = page * getPageWidth() - offsetX;
        } else {
            out[1] = page * getPageHeight() - offsetY;
        }
        return out;
    }

    /**
     * Direction from the shown page to the page of targetPosition, for page-wise smooth scrolls.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition / onePageSize);
        // Only the sign of the distance to the target page is returned, per axis.
        return new PointF(Integer.signum(offset[0]), Integer.signum(offset[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        // Ignored before the first layout; later the position's page is clamped to the last page
        // and its start becomes the offset, applied by the relayout.
        if (pageCount <= 0) {
            return;
        }
        int page = Math.min(position / onePageSize, pageCount - 1);
        if (orientation == HORIZONTAL) {
            offsetX = page * getPageWidth();
        } else {
            offsetY = page * getPageHeight();
        }
        requestLayout();
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
