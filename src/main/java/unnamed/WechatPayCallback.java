/*
 * On a successful order request, copies seven fields from the order's data one to one into a
 * PayReq. It then hands the PayReq to an IWXAPI created with the dialog's context. Nothing here
 * waits for or reads the payment outcome.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.widget.RechargeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends the WeChat Pay order created from the recharge dialog to WeChat; the result comes back
 * through WXPayEntryActivity.
 */
public class WechatPayCallback extends BaseEntityObserver<WXPayOrderResponse> {
    public final RechargeDialog dialog;

    public WechatPayCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(WXPayOrderResponse payOrderInfo) {
        // Same app id as PayActivity uses; the PayReq's own appId comes from the server order.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(dialog.getContext(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = payOrderInfo.getData().getAppid();
        request.partnerId = payOrderInfo.getData().getPartnerid();
        request.prepayId = payOrderInfo.getData().getPrepayid();
        request.nonceStr = payOrderInfo.getData().getNoncestr();
        request.timeStamp = payOrderInfo.getData().getTimestamp();
        request.packageValue = payOrderInfo.getData().getPackageX();
        // The sign is passed exactly as the server computed it. The fields above must therefore
        // reach WeChat unchanged, or the signed request will not match.
        request.sign = payOrderInfo.getData().getSign();
        msgApi.sendReq(request);
    }
}
