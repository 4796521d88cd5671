/*
 * Binds CertStatusActivity's two status panels and its back button to the layout, giving the
 * button a CertStatusBackClickListener built from this binding and the target. unbind clears the
 * panels and removes the listener.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.CertStatusBackClickListener;

/**
 * 认证状态
 */
public class CertStatusActivity_ViewBinding implements Unbinder {
  public CertStatusActivity target;

  public View viewBack;

  public CertStatusActivity_ViewBinding(final CertStatusActivity target, View source) {
    this.target = target;

    View view;
    target.llOngoing = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_cert_status, "field 'llOngoing'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success_cert_status, "field 'llSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new CertStatusBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CertStatusActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOngoing = null;
    target.llSuccess = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
