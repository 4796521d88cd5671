/*
 * Hooks PagerGridLayoutManager into RecyclerView's SnapHelper. findTargetSnapPosition picks the
 * first item of the page a fling should reach, and findSnapView gives the first view of the page
 * at the current offset. calculateDistanceToFinalSnap asks the manager for the offset of that
 * view's page. Any other layout manager gets no snapping: a zero distance, no view, and
 * NO_POSITION.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.live.jk.widget.pager.PagerGridLayoutManager;

/**
 * Snaps a PagerGridLayoutManager to whole pages: a drag settles on the nearest page, a fling moves
 * one page in its direction.
 */
public class PagerGridSnapHelper extends SnapHelper {

    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[2];
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int position = manager.getPosition(targetView);
        // Integer division maps an item to its page: with 8 items per page, position 13 is on page
        // 1.
        return manager.getSnapOffset(position / manager.onePageSize);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int first = manager.getPageIndexByOffset() * manager.onePageSize;
        // With an empty adapter, first is 0 and equals the item count, so there is no view to snap
        // to.
        return first < manager.getItemCount() ? manager.findViewByPosition(first) : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.pageCount <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.orientation == PagerGridLayoutManager.HORIZONTAL ? velocityX : velocityY;
        int span = manager.getPageSpan();
        // The current page is the offset divided by the page span, rounded down, and a span of 0
        // falls back to page 0 instead of dividing by zero. For example, offset 1500 with span
        // 1080 gives page 1. A positive fling goes to page 2, while a negative one keeps page 1,
        // the page partly scrolled back into view.
        int page = span <= 0 ? 0 : manager.getOffset() / span;
        if (velocity > 0) {
            page++;
        }
        // Clamps the result so the last page is never passed: page 2 with only 2 pages becomes 1.
        page = Math.max(0, Math.min(page, manager.pageCount - 1));
        return page * manager.onePageSize;
    }
}
