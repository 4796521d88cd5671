/*
 * Presenter of the search screen that sends follow and unfollow requests through the shared
 * ApiFactory for a user found by the search. The replies are handled by separate observer classes,
 * so this class keeps no result state of its own.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

public class SearchPresenter extends BasePresenter<SearchActivity> implements SearchUserContract {
    public SearchPresenter(SearchActivity view) {
        super(view);
    }

    public String keyword;

    /**
     * The observer gets this presenter, the response and the list position of the row being
     * followed.
     */
    public void follow(SearchUserResponse response, int pos) {
        // Only the row's user id is sent to the server; the whole response object goes to the
        // observer.
        ApiFactory.getInstance().attention(response.getUser_id(), new SearchUserObserver3(this, response, pos));
    }

    /**
     * Mirrors follow, but calls the cancel endpoint with the same user id.
     */
    public void unfollow(SearchUserResponse response, int pos) {
        ApiFactory.getInstance().cancelAttention(response.getUser_id(), new SearchUserObserver4(this, response, pos));
    }
}
