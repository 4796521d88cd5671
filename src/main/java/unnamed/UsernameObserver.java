/*
 * Observer for a nickname change request. start and completed show and hide the presenter's
 * loading indicator. success stores the new nickname in UserManager, then passes it to the view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;

public class UsernameObserver extends BaseObserver {

    public final EditNamePresenter presenter;
    public final String nickName;

    public UsernameObserver(EditNamePresenter presenter, String nickname) {
        this.presenter=presenter;
        this.nickName=nickname;
    }

    @Override
    public void success() {
        UserManager.getInstance().setNickName(nickName);
        presenter.view.returnName(nickName);
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }
}
