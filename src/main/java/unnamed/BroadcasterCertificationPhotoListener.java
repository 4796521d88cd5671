/*
 * Debounced click handler that forwards a photo tap to the broadcaster certification activity's
 * clickPhoto.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCertificationPhotoListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity activity;

    public BroadcasterCertificationPhotoListener(BroadcasterCertificationActivity_ViewBinding target, BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class drops repeated taps in quick succession before they reach this
     * method.
     */
    @Override
    public void doClick(View view) {
        activity.clickPhoto();

    }
}
