package unnamed;

import com.live.jk.login.views.activity.LoginActivity;

public class InstallCallback extends BaseActivityHelper {

    /**
     * The activity is not used.
     */
    public InstallCallback(LoginActivity view) {

    }

}
