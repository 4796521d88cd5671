/*
 * Picker callback for the profile edit screen. It turns the selected wheel indices back into
 * province and city names from the activity's lists, then hands both names to the presenter.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.views.activity.EditActivity;

/**
 * Saves the province and city picked on the profile-edit screen.
 */
public class CityPickListener implements OnOptionsSelectListener {
    public final EditActivity activity;

    public CityPickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes the provinces and, with options2, the nested city lists; options3 is
        // not used.
        String province = activity.provinces.get(options1).getProvinceName();
        // cities must run parallel to provinces: cities.get(i) holds the cities of
        // provinces.get(i). For example, options1=2 and options2=0 pick the first city of the
        // third province.
        String city = activity.cities.get(options1).get(options2).getCityName();
        // The names are sent to the presenter; the screen itself updates nothing here.
        activity.presenter.editCityArea(province, city);
    }
}
