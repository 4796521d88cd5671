/*
 * ChannelTabAdapter creates one of these per tab, with that tab's index.
 */
package unnamed;

import android.view.View;

/**
 * Tab title tap of the intimacy ranking screen: shows the page of that tab.
 */
public class TabTitleClickListener implements View.OnClickListener {
    public final ChannelTabAdapter adapter;
    public final int position;

    public TabTitleClickListener(ChannelTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Goes through adapter.activity, so the activity's viewPager must be set before any tab is
        // tapped.
        adapter.activity.viewPager.setCurrentItem(position);
    }
}
