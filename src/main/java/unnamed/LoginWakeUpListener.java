/*
 * Listener for OpenInstall app wake-up events, created for the login screen; the constructor keeps
 * nothing from its argument.
 */
package unnamed;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.live.jk.login.views.activity.LoginActivity;

public class LoginWakeUpListener extends AppWakeUpAdapter {

    public LoginWakeUpListener(LoginActivity loginActivity) {
    }

    @Override
    public void onWakeUp(AppData wakeupData) {
        // The wakeupData argument must be non-null, because toString is called on it directly.
        ActivityNavigator.newBuilderOf("getWakeUp : wakeupData = ")
                .append(wakeupData.toString())
                .toString();
        String action = wakeupData.action;
        String data = wakeupData.data;
    }
}
