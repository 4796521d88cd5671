/*
 * Edits the user's profile. The presenter fills the screen through showUserInfo and supplies the
 * picker data through setCityData and setWeightAndHeightData. Each row then opens a picker or
 * dialog built around this activity, or starts a child screen for a result. onActivityResult only
 * acts when both the request code and its matching result code are present, so a child that
 * returns any other code changes nothing. Every finish, including the back button, returns the
 * displayed name, the uploaded avatar URL and the bound phone to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.FileResponse;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BirthdayPickListener;
import unnamed.CityPickListener;
import unnamed.DensityUtil;
import unnamed.EditPresenter;
import unnamed.EditView;
import unnamed.HeightPickerListener;
import unnamed.ImageLoader;
import unnamed.LabelTagAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import unnamed.SelectDialog;
import unnamed.SexSelectListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastUtil;
import unnamed.WeightPickListener;

/**
 * description：编辑信息java
 */
public class EditActivity extends BaseActivity<EditPresenter> implements EditView {
    @BindView(R.id.iv_avatar_edit)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name_edit)
    public TextView tvName;
    @BindView(R.id.tv_sex_edit)
    public TextView tvSex;
    @BindView(R.id.tv_birthday_edit)
    public TextView tvBirthday;
    @BindView(R.id.tv_constellation_edit)
    public TextView tvConstellation;
    @BindView(R.id.tv_city_edit)
    public TextView tvCity;
    @BindView(R.id.tv_signature_value_edit)
    public TextView tvSignature;
    @BindView(R.id.tfl_label_edit)
    public TagFlowLayout labelLayout;
    @BindView(R.id.tv_phone_edit)
    public TextView tvPhone;
    @BindView(R.id.tv_height_edit)
    public TextView tvHeight;
    @BindView(R.id.tv_weight_edit)
    public TextView tvWeight;

    /**
     * This list is given to LabelTagAdapter in init. Updates clear and refill it in place and then
     * call notifyDataChanged, so the adapter keeps seeing the same list.
     */
    public List<String> labels = new ArrayList<>();
    public TagAdapter<String> labelAdapter;
    /**
     * Set only by showAvatar after an upload. Otherwise it stays null and is returned as null from
     * finish.
     */
    public String avatarUrl; // 头像的url
    /**
     * Set only from the phone-binding result, not from showUserInfo. finish therefore returns null
     * unless the phone was rebound on this screen.
     */
    public String phone;
    /**
     * The picker data fields stay null until the presenter calls setCityData or
     * setWeightAndHeightData. cities.get(i) must hold the cities of provinces.get(i).
     */
    public ArrayList<Province> provinces;
    public ArrayList<ArrayList<City>> cities;
    public ArrayList<Height> heights;
    public ArrayList<Weight> weights;
    /**
     * These lists are passed to the upload screens and replaced by the lists those screens return.
     */
    public List<FileResponse> images;
    public List<FileResponse> videos;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @OnClick({R.id.layout_name_edit})
    public void clickNickName(){
        // The name screen is expected to answer request 0x100 with result 0x101 and the new name
        // in extra 0x007.
        startActivityForResult(new Intent(EditActivity.this, EditNameActivity.class),0x100);
    }

    @OnClick({R.id.iv_avatar_edit})
    public void clickAvatar() {
        // The chosen picture comes back under request 0x256 with RESULT_OK, and onActivityResult
        // hands it to the presenter for upload.
        PictureMimeType.ofImage();
        //选择图片
        ImageLoader.selectPicture(this, 1, 1, true, 0x256);
    }

    @OnClick({R.id.layout_sex_edit})
    public void clickSex() {
        CharSequence sex = tvSex.getText();
        // The dialog only opens while the text reads "未设置". Once any gender is shown, tapping the
        // row does nothing.
        if ("未设置".equals(sex)){
            // 设置性别
            SelectDialog selectDialog = new SelectDialog(EditActivity.this,"未设置");
            selectDialog.listener = new SexSelectListener(this);
            selectDialog.show();
        }
    }

    @OnClick({R.id.layout_height_edit})
    public void clickHeight() {
        // 选择身高
        HeightPickerListener listener = new HeightPickerListener(this);
        // In the pickerview library, build type 1 makes an options picker, matching the
        // OptionsPickerView below. clickBirthday uses 2 for a time picker.
        PickerOptions pickerConfig = new PickerOptions(1);
        pickerConfig.context = this;
        pickerConfig.optionsSelectListener = listener;

        OptionsPickerView<Height> heightPicker = new OptionsPickerView<>(pickerConfig);
        // Only one level of options is used. If the presenter has not yet supplied heights, the
        // list passed here is null.
        heightPicker.setPicker(this.heights, null, null);
        heightPicker.show();
    }

    @OnClick({R.id.layout_weight_edit})
    public void clickWeight() {
        // 选择体重
        WeightPickListener listener = new WeightPickListener(this);
        PickerOptions pickerConfig = new PickerOptions(1);
        pickerConfig.context = this;
        pickerConfig.optionsSelectListener = listener;

        OptionsPickerView<Weight> weightPicker = new OptionsPickerView<>(pickerConfig);
        weightPicker.setPicker(this.weights, null, null);
        weightPicker.show();
    }

    @OnClick({R.id.layout_birthday_edit})
    public void clickBirthday() {
        // 选择日期
        BirthdayPickListener listener = new BirthdayPickListener(this);
        PickerOptions pickerConfig = new PickerOptions(2);
        pickerConfig.context = this;
        pickerConfig.timeSelectListener = listener;
        // Pickerview reads these flags as year, month, day, hour, minute, second, so this picker
        // shows only month and day.
        boolean[] timeFlag = {false,true,true,false,false,false};
        pickerConfig.type = timeFlag;

        TimePickerView datePicker = new TimePickerView(pickerConfig);
        datePicker.show();
    }

    @OnClick({R.id.layout_constellation_edit})
    public void clickConstellation() {
        ToastUtil.show("选择生日会自动生成星座");
    }

    @OnClick({R.id.layout_city_edit})
    public void clickCity() {
        CityPickListener listener = new CityPickListener(this);
        PickerOptions pickerConfig = new PickerOptions(1);
        pickerConfig.context = this;
        pickerConfig.optionsSelectListener = listener;

        OptionsPickerView<Province> cityPicker = new OptionsPickerView<>(pickerConfig);
        // This is a two-level picker: choosing the province at index i lists cities.get(i) in the
        // second column.
        cityPicker.setPicker(this.provinces, this.cities);
        cityPicker.show();
    }

    @OnClick({R.id.layout_signature_edit})
    public void clickSignature() {
        // The signature screen is expected to answer request 0x102 with result 0x103 and the text
        // in extra 0x008.
        startActivityForResult(new Intent(EditActivity.this, EditSignatureActivity.class),0x102);
    }

    @OnClick({R.id.layout_label_edit})
    public void clickLabel() {
        // ChooseLabelActivity answers request 0x111 with result 0x112 and a "|"-joined string in
        // extra 0x009.
        startActivityForResult(new Intent(EditActivity.this,ChooseLabelActivity.class),0x111);
    }

    @OnClick({R.id.layout_phone_edit})
    public void clickPhone() {
        // The phone screen is expected to answer request 0x113 with result 0x114 and the number in
        // extra 0x010.
        startActivityForResult(new Intent(EditActivity.this,BindingPhoneActivity.class),0x113);
    }

    @OnClick({R.id.layout_photo_edit})
    public void clickPhoto(){
        Intent intent = new Intent(this, UploadPictureActivity.class);
        // The cast needs the runtime list to implement Serializable, as ArrayList does. A null
        // list passes through the cast. The result returns under request 0x121 and result 0x122.
        intent.putExtra("0x017",(Serializable) images);
        startActivityForResult(intent,0x121);
    }

    @OnClick({R.id.layout_video_edit})
    public void clickVideo(){
        Intent intent = new Intent(this, UploadVideoActivity.class);
        intent.putExtra("0x018",(Serializable) videos);
        // The same cast rule applies here. The result returns under request 0x123 and result
        // 0x124.
        startActivityForResult(intent,0x123);
    }

    @Override
    public void init() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Tag spacing is converted to pixels: 10dp horizontally and 2dp vertically.
        int horizontal = DensityUtil.dp2px(10.0F);
        int vertical = DensityUtil.dp2px(2.0F);
        labelAdapter = new LabelTagAdapter(this,labels,mInflater,horizontal,vertical);
        labelLayout.setAdapter(labelAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored entirely, whatever its codes.
        if (data == null){
            return;
        }

        if (requestCode == 0x256 && resultCode == RESULT_OK){
            // 头像
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            presenter.uploadImages(selectList);
        }

        if (requestCode == 0x100 && resultCode == 0x101){
            // 昵称
            String userName = data.getStringExtra("0x007");
            tvName.setText(userName);
        }

        if (requestCode == 0x102 && resultCode == 0x103){
            // 签名
            String signature = data.getStringExtra("0x008");
            tvSignature.setText(signature);
        }

        if (requestCode == 0x111 && resultCode == 0x112) {
            // 标签
            String labelStr = data.getStringExtra("0x009");
            if (!TextUtils.isEmpty(labelStr)) {
                // 设置数据
                labels.clear();
                // "|" is escaped because split takes a regex, so "a|b" becomes ["a", "b"].
                // Arrays.asList gives a fixed-size view, which is why it is copied into labels
                // with addAll instead of replacing the field.
                String[] split = labelStr.split("\\|");
                List<String> strings = Arrays.asList(split);
                labels.addAll(strings);
                labelAdapter.notifyDataChanged();
            }
        }

        if (requestCode == 0x113 && resultCode == 0x114) {
            // 电话
            String phone = data.getStringExtra("0x010");
            // An empty or missing number leaves both the field and the view unchanged.
            if (!TextUtils.isEmpty(phone)) {
                // 设置数据
                this.phone = phone;
                tvPhone.setText(phone);
            }
        }

        if (requestCode == 0x121 && resultCode == 0x122){
            // This is an unchecked cast. A missing extra yields null, which keeps the previous
            // list.
            List<FileResponse> images = (List<FileResponse>) data.getSerializableExtra("0x017");
            if (images != null){
                this.images = images;
            }
        }

        if (requestCode == 0x123 && resultCode == 0x124){
            List<FileResponse> videos = (List<FileResponse>) data.getSerializableExtra("0x018");
            if (videos != null){
                this.videos = videos;
            }
        }
    }

    @Override
    public void finish() {
        // The name is trimmed before it is returned. The result is always set to 0x99, even when
        // nothing was edited.
        Intent intent = new Intent();
        intent.putExtra("0x005",tvName.getText().toString().trim());
        intent.putExtra("0x006",avatarUrl);
        intent.putExtra("0x028",phone);
        setResult(0x99,intent);
        super.finish();
    }

    @Override
    public EditPresenter initPresenter() {
        return new EditPresenter(this);
    }

    @Override
    public void showSex(String s) {
        ToastUtil.show("性别保存成功");
        tvSex.setText(s);

        // Only "男" gets the male default avatar. Any other string, including "male", loads the
        // female one.
        if (s.equals("男")){
            Glide.with(this).load(R.drawable.default_male).into(ivAvatar);
        }else{
            Glide.with(this).load(R.drawable.default_female).into(ivAvatar);
        }
    }

    @Override
    public void showHeight(String height) {
        tvHeight.setText(height);
    }

    @Override
    public void showUserInfo(EditResponse response) {
        // getUser_gender must be non-null for the switch below, because switching on a null String
        // throws NullPointerException. Values other than "male" and "female" fall back to the male
        // drawable.
        ImageLoader.loadAvatar(this,ivAvatar,response.getUser_avatar());
        tvName.setText(response.getUser_nickname());
        tvSex.setText(response.getUser_gender());
        tvBirthday.setText(response.getUser_birth());
        tvConstellation.setText(response.getUser_constellation());
        tvCity.setText(response.getUser_city());
        tvSignature.setText(response.getUser_intro());
        tvPhone.setText(response.getUser_phone());
        String anchor_label = response.getAnchor_label();
        if (!TextUtils.isEmpty(anchor_label)) {
            // 设置数据
            labels.clear();
            // This splits on "|" the same way the label result does. An empty or missing label
            // string keeps the current tags.
            String[] split = anchor_label.split("\\|");
            List<String> strings = Arrays.asList(split);
            labels.addAll(strings);
            labelAdapter.notifyDataChanged();
        }
        images = response.getImages();
        videos = response.getVideo();
        // The units are appended here, so the height and weight getters are expected to return
        // bare numbers.
        tvHeight.setText(response.getUser_height()+"cm");
        tvWeight.setText(response.getUser_weight()+"kg");

        switch (response.getUser_gender()){
            case "male":
                ivAvatar.setImageResource(R.drawable.default_male);
                break;
            case "female":
                ivAvatar.setImageResource(R.drawable.default_female);
                break;
            default:
                ivAvatar.setImageResource(R.drawable.default_male);
                break;
        }
    }

    @Override
    public void showAvatar(String avatar) {
        // The URL is stored so that finish can return it to the caller.
        this.avatarUrl = avatar;
        ToastUtil.show("头像上传成功");
        ImageLoader.loadUploadedAvatar(this, ivAvatar, avatar);
    }

    public void setWeightAndHeightData(ArrayList<Weight> weights, ArrayList<Height> heights) {
        this.weights = weights;
        this.heights = heights;
    }

    @Override
    public void setCityData(ArrayList<Province> provinces, ArrayList<ArrayList<City>> cities) {
        this.provinces = provinces;
        this.cities = cities;
    }

    @Override
    public void showCity(String city, String district) {
        ToastUtil.show("城市信息保存成功");
        // The city and district are shown together, separated by a single space.
        tvCity.setText(city + " " + district);
    }

    @Override
    public void showBirthday(String birthday, String astrology) {
        ToastUtil.show("生日保存成功");
        tvBirthday.setText(birthday);
        // The constellation view is only filled from here, which is why tapping its row just shows
        // a hint.
        tvConstellation.setText(astrology);
    }

    @Override
    public void showWeight(String weight) {
        tvWeight.setText(weight);
    }
}
