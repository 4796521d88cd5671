/*
 * Binding listener in a ranking tab fragment. The view binding builds it with the fragment, and
 * each accepted click is forwarded to toTotal(), which opens the complete ranking.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment_ViewBinding;

public class CloseListFooterClickListener extends DebouncingOnClickListener {
    public final CloseListChildFragment target;

    public CloseListFooterClickListener(CloseListChildFragment_ViewBinding binding, CloseListChildFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks, so a double tap runs this once.
        target.toTotal();
    }
}
