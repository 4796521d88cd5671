/*
 * Connects CreateRoomActivity to its layout: the constructor finds each view by ID, stores it in
 * the activity's fields, and attaches click listeners that forward to the activity's handler
 * methods. Views that get a listener are also kept here so unbind can detach them later. unbind
 * clears every field and listener, and it may run only once per binding.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

public class CreateRoomActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null value means the binding has already been released.
   */
  public CreateRoomActivity target;

  /**
   * Each view that has a click listener is kept in one of these fields so unbind can remove that
   * listener.
   */
  public View viewPwdOpen;

  public View viewSingleVideo;

  public View viewMultiplayerVideo;

  public View viewVoiceDating;

  public View viewBack;

  public View viewPwdLock;

  public View viewOpen;

  public View viewCreateRoom;

  public View viewLock;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity must set its
   * content view first or the required lookups fail.
   */
  public CreateRoomActivity_ViewBinding(CreateRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateRoomActivity_ViewBinding(final CreateRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has a
    // different type, and the message names the field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_create_room, "field 'etName'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_create_room, "field 'etNotice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pwd_open, "field 'linPwdOpen' and method 'pwdOpen'");
    target.linPwdOpen = Utils.castView(view, R.id.ll_pwd_open, "field 'linPwdOpen'", LinearLayout.class);
    viewPwdOpen = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not call a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_lock, "field 'linPwdLock' and method 'pwdLock'");
    target.linPwdLock = Utils.castView(view, R.id.ll_pwd_lock, "field 'linPwdLock'", LinearLayout.class);
    viewPwdLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLock();
      }
    });
    target.imgPwdOpen = Utils.findRequiredViewAsType(source, R.id.iv_checked_pwd_open, "field 'imgPwdOpen'", ImageView.class);
    target.imgPwdLock = Utils.findRequiredViewAsType(source, R.id.iv_check_pwd_lock, "field 'imgPwdLock'", ImageView.class);
    target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.lin_pwd_set, "field 'linPwdSet'", LinearLayout.class);
    target.pwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'pwdSet'", LinearLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // The three room-type buttons, rb_open and rb_lock all pass the clicked view to onViewClicked,
    // which switches on its ID.
    view = Utils.findRequiredView(source, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo' and method 'onViewClicked'");
    target.rbMultiplayerVideo = Utils.castView(view, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo'", RadioButton.class);
    viewMultiplayerVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_single_video, "field 'rbSingleVideo' and method 'onViewClicked'");
    target.rbSingleVideo = Utils.castView(view, R.id.rb_single_video, "field 'rbSingleVideo'", RadioButton.class);
    viewSingleVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_voice_dating, "field 'rbVoiceDating' and method 'onViewClicked'");
    target.rbVoiceDating = Utils.castView(view, R.id.rb_voice_dating, "field 'rbVoiceDating'", RadioButton.class);
    viewVoiceDating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.rg_room_type, "field 'group'", RadioGroup.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
    target.ll_content_cover = Utils.findRequiredViewAsType(source, R.id.ll_content_cover, "field 'll_content_cover'", LinearLayout.class);
    target.ll_content_background = Utils.findRequiredViewAsType(source, R.id.ll_content_background, "field 'll_content_background'", LinearLayout.class);
    // back, btn_create_room, rb_open and rb_lock are looked up only to attach listeners; the
    // activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_room, "method 'createRoom'");
    viewCreateRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_open, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lock, "method 'onViewClicked'");
    viewLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRoomActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and removing the listeners
    // below drops the views' references back to the activity.
    target.etName = null;
    target.etNotice = null;
    target.linPwdOpen = null;
    target.linPwdLock = null;
    target.imgPwdOpen = null;
    target.imgPwdLock = null;
    target.linPwdSet = null;
    target.pwdSet = null;
    target.edtPwd = null;
    target.rbMultiplayerVideo = null;
    target.rbSingleVideo = null;
    target.rbVoiceDating = null;
    target.group = null;
    target.rvLable = null;
    target.rvCover = null;
    target.rvBackground = null;
    target.ll_content_cover = null;
    target.ll_content_background = null;

    viewPwdOpen.setOnClickListener(null);
    viewPwdOpen = null;
    viewPwdLock.setOnClickListener(null);
    viewPwdLock = null;
    viewMultiplayerVideo.setOnClickListener(null);
    viewMultiplayerVideo = null;
    viewSingleVideo.setOnClickListener(null);
    viewSingleVideo = null;
    viewVoiceDating.setOnClickListener(null);
    viewVoiceDating = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCreateRoom.setOnClickListener(null);
    viewCreateRoom = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewLock.setOnClickListener(null);
    viewLock = null;
  }
}
