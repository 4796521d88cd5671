/*
 * Binding listener for the ranking screen. The view binding passes in the activity, and each click
 * that survives debouncing is forwarded to back().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.CloseListActivity_ViewBinding;

public class CloseListBackClickListener extends DebouncingOnClickListener {
    public final CloseListActivity target;

    public CloseListBackClickListener(CloseListActivity_ViewBinding binding, CloseListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks, so a double tap runs this once.
        target.back();
    }
}
