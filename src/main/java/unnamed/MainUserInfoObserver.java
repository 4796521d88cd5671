/*
 * Observer of the main screen's user-info request. On success it passes the profile to the main
 * view through the presenter; failure is left to the base observer.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Stores the logged-in user's profile (anchor flag, level, phone) when the main screen starts.
 */
public class MainUserInfoObserver extends BaseEntityObserver<UserInfoResponse> {
    public final MainPresenter presenter;

    public MainUserInfoObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserInfoResponse response) {
        presenter.view.saveUserInfo2(response);
    }
}
