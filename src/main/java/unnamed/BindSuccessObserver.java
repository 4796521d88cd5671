/*
 * Request observer that, on success, shows a toast and then finishes the WXEntryActivity it was
 * built with.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.yw.wxapi.WXEntryActivity;

public class BindSuccessObserver extends BaseObserver {
    public final WXEntryActivity activity;

    public BindSuccessObserver(WXEntryActivity wXEntryActivity) {
        activity = wXEntryActivity;
    }

    @Override
    public void success() {
        ToastUtil.show("绑定成功!");
        activity.finish();
    }
}
