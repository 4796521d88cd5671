/*
 * Supplies the BroadcasterFragment tab strip to a MagicIndicator CommonNavigator. The titles list
 * sets how many tabs there are. Each tab is a TextSizeChangeTitleView that uses the same gray when
 * normal and when selected. A wrap-content line in an orange tone marks the current tab, and a tap
 * on a tab goes to PageClickListener with that tab's index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.widget.TextSizeChangeTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BroadcasterTabAdapter extends CommonNavigatorAdapter {

    public final BroadcasterFragment fragment;
    public final List titles;

    public BroadcasterTabAdapter(BroadcasterFragment broadcasterFragment, List titles) {
        this.fragment = broadcasterFragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero tabs instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the indicator line as wide as the title's content, not the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.parseColor("#FF9974"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TextSizeChangeTitleView simplePagerTitleView = new TextSizeChangeTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#444444"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"));
        // The text comes from BroadcasterFragment.getTitles, not from the titles field, so index
        // must also be in range for that array.
        simplePagerTitleView.setText(BroadcasterFragment.getTitles(fragment)[index]);
        simplePagerTitleView.setOnClickListener(new PageClickListener(this, index));
        return simplePagerTitleView;
    }
}
