/*
 * Debounced click handler that calls back() on the InviteDetailActivity given at construction;
 * Butterknife's debouncing drops clicks that arrive in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity_ViewBinding;

public class InviteDetailBackListener extends DebouncingOnClickListener {
  public final InviteDetailActivity activity;

  public InviteDetailBackListener(InviteDetailActivity_ViewBinding binding, InviteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
