/*
 * Passes a click on the nickname row of the anchor certification form to clickName().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

/**
 * Debounced click on the nickname row of the anchor certification form. The binding argument is not kept.
 */
public class BroadcasterNameClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public BroadcasterNameClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the first tap of a quick burst reaches clickName(); the debouncing base drops the
        // rest.
        activity.clickName();
    }
}
