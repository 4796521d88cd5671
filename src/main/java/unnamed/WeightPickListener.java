/*
 * Picker callback for the weight options dialog. It looks up the chosen entry in EditActivity's
 * weights list and hands both of its values to the activity's presenter in a single editWorkInfo
 * call.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.live.jk.mine.entity.Weight;
import com.live.jk.mine.views.activity.EditActivity;

/**
 * Saves the weight picked on the profile-edit screen: the number goes to the server, the text
 * with its unit to the screen.
 */
public class WeightPickListener implements OnOptionsSelectListener {
    public final EditActivity activity;

    public WeightPickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Single column: options1 indexes the screen's weights list.
        Weight weight = activity.weights.get(options1);
        // The other two columns and the view are unused, and nothing is changed on screen here;
        // that is left to the presenter call.
        activity.presenter.editWorkInfo(weight.getWeight(), weight.getValue());
    }
}
