/*
 * Click handler for the wallet detail screen that calls the activity's back method for each click
 * the debouncing base class passes on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletBackClickListener extends DebouncingOnClickListener {
  public final WalletDetailActivity activity;

  public WalletBackClickListener(WalletDetailActivity_ViewBinding binding, WalletDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
