/*
 * Callback for one-key phone login. It shows the presenter's loading indicator on start and hides
 * it on completion. On success it hides the indicator and passes the token to presenter.login with
 * type "phone" and two null arguments.
 */
package unnamed;

import com.live.jk.platforms.shanyan.LoginCallback;
import com.live.jk.platforms.shanyan.OneKeyLoginToken;

public class OneKeyLoginCallback implements LoginCallback {

    public final LoginPresenter presenter;

    public OneKeyLoginCallback(LoginPresenter presenter) {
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
    public void onSuccess(OneKeyLoginToken token) {
        this.presenter.view.dismissLoading();
        this.presenter.login("phone", token.getToken(), null, null);
    }
}
