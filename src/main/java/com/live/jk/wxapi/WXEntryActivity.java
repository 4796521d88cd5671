/*
 * Receives WeChat SDK callbacks and drives a WeChat login. A SENDAUTH response goes to
 * WeChatManager with a TokenInfoCallback, which fetches the token and user info. A share response
 * closes the activity, and any other type shows a toast and closes it. The public login steps are
 * auto login, account binding, saving the user and fetching the IM config. Each one hands a
 * request to ApiFactory or UserManager with a callback built around this activity, so the flow
 * carries on asynchronously through those callbacks. Intents arriving at creation and on reuse are
 * both routed through WeChatManager with this activity as the event handler.
 */
package com.live.jk.wxapi;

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
import unnamed.BindAccountCallback;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.WxAutoLoginCallback;
import unnamed.WxImConfigCallback;
import unnamed.TokenInfoCallback;
import unnamed.WxUserSaveCallback;

/** WeChat callback activity. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static entry point that forwards to autoLogin3 on the given activity, so code that holds
     * only the activity reference can start the login request.
     */
    public static void
    startAutoLogin(WXEntryActivity self, String openId, String accessToken, WxUserInfo wxUserInfo) {
        self.autoLogin3(openId, accessToken, wxUserInfo);
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the launching intent to WeChatManager with this activity as the handler for its
        // onReq and onResp callbacks.
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void
    onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance routes its new intent the same way as onCreate.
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
        // The response type picks the path: the login result, a share result, or anything else.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // handle fetch access_token
                WeChatManager.getInstance().getTokenAndUserInfo(resp, new TokenInfoCallback(this));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK
                        && resp.transaction.startsWith("webpage")) {
                    TextUtils.isEmpty(resp.transaction.replace("webpage", ""));
                }

                // Share responses close the activity whatever errCode came back.
                finish();
                break;
            default:
                // The toast reads "unknown response type" before the activity closes.
                ToastUtil.show("未知响应类型");
                finish();
                break;
        }
    }

    public final void
    autoLogin3(String openId, String accessToKen, WxUserInfo wxUserInfo) {
        // Sends platform "wx", the openId, the nickname and head image URL from wxUserInfo, the
        // configured invite code and the access token. wxUserInfo must be non-null because its
        // getters are called here. The callback receives this activity and the openId.
        ApiFactory.getInstance().autoLogin("wx"
                , openId
                , wxUserInfo.getNickname()
                , wxUserInfo.getHeadimgurl()
                , AppConfig.getInstance().inviteCode
                , accessToKen
                , new WxAutoLoginCallback(this, openId));
    }

    public static void
    startBindAccount(WXEntryActivity self, String openId, String accessToken) {
        // Static entry point that forwards to bindAccount3 on the given activity.
        self.bindAccount3(openId, accessToken);
    }

    public final void
    bindAccount3(String openId, String accessToken) {
        // Binds the WeChat openId and access token under platform "wx", and BindAccountCallback
        // gets the result.
        ApiFactory.getInstance()
                .bindAccount("wx", openId, accessToken, new BindAccountCallback(this));
    }

    /** Saves the user returned by the WeChat login; {@link WxUserSaveCallback} receives the result. */
    public void
    saveLoginUser(LoginResponse response, String openId) {
        // Stores the server login response together with the openId, tagged with platform "wx".
        UserManager.getInstance()
                .saveUser(response
                        , openId
                        , "wx"
                        , new WxUserSaveCallback(this));
    }

    public void
    fetchImConfig() {
        // Requests the IM configuration, and the result goes to WxImConfigCallback holding this
        // activity.
        ApiFactory.getInstance().getImConfig(new WxImConfigCallback(this));
    }

}
