package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.jk.widget.RechargeDialog;

import java.util.Map;

/**
 * Receives the Alipay result that AliPayCallback posts from its payment thread (what 0x891) and
 * tells the user how the recharge from the call screen ended.
 */
public class RechargeHandler extends Handler {
    public final RechargeDialog dialog;

    public RechargeHandler(RechargeDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0x891) {
            return;
        }
        // Alipay's payV2 result: resultStatus 9000 is a finished payment and 6001 a cancel by the
        // user; every other status counts as a failed payment.
        Map<String, String> result = (Map<String, String>) msg.obj;
        String status = result == null ? null : result.get("resultStatus");
        if ("9000".equals(status)) {
            ToastUtil.show("支付成功");
        } else if ("6001".equals(status)) {
            ToastUtil.show("您取消了支付");
        } else {
            ToastUtil.show("支付错误");
        }
    }
}
