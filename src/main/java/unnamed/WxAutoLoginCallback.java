/*
 * Observer for the WeChat login request made from WXEntryActivity. It keeps the code it was built
 * with, so success can hand both the response and that code to saveLoginUser.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.wxapi.WXEntryActivity;

/**
 * WeChat server login result: saves the user with the openid it was sent with.
 */
public class WxAutoLoginCallback extends BaseEntityObserver<LoginResponse> {

    public final WXEntryActivity activity;
    /**
     * Stored unchanged at construction and read only in success.
     */
    public final String code;

    public WxAutoLoginCallback(WXEntryActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void error() {
        // A failed login closes the activity.
        activity.finish();
    }

    @Override
    public void success(LoginResponse loginResponse) {
        // The saving itself, and what follows it, is the activity's work.
        activity.saveLoginUser(loginResponse, code);
    }
}
