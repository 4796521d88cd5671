/*
 * Connects the QQ sign-in callbacks to the account binding presenter. onStart and onCompleted show
 * and hide the loading around the QQ exchange. onSuccess then starts the bind request with the
 * openid QQ returned. Nothing here handles a failed sign-in beyond what onCompleted hides.
 */
package unnamed;

import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQUserInfo;

/**
 * QQ sign-in started from account binding: the loading runs while QQ is asked, and the openid it
 * answers with is bound to the signed-in account.
 */
public class BindingQqLoginCallback implements LoginCallback {
    public final AccountBindingPresenter presenter;

    public BindingQqLoginCallback(AccountBindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onSuccess(String openId, QQUserInfo userInfo) {
        // Only the openid is bound; the QQ profile is not used here.
        presenter.bindQqAccount(openId);
    }
}
