/*
 * ButterKnife debounced click handler that calls clickBack on the given activity. The binding
 * argument is not kept, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardBackClickListener extends DebouncingOnClickListener {
  public final IdCardCertActivity activity;

  public IdCardBackClickListener(IdCardCertActivity_ViewBinding target, IdCardCertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickBack();
  }
}
