/*
 * Observer for an account-binding request. On success it shows a toast confirming the binding and
 * then finishes the hosting activity.
 */
package unnamed;

import com.live.jk.wxapi.WXEntryActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class BindAccountCallback extends BaseObserver {

    public final WXEntryActivity activity;

    public BindAccountCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtil.show("绑定成功!");
        this.activity.finish();
    }
}
