/*
 * Observer for the check of the new phone's code. On success it saves the typed number through
 * UserManager, shows a toast and finishes ReBindPhoneActivity, in that order.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Reply to the check of the new phone's SMS code: the account is now bound to the new number,
 * which is kept locally before the screen closes.
 */
public class NewPhoneVerifyCallback extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public NewPhoneVerifyCallback(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // The number is read from the input at reply time, so the field must still hold the number
        // that was checked.
        UserManager.getInstance().savePhone(activity.newPhoneInput.getText().toString());
        ToastUtil.show("手机号换绑成功");
        activity.finish();
    }
}
