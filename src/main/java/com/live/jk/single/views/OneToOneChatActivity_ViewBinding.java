/*
 * Binds the call screen's views and click handlers onto a OneToOneChatActivity and later releases
 * them. The constructor looks up each required view in the given root and stores it in the
 * activity's fields. It then keeps references to five clickable views and attaches a listener to
 * each; every listener holds both this binding and the target. unbind() reverses all of this once,
 * and fails if called again.
 */
package com.live.jk.single.views;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.RoomMsgSendLayout;
import com.zhangyf.gift.RewardLayout;

import unnamed.ClickMsgListener;
import unnamed.BeautyListener;
import unnamed.FinishCallListener;
import unnamed.GiftListener;
import unnamed.SwitchCameraListener;

public class OneToOneChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value to detect that it has
   * already run.
   */
  public OneToOneChatActivity target;

  /**
   * The five clickable views are kept here only so that unbind() can detach their listeners.
   */
  public View cancelView;

  public View msgView;

  public View switchCameraView;

  public View beautyView;

  public View giftView;

  public OneToOneChatActivity_ViewBinding(final OneToOneChatActivity target, View source) {
    this.target = target;

    View view;
    // Through ButterKnife, findRequiredViewAsType throws if the id is absent or the view has the
    // wrong type, and its error message includes the quoted description, so a layout mismatch
    // fails at bind time rather than later.
    target.minePreview = Utils.findRequiredViewAsType(source, R.id.preview_mine, "field 'minePreview'", TextureView.class);
    target.userPreview = Utils.findRequiredViewAsType(source, R.id.user_preview, "field 'userPreview'", SurfaceView.class);
    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'recyclerView'", RecyclerView.class);
    target.tvUserCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'tvUserCoin'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Chronometer.class);
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.ic_switch, "field 'imgSwitch'", ImageView.class);
    target.imgBlur = Utils.findRequiredViewAsType(source, R.id.img_small_blur, "field 'imgBlur'", ImageView.class);
    target.imgBigBlur = Utils.findRequiredViewAsType(source, R.id.big_blur, "field 'imgBigBlur'", ImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward, "field 'rewardLayout'", RewardLayout.class);
    target.linBlur = Utils.findRequiredViewAsType(source, R.id.blur_switch, "field 'linBlur'", LinearLayout.class);
    target.linCoin = Utils.findRequiredViewAsType(source, R.id.lin_coin, "field 'linCoin'", LinearLayout.class);
    // The same local variable is reused for each clickable view, and the view is stored in its
    // field before the listener is set.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'finishCall'");
    cancelView = view;
    // The listener gets both the binding and the target, so a click can reach the activity through
    // either one.
    view.setOnClickListener(new FinishCallListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'clickMsg'");
    msgView = view;
    view.setOnClickListener(new ClickMsgListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_switch_camera, "method 'switchCamera'");
    switchCameraView = view;
    view.setOnClickListener(new SwitchCameraListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_beauty, "method 'beauty'");
    beautyView = view;
    view.setOnClickListener(new BeautyListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_gift, "method 'gift'");
    giftView = view;
    view.setOnClickListener(new GiftListener(this, target));
  }

  @Override
  public void unbind() {
    OneToOneChatActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that even if a later step throws, a repeat call still hits
    // the guard above.
    this.target = null;

    target.minePreview = null;
    target.userPreview = null;
    target.msgSendLayout = null;
    target.recyclerView = null;
    target.tvUserCoin = null;
    target.timer = null;
    target.imgSwitch = null;
    target.imgBlur = null;
    target.imgBigBlur = null;
    target.rewardLayout = null;
    target.linBlur = null;
    target.linCoin = null;

    // Listeners are removed before the references are dropped, so the views no longer hold objects
    // that point back at the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
