/*
 * Switches the tab adapter's fragment ViewPager to the page position captured when the listener
 * was created.
 */
package unnamed;

import android.view.View;

public class PageClickListener implements View.OnClickListener {

    public final int position;
    public final BroadcasterTabAdapter adapter;

    public PageClickListener(BroadcasterTabAdapter broadcasterTabAdapter, int i) {
        adapter = broadcasterTabAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
