/*
 * Observer for the check of the old phone's code. Only success() is overridden; it swaps the two
 * panels through ReBindPhoneActivity's static accessors.
 */
package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Reply to the check of the old phone's SMS code: once it is right the screen moves on from the
 * verify panel to the new phone panel.
 */
public class OldPhoneVerifyCallback extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public OldPhoneVerifyCallback(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // GONE, unlike INVISIBLE, also gives up the panel's layout space to the new phone panel.
        ReBindPhoneActivity.getVerifyLayout(activity).setVisibility(View.GONE);
        ReBindPhoneActivity.getNewPhoneLayout(activity).setVisibility(View.VISIBLE);
    }
}
