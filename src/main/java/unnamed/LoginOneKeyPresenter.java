/*
 * Chain of three asynchronous steps, each started from the previous one's success. The operator
 * login callback yields a token, autoLogin exchanges it for a LoginResponse that UserManager
 * saves, and the getImConfig result is saved before MainActivity opens. Every failure stops the
 * chain by dismissing the loading indicator shown in onStart.
 */
package unnamed;

import android.content.Intent;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.login.views.activity.LoginOneKeyActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.ISaveUserCallback;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.shanyan.LoginCallback;
import com.live.jk.platforms.shanyan.OneKeyLoginToken;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;

/**
 * One-key login screen presenter: opens the operator login page as soon as the screen starts and
 * logs in with the token it returns, then opens the main screen. Leaving the operator page without
 * a token closes this screen.
 */
public class LoginOneKeyPresenter extends BasePresenter<LoginOneKeyActivity> {

    public LoginOneKeyPresenter(LoginOneKeyActivity view) {
        super(view);
    }

    @Override
    public void start() {
        ShanYanLoginManager.getInstance().login(view, new LoginCallback() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onCompleted() {
                view.dismissLoading();
                view.finish();
            }

            @Override
            public void onSuccess(OneKeyLoginToken token) {
                // Only the token string is taken from the operator result.
                login(token.getToken());
            }
        });
    }

    public void login(String token) {
        // The token goes in twice: once as the login value, and once in the later slot that
        // LoginPresenter fills with the same value as the unique id. Nickname and avatar stay null
        // for a phone login.
        ApiFactory.getInstance().autoLogin("phone", token, null, null,
                AppConfig.getInstance().inviteCode, token, new BaseEntityObserver<LoginResponse>() {
                    @Override
                    public void success(LoginResponse response) {
                        // The token is also stored as the user's unique id under the type "phone".
                        // saveCompleted does nothing, since success and failure are each handled
                        // on their own.
                        UserManager.getInstance().saveUser(response, token, "phone", new ISaveUserCallback() {
                            @Override
                            public void saveUserSuccess() {
                                fetchImConfig();
                            }

                            @Override
                            public void saveUserFailed() {
                                // A failed save stops the chain before the IM config is requested.
                                view.dismissLoading();
                            }

                            @Override
                            public void saveCompleted() {
                            }
                        });
                    }

                    @Override
                    public void error() {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Runs only after the user is saved. The main screen opens only once the IM config is stored,
     * and this screen is then finished.
     */
    public void fetchImConfig() {
        ApiFactory.getInstance().getImConfig(new BaseEntityObserver<ImConfigResponse>() {
            @Override
            public void success(ImConfigResponse response) {
                UserManager.getInstance().saveImConfig(response);
                view.dismissLoading();
                view.startActivity(new Intent(view, MainActivity.class));
                view.finish();
            }

            @Override
            public void error() {
                view.dismissLoading();
            }
        });
    }
}
