/*
 * Debounced click handler that forwards clicks on its bound control to
 * WalletDetailActivity.checkDiamond; only the activity is stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletDetailCheckClickListener extends DebouncingOnClickListener
{
    public final WalletDetailActivity activity;

    public WalletDetailCheckClickListener(WalletDetailActivity_ViewBinding walletDetailActivity_viewBinding, WalletDetailActivity walletDetailActivity)
    {
        activity = walletDetailActivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.checkDiamond();
    }
}
