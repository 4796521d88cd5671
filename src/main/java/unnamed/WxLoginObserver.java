/*
 * Handles the WeChat login request made from WXEntryActivity: on error the activity finishes, and
 * on success the LoginResponse is saved with the code passed at construction.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.LoginResponse;
import com.live.wl.wxapi.WXEntryActivity;

//微信登录回调
public class WxLoginObserver extends BaseEntityObserver {

  public final WXEntryActivity activity;
  public final String code;

  public WxLoginObserver(WXEntryActivity activity, String code) {
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void error() {
    activity.finish();
  }

  @Override
  public void success(Object response) {
    LoginResponse loginResponse = (LoginResponse) response;
    activity.saveLoginUser(loginResponse,code);
  }
}
