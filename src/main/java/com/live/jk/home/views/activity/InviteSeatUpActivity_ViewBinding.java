/*
 * Connects InviteSeatUpActivity's three view fields to views found by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteSeatUpActivity_ViewBinding implements Unbinder {
  public InviteSeatUpActivity target;

  public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteSeatUpActivity_ViewBinding(InviteSeatUpActivity target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.onlineList = Utils.findRequiredViewAsType(source, R.id.online_list, "field 'onlineList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InviteSeatUpActivity target = this.target;
    // A null target means unbind already ran, since the step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.onlineList = null;
    target.refresh = null;
  }
}
