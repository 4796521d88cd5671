/*
 * Receives WeChat SDK callbacks and drives a WeChat login. A SENDAUTH response is handed to
 * WeChatManager with WxTokenCallbackWl to fetch the token and user info. A share response closes
 * the activity, and any other type shows a toast and closes it. The later steps are auto login,
 * binding, saving the user and fetching the IM config. Each sends a request through ApiFactory or
 * UserManager with a callback wrapping this activity, so the sequence continues in those
 * callbacks. Auto login passes the AppConfig channel, and each response type and errCode is logged
 * before dispatch.
 */
package com.live.wl.wxapi;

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

import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.WxAutoLoginCallbackWl;
import unnamed.WxBindCallbackWl;
import unnamed.WxImConfigCallbackWl;
import unnamed.WxTokenCallbackWl;
import unnamed.WxUserSaveCallbackWl;

/** WeChat callback activity. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static entry point that forwards to autoLogin5 on the given activity, so a holder of the
     * activity reference can start the login.
     */
    public static void
    startAutoLogin(WXEntryActivity self, String openId, String accessToken, WxUserInfo wxUserInfo) {
        self.autoLogin5(openId, accessToken, wxUserInfo);
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives WeChatManager the launching intent with this activity as the handler for onReq and
        // onResp.
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void
    onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance sends its new intent down the same route as onCreate.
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
        // Dispatches on response type: login result, share result or unknown.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // handle fetch access_token
                WeChatManager.getInstance().getTokenAndUserInfo(resp, new WxTokenCallbackWl(this));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK
                        && resp.transaction.startsWith("webpage")) {
                    TextUtils.isEmpty(resp.transaction.replace("webpage", ""));
                }

                // A share response closes the activity whatever its errCode was.
                finish();
                break;
            default:
                // The toast means "unknown response type", and the activity then closes.
                ToastUtil.show("未知响应类型");
                finish();
                break;
        }
    }

    public final void
    autoLogin5(String openId, String accessToKen, WxUserInfo wxUserInfo) {
        // Sends platform "wx", the openId, the nickname and head image URL from wxUserInfo, which
        // must be non-null. It also sends the AppConfig channel and the access token.
        // WxAutoLoginCallbackWl is built with this activity and the openId.
        ApiFactory.getInstance().autoLogin("wx"
                , openId
                , wxUserInfo.getNickname()
                , wxUserInfo.getHeadimgurl()
                , AppConfig.getInstance().channel
                , accessToKen
                , new WxAutoLoginCallbackWl(this, openId));
    }

    public static void
    startBindAccount(WXEntryActivity self, String openId, String accessToken) {
        // Static entry point that forwards to bindAccount5 on the given activity.
        self.bindAccount5(openId, accessToken);
    }

    public final void
    bindAccount5(String openId, String accessToken) {
        // Binds the openId and access token under platform "wx", and the result goes to
        // WxBindCallbackWl.
        ApiFactory.getInstance()
                .bindAccount("wx", openId, accessToken, new WxBindCallbackWl(this));
    }

    /** Saves the user returned by the WeChat login; {@link WxUserSaveCallbackWl} receives the result. */
    public void
    saveLoginUser(LoginResponse response, String openId) {
        // Saves the server login response along with the openId under platform "wx".
        UserManager.getInstance()
                .saveUser(response
                        , openId
                        , "wx"
                        , new WxUserSaveCallbackWl(this));
    }

    public void
    fetchImConfig() {
        // Fetches the IM configuration, and WxImConfigCallbackWl handles the reply with this
        // activity.
        ApiFactory.getInstance().getImConfig(new WxImConfigCallbackWl(this));
    }
}
