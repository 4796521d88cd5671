/*
 * Receives the order the server created and starts Alipay payment with its signed string. Only
 * getSign() of the response is used, and the outcome arrives later on the dialog's handler, not
 * here.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.Map;

/**
 * Hands the Alipay order created from the recharge dialog to Alipay. payV2 blocks, so it runs on
 * its own thread and its result goes to the dialog's handler (what 0x891).
 */
public class AliPayCallback extends BaseEntityObserver<AliPayOrderResponse> {
    public final RechargeDialog dialog;

    public AliPayCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(AliPayOrderResponse payOrderInfo) {
        // The popup's context is the activity it is shown over, which PayTask needs.
        Activity activity = (Activity) dialog.getContext();
        new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            // true asks the SDK to show its loading indicator; the call returns only after the
            // Alipay flow is over.
            Map<String, String> result = alipay.payV2(payOrderInfo.getSign(), true);
            Message msg = new Message();
            msg.what = 0x891;
            msg.obj = result;
            // The handler delivers on its own looper, so the dialog reads the result map away from
            // this worker thread.
            RechargeDialog.getHandler(dialog).sendMessage(msg);
        }).start();
    }
}
