/*
 * Forwards a click on the bound view to the certification activity's clickPhone method. The
 * debouncing base class ignores repeat clicks that arrive before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class CertificationPhoneClickListener extends DebouncingOnClickListener {
  public final BroadcasterCertificationActivity activity;

  public CertificationPhoneClickListener(BroadcasterCertificationActivity_ViewBinding binding,
      BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickPhone();
  }
}
