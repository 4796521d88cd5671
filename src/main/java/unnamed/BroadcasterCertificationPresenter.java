/*
 * Backs the broadcaster certification screen. start builds the picker data and hands it to the
 * view, and submitCertification forwards the form fields to the certify API with a CertifyCallback
 * bound to this presenter. Province and city lists come from the stored "area" JSON, while the
 * weight and height lists are fixed integer ranges.
 */
package unnamed;

import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.net.ApiFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BroadcasterCertificationPresenter extends BasePresenter<BroadcasterCertificationActivity> implements ViewContract6 {

    public BroadcasterCertificationPresenter(BroadcasterCertificationActivity view) {
        super(view);
    }

    public void submitCertification(String nicknameStr, String cityStr, String emailStr, String heightStr, String weightStr,
                                    String streamerPicStr, String bustSize, String workPicStr, String idCardPicStr, String idCardOnPicStr, String idCardDownPicStr, String idCardNum, String idCardName, String constellationStr) {
        // The fourteen strings go to certify in the same order they arrive; the callback gets this
        // presenter to report the outcome.
        ApiFactory.getInstance().certify(nicknameStr, cityStr, emailStr, heightStr, weightStr, streamerPicStr, bustSize, workPicStr, idCardPicStr, idCardOnPicStr, idCardDownPicStr, idCardNum, idCardName, constellationStr,
                new CertifyCallback(this));
    }

    @Override
    public void start() {
        String jsonArea = ActivityNavigator2.readString("area");
        ArrayList<Province> provinces = new ArrayList<>();
        ArrayList<ArrayList<City>> cities = new ArrayList<>();
        try {

            // On a JSONException a toast is shown, and provinces keeps whatever was parsed before
            // the error, possibly nothing; the view is still updated below.
            JSONArray provinceArray = new JSONArray(jsonArea);
            com.google.gson.Gson gson = AppGson.strictInstance;
            for (int i = 0; i < provinceArray.length(); i++) {
                Province bean = gson.fromJson(provinceArray.getJSONObject(i).toString(), Province.class);
                provinces.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("省市数据解析失败");
        }
        // cities is index-aligned with provinces, so cities.get(i) holds a copy of province i's
        // city list, the shape a two-level picker needs.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<City> temp = new ArrayList<>();
            temp.addAll(provinces.get(i).getCities());
            cities.add(temp);
        }
        //完毕之后再告诉ui层显示
        view.setProvinceCityOptions(provinces, cities);
        ArrayList<Weight> weightArrayList = new ArrayList<>();
        // The upper bounds are exclusive, so weights run 30 to 98 (69 entries) and heights 100 to
        // 198 (99 entries).
        for (int i = 30; i < 99; i++) {
            weightArrayList.add(new Weight(i));
        }
        ArrayList<Height> heightArrayList = new ArrayList<>();
        for (int i = 100; i < 199; i++) {
            heightArrayList.add(new Height(i));
        }
        view.setWeightAndHeightOptions(weightArrayList, heightArrayList);
    }
}
