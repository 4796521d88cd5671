/*
 * List wrapper over the given list that also keeps the SearchActivity it belongs to.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.SearchActivity;

import java.util.List;

public class SearchListAdapter extends ListWrapper {

    public final SearchActivity activity;

    public SearchListAdapter(SearchActivity activity, List list) {
        super(list);
        this.activity = activity;
    }
}
