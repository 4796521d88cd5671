/*
 * Save-user callback for WXEntryActivity: on success it continues by fetching the IM config, on
 * failure it finishes the activity, and on completion it does nothing.
 */
package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;
import com.live.syjy.wxapi.WXEntryActivity;

public class WxSaveUserCallback implements ISaveUserCallback {

    public final WXEntryActivity activity;

    public WxSaveUserCallback(WXEntryActivity activity) {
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

    @Override
    public void saveCompleted() {
    }
}
