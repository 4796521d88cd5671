/*
 * Binds NameAuthActivity's views and connects its click handlers. The three photo views act as
 * both fields and click targets, while back and submit are click targets only. Every view that
 * gets a listener is kept in a field, so unbind can remove the listeners after nulling the
 * activity's fields. Each listener is built with this binding and the target activity.
 */
package com.live.jk.name_auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.NameAuthBackClickListener;
import unnamed.FrontCardClickListener;
import unnamed.HoldCardClickListener;
import unnamed.ReverseCardClickListener;
import unnamed.SubmitClickListener;

public class NameAuthActivity_ViewBinding implements Unbinder {
  public NameAuthActivity target;

  /**
   * The five click views are held here only so unbind can clear their listeners. Each field is
   * null only after unbind.
   */
  public View frontCardClickView;

  public View reverseCardClickView;

  public View holdCardClickView;

  public View backClickView;

  public View submitClickView;

  public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once with findRequiredView and then cast, so the same view object is stored as a
    // field, kept for unbinding and given a listener. The message names both the field and the
    // method, for a missing id.
    view = Utils.findRequiredView(source, R.id.img_idcard_front, "field 'imgFrontCard' and method 'clickFront'");
    target.imgFrontCard = Utils.castView(view, R.id.img_idcard_front, "field 'imgFrontCard'", ImageView.class);
    frontCardClickView = view;
    view.setOnClickListener(new FrontCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_idcard_reverse, "field 'imgIdcardReverse' and method 'imgReverse'");
    target.imgIdcardReverse = Utils.castView(view, R.id.img_idcard_reverse, "field 'imgIdcardReverse'", ImageView.class);
    reverseCardClickView = view;
    view.setOnClickListener(new ReverseCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_hold_idcard, "field 'imgHoldCard' and method 'imgHoldCard'");
    target.imgHoldCard = Utils.castView(view, R.id.img_hold_idcard, "field 'imgHoldCard'", ImageView.class);
    holdCardClickView = view;
    view.setOnClickListener(new HoldCardClickListener(this, target));
    // Plain field bindings with no click handling, so the views are not kept for unbinding.
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_idCard, "field 'edtIdCard'", EditText.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_realName, "field 'edtRealName'", EditText.class);
    target.linAuditing = Utils.findRequiredViewAsType(source, R.id.lin_auditing, "field 'linAuditing'", LinearLayout.class);
    target.layoutAudit = Utils.findRequiredViewAsType(source, R.id.layout_audit, "field 'layoutAudit'", LinearLayout.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.ic_identity, "field 'imgIdentity'", ImageView.class);
    target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.audit_result, "field 'tvAuditResult'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.imgReSubmit = Utils.findRequiredViewAsType(source, R.id.re_submit, "field 'imgReSubmit'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // back and submit have no activity field. Only the view is kept here, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new NameAuthBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_submit, "method 'submit'");
    submitClickView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    NameAuthActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFrontCard = null;
    target.imgIdcardReverse = null;
    target.imgHoldCard = null;
    target.edtIdCard = null;
    target.edtRealName = null;
    target.linAuditing = null;
    target.layoutAudit = null;
    target.imgIdentity = null;
    target.tvAuditResult = null;
    target.tvRealName = null;
    target.tvIdCard = null;
    target.imgReSubmit = null;
    target.tvStatus = null;

    // Each listener is removed before the reference is dropped. This assumes the constructor
    // finished and set all five views; otherwise these calls would hit null.
    frontCardClickView.setOnClickListener(null);
    frontCardClickView = null;
    reverseCardClickView.setOnClickListener(null);
    reverseCardClickView = null;
    holdCardClickView.setOnClickListener(null);
    holdCardClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
