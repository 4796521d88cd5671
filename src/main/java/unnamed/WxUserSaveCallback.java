/*
 * Callback for storing the WeChat user. Success asks WXEntryActivity to fetch the IM config, the
 * next step of login, and failure finishes the activity.
 */
package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;
import com.live.jk.wxapi.WXEntryActivity;

/**
 * After the WeChat user is saved, loads the IM config; a failed save closes the activity.
 */
public class WxUserSaveCallback implements ISaveUserCallback {

    public final WXEntryActivity activity;

    public WxUserSaveCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void saveUserSuccess() {
        activity.fetchImConfig();
    }

    @Override
    public void saveUserFailed() {
        activity.finish();
    }

    /**
     * Nothing is needed once saving ends; both outcomes are handled above.
     */
    @Override
    public void saveCompleted() {
    }
}
