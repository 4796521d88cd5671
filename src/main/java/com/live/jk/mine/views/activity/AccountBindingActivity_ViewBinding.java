/*
 * Connects AccountBindingActivity to its inflated layout. The constructor fills the three status
 * TextView fields and sets a click listener on the back button and on each of the three binding
 * rows, keeping each clicked view in a field. unbind reverses this: it clears the activity's
 * fields, then detaches and drops each listener. It may run only once per binding.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.AccountBindingBackClickListener;
import unnamed.AccountBindingClickListener;
import unnamed.AccountBindingQQClickListener;
import unnamed.AccountBindingWechatClickListener;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  public AccountBindingActivity target;

  public View viewBack;

  public View viewQqBinding;

  public View viewPhoneBinding;

  public View viewWechatBinding;

  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from source. The quoted text names the
    // field or method for that error message.
    target.tvPhoneBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status_binding, "field 'tvPhoneBindingStatus'", TextView.class);
    target.tvWechatBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status_binding, "field 'tvWechatBindingStatus'", TextView.class);
    target.tvQQBindingStatus = Utils.findRequiredViewAsType(source, R.id.tv_qq_status_binding, "field 'tvQQBindingStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // Each listener is given both this binding and the activity. The view is kept so that unbind
    // can detach the listener later.
    view.setOnClickListener(new AccountBindingBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_phone_binding, "method 'bindingPhone'");
    viewPhoneBinding = view;
    view.setOnClickListener(new AccountBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_wechat_binding, "method 'bindingWechat'");
    viewWechatBinding = view;
    view.setOnClickListener(new AccountBindingWechatClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_qq_binding, "method 'bindingQQ'");
    viewQqBinding = view;
    view.setOnClickListener(new AccountBindingQQClickListener(this,target));
  }

  @Override
  public void unbind() {
    AccountBindingActivity target = this.target;
    // The target is copied to a local before the field is cleared, so the activity's view fields
    // can still be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneBindingStatus = null;
    target.tvWechatBindingStatus = null;
    target.tvQQBindingStatus = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhoneBinding.setOnClickListener(null);
    viewPhoneBinding = null;
    viewWechatBinding.setOnClickListener(null);
    viewWechatBinding = null;
    viewQqBinding.setOnClickListener(null);
    viewQqBinding = null;
  }
}
