/*
 * Observer for the ZEGO IM build setting; the value of a non-null response is written to
 * AppPreferences, overwriting any earlier value.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ZegoResponse;

/**
 * Keeps the server's "zego_im_build" setting (system/config?group=zego_im_build) in the app
 * preferences under the same key.
 */
public class ZgConfigObserver extends BaseEntityObserver<ZegoResponse> {
    public final MainPresenter presenter;

    public ZgConfigObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ZegoResponse response) {
        if (response != null) {
            // The key matches the server's group name, so readers look it up under the same
            // string.
            AppPreferences.getInstance().putString("zego_im_build", response.getZego_im_build());
        }
    }
}
