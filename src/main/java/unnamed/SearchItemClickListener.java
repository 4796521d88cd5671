/*
 * Forwards a suggestion-list click to the SearchView, passing the clicked position with 0 and null
 * as the other arguments; the row view and id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        searchView.a(position, 0, null);
    }

}
