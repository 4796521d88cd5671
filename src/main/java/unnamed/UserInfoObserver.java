/*
 * Observer for a user info request on the account binding presenter. start shows loading,
 * completed hides it, and success casts the result to UserInfoResponse and hands it to
 * showUserInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver extends BaseEntityObserver {
  public final AccountBindingPresenter presenter;

  public UserInfoObserver(AccountBindingPresenter presenter) {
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
