/*
 * Debounced click handler that forwards each click on the certification label to the broadcaster
 * certification activity's clickLabel. The view-binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertificationLabelClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public BroadcasterCertificationLabelClickListener(BroadcasterCertificationActivity_ViewBinding broadcasterCertificationActivity_ViewBinding, BroadcasterCertificationActivity broadcasterCertificationActivity) {
        this.activity = broadcasterCertificationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickLabel();
    }
}
