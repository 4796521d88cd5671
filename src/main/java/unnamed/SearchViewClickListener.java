/*
 * Routes clicks inside a SearchView to one of five of its methods. The clicked view is compared by
 * identity against five of its child view fields, and any other view is ignored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        SearchView searchView = this.searchView;
        // The checks run in order and stop at the first match, so each click calls at most one
        // method.
        if (view == searchView.u) {
            searchView.g();
        } else if (view == searchView.w) {
            searchView.f();
        } else if (view == searchView.v) {
            searchView.h();
        } else if (view == searchView.x) {
            searchView.j();
        } else if (view == searchView.q) {
            searchView.c();
        }
    }
}
