/*
 * Each method starts one ApiFactory call and gives the reply to an observer built with this
 * presenter, which passes the result back to PayActivity.
 */
package unnamed;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.ApiFactory;

/**
 * Loads the balance and the recharge packages, and creates WeChat Pay or Alipay orders for a
 * chosen package.
 */
public class PayPresenter extends BasePresenter<PayActivity> {

    public PayPresenter(PayActivity view) {
        super(view);
    }

    /**
     * Runs on every resume, so a balance changed by a finished payment shows on return.
     */
    public void loadData() {
        // The two requests run independently, so the balance and the package list can arrive in
        // either order.
        ApiFactory.getInstance().getWallet(new WalletObserver(this));
        ApiFactory.getInstance().getPayComboList(new PayComboObserver(this));
    }

    /**
     * The order comes back to the screen, which sends it to WeChat.
     */
    public void createWechatOrder(String comboId) {
        ApiFactory.getInstance().getWXPayOrder(comboId, new WechatPayOrderObserver(this));
    }

    /**
     * The signed order string comes back to the screen, which hands it to Alipay.
     */
    public void createAliOrder(String comboId) {
        // Both order calls take the same package id chosen on the screen.
        ApiFactory.getInstance().getAliPayOrder(comboId, new AliPayOrderObserver(this));
    }
}
