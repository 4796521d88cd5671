/*
 * Handles the search box's key events. On an enter key-up with non-blank text, it hides the
 * keyboard and updates and saves the history. It then redraws the history tags, replaces the
 * history panel with the result pager and indicator, and starts the user and room searches. The
 * history is saved before the searches start, so the keyword is stored even if a search fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;

import java.util.List;

/**
 * Enter in the search box runs the search: the keyword moves to the front of the stored history
 * (at most MAX_HISTORY entries) and both result pages load its first page.
 */
public class SearchKeyListener implements View.OnKeyListener {
    public static final int MAX_HISTORY = 10;

    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            // Other keys return false, so the box still handles normal typing.
            return false;
        }
        // The key-down half is consumed too, so the box does not get a line break.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        // The text is trimmed, so "  abc " is stored and searched as "abc", and input of only
        // spaces counts as empty.
        String keyword = activity.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索内容");
            return true;
        }
        KeyboardUtil.hide(activity);
        List<String> history = SearchActivity.getSearchHistory(activity);
        // Removing before inserting keeps each keyword once. For example, history [b, a, c] with
        // keyword a becomes [a, b, c].
        history.remove(keyword);
        history.add(0, keyword);
        // Trims from the end, which holds the oldest entries: an eleventh distinct keyword pushes
        // out the last of the ten.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        // The whole trimmed list is written under "SEARCH_HISTORY", so the stored history never
        // holds more than MAX_HISTORY entries.
        AppPreferences.getInstance().put("SEARCH_HISTORY", history);
        SearchActivity.refreshHistoryTags(activity, history);

        activity.viewPager.setVisibility(View.VISIBLE);
        activity.indicator.setVisibility(View.VISIBLE);
        activity.relSearchHistory.setVisibility(View.GONE);
        // Both fragments get the same false and page 1 with the same keyword, so the two result
        // pages always start from the first page together.
        SearchActivity.getUserFragment(activity).searchUser2(false, 1, keyword);
        SearchActivity.getRoomFragment(activity).searchRooms(false, 1, keyword);
        return true;
    }
}
