/*
 * Binds BindingPhoneActivity to its layout. The constructor fills the two input fields and the
 * count-down text. It also sets click listeners on the count-down text, the back button and the
 * commit button, keeping each clicked view. unbind clears the activity fields and detaches the
 * three listeners, and it throws if run a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.BindingPhoneBackClickListener;
import unnamed.BindingPhoneCommitClickListener;
import unnamed.BindingPhoneCountDownClickListener;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  public BindingPhoneActivity target;

  public View viewCountDown;

  public View viewBack;

  public View viewCommit;

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_binding_phone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code_binding_phone, "field 'etVerCode'", EditText.class);
    // This view is both a field and a click target. It is found once as a plain View, then cast to
    // TextView for the field and kept as a View for its listener.
    view = Utils.findRequiredView(source, R.id.tv_count_down_binding_phone, "field 'tvCountDown' and method 'countDown'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down_binding_phone, "field 'tvCountDown'", TextView.class);
    viewCountDown = view;
    view.setOnClickListener(new BindingPhoneCountDownClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BindingPhoneBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_commit_binding_phone, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new BindingPhoneCommitClickListener(this,target));
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Guards against a second unbind, since this.target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerCode = null;
    target.tvCountDown = null;

    viewCountDown.setOnClickListener(null);
    viewCountDown = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
