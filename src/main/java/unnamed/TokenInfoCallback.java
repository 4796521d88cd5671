/*
 * Handles the result of a user-info request. On success it starts auto login with the open id,
 * union id and user info when WeChatManager.wxType is 1, and otherwise starts account binding with
 * only the two ids. On error it only logs "error".
 */
package unnamed;

import com.live.jk.wxapi.WXEntryActivity;
import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;

public class TokenInfoCallback implements GetUserInfoCallback {
  public final WXEntryActivity activity;

  public TokenInfoCallback(WXEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void Success(String accessToken, String openId, String unionId, WxUserInfo userInfo) {
    if (WeChatManager.wxType == 1) {
      WXEntryActivity.startAutoLogin(activity, openId, unionId, userInfo);
    } else {
      WXEntryActivity.startBindAccount(activity, openId, unionId);
    }
  }

  @Override
  public void error() {
    Logger.instance.log("error");
  }
}
