/*
 * Routes WeChat user info to the entry activity: when WeChatManager.wxType is 1 it starts auto
 * login with the openid, nickname and full user info; otherwise it starts account binding with
 * only the openid and nickname. Errors are only logged.
 */
package unnamed;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.syjy.wxapi.WXEntryActivity;

public class WeChatUserInfoCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WeChatUserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String unionid, String openid, String nickname, WxUserInfo object) {
        if (WeChatManager.wxType == 1) {
            WXEntryActivity.startAutoLogin(activity, openid, nickname, object);
        } else {
            WXEntryActivity.startBindAccount(activity, openid, nickname);
        }
    }

    @Override
    public void error() {
        Logger.tree.error("error", new Object[0]);
    }

}
