/*
 * Connects MessageSessionActivity's view fields and click methods to the views under a root view.
 * The constructor finds each required view by id, stores it in the activity's fields, and sets a
 * listener that forwards the click to the matching activity method. It keeps each clicked view so
 * unbind can detach it later. unbind nulls the activity's view fields, removes every click
 * listener and drops the held views. Calling it a second time throws IllegalStateException.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.SessionBackClickListener;
import unnamed.FaceClickListener;
import unnamed.GiftClickListener;
import unnamed.ImgMoreClickListener;
import unnamed.ImgSendImgClickListener;
import unnamed.SendMessageClickListener;
import unnamed.SendVideoClickListener;
import unnamed.VideoClickListener;

public class MessageSessionActivity_ViewBinding implements Unbinder {
  public MessageSessionActivity target;

  /**
   * Each clicked view is held only so unbind can remove its listener; back, send, gift, video,
   * video picker and face have no activity field at all.
   */
  public View viewImgMore;

  public View viewImgSendImg;

  public View viewBack;

  public View viewSendMessage;

  public View viewGift;

  public View viewVideo;

  public View viewSendVideo;

  public View viewFace;

  public MessageSessionActivity_ViewBinding(final MessageSessionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when an id is missing or has the wrong
    // type, naming the field or method in the message, so the layout must contain every id bound
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_session, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_session, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_message_session, "field 'etInput'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_message_session, "field 'llBottom'", LinearLayout.class);
    target.rlMoreGroups = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'rlMoreGroups'", RelativeLayout.class);
    target.consMore = Utils.findRequiredViewAsType(source, R.id.constra_more, "field 'consMore'", ConstraintLayout.class);
    target.serviceList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'serviceList'", RecyclerView.class);
    // img_more serves as both a field and a click method, so it is looked up once, cast into the
    // field and reused for the listener; img_send_img below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'imgMore'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new ImgMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_send_img, "field 'imgSendImg' and method 'imgSendImg'");
    target.imgSendImg = Utils.castView(view, R.id.img_send_img, "field 'imgSendImg'", ImageView.class);
    viewImgSendImg = view;
    view.setOnClickListener(new ImgSendImgClickListener(this, target));
    // The remaining views are bound only for clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new SessionBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_send_message_session, "method 'sendMessage'");
    viewSendMessage = view;
    view.setOnClickListener(new SendMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift_message_session, "method 'showGiftDialog'");
    viewGift = view;
    view.setOnClickListener(new GiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'video'");
    viewVideo = view;
    view.setOnClickListener(new VideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_send_video, "method 'imgSendVideo'");
    viewSendVideo = view;
    view.setOnClickListener(new SendVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_face_message_session, "method 'showFaceGroup'");
    viewFace = view;
    view.setOnClickListener(new FaceClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessageSessionActivity target = this.target;
    // A null target means unbind already ran, so the target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any later use of them in the
    // activity will hit null.
    target.title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etInput = null;
    target.llBottom = null;
    target.rlMoreGroups = null;
    target.consMore = null;
    target.serviceList = null;
    target.imgMore = null;
    target.imgSendImg = null;

    // Listeners are cleared before the views are dropped, so the views no longer hold listeners
    // that reference the activity.
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewImgSendImg.setOnClickListener(null);
    viewImgSendImg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSendMessage.setOnClickListener(null);
    viewSendMessage = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewSendVideo.setOnClickListener(null);
    viewSendVideo = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
  }
}
