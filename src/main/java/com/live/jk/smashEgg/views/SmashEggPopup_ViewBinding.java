/*
 * ButterKnife binding for SmashEggPopup, created by ButterKnife.bind(this, this) in the popup's
 * onCreate from its own view tree. The constructor looks up every view the layout must contain,
 * stores the annotated ones into the popup's public fields and attaches a separate click listener
 * object to each clickable view. unbind reverses that. It may run once, and a second call throws.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.EggSettingsClickListener;
import unnamed.RbHundredTimeClickListener;
import unnamed.RbTenTimeClickListener;
import unnamed.SmashEggClickListener;
import unnamed.SmashEggExplainClickListener;
import unnamed.SmashEggPopupClickListener;
import unnamed.TvEggNumberClickListener;
import unnamed.WinningRecordClickListener;
import unnamed.PopupClickListener;

public class SmashEggPopup_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public SmashEggPopup target;

  /**
   * Clickable views, held here so unbind can remove their listeners without going through the
   * target.
   */
  public View btnWinningRecordView;

  public View btnSmashEggExplainView;

  public View btnEggSettingsView;

  public View btnDoubleHitView;

  public View rbOneTimeView;

  public View rbTenTimeView;

  public View rbHundredTimeView;

  public View ivCloseView;

  public View tvEggNumberView;

  /**
   * findRequiredView throws, naming the field and method from its description string, when an id
   * is missing from the layout, so a layout change that drops one of these ids fails at bind time.
   */
  public SmashEggPopup_ViewBinding(SmashEggPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_winning_record, "field 'btnWinningRecord' and method 'onViewClicked'");
    // castView here only checks the type and its result is discarded, since the popup keeps no
    // field for this button.
    Utils.castView(view, R.id.btn_winning_record, "field 'btnWinningRecord'", ImageView.class);
    btnWinningRecordView = view;
    view.setOnClickListener(new WinningRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain'", ImageView.class);
    btnSmashEggExplainView = view;
    view.setOnClickListener(new SmashEggExplainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_egg_settings, "field 'btnEggSettings' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_egg_settings, "field 'btnEggSettings'", ImageView.class);
    btnEggSettingsView = view;
    view.setOnClickListener(new EggSettingsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_double_hit, "field 'btnDoubleHit' and method 'onViewClicked'");
    // The double-hit and count buttons are both stored into the target and kept here for listener
    // removal.
    target.btnDoubleHit = Utils.castView(view, R.id.btn_double_hit, "field 'btnDoubleHit'", RadioButton.class);
    btnDoubleHitView = view;
    view.setOnClickListener(new SmashEggClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_one_time, "field 'rbOneTime' and method 'onViewClicked'");
    target.rbOneTime = Utils.castView(view, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    rbOneTimeView = view;
    view.setOnClickListener(new PopupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_ten_time, "field 'rbTenTime' and method 'onViewClicked'");
    target.rbTenTime = Utils.castView(view, R.id.rb_ten_time, "field 'rbTenTime'", RadioButton.class);
    rbTenTimeView = view;
    view.setOnClickListener(new RbTenTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_hundred_time, "field 'rbHundredTime' and method 'onViewClicked'");
    target.rbHundredTime = Utils.castView(view, R.id.rb_hundred_time, "field 'rbHundredTime'", RadioButton.class);
    rbHundredTimeView = view;
    view.setOnClickListener(new RbHundredTimeClickListener(this, target));
    // ll_contain is looked up only to require that it exists as a LinearLayout; nothing keeps it.
    Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new SmashEggPopupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_egg_number, "field 'tvEggNumber' and method 'onViewClicked'");
    target.tvEggNumber = Utils.castView(view, R.id.tv_egg_number, "field 'tvEggNumber'", TextView.class);
    tvEggNumberView = view;
    view.setOnClickListener(new TvEggNumberClickListener(this, target));
    // These four image views take no clicks, so they are stored straight into the target with a
    // typed lookup.
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ivGiftEnd = Utils.findRequiredViewAsType(source, R.id.iv_gift_end, "field 'ivGiftEnd'", ImageView.class);
    target.ivGiftEndBg = Utils.findRequiredViewAsType(source, R.id.iv_gift_end_bg, "field 'ivGiftEndBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmashEggPopup target = this.target;
    // Nulling this.target before the rest makes a second unbind fail here instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view fields, so popup code that runs after unbinding sees null for each
    // of them.
    target.btnDoubleHit = null;
    target.rbOneTime = null;
    target.rbTenTime = null;
    target.rbHundredTime = null;
    target.tvEggNumber = null;
    target.ivStart = null;
    target.ivGift = null;
    target.ivGiftEnd = null;
    target.ivGiftEndBg = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // to this binding or the popup.
    btnWinningRecordView.setOnClickListener(null);
    btnWinningRecordView = null;
    btnSmashEggExplainView.setOnClickListener(null);
    btnSmashEggExplainView = null;
    btnEggSettingsView.setOnClickListener(null);
    btnEggSettingsView = null;
    btnDoubleHitView.setOnClickListener(null);
    btnDoubleHitView = null;
    rbOneTimeView.setOnClickListener(null);
    rbOneTimeView = null;
    rbTenTimeView.setOnClickListener(null);
    rbTenTimeView = null;
    rbHundredTimeView.setOnClickListener(null);
    rbHundredTimeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvEggNumberView.setOnClickListener(null);
    tvEggNumberView = null;
  }
}
