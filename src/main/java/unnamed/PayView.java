/*
 * The callbacks that PayPresenter's observers use to hand server results back to the recharge
 * screen.
 */
package unnamed;

import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;

import java.util.List;

/**
 * What the recharge screen shows and does for its presenter: the packages, the balance, and the
 * hand-over of a created order to WeChat Pay or Alipay.
 */
public interface PayView extends BaseView<PayPresenter> {
    void showComboList(List<PayComboResponse> list);

    void showBalance(WalletResponse balanceInfo);

    /**
     * Gets an order the server has already created; the screen only passes it on to the payment
     * app.
     */
    void payWithWechat(WXPayOrderResponse payOrderInfo);

    void payWithAlipay(AliPayOrderResponse payOrderInfo);
}
