/*
 * Binds IdCardCertActivity to its layout. The three card image views are both fields and click
 * targets, so each is looked up once, cast to ImageView and stored both in the activity and here.
 * The background and camera icons beside them are plain typed fields, and back and save are click
 * targets only. Every listener is built from this binding and the activity. unbind may run once:
 * it nulls target first, clears all nine activity fields, then detaches the five listeners.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.IdCardBackButtonClickListener;
import unnamed.IdCardBackClickListener;
import unnamed.IdCardFrontClickListener;
import unnamed.IdCardInHandClickListener;
import unnamed.IdCardSaveClickListener;

public class IdCardCertActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is what makes a repeated unbind
     * throw.
     */
    public IdCardCertActivity target;

    /**
     * These are the five views that received listeners, kept so unbind can detach them. The first
     * three are the same objects held in the activity's card fields.
     */
    public View idCardFrontView;
    public View idCardBackView;
    public View idCardInHandView;
    public View backView;
    public View saveView;

    public IdCardCertActivity_ViewBinding(final IdCardCertActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports every
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'clickFront'");
        target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        idCardFrontView = view;
        view.setOnClickListener(new IdCardFrontClickListener(this,target));
        // Each card view is followed by its background and camera icon. These two are typed fields
        // only and get no listener.
        target.ivIdCardFrontBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_bg, "field 'ivIdCardFrontBg'", ImageView.class);
        target.ivTakePhotoFront = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_front, "field 'ivTakePhotoFront'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'clickBack'");
        target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        idCardBackView = view;
        view.setOnClickListener(new IdCardBackClickListener(this,target));
        target.ivIdCardBackBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_bg, "field 'ivIdCardBackBg'", ImageView.class);
        target.ivTakePhotoBack = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_back, "field 'ivTakePhotoBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand' and method 'clickInHand'");
        target.ivIdCardInHand = Utils.castView(view, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand'", ImageView.class);
        idCardInHandView = view;
        view.setOnClickListener(new IdCardInHandClickListener(this,target));
        target.ivIdCardInHandBg = Utils.findRequiredViewAsType(source, R.id.iv_id_card_in_hand_bg, "field 'ivIdCardInHandBg'", ImageView.class);
        target.ivTakePhotoInHand = Utils.findRequiredViewAsType(source, R.id.iv_take_photo_in_hand, "field 'ivTakePhotoInHand'", ImageView.class);
        // The back and save buttons are located only for their clicks and are never stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new IdCardBackButtonClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_save_id_card_cert, "method 'clickSave'");
        saveView = view;
        view.setOnClickListener(new IdCardSaveClickListener(this,target));
    }

    @Override
    public void unbind() {
        IdCardCertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdCardFront = null;
        target.ivIdCardFrontBg = null;
        target.ivTakePhotoFront = null;
        target.ivIdCardBack = null;
        target.ivIdCardBackBg = null;
        target.ivTakePhotoBack = null;
        target.ivIdCardInHand = null;
        target.ivIdCardInHandBg = null;
        target.ivTakePhotoInHand = null;

        // Removing each listener before nulling the reference keeps the views from holding the
        // binding, and through it the activity, after unbind.
        idCardFrontView.setOnClickListener(null);
        idCardFrontView = null;
        idCardBackView.setOnClickListener(null);
        idCardBackView = null;
        idCardInHandView.setOnClickListener(null);
        idCardInHandView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
