/*
 * Connects QQ login to the login presenter: its view shows loading when login starts and dismisses
 * it when login finishes. On success only the open id is passed on, to loginWithOpenId.
 */
package unnamed;

import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQUserInfo;

public class QqLoginCallback implements LoginCallback {
   public final LoginPresenter presenter;

   public QqLoginCallback(LoginPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onStart() {
      this.presenter.view.showLoading();
   }

   @Override
   public void onCompleted() {
      this.presenter.view.dismissLoading();
   }

   @Override
   public void onSuccess(String openId, QQUserInfo userInfo) {
      this.presenter.loginWithOpenId(openId);
   }
}
