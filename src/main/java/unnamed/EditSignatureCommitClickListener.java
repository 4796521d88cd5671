/*
 * Click handler for the signature edit screen. It calls the activity's commit for each click that
 * the debouncing base class passes on, so rapid repeated taps are filtered before they reach
 * commit.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.mine.views.activity.EditSignatureActivity_ViewBinding;

public class EditSignatureCommitClickListener extends DebouncingOnClickListener {
  public final EditSignatureActivity activity;

  public EditSignatureCommitClickListener(EditSignatureActivity_ViewBinding binding, EditSignatureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.commit();
  }
}
