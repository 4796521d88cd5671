/*
 * Selection callback that writes the chosen item's name into the certification activity's tvSex
 * text view; only the name is used, not the id.
 */
package unnamed;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

public class GenderPickCallback implements SelectionCallback {
  public final BroadcasterCertificationActivity activity;

  public GenderPickCallback(BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(String id, final String name) {
    activity.tvSex.setText(name);
  }
}
