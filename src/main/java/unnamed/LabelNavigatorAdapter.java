/*
 * Adapter for MagicIndicator's CommonNavigator. It supplies the tab count, one text title view per
 * index and a single line indicator, and a tap on a title moves the ViewPager to that page. The
 * titles list and the pager are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.widget.TextSizeChangeTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Text tabs for a ViewPager, one per title; tapping a tab selects its page.
 */
public class LabelNavigatorAdapter extends CommonNavigatorAdapter {
    public final List<String> titles;
    public final ViewPager viewPager;

    public LabelNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null titles list gives no tabs, and getTitleView is called only for indices below this
        // count.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title view switches between the lighter normal grey and the darker selected grey as
        // its tab loses or gains selection.
        TextSizeChangeTitleView titleView = new TextSizeChangeTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#444444"));
        titleView.setText(titles.get(index));
        // index is final so that the anonymous listener can capture it; each tab keeps its own
        // page number.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // Only one color is given, so the line keeps the same color on every page.
        indicator.setColors(Color.parseColor("#FF9974"));
        return indicator;
    }
}
