/*
 * Request observer for an avatar edit. start and completed bracket the request with the edit
 * screen's loading indicator, and only success writes the url into UserManager and the view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;

/**
 * Saves the uploaded avatar url as the profile picture and shows it.
 */
public class EditNicknameObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String avatar;

    public EditNicknameObserver(EditPresenter presenter, String avatar) {
        this.presenter = presenter;
        this.avatar = avatar;
    }

    @Override
    public void start() {
        // Paired with dismissLoading in completed().
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success() {
        UserManager.getInstance().setAvatar(avatar);
        presenter.view.showAvatar(avatar);
    }
}
