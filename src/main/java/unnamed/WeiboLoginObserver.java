/*
 * RxJava observer for the Weibo user-profile fetch. Subscribing shows loading. Each emitted
 * response starts a third-party login tagged "wb" with the profile's id, nickname and avatar URL.
 * An error shows a failure toast and hides loading.
 */
package unnamed;

import com.live.jk.net.response.GetWeiboUserInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeiboLoginObserver implements Observer {
  public final LoginPresenter presenter;

  public WeiboLoginObserver(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable t) {
    ToastUtil.show("微博登录失败，请尝试其他登录方式");
    presenter.view.dismissLoading();
  }

  @Override
  public void onNext(Object t) {
    GetWeiboUserInfoResponse response = (GetWeiboUserInfoResponse) t;
    presenter.thirdPartyLogin("wb", response.getIdstr(), response.getNickName(), response.getProfile_image_url());
  }

  @Override
  public void onSubscribe(Disposable d) {
    presenter.view.showLoading();
  }

  @Override
  public void onComplete() {
  }
}
