/*
 * Handles a picker choice on the certification screen. option1 picks the province and, with
 * options2, the city from the activity's lists. Both names are stored on the activity through its
 * static accessors and then shown in tvCity as province, a space, then city.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class CityPickerListener implements OnOptionsSelectListener {
  public final BroadcasterCertificationActivity activity;

  public CityPickerListener(
      BroadcasterCertificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int option1, int options2, int options3, View view) {
    BroadcasterCertificationActivity.setProvince(activity,
        BroadcasterCertificationActivity.getProvinceList(activity).get(option1).getProvinceName());
    // The city list is nested per province, so option1 picks the inner list before options2 picks
    // the city.
    BroadcasterCertificationActivity.setCity(activity,
        BroadcasterCertificationActivity.getCityList(activity).get(option1).get(options2).getCityName());
    activity.tvCity.setText(
        BroadcasterCertificationActivity.getProvince(activity) + " " + BroadcasterCertificationActivity.getCity(activity)
            + "");
  }
}
