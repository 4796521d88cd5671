/*
 * Connects the MainActivity layout to the activity in the ButterKnife style: the constructor finds
 * each required view by id, assigns it to the target's fields, and attaches click listeners to the
 * five tab and close containers. unbind reverses this by nulling the fields and detaching the
 * listeners, so the view fields it saves must stay set until unbind runs.
 */
package com.live.jk.main.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.EventFrameLayout;

import unnamed.CloseClickListener;
import unnamed.HomeClickListener;
import unnamed.BroadcasterClickListener;
import unnamed.MessageClickListener;
import unnamed.MineClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewClose;

  public View viewHome;

  public View viewBroadcaster;

  public View viewMessage;

  public View viewMine;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the quoted field when the id is not in the
    // layout or has the wrong type.
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home_main, "field 'rbHome'", RadioButton.class);
    target.rbBroadcaster = Utils.findRequiredViewAsType(source, R.id.rb_broadcaster_main, "field 'rbBroadcaster'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message_main, "field 'rbMessage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine_main, "field 'rbMine'", RadioButton.class);
    ImageView imgClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'imgClose'", ImageView.class);
    target.imgMinmize = Utils.findRequiredViewAsType(source, R.id.minimize_pop, "field 'imgMinmize'", ImageView.class);
    FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'frameLayout'", FrameLayout.class);
    target.imgFirstCharge = Utils.findRequiredViewAsType(source, R.id.img_first_charge, "field 'imgFirstCharge'", ImageView.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.ic_message_dot, "field 'imgDot'", ImageView.class);
    target.fraPop = Utils.findRequiredViewAsType(source, R.id.fra_pop, "field 'fraPop'", EventFrameLayout.class);
    RadioGroup radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);
    // The quoted method names are only used in the failure message; CloseClickListener and the
    // other listener classes receive this binding and the target.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_home_main, "method 'clickHome'");
    viewHome = view;
    view.setOnClickListener(new HomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_broadcaster_main, "method 'clickBroadcaster'");
    viewBroadcaster = view;
    view.setOnClickListener(new BroadcasterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_message_main, "method 'clickMessage'");
    viewMessage = view;
    view.setOnClickListener(new MessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mine_main, "method 'clickMine'");
    viewMine = view;
    view.setOnClickListener(new MineClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbBroadcaster = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.imgMinmize = null;
    target.imgFirstCharge = null;
    target.imgDot = null;
    target.fraPop = null;

    // Each listener is cleared before the saved view is dropped, so the views no longer hold a
    // link to the old activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewBroadcaster.setOnClickListener(null);
    viewBroadcaster = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
