/*
 * Click handler on the diamond-to-money screen that launches PayActivity through the activity's
 * launchActivity helper, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.PayActivity;

public class ToPayClickListener implements View.OnClickListener {

    public final DiamondToMoneyActivity activity;

    public ToPayClickListener(DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivity(PayActivity.class);
    }
}
