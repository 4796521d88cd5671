/*
 * Binding listener for the full ranking screen. The view binding constructs it with the activity,
 * ignores its own binding argument, and each accepted click is forwarded to back().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity_ViewBinding;

public class CloseAllBackClickListener extends DebouncingOnClickListener {
    public final CloseAllListActivity target;

    public CloseAllBackClickListener(CloseAllListActivity_ViewBinding binding, CloseAllListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks, so a double tap runs this once.
        target.back();
    }
}
