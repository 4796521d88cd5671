/*
 * Starts third-party account binding and fetches user info for the account-binding screen.
 * bindThirdParty sends "wx" into WeChatManager's bind flow and "qq" into a QQ login. bindQqAccount
 * posts a QQ open id to the bind-account API. Each request reports back through a callback or
 * observer object that is given this presenter.
 */
package unnamed;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;

public class AccountBindingPresenter extends BasePresenter<AccountBindingActivity> implements BaseCallback {

    public AccountBindingPresenter(AccountBindingActivity view) {
        super(view);
    }

    public void bindThirdParty(String mode) {
        char c;
        // The hashCode switch followed by equals maps "wx" to 0 and "qq" to 1, and anything else
        // to 65535. Any other mode, including different letter case, does nothing, and a null mode
        // throws.
        switch (mode.hashCode()) {
            case 3616:
                if (mode.equals("qq")) {
                    c = 1;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 3809:
                if (mode.equals("wx")) {
                    c = 0;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            WeChatManager.getInstance().bind(new WeChatLoadingCallback(this));
        } else if (c == 1) {
            // The cast fails unless the presenter's context is a BaseActivity.
            QQManager.getInstance().login((BaseActivity) context, new BindingQqLoginCallback(this));
        }
    }

    public final void bindQqAccount(String openId) {
        ApiFactory.getInstance().bindAccount("qq", openId, "", new BindAccountObserver(this));
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this));
    }
}
