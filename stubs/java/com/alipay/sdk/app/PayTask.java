/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves. A billing service is
 * not rebuilt here: payV2 reaches no cashier and always answers that the payment was not made
 * (resultStatus 4000, "order payment failed"), so nothing is ever paid. Its result is the reply
 * body the callers read (alipay_trade_app_pay_response with code, msg and sub_msg), saying unpaid.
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
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"4000\",\"msg\":\"支付未完成\",\"sub_msg\":\"支付未完成\"}}");
        result.put("memo", "支付未完成");
        return result;
    }
}
