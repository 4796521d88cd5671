/*
 * Connects the certification activity's annotated fields and click handlers to its inflated
 * layout. The constructor looks up each TextView and the TagFlowLayout by id in source and writes
 * them onto the target. It then finds the fifteen clickable rows and buttons, keeps each one in
 * its own field, and gives it a listener built from this binding and the target. unbind reverses
 * all of this: it drops the target, nulls the activity's view fields and removes every listener. A
 * second call to unbind throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.BroadcasterBirthdayClickListener;
import unnamed.BroadcasterCardClickListener;
import unnamed.BroadcasterCertificationBackListener;
import unnamed.BroadcasterCertificationLabelClickListener;
import unnamed.BroadcasterCertificationPhotoListener;
import unnamed.BroadcasterCommitClickListener;
import unnamed.BroadcasterConstellationClickListener;
import unnamed.BroadcasterHeightClickListener;
import unnamed.BroadcasterNameClickListener;
import unnamed.BroadcasterSexClickListener;
import unnamed.BroadcasterSignatureClickListener;
import unnamed.BroadcasterVideoClickListener;
import unnamed.BroadcasterWeightClickListener;
import unnamed.CertificationPhoneClickListener;
import unnamed.ClickCityListener;

/**
 * 主播认证
 */
public class BroadcasterCertificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public BroadcasterCertificationActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener and drop the
   * reference.
   */
  public View viewBack;

  public View viewName;

  public View viewPhone;

  public View viewSex;

  public View viewHeight;

  public View viewWeight;

  public View viewBirthday;

  public View viewConstellation;

  public View viewCity;

  public View viewSignature;

  public View viewLabel;

  public View viewCard;

  public View viewVideo;

  public View viewPhoto;

  public View viewCommit;

  public BroadcasterCertificationActivity_ViewBinding(final BroadcasterCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    // The quoted text names the field in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_broadcaster_certification, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_broadcaster_certification, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_broadcaster_certification, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_broadcaster_certification, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_broadcaster_certification, "field 'tvWeight'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_broadcaster_certification, "field 'tvBirthday'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_broadcaster_certification, "field 'tvConstellation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_broadcaster_certification, "field 'tvCity'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_broadcaster_certification, "field 'tvSignature'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_label_broadcaster_certification, "field 'labelLayout'", TagFlowLayout.class);
    target.tvIdCardTip = Utils.findRequiredViewAsType(source, R.id.tv_id_card_tip_broadcaster_certification, "field 'tvIdCardTip'", TextView.class);
    target.tvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip_broadcaster_certification, "field 'tvVideoTip'", TextView.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip_broadcaster_certification, "field 'tvPhotoTip'", TextView.class);
    // Click targets only need the View type. The quoted text names the activity method tied to
    // this id and appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // Each listener object receives both this binding and the target activity.
    view.setOnClickListener(new BroadcasterCertificationBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_name_broadcaster_certification, "method 'clickName'");
    viewName = view;
    view.setOnClickListener(new BroadcasterNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_phone_broadcaster_certification, "method 'clickPhone'");
    viewPhone = view;
    view.setOnClickListener(new CertificationPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_sex_broadcaster_certification, "method 'clickSex'");
    viewSex = view;
    view.setOnClickListener(new BroadcasterSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_height_broadcaster_certification, "method 'clickHeight'");
    viewHeight = view;
    view.setOnClickListener(new BroadcasterHeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_weight_broadcaster_certification, "method 'clickWeight'");
    viewWeight = view;
    view.setOnClickListener(new BroadcasterWeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_birthday_broadcaster_certification, "method 'clickBirthday'");
    viewBirthday = view;
    view.setOnClickListener(new BroadcasterBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_constellation_broadcaster_certification, "method 'clickConstellation'");
    viewConstellation = view;
    view.setOnClickListener(new BroadcasterConstellationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_city_broadcaster_certification, "method 'clickCity'");
    viewCity = view;
    view.setOnClickListener(new ClickCityListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_signature_broadcaster_certification, "method 'clickSignature'");
    viewSignature = view;
    view.setOnClickListener(new BroadcasterSignatureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_label_broadcaster_certification, "method 'clickLabel'");
    viewLabel = view;
    view.setOnClickListener(new BroadcasterCertificationLabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_id_card_broadcaster_certification, "method 'clickCard'");
    viewCard = view;
    view.setOnClickListener(new BroadcasterCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_video_broadcaster_certification, "method 'clickVideo'");
    viewVideo = view;
    view.setOnClickListener(new BroadcasterVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_photo_broadcaster_certification, "method 'clickPhoto'");
    viewPhoto = view;
    view.setOnClickListener(new BroadcasterCertificationPhotoListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_broadcaster_certification, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new BroadcasterCommitClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    BroadcasterCertificationActivity target = this.target;
    // After a first unbind the field is null, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout views bound in the
    // constructor.
    target.tvName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBirthday = null;
    target.tvConstellation = null;
    target.tvCity = null;
    target.tvSignature = null;
    target.labelLayout = null;
    target.tvIdCardTip = null;
    target.tvVideoTip = null;
    target.tvPhotoTip = null;

    // Listeners are removed before the fields are nulled, so the views stop referring to this
    // binding and through it to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewConstellation.setOnClickListener(null);
    viewConstellation = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewLabel.setOnClickListener(null);
    viewLabel = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
