/*
 * Binding listener for the search screen. The view binding passes in the activity, and each click
 * that the debouncing base accepts is handed to clearHistory().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity_ViewBinding;

/**
 * Debounced click on the clear-history icon; it wipes the stored search history.
 */
public class ClearHistoryClickListener extends DebouncingOnClickListener {
    public final SearchActivity target;

    public ClearHistoryClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clearHistory();
    }
}
