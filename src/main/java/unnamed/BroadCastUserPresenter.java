/*
 * Holds the search keyword for the broadcaster tab's user list. start() keeps its empty default,
 * so this presenter sends no request itself. Paging uses the inherited page counter that the
 * fragment moves.
 */
package unnamed;

import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;

/**
 * Presenter of the user list page of the broadcaster tab. The fragment sends the searches itself
 * (searchUser with {@link #keyword} and {@code page}); the observers report back through
 * {@code view}.
 */
public class BroadCastUserPresenter extends BasePresenter<BroadCastUserFragment> {

    /**
     * Search value sent with every page; copied from the fragment in its init.
     */
    public String keyword;

    public BroadCastUserPresenter(BroadCastUserFragment view) {
        super(view);
    }
}
