/*
 * Shows the session activity's rlMoreGroups view whenever the reported count is positive; a count
 * of zero or less changes nothing.
 */
package unnamed;

import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class KeyboardCallback implements KeyboardUtil.Callback {
  public final MessageSessionActivity activity;

  public KeyboardCallback(MessageSessionActivity activity) {this.activity = activity;}

  @Override
  public void onCountChanged(int count) {
    if (count > 0) {
      DisplayHelper.showViews(new View[] {activity.rlMoreGroups});
    }
  }
}
