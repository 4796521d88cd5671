/*
 * Each removeFromBlackList call sends one removal through ApiFactory. The observer shows loading
 * in start(), hides it in completed(), and on success shows a toast and tells the screen which row
 * to drop.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the personal blacklist (BlackListActivity). The screen pages the list itself
 * through {@code page}; this takes users off the list.
 */
public class PageView extends BasePresenter<BlackListActivity> {

    public PageView(BlackListActivity view) {
        super(view);
    }

    /**
     * Takes the user off the blacklist; once the server agrees the row at position goes and the
     * count drops by one.
     */
    public void removeFromBlackList(String userId, int position) {
        ApiFactory.getInstance().removeFromBlackList(userId, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                ToastUtil.show("已移出黑名单");
                // position is the index given at call time, so the screen's list must still have
                // that row there when the reply arrives.
                view.onItemRemoved(position);
            }
        });
    }
}
