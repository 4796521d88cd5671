/*
 * Builds the tab strip above the search result pages. Each tab is a text view that is grey when
 * idle and darker when selected, and a coloured line sits under the selected tab. The number of
 * tabs follows the fragments list, while each tab's text comes from titles at the same index.
 * Tapping a tab moves the activity's viewPager to that page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.widget.TextSizeChangeTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The "用户" / "房间" tabs above the search result pages; one tab per page.
 */
public class SearchNavigatorAdapter extends CommonNavigatorAdapter {
    public final SearchActivity activity;
    /**
     * Only its size is read here; it decides how many tabs exist.
     */
    public final List fragments;
    /**
     * Must have at least as many entries as fragments, because each tab reads titles at its own
     * index.
     */
    public final String[] titles;

    public SearchNavigatorAdapter(SearchActivity activity, List fragments, String[] titles) {
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TextSizeChangeTitleView titleView = new TextSizeChangeTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#444444"));
        titleView.setText(titles[index]);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is the tab's own position, captured when the view is built, so tab 1
                // always selects page 1.
                activity.viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator line is as wide as the tab's content, not the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.parseColor("#FF9974"));
        return indicator;
    }
}
