/*
 * Gathers three identity-card photos (front, back and held in hand) and submits them through the
 * presenter. Tapping a slot opens the gallery with a request code for that slot. onActivityResult
 * then loads the chosen image into that slot, hides its placeholder images and remembers the
 * media. Saving passes all three media to the presenter, whose setSavedPath callback stores the
 * returned path and finishes. The overridden finish always sets the result, so every exit,
 * including back, reports to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.IdCardCertPresenter;
import unnamed.IdCardCertView;
import unnamed.ImageLoader;

public class IdCardCertActivity
        extends BaseActivity<IdCardCertPresenter>
        implements IdCardCertView {

    @BindView(R.id.iv_id_card_front)
    public ImageView ivIdCardFront;

    @BindView(R.id.iv_id_card_front_bg)
    public ImageView ivIdCardFrontBg;

    @BindView(R.id.iv_take_photo_front)
    public ImageView ivTakePhotoFront;

    @BindView(R.id.iv_id_card_back)
    public ImageView ivIdCardBack;

    @BindView(R.id.iv_id_card_back_bg)
    public ImageView ivIdCardBackBg;

    @BindView(R.id.iv_take_photo_back)
    public ImageView ivTakePhotoBack;

    @BindView(R.id.iv_id_card_in_hand)
    public ImageView ivIdCardInHand;

    @BindView(R.id.iv_id_card_in_hand_bg)
    public ImageView ivIdCardInHandBg;

    @BindView(R.id.iv_take_photo_in_hand)
    public ImageView ivTakePhotoInHand;

    /**
     * Stays null until the presenter calls setSavedPath, so leaving by back returns a null path.
     */
    public String savedPath;

    /**
     * Each of these stays null until its slot gets a successful pick. clickSave sends them as they
     * are, so unfilled slots reach the presenter as null.
     */
    public LocalMedia frontMedia;
    public LocalMedia backMedia;
    public LocalMedia inHandMedia;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_id_card_cert;
    }

    @Override
    public IdCardCertPresenter initPresenter() {
        return new IdCardCertPresenter(this);
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void setSavedPath(String path) {
        this.savedPath = path;
        finish();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_id_card_front)
    public void clickFront() {
        PictureMimeType.ofImage();
        // Request code 0x156 (342) marks the front slot, and onActivityResult matches on it. The
        // back and in-hand slots use 0x157 and 0x158 in the same way.
        ImageLoader.openGallery(this, 1, 1, true, 0x156);
    }

    @OnClick(R.id.iv_id_card_back)
    public void clickBack() {
        PictureMimeType.ofImage();
        ImageLoader.openGallery(this, 1, 1, true, 0x157);
    }

    @OnClick(R.id.iv_id_card_in_hand)
    public void clickInHand() {
        PictureMimeType.ofImage();
        ImageLoader.openGallery(this, 1, 1, true, 0x158);
    }

    @OnClick(R.id.btn_save_id_card_cert)
    public void clickSave() {
        presenter.saveIdCard(frontMedia, backMedia, inHandMedia);
    }

    @Override
    public void finish() {
        // Every close path goes through here. The caller therefore always gets result code 0x116
        // (278), with the path under the key "0x011", or null if nothing was saved.
        Intent intent = new Intent();
        intent.putExtra("0x011", savedPath);
        setResult(0x116, intent);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is read before the result code is checked, and an empty list ends the method.
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list.size() == 0) return;
        LocalMedia media = list.get(0);
        if (media == null) return;
        String url = media.getCompressPath();
        // Only a successful result whose request code matches one of the three slots changes
        // anything. For example, code 0x157 with RESULT_OK fills the back slot and leaves the
        // other two untouched.
        if (resultCode == RESULT_OK && requestCode == 0x156) {
            ImageLoader.loadImage(this, ivIdCardFront, url);
            // Resource id 0 clears the background and the camera icon, so only the picked photo
            // shows.
            ivIdCardFrontBg.setImageResource(0);
            ivTakePhotoFront.setImageResource(0);
            frontMedia = media;
        } else if (resultCode == RESULT_OK && requestCode == 0x157) {
            ImageLoader.loadImage(this, ivIdCardBack, url);
            ivIdCardBackBg.setImageResource(0);
            ivTakePhotoBack.setImageResource(0);
            backMedia = media;
        } else if (resultCode == RESULT_OK && requestCode == 0x158) {
            ImageLoader.loadImage(this, ivIdCardInHand, url);
            ivIdCardInHandBg.setImageResource(0);
            ivTakePhotoInHand.setImageResource(0);
            inHandMedia = media;
        }
    }
}
