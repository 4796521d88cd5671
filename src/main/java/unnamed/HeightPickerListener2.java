/*
 * Option-picker listener that writes the chosen height into the certification activity's height
 * text view.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Height;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class HeightPickerListener2 implements OnOptionsSelectListener {
    public final BroadcasterCertificationActivity activity;

    public HeightPickerListener2(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first column index is used: it indexes the activity's height list, and that
        // entry's value becomes the label.
        activity.tvHeight.setText(((Height) BroadcasterCertificationActivity.getHeightList(activity).get(options1)).getValue());
    }
}
