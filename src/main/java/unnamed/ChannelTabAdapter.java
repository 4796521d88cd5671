/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator in CloseListActivity.
 * getCount sizes the tabs from the titles list, or 0 when it is null. Each title view takes its
 * text from titleArray at the same position, so titleArray must be at least as long as titles. A
 * click on a title goes to a TabTitleClickListener that holds this adapter and the tab's position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.widget.TextSizeChangeTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ChannelTabAdapter extends CommonNavigatorAdapter {

    public final CloseListActivity activity;
    public final List titles;
    public final String[] titleArray;

    public ChannelTabAdapter(CloseListActivity activity, List titles, String[] titleArray) {
        this.activity = activity;
        this.titles = titles;
        this.titleArray = titleArray;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        TextSizeChangeTitleView titleView = new TextSizeChangeTitleView(context);
        // Unselected tabs use a lighter grey, and the selected tab a darker grey.
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#444444"));
        titleView.setText(titleArray[position]);
        // A new listener is created for each title, carrying that title's position.
        titleView.setOnClickListener(new TabTitleClickListener(this, position));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context){
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The underline width follows the title's content rather than the full tab width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setColors(Color.parseColor("#E182C7"));
        return linePagerIndicator;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }
}
