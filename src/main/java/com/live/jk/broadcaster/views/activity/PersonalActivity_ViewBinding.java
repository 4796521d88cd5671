/*
 * Binds PersonalActivity to its layout. The constructor finds each view by id in source, checks
 * its type and assigns it to the activity's field, and it attaches to each clickable view a
 * listener object that calls the matching activity method. Unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.AttentionClickListener;
import unnamed.BackClickListener;
import unnamed.CloseListClickListener;
import unnamed.PersonalActivityClickListener;
import unnamed.PersonalTalkClickListener;

/**
 * Found by BaseActivity's ButterKnife.bind(this) from the activity's class name.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind depends on it.
   */
  public PersonalActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  public View backView;

  public View attentionView;

  public View talkView;

  public View closeListView;

  public View inRoomView;

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error. R.id.content is also the id that
    // BaseActivity.getTitleLayout finds for the status bar margin.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_head_personal, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_personal, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex_personal, "field 'ivSex'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_personal, "field 'tvLevel'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_personal, "field 'tvId'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_personal, "field 'tvAttentionCount'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_personal, "field 'tvFans'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_personal, "field 'tvSignature'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_personal, "field 'tvBirthday'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_personal, "field 'tvCity'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_personal, "field 'tvConstellation'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_personal_label_personal, "field 'labelLayout'", TagFlowLayout.class);
    target.rlInRoom = Utils.findRequiredViewAsType(source, R.id.rl_in_room_personal, "field 'rlInRoom'", RelativeLayout.class);
    target.ivRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_personal, "field 'ivRoomAvatar'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name_personal, "field 'tvRoomName'", TextView.class);
    target.rvCloseList = Utils.findRequiredViewAsType(source, R.id.rv_close_list_personal, "field 'rvCloseList'", RecyclerView.class);
    target.rvGiftList = Utils.findRequiredViewAsType(source, R.id.rv_gift_list_personal, "field 'rvGiftList'", RecyclerView.class);
    target.ivIntoGiftList = Utils.findRequiredViewAsType(source, R.id.iv_into_gift_list_personal, "field 'ivIntoGiftList'", ImageView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_personal, "field 'llBottomMenu'", LinearLayout.class);
    target.llSendGift = Utils.findRequiredViewAsType(source, R.id.ll_send_gift_personal, "field 'llSendGift'", LinearLayout.class);
    // From here on, each clickable view is looked up, kept in its field and given a listener
    // holding both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    // This view serves twice: as the ivAttention field, cast on the next line, and as the follow
    // click target.
    view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'ivAttention' and method 'clickAttention'");
    // castView fails if the view is not an ImageView.
    target.ivAttention = Utils.castView(view, R.id.ll_attention_personal, "field 'ivAttention'", ImageView.class);
    attentionView = view;
    // Taps on the follow view lead to clickAttention, as the description string above names it.
    view.setOnClickListener(new AttentionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_talk_personal, "method 'clickTalk'");
    talkView = view;
    view.setOnClickListener(new PersonalTalkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_into_close_list_personal, "method 'clickCloseList'");
    closeListView = view;
    view.setOnClickListener(new CloseListClickListener(this, target));
    // The room card's button; its description names clickInRoom.
    view = Utils.findRequiredView(source, R.id.btn_in_room_personal, "method 'clickInRoom'");
    inRoomView = view;
    view.setOnClickListener(new PersonalActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    // Fields are nulled so the activity no longer holds the views.
    target.titleLayout = null;
    target.banner = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvLevel = null;
    target.tvId = null;
    target.tvAttentionCount = null;
    target.tvFans = null;
    target.tvSignature = null;
    target.tvBirthday = null;
    target.tvCity = null;
    target.tvConstellation = null;
    target.labelLayout = null;
    target.rlInRoom = null;
    target.ivRoomAvatar = null;
    target.tvRoomName = null;
    target.rvCloseList = null;
    target.rvGiftList = null;
    target.ivIntoGiftList = null;
    target.llBottomMenu = null;
    target.ivAttention = null;
    target.llSendGift = null;

    // Listeners are removed so the views stop referring to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    closeListView.setOnClickListener(null);
    closeListView = null;
    inRoomView.setOnClickListener(null);
    inRoomView = null;
  }
}
