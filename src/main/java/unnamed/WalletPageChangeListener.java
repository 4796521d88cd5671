/*
 * Page listener that passes only page selections to the wallet detail activity. Scroll position
 * and scroll state changes are ignored. The view-binding argument is accepted but not kept.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WalletDetailActivity activity;

    public WalletPageChangeListener(WalletDetailActivity_ViewBinding walletDetailActivity_viewBinding, WalletDetailActivity walletDetailActivity) {
        this.activity = walletDetailActivity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
