/*
 * Calls back on the personal gift list activity when the bound view is clicked. The debouncing
 * base class ignores repeat clicks that arrive before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity_ViewBinding;

public class PersonalGiftClickListener extends DebouncingOnClickListener {
  public final PersonalGiftListActivity activity;

  public PersonalGiftClickListener(PersonalGiftListActivity_ViewBinding binding,
      PersonalGiftListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
