/*
 * Screen for real-name verification, with two states chosen by the AUTH_TAG intent extra: an entry
 * form or an audit-result panel. In the form, each of the three photo slots sets imageTarget
 * before opening the picker. The picked media goes to the presenter for upload, and
 * showUploadedImage later routes the uploaded path back to the slot recorded in imageTarget.
 * submit sends data only when both text fields are filled and all three paths are set.
 * showIdentity fills the result panel with a masked name, a masked ID number and a status icon.
 */
package com.live.jk.name_auth.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.NameAuthPresenter;
import unnamed.NameAuthView;
import unnamed.ToastUtil;

public class NameAuthActivity extends BaseActivity<NameAuthPresenter> implements NameAuthView,OnResultCallbackListener<LocalMedia> {
    @BindView(R.id.img_idcard_front)
    public ImageView imgFrontCard;
    @BindView(R.id.img_idcard_reverse)
    public ImageView imgIdcardReverse;
    @BindView(R.id.img_hold_idcard)
    public ImageView imgHoldCard;
    @BindView(R.id.edt_idCard)
    public EditText edtIdCard;
    @BindView(R.id.edt_realName)
    public EditText edtRealName;
    @BindView(R.id.lin_auditing)
    public LinearLayout linAuditing;
    @BindView(R.id.layout_audit)
    public LinearLayout layoutAudit;
    @BindView(R.id.ic_identity)
    public ImageView imgIdentity;
    @BindView(R.id.audit_result)
    public TextView tvAuditResult;
    @BindView(R.id.tv_real_name)
    public TextView tvRealName;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.re_submit)
    public ImageView imgReSubmit;
    @BindView(R.id.tv_status)
    public TextView tvStatus;//认证状态

    /**
     * The value chosen just before the picker opens decides which slot receives the next upload.
     * It starts at 0, and 0 matches no slot.
     */
    public int imageTarget;//1:身份证正面、2：身份证反面、3：手持照片
    public String frontImage,reverseImage,holdImage;

    @Override
    public void init() {
        // "N" shows the empty form. Any other non-null value loads the stored identity and shows
        // the result panel. A missing extra changes neither layout's visibility.
        String auth_flag = getIntent().getStringExtra("AUTH_TAG");
        if (auth_flag !=null){
            if (auth_flag.equals("N")){
                linAuditing.setVisibility(View.VISIBLE);
                layoutAudit.setVisibility(View.GONE);
            }else {
                presenter.loadIdentity();
                linAuditing.setVisibility(View.GONE);
                layoutAudit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_name_auth;
    }

    /**
     * Checks run in a fixed order: name, ID number, front, back, handheld. Only the first missing
     * item is reported, and nothing is sent until all five are present.
     */
    @OnClick(R.id.img_submit)
    public void submit() {
        if (TextUtils.isEmpty(edtRealName.getText())) {
            ToastUtil.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(edtIdCard.getText())) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(frontImage)) {
            ToastUtil.show("请选择身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(reverseImage)) {
            ToastUtil.show("请选择身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(holdImage)) {
            ToastUtil.show("请选择手持身份证照片");
            return;
        }
        // The paths passed here are the ones stored by showUploadedImage, not local file paths
        // from the picker.
        presenter.submitAuth("user",edtRealName.getText().toString(),edtIdCard.getText().toString(),frontImage,reverseImage,holdImage);
    }

    /**
     * Closes the screen right after the toast, so a successful submission leaves no form to edit.
     */
    public void onSubmitSuccess() {
        ToastUtil.show("提交成功!");
        finish();
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.img_idcard_front)
    public void clickFront() {
        imageTarget = 1;
        PictureMimeType.ofImage();
        ImageLoader.selectPicture(this, 1, 1, this);
    }

    @OnClick(R.id.img_idcard_reverse)
    public void imgReverse() {
        imageTarget = 2;
        PictureMimeType.ofImage();
        ImageLoader.selectPicture(this, 1, 1, this);
    }

    @OnClick(R.id.img_hold_idcard)
    public void imgHoldCard() {
        imageTarget = 3;
        PictureMimeType.ofImage();
        ImageLoader.selectPicture(this, 1, 1, this);
    }

    /**
     * Every picked item is handed to the presenter. Which slot it fills depends on imageTarget at
     * the time the upload result comes back.
     */
    @Override
    public void onResult(List<LocalMedia> result) {
        presenter.uploadImages(result);
    }

    /**
     * Only path is used. If imageTarget is still 0, it hits the default branch, so the image is
     * neither shown nor stored.
     */
    public void showUploadedImage(List<LocalMedia> result, UploadVideoImgResponse response, String path) {
        switch (imageTarget) {
            case 1:
                ImageLoader.load(this, imgFrontCard, path);
                frontImage = path;
                break;
            case 2:
                ImageLoader.load(this, imgIdcardReverse, path);
                reverseImage = path;
                break;
            case 3:
                ImageLoader.load(this, imgHoldCard, path);
                holdImage = path;
                break;
            default:
                break;
        }
    }

    @Override
    public NameAuthPresenter initPresenter() {
        return new NameAuthPresenter(this);
    }

    public void showIdentity(IdentityResponse response) {
        tvAuditResult.setText(response.getRemark());

        // Keeps the first character of the name and, for three or more characters, the last, with
        // one "*" between them. For example, "张三丰" gives substring(1, 2) = "三", which becomes
        // "张*丰", and "李四" becomes "李*". A one-character name is shown unchanged.
        String realName = response.getRealname();
        char[] chars = realName.toCharArray();
        if (chars.length == 2)
            realName = realName.replaceFirst(realName.substring(1), "*");
        if (chars.length > 2)
            realName = realName.replaceFirst(realName.substring(1, chars.length - 1), "*");
        tvRealName.setText(realName);//真实姓名

        String idCard = response.getId_card();
        StringBuilder sb = new StringBuilder(idCard);
        // Characters 4 to 13 become "****". An 18-character ID such as "110101199003071234" shows
        // as "1101****1234". StringBuilder.replace caps the end at the length, so a shorter ID
        // loses everything after its first four characters.
        if (sb.length() >= 4)
            sb.replace(4, 14, "****");
        idCard = sb.toString();
        tvIdCard.setText(idCard);//身份证号

        switch (response.getStatus()){
            case "C":
                imgIdentity.setImageResource(R.drawable.ic_identiting);
                tvStatus.setText("实名认证审核中");
                break;
            case "Y":
                imgIdentity.setImageResource(R.drawable.ic_identity_success);
                tvStatus.setText("实名认证成功");
                break;
            default:
                tvStatus.setText("实名认证不通过，请重新提交");
                imgIdentity.setImageResource(R.drawable.ic_identity_fail);
                // The resubmit button is made visible only in this branch, although its click
                // listener is attached for every status.
                imgReSubmit.setVisibility(View.VISIBLE);
                break;
        }
        imgReSubmit.setOnClickListener(v -> {//重新提交
            // Returns to the entry form. Photo paths kept from earlier uploads stay set, so submit
            // checks only for what is still missing.
            linAuditing.setVisibility(View.VISIBLE);
            layoutAudit.setVisibility(View.GONE);
        });
    }
}
