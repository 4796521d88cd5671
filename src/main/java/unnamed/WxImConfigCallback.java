/*
 * Observer for the IM config request that ends the WeChat login. Success stores the config in
 * UserManager, starts MainActivity, asks ActivityNavigator2 to finish LoginActivity and then
 * finishes this activity. Error only finishes this activity.
 */
package unnamed;

import android.content.Intent;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.wxapi.WXEntryActivity;

/**
 * Last step of the WeChat login: keeps the IM config, opens the main screen and closes the login
 * screen behind it. On failure only this activity closes, leaving the user on the login screen.
 */
public class WxImConfigCallback extends BaseEntityObserver<ImConfigResponse> {

    public final WXEntryActivity activity;

    public WxImConfigCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ImConfigResponse response) {
        UserManager.getInstance().saveImConfig(response);
        // The main screen is requested before anything is finished, so the next screen is already
        // on its way when the login screens close.
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishes by class through ActivityNavigator2, because this activity holds no reference
        // to the login screen.
        ActivityNavigator2.finishActivity(LoginActivity.class);
        // This activity is finished last, after the config is saved and the main screen is
        // requested.
        activity.finish();
    }

    @Override
    public void error() {
        activity.finish();
    }
}
