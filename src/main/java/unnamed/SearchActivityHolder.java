/*
 * Holds a final reference to the search activity and declares no methods of its own, so tag-tap
 * handling happens outside this class.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

/**
 * Item-click listener of the search history tags. It carries the search screen; AutoFlowClickListener
 * reads it on each tag tap to fill in the keyword and run both searches.
 */
public class SearchActivityHolder implements AutoFlowLayout.OnItemClickListener {
    public final SearchActivity activity;

    public SearchActivityHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
