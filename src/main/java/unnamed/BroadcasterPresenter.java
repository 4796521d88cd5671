/*
 * Fetches the signed-in user's info and gives it to the fragment, which builds its tabs from it.
 * start() is not overridden, so the fragment decides when getUserInfo runs.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Presenter of the broadcaster tab: the tabs depend on whether the signed-in user is a certified
 * anchor, so the user info is fetched first and the fragment builds its tabs from it.
 */
public class BroadcasterPresenter extends BasePresenter<BroadcasterFragment> {

    public BroadcasterPresenter(BroadcasterFragment view) {
        super(view);
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfo) {
                // Only success is handled here; if the request fails, initTabs is not called.
                view.initTabs(userInfo);
            }
        });
    }
}
