/*
 * Debounced click handler for the personal screen that calls the activity's clickInRoom method;
 * the base listener filters rapid repeat taps.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class PersonalActivityClickListener extends DebouncingOnClickListener {
  public final PersonalActivity activity;

  public PersonalActivityClickListener(@NonNull PersonalActivity_ViewBinding viewBinding,
      @NonNull PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(@NonNull View view) {
    activity.clickInRoom();
  }
}
