/*
 * Collects a broadcaster certification form, prefilled from a CertifyResponse in the launching
 * Intent, and sends it to BroadcasterCertificationPresenter on commit. Name, phone, signature,
 * labels and the three proof items come back from child activities through onActivityResult, each
 * matched by its own request and result code pair. Height, weight, birthday and city are picked in
 * bigkoo option or time pickers. Those pickers read the lists supplied through
 * setWeightAndHeightOptions and setProvinceCityOptions, so those must run first. commit checks the
 * shown texts against their placeholder strings, and every exit goes through finish, which returns
 * name, status and bound phone to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.net.response.CertifyResponse;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BirthdayPickerListener;
import unnamed.BroadcasterCertificationPresenter;
import unnamed.CertificationView;
import unnamed.CityPickerListener;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.DensityUtil;
import unnamed.GenderPickCallback;
import unnamed.HeightPickerListener2;
import unnamed.OptionDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.TagFlowAdapter;
import unnamed.ToastUtil;
import unnamed.WeightPickerListener;

/**
 * 主播认证
 */
public class BroadcasterCertificationActivity extends BaseActivity<BroadcasterCertificationPresenter> implements CertificationView {

    @BindView(R.id.tv_name_broadcaster_certification)
    public TextView tvName;
    @BindView(R.id.tv_phone_broadcaster_certification)
    public TextView tvPhone;
    @BindView(R.id.tv_sex_broadcaster_certification)
    public TextView tvSex;
    @BindView(R.id.tv_height_broadcaster_certification)
    public TextView tvHeight;
    @BindView(R.id.tv_weight_broadcaster_certification)
    public TextView tvWeight;
    @BindView(R.id.tv_birthday_broadcaster_certification)
    public TextView tvBirthday;
    @BindView(R.id.tv_constellation_broadcaster_certification)
    public TextView tvConstellation;
    @BindView(R.id.tv_city_broadcaster_certification)
    public TextView tvCity;
    @BindView(R.id.tv_signature_broadcaster_certification)
    public TextView tvSignature;
    @BindView(R.id.tfl_label_broadcaster_certification)
    public TagFlowLayout labelLayout;
    @BindView(R.id.tv_id_card_tip_broadcaster_certification)
    public TextView tvIdCardTip;
    @BindView(R.id.tv_video_tip_broadcaster_certification)
    public TextView tvVideoTip;
    @BindView(R.id.tv_photo_tip_broadcaster_certification)
    public TextView tvPhotoTip;
    /**
     * Tag texts shown by labelLayout. The list is cleared and refilled in place, never reassigned,
     * and each change is followed by labelAdapter.notifyDataChanged so the adapter built in init
     * shows the new tags.
     */
    public List<String> labels = new ArrayList<>();
    public TagAdapter<String> labelAdapter;
    public ArrayList<Weight> weights; // 体重范围
    public ArrayList<Height> heights; // 身高范围
    public ArrayList<Province> provinces; // 省
    public ArrayList<ArrayList<City>> cities; // 市
    /**
     * Province and city values sent on commit. showCertifyInfo seeds them from the response's
     * user_province and user_city, and setProvince and setCity replace them; tvCity's text only
     * decides whether they are sent at all.
     */
    public String province;
    public String city;
    /**
     * Results of the ID card, video and photo steps. Each stays null until its child activity
     * returns a non-empty value, and commit refuses to submit while any of the three is empty.
     */
    public String idCardInfo;
    public String videoInfo;
    public String photoInfo;
    /**
     * Set only when the phone binding screen returns a non-empty number. finish returns it to the
     * caller, so it is null there if no number was bound in this session.
     */
    public String boundPhone;
    /**
     * Null until onCertifySuccess sets it to "C"; finish passes it back under key "0x016", so a
     * plain back press returns null.
     */
    public String status; // 认证状态

    /**
     * Static accessors give code outside the class the picker lists and the chosen province and
     * city.
     */
    public static ArrayList getHeightList(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.heights;
    }

    public static ArrayList getWeightList(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.weights;
    }

    public static String getProvince(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.province;
    }

    public static ArrayList<Province> getProvinceList(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.provinces;
    }

    public static String getCity(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.city;
    }

    public static ArrayList<ArrayList<City>> getCityList(BroadcasterCertificationActivity broadcasterCertificationActivity) {
        return broadcasterCertificationActivity.cities;
    }

    /**
     * setProvince and setCity store the given value on the activity and return that same value
     * unchanged.
     */
    public static String setProvince(BroadcasterCertificationActivity broadcasterCertificationActivity, String province) {
        broadcasterCertificationActivity.province = province;
        return province;
    }

    public static String setCity(BroadcasterCertificationActivity broadcasterCertificationActivity, String city) {
        broadcasterCertificationActivity.city = city;
        return city;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_broadcaster_certification;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BroadcasterCertificationPresenter initPresenter() {
        return new BroadcasterCertificationPresenter(this);
    }

    /**
     * Builds the label adapter over the labels list with 10dp inner and 2dp outer padding
     * converted to pixels and attaches it. Only then does it fill the form from the
     * CertifyResponse extra under key "0x014". The adapter must exist first because
     * showCertifyInfo may call notifyDataChanged on it.
     */
    @Override
    public void init() {
        LayoutInflater inflater = LayoutInflater.from(this);
        int inPadding = DensityUtil.dp2px(10.0F);
        int outPadding = DensityUtil.dp2px(2.0F);
        labelAdapter = new TagFlowAdapter(this, labels, inflater, inPadding, outPadding);
        labelLayout.setAdapter(labelAdapter);
        Intent intent = getIntent();
        CertifyResponse response = (CertifyResponse) intent.getSerializableExtra("0x014");
        showCertifyInfo(response);
    }

    /**
     * Dispatches each child screen's result by its request code and result code together. A result
     * code that does not match its request's pair leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an Intent carries no extras to read, so the method stops before
        // touching any field.
        if (data == null) {
            return;
        }

        // 处理昵称
        if (requestCode == 256 && resultCode == 257) {
            // The name from EditNameActivity (request 256, result 257) is shown as returned, with
            // no emptiness check.
            String name = data.getStringExtra("0x007");
            tvName.setText(name);
        }

        // 处理手机号码
        if (requestCode == 275 && resultCode == 276) {
            // The phone (275/276) updates both the view and boundPhone only when non-empty, so an
            // empty return keeps the earlier number.
            String phone = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(phone)) {
                boundPhone = phone;
                tvPhone.setText(phone);
            }
        }

        // 处理个性签名
        if (requestCode == 258 && resultCode == 259) {
            // The signature (258/259) is shown as returned, like the name.
            String signature = data.getStringExtra("0x008");
            tvSignature.setText(signature);
        }

        // 处理主播标签
        if (requestCode == 273 && resultCode == 274) {
            // Labels (273/274) arrive as one string joined by "|". split takes a regular
            // expression, so the bar is escaped: "a|b" gives two labels. An empty result keeps the
            // current labels.
            String tempLabel = data.getStringExtra("0x009");
            if (!TextUtils.isEmpty(tempLabel)) {
                labels.clear();
                String[] tempArray = tempLabel.split("\\|");
                labels.addAll(Arrays.asList(tempArray));
                labelAdapter.notifyDataChanged();
            }
        }

        // 处理身份证认证
        if (requestCode == 277 && resultCode == 278) {
            // ID card (277/278), video (279/280) and photo (281/288) results each store the
            // returned text and turn the matching tip green. commit checks only the stored fields,
            // not the tip texts.
            String tempIdCardInfo = data.getStringExtra("0x011");
            if (!TextUtils.isEmpty(tempIdCardInfo)) {
                idCardInfo = tempIdCardInfo;
                tvIdCardTip.setText("已保存身份证信息");
                tvIdCardTip.setTextColor(Color.GREEN);
            }
        }

        // 处理视频认证
        if (requestCode == 279 && resultCode == 280) {
            String tempVideoInfo = data.getStringExtra("0x012");
            if (!TextUtils.isEmpty(tempVideoInfo)) {
                videoInfo = tempVideoInfo;
                tvVideoTip.setText("已保存视频信息");
                tvVideoTip.setTextColor(Color.GREEN);
            }
        }

        // 处理照片认证
        if (requestCode == 281 && resultCode == 288) {
            String tempPhotoInfo = data.getStringExtra("0x013");
            if (!TextUtils.isEmpty(tempPhotoInfo)) {
                photoInfo = tempPhotoInfo;
                tvPhotoTip.setText("已保存照片信息");
                tvPhotoTip.setTextColor(Color.GREEN);
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_name_broadcaster_certification)
    public void clickName() {
        // Each screen opened for a result uses the request code that one branch of
        // onActivityResult matches.
        Intent intent = new Intent(this, EditNameActivity.class);
        startActivityForResult(intent, 256);
    }

    @OnClick(R.id.rl_phone_broadcaster_certification)
    public void clickPhone() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        startActivityForResult(intent, 275);
    }

    @OnClick(R.id.rl_sex_broadcaster_certification)
    public void clickSex() {
        // The dialog opens only while the view still shows the placeholder text. Once a gender is
        // set, a tap does nothing, so it cannot be changed from this screen.
        CharSequence sex = tvSex.getText();
        if ("请设置性别（必填）".equals(sex)) {
            OptionDialog dialog = new OptionDialog(this, "请设置性别（必填）");
            dialog.callback = new GenderPickCallback(this);
            dialog.show();
        }
    }

    @OnClick(R.id.rl_height_broadcaster_certification)
    public void clickHeight() {
        // PickerOptions(1) selects the option-wheel picker in the bigkoo library. Passing heights
        // with null second and third levels gives a single column. Before
        // setWeightAndHeightOptions runs, heights is still null.
        HeightPickerListener2 listener = new HeightPickerListener2(this);
        PickerOptions config = new PickerOptions(1);
        config.context = this;
        config.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView(config);
        picker.setPicker(heights, null, null);
        picker.show();
    }

    @OnClick(R.id.rl_weight_broadcaster_certification)
    public void clickWeight() {
        // Same single-column picker as clickHeight, but over weights.
        WeightPickerListener listener = new WeightPickerListener(this);
        PickerOptions config = new PickerOptions(1);
        config.context = this;
        config.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView(config);
        picker.setPicker(weights, null, null);
        picker.show();
    }

    @OnClick(R.id.rl_birthday_broadcaster_certification)
    public void clickBirthday() {
        BirthdayPickerListener listener = new BirthdayPickerListener(this);
        // PickerOptions(2) selects the time picker. The six type flags stand for year, month, day,
        // hour, minute and second, so only the month and day wheels are shown.
        PickerOptions config = new PickerOptions(2);
        config.context = this;
        config.timeSelectListener = listener;
        config.type = new boolean[]{false, true, true, false, false, false};
        TimePickerView picker = new TimePickerView(config);
        picker.show();
    }

    @OnClick(R.id.rl_constellation_broadcaster_certification)
    public void clickConstellation() {
        ToastUtil.show("选择生日会自动生成星座");
    }

    @OnClick(R.id.rl_city_broadcaster_certification)
    public void clickCity() {
        CityPickerListener listener = new CityPickerListener(this);
        PickerOptions config = new PickerOptions(1);
        config.context = this;
        config.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView(config);
        // Two-level linked picker: cities holds one city list per province at the same index as in
        // provinces, so both lists must stay aligned.
        picker.setPicker(provinces, cities);
        picker.show();
    }

    @OnClick(R.id.rl_signature_broadcaster_certification)
    public void clickSignature() {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        startActivityForResult(intent, 258);
    }

    @OnClick(R.id.rl_label_broadcaster_certification)
    public void clickLabel() {
        Intent intent = new Intent(this, ChooseLabelActivity.class);
        startActivityForResult(intent, 273);
    }

    @OnClick(R.id.rl_id_card_broadcaster_certification)
    public void clickCard() {
        Intent intent = new Intent(this, IdCardCertActivity.class);
        startActivityForResult(intent, 277);
    }

    @OnClick(R.id.rl_video_broadcaster_certification)
    public void clickVideo() {
        Intent intent = new Intent(this, VideoCertActivity.class);
        startActivityForResult(intent, 279);
    }

    @OnClick(R.id.rl_photo_broadcaster_certification)
    public void clickPhoto() {
        Intent intent = new Intent(this, PhotoCertActivity.class);
        startActivityForResult(intent, 281);
    }

    @OnClick(R.id.btn_commit_broadcaster_certification)
    public void commit() {
        String name = tvName.getText().toString().trim();
        // Placeholder texts count as empty, and trim makes whitespace-only text fail too.
        if (TextUtils.isEmpty(name) || "请输入昵称（必填）".equals(name)) {
            ToastUtil.show("请填写昵称信息");
            return;
        }

        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)
                || "请输入手机（必填）".equals(phone)) {
            ToastUtil.show("请填写手机号码");
            return;
        }

        String tempGender = tvSex.getText().toString().trim();
        if (TextUtils.isEmpty(tempGender)
                || "请设置性别（必填）".equals(tempGender)) {
            ToastUtil.show("请填写性别信息");
            return;
        }

        // Maps the shown gender to the value sent: 男 becomes male, 女 becomes female, and any other
        // text becomes unset.
        String sex = null;
        if ("男".equals(tempGender)) {
            sex = "male";
        } else if ("女".equals(tempGender)) {
            sex = "female";
        } else {
            sex = "unset";
        }

        String tempHeight = tvHeight.getText().toString().trim();
        String height = null;
        if (!TextUtils.isEmpty(tempHeight)
                && !"请设置身高（选填）".equals(tempHeight)) {
            // Drops the last two characters of the shown text, so "170cm" would become "170".
            height = tempHeight.substring(0, tempHeight.length() - 2);
        }

        String tempWeight = tvWeight.getText().toString().trim();
        String weight = null;
        if (!TextUtils.isEmpty(tempWeight)
                && !"请设置体重（选填）".equals(tempWeight)) {
            // Weight is cut the same way, so "50kg" would become "50".
            weight = tempWeight.substring(0, tempWeight.length() - 2);
        }

        String tempBirthday = tvBirthday.getText().toString().trim();
        String tempConstellation = null;
        String birthday = null;
        if (!TextUtils.isEmpty(tempBirthday)
                && !"请设置生日（选填）".equals(tempBirthday)) {
            birthday = tempBirthday;
            // The constellation is sent only together with a birthday; without a birthday both
            // stay null.
            tempConstellation = tvConstellation.getText().toString().trim();
        }

        String tempCity = tvCity.getText().toString().trim();
        String currentCity = null;
        String currentProvince = null;
        if (!TextUtils.isEmpty(tempCity)
                && !"请设置城市（选填）".equals(tempCity)) {
            // Sends the stored city and province fields rather than tvCity's text, which only
            // shows whether a city was chosen.
            currentCity = city;
            currentProvince = province;
        }

        String tempSignature = tvSignature.getText().toString().trim();
        String signature = null;
        if (!TextUtils.isEmpty(tempSignature)
                && !"请设置个性签名（选填）".equals(tempSignature)) {
            signature = tempSignature;
        }

        String label = null;
        // Joins labels with "|" and cuts the trailing bar: [a, b] builds "a|b|" and yields "a|b".
        // With no labels, label stays null.
        if (labels != null && labels.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (String tag : labels) {
                builder.append(tag).append("|");
            }
            label = builder.substring(0, builder.length() - 1);
        }

        // The proof items are checked last, so their toasts appear only after the required text
        // fields pass.
        if (TextUtils.isEmpty(idCardInfo)) {
            ToastUtil.show("请完补充身份证信息");
            return;
        }

        if (TextUtils.isEmpty(videoInfo)) {
            ToastUtil.show("请补充视频认证信息");
            return;
        }

        if (TextUtils.isEmpty(photoInfo)) {
            ToastUtil.show("请补充照片信息");
            return;
        }

        // The argument order must match the presenter's parameter list. Optional values that were
        // never set are passed as null.
        presenter.submitCertification(name, sex, birthday, tempConstellation, currentCity, signature,
                label, photoInfo, videoInfo, height, weight, phone, idCardInfo, currentProvince);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x005", tvName.getText().toString().trim());
        intent.putExtra("0x016", status);
        intent.putExtra("0x028", boundPhone);
        setResult(153, intent);
        super.finish();
    }

    /**
     * Copies the response values into the views and stores province and city for commit. Labels
     * are replaced only when the response has a non-empty label string, which is split on "|" as
     * in onActivityResult.
     */
    public void showCertifyInfo(CertifyResponse certifyResponse) {
        tvName.setText(certifyResponse.getName());
        tvPhone.setText(certifyResponse.getPhone());
        tvSex.setText(certifyResponse.getGender());
        tvHeight.setText(certifyResponse.getHeight());
        tvWeight.setText(certifyResponse.getWeight());
        tvBirthday.setText(certifyResponse.getBirthday());
        tvConstellation.setText(certifyResponse.getConstellation());
        tvCity.setText(certifyResponse.getCity());
        tvSignature.setText(certifyResponse.getSign());
        province = certifyResponse.getUser_province();
        city = certifyResponse.getUser_city();
        String tempLabel = certifyResponse.getAnchor_label();
        if (!TextUtils.isEmpty(tempLabel)) {
            labels.clear();
            String[] tempArray = tempLabel.split("\\|");
            labels.addAll(Arrays.asList(tempArray));
            labelAdapter.notifyDataChanged();
        }
    }

    /**
     * Stores, by reference, the lists that clickWeight and clickHeight later hand to their
     * pickers.
     */
    public void setWeightAndHeightOptions(ArrayList<Weight> weights, ArrayList<Height> heights) {
        this.weights = weights;
        this.heights = heights;
    }

    public void setProvinceCityOptions(ArrayList<Province> provinces,
                                       ArrayList<ArrayList<City>> cities) {
        // Stores the province list and the per-province city lists that clickCity shows. Index i
        // of cities must hold the cities of provinces at index i.
        this.provinces = provinces;
        this.cities = cities;
    }

    /**
     * Sets status to "C" before finish, so the caller receives it in the result.
     */
    public void onCertifySuccess() {
        status = "C";
        ToastUtil.show("认证信息提交成功");
        finish();
    }
}
