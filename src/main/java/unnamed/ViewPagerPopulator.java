/*
 * Runnable that resets the pager's scroll state to idle and then repopulates its pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerPopulator implements Runnable {
    public final ViewPager pager;

    public ViewPagerPopulator(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.setScrollState(0);
        this.pager.populate();
    }
}
