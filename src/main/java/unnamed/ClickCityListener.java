/*
 * Debounced click handler, created with the certification activity's view binding, that forwards
 * each accepted click to the activity's clickCity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class ClickCityListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public ClickCityListener(BroadcasterCertificationActivity_ViewBinding viewBinding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clickCity();
    }
}
