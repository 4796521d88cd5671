/*
 * Debounced click handler that forwards clicks to the wallet detail activity's checkBag.
 * DebouncingOnClickListener filters repeated taps before doClick runs, and the binding argument is
 * not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletBagClickListener extends DebouncingOnClickListener {
   public final WalletDetailActivity activity;

   public WalletBagClickListener(WalletDetailActivity_ViewBinding binding, WalletDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.checkBag();
   }
}
