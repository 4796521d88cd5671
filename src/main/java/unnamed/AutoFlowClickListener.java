/*
 * Handles a tap on one item of a flow layout. It first updates selection state and then, if an
 * item-click listener is set, treats that listener as a search-history holder and runs a search
 * for the tapped keyword. In multi-select mode a tap toggles the view's membership in the layout's
 * selected set. In single-select mode at most one view stays selected. The search step fills the
 * input, saves the reordered history under SEARCH_HISTORY, shows the pager and indicator, hides
 * the history panel and asks the user and room fragments for page 1.
 */
package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

import java.util.Collections;

public class AutoFlowClickListener implements View.OnClickListener {
    public final AutoFlowLayout flowLayout;
    public final Integer position;

    public AutoFlowClickListener(AutoFlowLayout autoFlowLayout, Integer position) {
        this.flowLayout = autoFlowLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AutoFlowLayout.isMultiSelect(flowLayout)) {
            if (AutoFlowLayout.getSelectedViews(flowLayout).contains(v)) {
                AutoFlowLayout.getSelectedViews(flowLayout).remove(v);
                v.setSelected(false);
            } else {
                v.setSelected(true);
                AutoFlowLayout.getSelectedViews(flowLayout).add(v);
                // The view added last also becomes the layout's single selected view.
                AutoFlowLayout.setSelectedView(flowLayout, v);
            }
        } else {
            // Tapping the selected view only clears its flag; the stored selected view is left
            // unchanged.
            if (v.isSelected()) {
                v.setSelected(false);
            } else {

                // The previous choice is deselected first, so only one view shows as selected.
                if (AutoFlowLayout.getSelectedView(flowLayout) != null) {
                    AutoFlowLayout.getSelectedView(flowLayout).setSelected(false);
                }
                v.setSelected(true);
                AutoFlowLayout.setSelectedView(flowLayout, v);
            }
        }
        if (AutoFlowLayout.getOnItemClickListener(flowLayout) != null) {
            {
                // The listener must be a SearchActivityHolder, or this cast throws
                // ClassCastException.
                SearchActivityHolder holder = (SearchActivityHolder) AutoFlowLayout.getOnItemClickListener(flowLayout);
                // A position of -1 means the index is stored in the view's tag
                int indexSelected = (int) (position == -1 ? v.getTag() : position);
                // The index must fall within the search history, or get throws
                // IndexOutOfBoundsException.
                String keyword = SearchActivity.getSearchHistory(holder.activity).get(indexSelected);
                holder.activity.etInput.setText(keyword);
                // With more than two entries the tapped keyword is swapped with index 0, so
                // tapping index 3 of [a,b,c,d] gives [d,b,c,a]. Lists of one or two entries keep
                // their order.
                if (SearchActivity.getSearchHistory(holder.activity).size() > 2) {
                    Collections.swap(SearchActivity.getSearchHistory(holder.activity), 0, indexSelected);
                }
                AppPreferences.getInstance().put("SEARCH_HISTORY", SearchActivity.getSearchHistory(holder.activity));
                holder.activity.viewPager.setVisibility(View.VISIBLE);
                holder.activity.relSearchHistory.setVisibility(View.GONE);
                holder.activity.indicator.setVisibility(View.VISIBLE);
                SearchActivity.getUserFragment(holder.activity).searchUser2(false, 1, keyword);
                SearchActivity.getRoomFragment(holder.activity).searchRooms(false, 1, keyword);
            }
        }
    }
}
