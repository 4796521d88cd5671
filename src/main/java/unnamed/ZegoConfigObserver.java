/*
 * Observer for the ZEGO config request. On a non-null result it parses the app id and initialises
 * the ZGManager singleton's SDK with that id and the sign.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.response.ZegoConfigResponse;

/**
 * Starts the live engine with the app id and sign the server hands out (ze_go/config); rooms can
 * only be joined after this.
 */
public class ZegoConfigObserver extends BaseEntityObserver<ZegoConfigResponse> {
    public final MainPresenter presenter;

    public ZegoConfigObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ZegoConfigResponse config) {
        if (config != null) {
            // The id arrives as text. trim drops surrounding spaces, so " 12345 " becomes 12345,
            // while any other non-digit makes Long.parseLong throw NumberFormatException.
            ZGManager.getInstance().initSDK(Long.parseLong(config.getApp_id().trim()), config.getApp_sign());
        }
    }
}
