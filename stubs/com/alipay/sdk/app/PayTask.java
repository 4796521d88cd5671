// Billing stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The served
// SDK reaches Alipay's outside gateways (mobilegw.alipay.com, loggw-exsdk.alipay.com) from payV2,
// which must not happen here, so this stand-in replaces it. With no Alipay app or cashier to pay
// in, every order answers unpaid (resultStatus "6001", cancelled by the user) unless a test's own
// call to setResult says how the cashier ends. Like the SDK, payV2 blocks its caller and must be
// called off the main thread; it never touches the main thread itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";
    public static final String STATUS_BAD_ORDER = "4001";

    private static String testStatus;
    private static String testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Test hook: how the cashier ends for the following payV2 calls (resultStatus and the result
     * text); null resultStatus goes back to unpaid.
     */
    public static synchronized void setResult(String resultStatus, String result) {
        testStatus = resultStatus;
        testResult = result;
    }

    /**
     * Pays orderInfo, the signed order string from the backend ("...&sign=..."). Answers the map
     * {resultStatus, result, memo}; an order without a signature answers "4001".
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        String status;
        String result = "";
        String memo;
        // Unlike the SDK, which uses the activity to open the Alipay app or its cashier page, this
        // only checks the activity for null and never starts a screen; showPayLoading is ignored
        // too.
        if (activity == null || orderInfo == null || !orderInfo.contains("sign=")) {
            status = STATUS_BAD_ORDER;
            memo = "订单参数错误";
        } else {
            synchronized (PayTask.class) {
                status = testStatus;
                if (status != null && testResult != null) {
                    result = testResult;
                }
            }
            if (status == null) {
                status = STATUS_CANCELLED;
                memo = "用户取消";
            } else {
                memo = "";
            }
        }
        answer.put("resultStatus", status);
        answer.put("result", result);
        answer.put("memo", memo);
        return answer;
    }
}
