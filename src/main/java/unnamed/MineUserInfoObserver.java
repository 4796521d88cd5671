/*
 * Observer for a user info request. start shows the presenter's loading indicator, completed hides
 * it, and success casts the result to UserInfoResponse for showUserInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class MineUserInfoObserver extends BaseEntityObserver {
  public final MinePresenter presenter;

  public MineUserInfoObserver(MinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void success(Object object) {
    UserInfoResponse response = (UserInfoResponse) object;
    presenter.view.showUserInfo(response);
  }

  @Override public void start() {
    this.presenter.view.showLoading();
  }

  @Override public void completed() {
    this.presenter.view.dismissLoading();
  }
}
