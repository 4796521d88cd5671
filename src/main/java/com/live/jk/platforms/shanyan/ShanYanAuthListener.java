/*
 * Handles the status of opening the one-key login page. Code 1000 returns at once and reports
 * nothing. Every other code first gets a toast chosen by its value, or no toast for a few codes,
 * and then the abstract error(), which subclasses supply. Example: 1009 shows the no-SIM message
 * and then calls error(); 1022 shows nothing and calls error(); an unlisted code such as 1003 gets
 * the generic message.
 */
package com.live.jk.platforms.shanyan;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import unnamed.ToastUtil;

public abstract class ShanYanAuthListener implements OpenLoginAuthListener {
    public abstract void error();

    /**
     * The nested switches behave like one flat lookup: each code appears only once, and anything
     * unmatched ends in the innermost default.
     */
    public void getOpenLoginAuthStatus(int code, String msg) {
        // 1000 is success, nothing to report
        if (code == 1000) {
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
                                ToastUtil.show("一键登录出现异常，请使用其它登录方式");
                                break;
                        }
                }
        }
        // Reached by every code other than 1000, including those with no toast, so subclasses see
        // every failure once.
        error();
    }
}
