/*
 * loginByVerCode and login each send their request with a new LoginObserver, whose success saves
 * the user through an adapter around this presenter. onSaveUserSuccess is the step after a saved
 * user: it loads the IM config and goes to the main screen. The loading indicator is shown before
 * a login request and dismissed on each failure or once the IM config is stored, so it stays up
 * across the whole chain.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;
import com.live.jk.platforms.wechat.WeChatCallback;
import com.live.jk.platforms.wechat.WeChatManager;

/**
 * Login screen presenter: SMS code login, one-key login and the QQ / WeChat / Weibo logins. Every
 * successful login saves the user through UserManager, loads the IM config and then opens the
 * main screen.
 */
public class LoginPresenter extends BasePresenter<LoginActivity> {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    /**
     * Sends the SMS code for a login and starts the 60 s countdown on the code button once the
     * server has accepted the request.
     */
    public void getVerCode(String phone) {
        // A failed check shows its own toast, so no request is sent.
        if (!checkPhone(phone)) {
            return;
        }
        ApiFactory.getInstance().getVerCode(phone, "login", new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                ToastUtil.show("验证码已发送");
                // 60000 ms in total with a 1000 ms step, i.e. a 60-second count. The timer is
                // created only on success, so a failed send never starts it.
                new VerifyCodeTimer3(LoginPresenter.this, 60000L, 1000L).start();
            }
        });
    }

    /**
     * Logs in with phone number and SMS code; the phone number is the user's unique id.
     */
    public void loginByVerCode(String phone, String verCode) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        // Loading is shown here rather than in the observer's start; LoginObserver dismisses it
        // only on failure, and otherwise it stays up into the save step.
        view.showLoading();
        // The phone number is passed as the unique id, with "phone" as the type, the same type a
        // one-key login uses.
        ApiFactory.getInstance().loginByVerCode(phone, verCode, AppConfig.getInstance().inviteCode,
                new LoginObserver(phone, "phone"));
    }

    /**
     * Opens the operator one-key login page; its token comes back through login("phone", ...).
     */
    public void oneKeyLogin() {
        ShanYanLoginManager.getInstance().login(view, new OneKeyLoginCallback(this));
    }

    /**
     * Starts the WeChat authorization; the result arrives in WXEntryActivity, which finishes the
     * login itself.
     */
    public void loginByWechat() {
        WeChatManager.getInstance().login(new WeChatCallback() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onCompleted() {
                view.dismissLoading();
            }
        });
    }

    public void loginByQQ() {
        QQManager.getInstance().login(view, new QqLoginCallback(this));
    }

    /**
     * Reads the Weibo profile with the token the Weibo SDK returned, then logs in with it.
     */
    public void loginByWeibo(String accessToken, String uid) {
        ApiFactory.getInstance().getWeiboUserInfo(accessToken, uid, new WeiboLoginObserver(this));
    }

    public void loginWithOpenId(String openId) {
        // Openid-only login: nickname and avatar are left null.
        login("qq", openId, null, null);
    }

    public void thirdPartyLogin(String type, String openId, String nickname, String avatar) {
        login(type, openId, nickname, avatar);
    }

    /**
     * Server login for every login type but the SMS code: value is the openid or the one-key
     * token, and it is also kept as the user's unique id.
     */
    public void login(String type, String value, String nickname, String avatar) {
        // Loading stays up until LoginObserver fails or onSaveUserSuccess finishes.
        view.showLoading();
        // value is passed twice, once as the login value and once as the unique-id argument, and
        // LoginObserver then saves the user under it too.
        ApiFactory.getInstance().autoLogin(type, value, nickname, avatar,
                AppConfig.getInstance().inviteCode, value, new LoginObserver(value, type));
    }

    /**
     * The user is stored; the IM config is loaded before the main screen opens, since the main
     * screen logs in to IM at once.
     */
    public void onSaveUserSuccess() {
        // Both branches dismiss the loading started by the login. A failed fetch leaves the user
        // on this screen even though the user has already been saved.
        ApiFactory.getInstance().getImConfig(new BaseEntityObserver<ImConfigResponse>() {
            @Override
            public void success(ImConfigResponse response) {
                UserManager.getInstance().saveImConfig(response);
                view.dismissLoading();
                view.goToMain();
            }

            @Override
            public void error() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Only presence and a length of exactly 11 characters are checked, not the digits. For
     * example, "1380013800" (10 characters) fails with a toast, while any 11-character string
     * passes.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号码");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtil.show("手机号码不正确");
            return false;
        }
        return true;
    }

    /**
     * Saves the logged-in user under the given unique id and login type.
     */
    public class LoginObserver extends BaseEntityObserver<LoginResponse> {
        /**
         * Kept for the save step: the phone number for SMS login, and the openid or token for the
         * other types.
         */
        public final String uniqueId;
        public final String type;

        public LoginObserver(String uniqueId, String type) {
            this.uniqueId = uniqueId;
            this.type = type;
        }

        @Override
        public void success(LoginResponse response) {
            // The save is given an adapter around the enclosing presenter, and the loading
            // indicator stays up until that chain ends.
            UserManager.getInstance().saveUser(response, uniqueId, type, new SaveUserCallbackAdapter(LoginPresenter.this));
        }

        @Override
        public void error() {
            // A failed login only clears the indicator; nothing is saved.
            view.dismissLoading();
        }
    }
}
