/*
 * Handles the one-key login result. Every status is logged first. On code 1000 the msg text is
 * parsed as JSON into a OneKeyLoginToken and passed to loginSuccess, and nothing else happens. Any
 * other code gets the same per-code toasts as the auth listener, with its own fallback text, and
 * then error(). Example: 1031 shows the too-frequent-requests toast and calls error(), while 1011
 * calls error() silently.
 */
package com.live.jk.platforms.shanyan;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

import unnamed.AppGson;
import unnamed.Logger;
import unnamed.StringHelper;
import unnamed.ToastUtil;

public abstract class ShanYanLoginListener implements OneKeyLoginListener {
    public abstract void error();

    public abstract void loginSuccess(OneKeyLoginToken token);

    public void getOneKeyLoginStatus(int code, String msg) {
        // Logging comes before the branch, so failures and successes alike leave a trace.
        String result = StringHelper.concat("code", code);
        Logger.tree.debug(result, new Object[0]);
        if (code == 1000) {
            // Only the success path reads msg; if parsing fails, the exception escapes this
            // callback instead of reaching error().
            loginSuccess(AppGson.fromJson(msg, OneKeyLoginToken.class));
            return;
        }
        switch (code) {
            case 1001:
                ToastUtil.show("运营商通道关闭");
                break;
            case 1002:
                ToastUtil.show("运营商信息获取失败");
                break;
            default:
                switch (code) {
                    case 1006:
                        ToastUtil.show("请先开启移动数据网络");
                        break;
                    case 1007:
                        ToastUtil.show("网络请求失败");
                        break;
                    case 1008:
                        ToastUtil.show("请先开启网络");
                        break;
                    case 1009:
                        ToastUtil.show("未检测到sim卡");
                        break;
                    default:
                        switch (code) {
                            // these codes fail without a toast
                            case 1011:
                            case 1022:
                                break;
                            case 1018:
                                ToastUtil.show("未检测到网络");
                                break;
                            case 1020:
                                ToastUtil.show("非三大运营商，无法使用一键登录功能");
                                break;
                            case 1025:
                                ToastUtil.show("目前仅支持联通号段 46001 46006 46009");
                                break;
                            case 1031:
                                ToastUtil.show("请求过于频繁");
                                break;
                            default:
                                // Unlisted codes land here, for example 1003 or 1010.
                                ToastUtil.show("一键登录出现错误，请使用其它登录方式");
                                break;
                        }
                }
        }
        // Runs after the toast for every code other than 1000; loginSuccess and error() never both
        // run for one status.
        error();
    }
}
