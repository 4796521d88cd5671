package unnamed;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.net.response.OpenInstallData;

public class InstallCallback extends AppInstallAdapter {

    /**
     * The activity is not used.
     */
    public InstallCallback(LoginActivity view) {

    }

    /**
     * The install link's parameters carry the inviter's code, which is sent with the login.
     */
    @Override
    public void onInstall(AppData appData) {
        if (appData != null && !appData.data.isEmpty()) {
            AppConfig.getInstance().saveInviteCode(AppGson.fromJson(appData.data, OpenInstallData.class));
        }
    }

}
