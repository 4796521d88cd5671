/*
 * Presenter of one ranking tab fragment. loadCloseList asks the API for the given user's list of
 * the given type. When the request succeeds, it gives the rows to the fragment's showCloseList.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Loads one intimacy ranking (day or week) of a user for its tab.
 */
public class CloseListChildPresenter extends BasePresenter<CloseListChildFragment> implements CloseListView {

    public CloseListChildPresenter(CloseListChildFragment view) {
        super(view);
    }

    public void loadCloseList(String userId, ECloseListType type) {
        // Only success is overridden, so a failed request leaves whatever list the fragment
        // already shows.
        ApiFactory.getInstance().getCloseList(userId, type, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> data) {
                view.showCloseList(data);
            }
        });
    }
}
