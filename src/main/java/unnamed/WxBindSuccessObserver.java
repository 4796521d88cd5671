/*
 * On a successful bind response, shows a success toast and finishes the WXEntryActivity it was
 * built with.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.syjy.wxapi.WXEntryActivity;

public class WxBindSuccessObserver extends BaseObserver {

    public final WXEntryActivity activity;

    public WxBindSuccessObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtil.show("绑定成功!");
        activity.finish();
    }
}
