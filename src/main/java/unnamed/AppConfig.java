/*
 * Process-wide holder for an invite code taken from install data, created lazily as a
 * double-checked singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.net.response.OpenInstallData;

public class AppConfig {
    public static volatile AppConfig instance;
    public String inviteCode;

    public static AppConfig getInstance() {
        // The volatile field plus the second null check inside the lock mean concurrent first
        // callers end up sharing one instance.
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public void saveInviteCode(OpenInstallData openInstallData) {
        if (openInstallData == null) {
            return;
        }
        String invite_code = openInstallData.getInvite_code();
        // A null or empty code leaves any previously saved code in place.
        if (!TextUtils.isEmpty(invite_code)) {
            this.inviteCode = invite_code;
        }
        openInstallData.getFrom();
    }
}
