/*
 * Debounced click handler for the broadcaster certification screen's video control; each accepted
 * click calls the activity's clickVideo, and rapid repeat taps are filtered by the base listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterVideoClickListener extends DebouncingOnClickListener {
  public final BroadcasterCertificationActivity activity;

  public BroadcasterVideoClickListener(@NonNull BroadcasterCertificationActivity_ViewBinding viewBinding,
      @NonNull BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(@NonNull View view) {
    activity.clickVideo();
  }
}
