/*
 * Debounced click handler that forwards each accepted click to back() on the
 * BroadcasterCertificationActivity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertificationBackListener extends DebouncingOnClickListener {
  public final BroadcasterCertificationActivity activity;

  public BroadcasterCertificationBackListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener filters out rapid repeat clicks before this method is called.
   */
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
