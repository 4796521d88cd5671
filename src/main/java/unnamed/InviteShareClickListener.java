/*
 * Click handler for the share control of InviteActivity. The base class filters out rapid repeat
 * taps before doClick forwards to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

/**
 * Debounced click that calls clickShare() on the activity. The binding argument is not kept.
 */
public class InviteShareClickListener extends DebouncingOnClickListener {
    /**
     * This is the only reference kept; every accepted click is forwarded here.
     */
    public final InviteActivity activity;

    public InviteShareClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickShare();
    }
}
