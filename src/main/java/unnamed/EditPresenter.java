/*
 * Drives the profile edit screen. start requests the current profile, builds province and city
 * pickers from the stored area JSON, and fills the weight and height pickers. Each edit method
 * sends a single field through the shared ApiFactory edit call and leaves the other eleven value
 * arguments null. Its observer receives the presenter and the value to show locally. Photos go
 * through a CosManager upload with an UploadHandler instead of the edit call.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditPresenter extends BasePresenter<EditActivity> implements EditListener {

    public EditPresenter(EditActivity view) {
        super(view);
    }

    @Override
    public void start() {
        ApiFactory.getInstance().getEdit(new EditInfoObserver(this));
        // The stored area text is parsed as a JSON array of province objects, and each object is
        // converted with AppGson.
        String areaJson = ActivityNavigator2.getString("area");
        ArrayList<Province> provinceList = new ArrayList<>();
        ArrayList<ArrayList<City>> cityList = new ArrayList<>();
        // A parse failure shows an error toast but keeps the provinces read so far, so the pickers
        // may get a partial or empty list.
        try {
            JSONArray arr = new JSONArray(areaJson);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                provinceList.add(AppGson.fromJson(obj.toString(), Province.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showError("省市数据解析失败");
        }

        // cityList stays index-aligned with provinceList: entry i holds a copy of the cities of
        // province i.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<City> childList = new ArrayList<>();
            childList.addAll(provinceList.get(i).getCities());
            cityList.add(childList);
        }
        this.view.setCityData(provinceList, cityList);

        ArrayList<Weight> weights = new ArrayList<>();
        // Weights run from 30 to 98 and heights from 100 to 198, because both loops stop before
        // their upper bound.
        for (int i = 30; i < 99; i++) {
            weights.add(new Weight(i));
        }
        ArrayList<Height> heights = new ArrayList<>();
        for (int i = 100; i < 199; i++) {
            heights.add(new Height(i));
        }
        this.view.setWeightAndHeightData(weights, heights);
    }

    public void uploadImages(List<LocalMedia> selectImages) {
        // A null list ends here with a toast, and no upload is made.
        if (selectImages == null) {
            ToastUtil.showToast("未获取到图片信息");
            return;
        }
        if (selectImages.size() != 1) ToastUtil.showToast("图片信息异常，请稍后重试");
        CosManager.getInstance().upload(selectImages, new UploadHandler(this));
    }

    public void editNickname(String name) {
        ApiFactory.getInstance().edit(null, name, null, null, null, null, null, null, null, null, null, null, new EditNicknameObserver(this, name));
    }

    public void editSignature(String signature, String localSignature) {
        // The server receives signature while the observer receives localSignature, so the two
        // values may differ.
        ApiFactory.getInstance().edit(null, null, null, null, null, null, null, null, null, null, null, signature, new EditSignatureObserver(this, localSignature));
    }

    public void editBirthday(Date time) {
        // Only the month and day are sent, so 5 March becomes 03-05. DateUtil.getConstellation
        // supplies the value in the fifth slot.
        String birthdayString = new SimpleDateFormat("MM-dd").format(time);
        String ageString = DateUtil.getConstellation(time);
        ApiFactory.getInstance().edit(null, null, null, birthdayString, ageString, null,
                null, null, null, null, null, null, new EditBirthdayObserver(this, birthdayString, ageString));
    }

    public void editGender(String gender, String localGender) {
        ApiFactory.getInstance().edit(null, null, gender, null, null, null, null, null,
                null, null, null, null, new EditGenderObserver(this, localGender));
    }

    public void editCityArea(String city, String area) {
        // Area goes in the sixth argument and city in the ninth.
        ApiFactory.getInstance().edit(null, null, null, null, null, area, null, null,
                city, null, null, null, new EditCityAreaObserver(this, city, area));
    }

    public void editWorkInfo(String workInfo, String workInfoTitle) {
        ApiFactory.getInstance().edit(null, null, null, null, null, null, null, null, null,
                null, workInfo, null, new EditWorkInfoObserver(this, workInfoTitle));
    }
}
