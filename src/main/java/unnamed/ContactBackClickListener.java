/*
 * Debounced click handler for the contact screen that calls the activity's back method, with rapid
 * repeat taps filtered by the base listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.ContactActivity_ViewBinding;

public class ContactBackClickListener extends DebouncingOnClickListener {
  public final ContactActivity activity;

  public ContactBackClickListener(@NonNull ContactActivity_ViewBinding viewBinding,
      @NonNull ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(@NonNull View view) {
    activity.back();
  }
}
