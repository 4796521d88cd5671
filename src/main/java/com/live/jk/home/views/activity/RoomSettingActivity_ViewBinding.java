/*
 * Binds the views and handlers of RoomSettingActivity. The constructor looks up each required view
 * under the given root, assigns it to the activity's fields and attaches listeners that call
 * setOpen, pwdOpen, pwdLock, back and chooseBackground. Every view that gets a listener is also
 * kept in a field here so unbind can detach it. unbind may run once: it nulls the activity's view
 * fields, removes the listeners it added and drops the stored views.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

public class RoomSettingActivity_ViewBinding implements Unbinder {
  public RoomSettingActivity target;

  public View view626;

  public View view905;

  public View view5af;

  public View view900;

  public View view8ff;

  public View view966;

  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_room_setting, "field 'etName'", EditText.class);
    target.etWelcome = Utils.findRequiredViewAsType(source, R.id.et_welcome, "field 'etWelcome'", EditText.class);
    target.btnCloseRoom = Utils.findRequiredViewAsType(source, R.id.btn_close_room, "field 'btnCloseRoom'", Button.class);
    view = Utils.findRequiredView(source, R.id.rb_type0_room_setting, "field 'openSweet' and method 'setOpen'");
    target.openSweet = Utils.castView(view, R.id.rb_type0_room_setting, "field 'openSweet'", RadioButton.class);
    // Kept so unbind can remove the listener; both radios route to the same setOpen, which tells
    // them apart by id.
    view905 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOpen(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type1_room_setting, "field 'closeSweet' and method 'setOpen'");
    target.closeSweet = Utils.castView(view, R.id.rb_type1_room_setting, "field 'closeSweet'", RadioButton.class);
    view5af = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOpen(p0, p1);
      }
    });
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd_open, "field 'linPwdOpen' and method 'pwdOpen'");
    target.linPwdOpen = Utils.castView(view, R.id.ll_pwd_open, "field 'linPwdOpen'", LinearLayout.class);
    view900 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs pwdOpen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_lock, "field 'linPwdLock' and method 'pwdLock'");
    target.linPwdLock = Utils.castView(view, R.id.ll_pwd_lock, "field 'linPwdLock'", LinearLayout.class);
    view8ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLock();
      }
    });
    target.imgCheckOpen = Utils.findRequiredViewAsType(source, R.id.iv_checked_pwd_open, "field 'imgCheckOpen'", ImageView.class);
    target.imgCheckLock = Utils.findRequiredViewAsType(source, R.id.iv_check_pwd_lock, "field 'imgCheckLock'", ImageView.class);
    target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'linPwdSet'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPassword'", EditText.class);
    // The back and rl_background views have no field on the activity; only their listeners are
    // bound, and the views are held in view626 and view966.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_background, "method 'chooseBackground'");
    view966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBackground();
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so nothing uses the views after unbinding.
    target.title = null;
    target.etName = null;
    target.etWelcome = null;
    target.btnCloseRoom = null;
    target.openSweet = null;
    target.closeSweet = null;
    target.llBackground = null;
    target.linPwdOpen = null;
    target.linPwdLock = null;
    target.imgCheckOpen = null;
    target.imgCheckLock = null;
    target.linPwdSet = null;
    target.edtPassword = null;

    ((CompoundButton) view905).setOnCheckedChangeListener(null);
    view905 = null;
    ((CompoundButton) view5af).setOnCheckedChangeListener(null);
    view5af = null;
    view900.setOnClickListener(null);
    view900 = null;
    view8ff.setOnClickListener(null);
    view8ff = null;
    view626.setOnClickListener(null);
    view626 = null;
    view966.setOnClickListener(null);
    view966 = null;
  }
}
