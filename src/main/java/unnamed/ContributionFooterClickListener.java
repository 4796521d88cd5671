/*
 * Debounced click handler that forwards a footer click to the contribution child fragment's
 * toTotal(). It holds the fragment for as long as the listener lives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment_ViewBinding;

public class ContributionFooterClickListener extends DebouncingOnClickListener {
    public final ContributionChildFragment target;

    /**
     * The binding argument is not stored; only the fragment receives the click.
     */
    public ContributionFooterClickListener(ContributionChildFragment_ViewBinding binding, ContributionChildFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks, so a double tap runs this once.
        target.toTotal();
    }
}
