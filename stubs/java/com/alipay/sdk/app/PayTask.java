/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves. A billing service is
 * not rebuilt here: payV2 reaches no cashier and always answers that the payment was not made
 * (resultStatus 4000, "order payment failed", with an empty result), so nothing is ever paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Called off the main thread; answers at once with the unpaid result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
