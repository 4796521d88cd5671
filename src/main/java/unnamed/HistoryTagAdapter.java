/*
 * Feeds AutoFlowLayout from the search history list: getCount gives the number of keywords, and
 * getView inflates one search_history_item per position with that keyword as its text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

import java.util.List;

/**
 * One tag view per stored search keyword, in history order.
 */
public class HistoryTagAdapter extends AutoFlowLayout.FlowAdapter {
    public final SearchActivity activity;
    public final List<String> history;

    public HistoryTagAdapter(SearchActivity activity, List<String> history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public int getCount() {
        // A null history draws no tags instead of failing.
        return history == null ? 0 : history.size();
    }

    @Override
    public View getView(int position) {
        // Inflated without a parent, so the item's root layout attributes are not applied here.
        View view = LayoutInflater.from(activity).inflate(R.layout.search_history_item, null);
        TextView tag = view.findViewById(R.id.tv_history_tag);
        // Positions run from 0 to getCount() - 1, so the index is always inside the list.
        tag.setText(history.get(position));
        return view;
    }
}
