/*
 * Handles WeChat SDK callbacks for a WeChat login. A SENDAUTH response goes to WeChatManager with
 * WxTokenCallbackYw, which obtains the token and user info. A share response closes the activity,
 * and any other response type shows a toast and closes it. The remaining steps are auto login,
 * binding, saving the user and loading the IM config. Each passes a callback built on this
 * activity to ApiFactory or UserManager, so control comes back through those callbacks. Auto login
 * sends the AppConfig channel, and onResp logs the type and errCode first.
 */
package com.live.yw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.WxAutoLoginCallbackYw;
import unnamed.WxBindCallbackYw;
import unnamed.WxImConfigCallbackYw;
import unnamed.WxTokenCallbackYw;
import unnamed.WxUserSaveCallbackYw;
import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.ToastUtil;

/** WeChat callback activity. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static entry point that forwards to autoLogin6 on the given activity, for code that holds
     * only that reference.
     */
    public static void
    startAutoLogin(WXEntryActivity self, String openId, String accessToken, WxUserInfo wxUserInfo) {
        self.autoLogin6(openId, accessToken, wxUserInfo);
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes the launching intent through WeChatManager with this activity as the handler for
        // SDK callbacks.
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void
    onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance processes the new intent exactly as onCreate does.
        WeChatManager.getInstance().setHandleIntent(intent, this);
    }

    @Override
    public void
    onReq(BaseReq baseReq) {
        Logger.tree.debug(baseReq.openId, new Object[0]);
    }

    @Override
    public void
    onResp(BaseResp resp) {
        Logger.tree.debug(resp.getType() + "", new Object[0]);
        Logger.tree.debug("errCode===>" + resp.errCode, new Object[0]);
        // The response type chooses login handling, share handling or the unknown-type fallback.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // handle fetch access_token
                WeChatManager.getInstance().getTokenAndUserInfo(resp, new WxTokenCallbackYw(this));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK
                        && resp.transaction.startsWith("webpage")) {
                    TextUtils.isEmpty(resp.transaction.replace("webpage", ""));
                }

                // Share responses always close the activity, whatever the errCode.
                finish();
                break;
            default:
                // The toast shows "unknown response type", and the activity then finishes.
                ToastUtil.show("未知响应类型");
                finish();
                break;
        }
    }

    public final void
    autoLogin6(String openId, String accessToKen, WxUserInfo wxUserInfo) {
        // Sends platform "wx", the openId, the nickname and head image URL (so wxUserInfo must be
        // non-null), the AppConfig channel and the access token. WxAutoLoginCallbackYw gets this
        // activity and the openId.
        ApiFactory.getInstance().autoLogin("wx"
                , openId
                , wxUserInfo.getNickname()
                , wxUserInfo.getHeadimgurl()
                , AppConfig.getInstance().channel
                , accessToKen
                , new WxAutoLoginCallbackYw(this, openId));
    }

    public static void
    startBindAccount(WXEntryActivity self, String openId, String accessToken) {
        // Static entry point that forwards to bindAccount6 on the given activity.
        self.bindAccount6(openId, accessToken);
    }

    public final void
    bindAccount6(String openId, String accessToken) {
        // Binds the openId and access token under platform "wx", and WxBindCallbackYw receives the
        // result.
        ApiFactory.getInstance()
                .bindAccount("wx", openId, accessToken, new WxBindCallbackYw(this));
    }

    /** Saves the user returned by the WeChat login; {@link WxUserSaveCallbackYw} receives the result. */
    public void
    saveLoginUser(LoginResponse response, String openId) {
        // Stores the login response with the openId, tagged as platform "wx".
        UserManager.getInstance()
                .saveUser(response
                        , openId
                        , "wx"
                        , new WxUserSaveCallbackYw(this));
    }

    public void
    fetchImConfig() {
        // Requests the IM configuration, and the reply goes to WxImConfigCallbackYw holding this
        // activity.
        ApiFactory.getInstance().getImConfig(new WxImConfigCallbackYw(this));
    }
}
