/*
 * Observer for the ZEGO access token request; the token of a non-null response is stored on the
 * ZGManager singleton.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.response.ZegoTokenResponse;

/**
 * Hands the engine the login token for this user (ze_go/access_token); room logins send it.
 */
public class ZegoTokenObserver extends BaseEntityObserver<ZegoTokenResponse> {
    public final MainPresenter presenter;

    public ZegoTokenObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ZegoTokenResponse response) {
        if (response != null) {
            // A null response keeps whatever token was set before.
            ZGManager.getInstance().setToken(response.getToken());
        }
    }
}
