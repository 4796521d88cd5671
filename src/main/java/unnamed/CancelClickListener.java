/*
 * Butter Knife style binding listener: the view binding builds it with the search activity and
 * ignores its own binding argument. Each click that the debouncing base lets through goes to
 * cancel().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity_ViewBinding;

/**
 * Debounced click on the search screen's cancel text; it closes the screen.
 */
public class CancelClickListener extends DebouncingOnClickListener {
    public final SearchActivity target;

    public CancelClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.cancel();
    }
}
