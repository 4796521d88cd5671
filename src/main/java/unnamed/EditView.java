/*
 * Interface the profile-edit screen implements, along with ResponseListener2. The avatar, height
 * and weight observers call its show methods with the text they were given, after a successful
 * save.
 */
package unnamed;

import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;
import com.live.jk.net.response.EditResponse;

import java.util.ArrayList;

/**
 * What the profile-edit screen shows for its presenter: the loaded profile, the picker data and
 * each field once the server has saved it.
 */
public interface EditView extends ResponseListener2 {
    void showSex(String s);

    void showHeight(String height);

    void showUserInfo(EditResponse response);

    void showAvatar(String avatar);

    void setCityData(ArrayList<Province> provinces, ArrayList<ArrayList<City>> cities);

    void showCity(String city, String district);

    /**
     * Birthday and astrology arrive in one call, so both labels update together.
     */
    void showBirthday(String birthday, String astrology);

    void showWeight(String weight);
}
