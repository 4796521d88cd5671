/*
 * Uses the main looper, so a result posted from the payment thread is handled on the UI thread,
 * where toasts must be shown. Each message carries Alipay's payV2 result map in obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * Receives the Alipay result that PayActivity, or the call screen's RechargeDialog, posts from its
 * payment thread (what 0x891) and tells the user how the payment ended.
 */
public class PayHandler extends Handler {
    public PayHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // A message with any other what value is dropped without a toast.
        if (msg.what != 0x891) {
            return;
        }
        // Alipay's payV2 result: resultStatus 9000 is a finished payment and 6001 a cancel by the
        // user; every other status counts as a failed payment.
        Map<String, String> result = (Map<String, String>) msg.obj;
        // A null map leaves status null, which ends in the failure toast.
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
