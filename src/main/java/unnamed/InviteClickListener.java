/*
 * Click listener for the invite screen that opens the invite detail activity through the
 * activity's launchActivity helper.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity;

public class InviteClickListener implements View.OnClickListener {
    public final InviteActivity activity;

    public InviteClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivity(InviteDetailActivity.class);
    }
}
