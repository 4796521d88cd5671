/*
 * Sends a debounced tap on the search bar to BroadcasterFragment.clickSearch(). The binding given
 * to the constructor is not kept; only the fragment is.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment_ViewBinding;

/**
 * Debounced click on the broadcaster tab's search bar; it opens the search screen.
 */
public class SearchClickListener extends DebouncingOnClickListener {
    public final BroadcasterFragment target;

    public SearchClickListener(BroadcasterFragment_ViewBinding binding, BroadcasterFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickSearch();
    }
}
