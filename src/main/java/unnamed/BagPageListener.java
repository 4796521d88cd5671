/*
 * PagerGridLayoutManager calls onPageSizeChanged when the number of pages changes and onPageSelect
 * when a page is reached; both calls change only the indicator row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.hhwjy.R;
import com.live.jk.widget.BagPagerLayout;
import com.live.jk.widget.pager.PagerGridLayoutManager;

/**
 * Keeps the dots under the bag grid in step with its pages: one dot per page, the current page's
 * dot selected.
 */
public class BagPageListener implements PagerGridLayoutManager.PageListener {
    public final BagPagerLayout layout;

    public BagPageListener(BagPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        // The row is rebuilt from scratch so dots from an earlier layout never outnumber pages;
        // with 0 pages the row stays empty.
        layout.indicatorLayout.removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            ImageView dot = new ImageView(layout.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Left and right margins are 4 each; LayoutParams margins are in pixels.
            params.leftMargin = params.rightMargin = 4;
            dot.setLayoutParams(params);
            dot.setImageResource(i == 0 ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
            layout.indicatorLayout.addView(dot);
        }
    }

    @Override
    public void onPageSelect(int pageIndex) {
        // For example, with 3 dots and pageIndex 1 the middle dot is selected and the other two
        // reset; an index with no dot leaves every dot unselected.
        for (int i = 0; i < layout.indicatorLayout.getChildCount(); i++) {
            ((ImageView) layout.indicatorLayout.getChildAt(i)).setImageResource(
                    i == pageIndex ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
        }
    }
}
