/*
 * Binds the four views of the call-request screen onto a SingleConnectActivity and nulls them on
 * unbind. The lookups throw if a view is missing or has the wrong type, and unbind throws if it is
 * called a second time.
 */
package com.live.jk.single.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

public class SingleConnectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then refuses to run again.
   */
  public SingleConnectActivity target;

  public SingleConnectActivity_ViewBinding(SingleConnectActivity target, View source) {
    this.target = target;

    target.imgHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'imgHangUp'", ImageView.class);
    target.imgAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'imgAnswer'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means a repeat call hits the guard even if a later
    // step fails.
    this.target = null;

    target.imgHangUp = null;
    target.imgAnswer = null;
    target.tvUserName = null;
    target.imgAvatar = null;
  }
}
