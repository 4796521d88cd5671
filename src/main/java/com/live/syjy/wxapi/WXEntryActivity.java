/*
 * Handles WeChat SDK callbacks for a WeChat login. A SENDAUTH response goes to WeChatManager with
 * WxTokenCallbackSyjy for the token and user info. A share response closes the activity, and any
 * other type shows a toast and closes it. Unlike the sibling handlers, onResp logs nothing. The
 * login steps after the token pass this activity into callbacks for ApiFactory and UserManager, so
 * control returns through those callbacks. Auto login sends the app channel from AppConfig as its
 * fifth argument.
 */
package com.live.syjy.wxapi;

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
import unnamed.WxBindSuccessObserver;
import unnamed.WxSaveUserCallback;
import unnamed.WxAutoLoginCallbackSyjy;
import unnamed.WxTokenCallbackSyjy;
import unnamed.WxImConfigCallbackSyjy;

/** WeChat callback activity. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static entry point that forwards to autoLogin4 on the given activity, for code that holds
     * only the activity reference.
     */
    public static void
    startAutoLogin(WXEntryActivity self, String openId, String accessToken, WxUserInfo wxUserInfo) {
        self.autoLogin4(openId, accessToken, wxUserInfo);
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes the launching intent through WeChatManager with this activity as the callback
        // handler.
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void
    onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance handles its new intent the same way as onCreate.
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

        // The response type selects login handling, share handling or the unknown-type fallback.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // handle fetch access_token
                WeChatManager.getInstance().getTokenAndUserInfo(resp, new WxTokenCallbackSyjy(this));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK
                        && resp.transaction.startsWith("webpage")) {
                    TextUtils.isEmpty(resp.transaction.replace("webpage", ""));
                }

                // Share responses close the activity regardless of errCode.
                finish();
                break;
            default:
                // The toast says "unknown response type", and then the activity closes.
                ToastUtil.show("未知响应类型");
                finish();
                break;
        }
    }

    public final void
    autoLogin4(String openId, String accessToKen, WxUserInfo wxUserInfo) {
        // Sends platform "wx", the openId, the nickname and head image URL (so wxUserInfo must be
        // non-null), the AppConfig channel and the access token. WxAutoLoginCallbackSyjy gets this
        // activity and the openId.
        ApiFactory.getInstance().autoLogin("wx"
                , openId
                , wxUserInfo.getNickname()
                , wxUserInfo.getHeadimgurl()
                , AppConfig.getInstance().channel
                , accessToKen
                , new WxAutoLoginCallbackSyjy(this, openId));
    }

    public static void
    startBindAccount(WXEntryActivity self, String openId, String accessToken) {
        // Static entry point that forwards to bindAccount4 on the given activity.
        self.bindAccount4(openId, accessToken);
    }

    public final void
    bindAccount4(String openId, String accessToken) {
        // Binds the openId and access token under platform "wx", and WxBindSuccessObserver
        // receives the outcome.
        ApiFactory.getInstance()
                .bindAccount("wx", openId, accessToken, new WxBindSuccessObserver(this));
    }

    /** Saves the user returned by the WeChat login; {@link WxSaveUserCallback} receives the result. */
    public void
    saveLoginUser(LoginResponse response, String openId) {
        // Persists the login response with the openId, tagged as platform "wx".
        UserManager.getInstance()
                .saveUser(response
                        , openId
                        , "wx"
                        , new WxSaveUserCallback(this));
    }

    public void
    fetchImConfig() {
        // Requests the IM configuration, and WxImConfigCallbackSyjy receives it with this
        // activity.
        ApiFactory.getInstance().getImConfig(new WxImConfigCallbackSyjy(this));
    }
}
