/*
 * Watches the search box. When the text becomes empty, it returns the screen to its history view:
 * it shows the history panel, hides the pager and indicator, and rebuilds the history tags from
 * stored preferences.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;

import java.util.List;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the empty case is handled, so typing non-empty text changes nothing here.
        if (s.length() == 0) {
            this.activity.relSearchHistory.setVisibility(View.VISIBLE);
            this.activity.viewPager.setVisibility(View.GONE);
            this.activity.indicator.setVisibility(View.GONE);
            // The stored "SEARCH_HISTORY" list is copied into the activity's own list in place
            // (clear, then addAll). This way the tags built below match what is saved, and
            // anything holding that list sees the update.
            List searchHistoryList = AppPreferences.getInstance().getList("SEARCH_HISTORY");
            SearchActivity.getSearchHistory(this.activity).clear();
            SearchActivity.getSearchHistory(this.activity).addAll(searchHistoryList);
            this.activity.autoFlowLayout.refresh();
            SearchActivity.refreshHistoryTags(this.activity, SearchActivity.getSearchHistory(this.activity));
        }
    }
}
