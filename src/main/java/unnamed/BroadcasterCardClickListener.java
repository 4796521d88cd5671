/*
 * Debounced click listener that calls clickCard() on the broadcaster certification activity for
 * each click that passes the debounce.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;

public class BroadcasterCardClickListener extends DebouncingOnClickListener {
    public final BroadcasterCertificationActivity target;

    public BroadcasterCardClickListener(BroadcasterCertificationActivity_ViewBinding broadcasterCertificationActivity_ViewBinding, BroadcasterCertificationActivity broadcasterCertificationActivity) {
        this.target = broadcasterCertificationActivity;
    }

    /**
     * Runs only for clicks the debouncing base class lets through, so rapid repeat taps do not
     * call clickCard() twice; the clicked view is not consulted.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.clickCard();
    }
}
