/*
 * Debounced click handler that calls clickTalk() on the PersonalActivity given at construction;
 * DebouncingOnClickListener filters out quick repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class PersonalTalkClickListener extends DebouncingOnClickListener {
  public final PersonalActivity activity;

  public PersonalTalkClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickTalk();
  }
}
