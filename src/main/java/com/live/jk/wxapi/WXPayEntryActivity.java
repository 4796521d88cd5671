/*
 * Shows the payment result layout and reports a WeChat Pay response with a toast. Success, user
 * cancel and error each show a message and close the activity. Any other errCode or response type
 * leaves the activity open. The IWXAPI built in onCreate is kept in api so that onNewIntent can
 * reuse it.
 */
package com.live.jk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.live.hhwjy.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pay_results);
        // Creates the SDK handle with signature checking off, and handleIntent then delivers the
        // parsed result to onReq or onResp.
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        this.api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void
    onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        this.setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void
    onReq(BaseReq baseReq) {
    }

    @Override
    public void
    onResp(BaseResp baseResp) {
        String errCodeText = "payerrCode " + baseResp.errCode;
        String typeText = "payonResp:type " + baseResp.getType();
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0, -2 and -1 are the SDK codes for success, user cancel and general error, matching
            // the three toasts. Only one can match, and each branch calls finish.
            if (baseResp.errCode == 0) {
                ToastUtil.show("支付成功");
                this.finish();
            }
            if (baseResp.errCode == -2) {
                ToastUtil.show("您取消了支付");
                this.finish();
            }
            if (baseResp.errCode == -1) {
                ToastUtil.show("支付错误");
                this.finish();
            }
        }
    }
}
