/*
 * Drives the settings screen's server calls through the shared ApiFactory, and each reply is
 * reported to the SettingActivity given to the constructor. loadData fires two independent
 * requests whose replies fill the view in whatever order they arrive. setAnchorCoin saves a new
 * price, and logout clears the local session only after the server confirms.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Presenter of the settings: the anchor certification status and video price shown there, the
 * price change, and logging out.
 */
public class SettingPresenter extends BasePresenter<SettingActivity> {

    public SettingPresenter(SettingActivity view) {
        super(view);
    }

    /**
     * Reloads the certification status (user info) and the anchor's price per minute with its
     * allowed range (camera config).
     */
    public void loadData() {
        // The two requests run in parallel and neither waits for the other, so the price may
        // appear before the certification status or after it.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse response) {
                view.updateCertification(response);
            }
        });
        ApiFactory.getInstance().getConfig(new BaseEntityObserver<SetConfigResponse>() {
            @Override
            public void success(SetConfigResponse response) {
                // buildCoinList gets the whole config. The current price text is set right after
                // it, so a price of 30 shows as "30金币/分钟".
                view.buildCoinList(response);
                view.anchorCoinText.setText(response.getAnchor_coin() + "金币/分钟");
            }
        });
    }

    /**
     * Saves the anchor's video price in coins per minute.
     */
    public void setAnchorCoin(int coin) {
        // Success only shows a toast; the price text on screen is not changed here.
        ApiFactory.getInstance().changeCoinConfig(coin, new BaseObserver() {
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
                ToastUtil.show("设置成功");
            }
        });
    }

    /**
     * Logs out on the server; then the IM login and the stored user go, and only the login screen
     * stays open.
     */
    public void logout() {
        ApiFactory.getInstance().logout(new BaseObserver() {
            @Override
            public void start() {
                // Loading shows for the whole request and is dismissed in completed, whatever the
                // outcome.
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                // The local cleanup runs only on success, so a failed server logout keeps the IM
                // login and the stored user.
                ImManager.getInstance().logout();
                UserManager.getInstance().clean();
                // The login screen is started first and every other activity is then finished,
                // which leaves the login screen as the only one.
                ActivityNavigator2.startActivity(LoginActivity.class);
                ActivityNavigator2.finishOtherActivities(LoginActivity.class);
            }
        });
    }
}
