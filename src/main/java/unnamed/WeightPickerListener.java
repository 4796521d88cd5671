/*
 * Option picker listener that writes the chosen weight's value into the certification activity's
 * weight text view.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class WeightPickerListener implements OnOptionsSelectListener
{
    public final BroadcasterCertificationActivity weightPicker;

    public WeightPickerListener(BroadcasterCertificationActivity weightPicker)
    {
        this.weightPicker = weightPicker;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view)
        {
            // Only options1 is read, as an index into the activity's weight list; an index outside
            // the list throws.
            weightPicker.tvWeight.setText(((Weight) BroadcasterCertificationActivity.getWeightList(weightPicker).get(options1)).getValue());
        }
}
