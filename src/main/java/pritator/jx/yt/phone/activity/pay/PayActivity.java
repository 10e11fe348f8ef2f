/*
 * Switches the Alipay SDK to its sandbox environment and, on click, fills an OpenAlipayParam with
 * order fields. pay hands an order string to the SDK's payV2 on a new background thread and posts
 * the returned result map to mHandler on the main thread. mHandler reads the status from that map
 * and shows a matching toast.
 */
package pritator.jx.yt.phone.activity.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.util.Map;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.PayResultBean;
import pritator.jx.yt.phone.databinding.ActivityPayBinding;
import pritator.jx.yt.phone.param.OpenAlipayParam;

public class PayActivity extends BaseActivity {
    private ActivityPayBinding binding;

    /**
     * The "what" tag that marks a message as a payment result so handleMessage can route it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void initUI() {
        // Sets the SDK environment before the layout is shown and before any payment call.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderInfo();
            }
        });
    }

    /**
     * 拼接订单信息
     */
    private void getOrderInfo() {
        OpenAlipayParam alipayParam = new OpenAlipayParam();
        //订单描述
        alipayParam.body = "我是测试数据";
        //销售产品码
        alipayParam.productCode = "QUICK_MSECURITY_PAY";
        //商品标题
        alipayParam.subject = "App支付测试Java";
        //该笔订单允许的最晚付款时间
        alipayParam.timeoutExpress = "30";
        //订单总金额
        alipayParam.totalAmount = "0.01";
        //订单编号（唯一）
        alipayParam.outTradeNo = "12345678888";

    }


    /**
     * orderInfo is passed unchanged to payV2 and must not be null, since toString is called on it
     * for logging.
     */
    private void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Log.i("orderInfo", orderInfo.toString());
                // payV2 blocks until the payment flow finishes, so it has to run on the background
                // thread started below and not on the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // Wraps the result map in a Message tagged SDK_PAY_FLAG so the handling happens on
                // mHandler's thread, where toasts can be shown.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity, which
     * is the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    // Parses the result text as JSON; a malformed string makes fromJson throw.
                    PayResultBean payResultBean = new Gson().fromJson(resultInfo, PayResultBean.class);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(context, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showToast(context, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast(context, "网络出错");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast(context, "用户取消");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
