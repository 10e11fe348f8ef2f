/*
 * Lets the user pick Alipay, bank card or WeChat to pay the fee passed in through the intent, runs
 * that channel and reports the outcome to the backend. initUI reads the pay type, amount and flow
 * number, and initData shows them and preselects the bank option. The pay button sends Alipay and
 * WeChat through openAlipay to get order data for their SDKs, while the bank option opens a
 * password dialog. Finished payments reach feedback from mHandler, the EventBus receiver or the
 * password watcher, and the reply dialog closes every activity registered with BaseApplication.
 */
package pritator.jx.yt.phone.activity.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.PackgeTools;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.OpenAlipayBean;
import pritator.jx.yt.phone.bean.PayResultBean;
import pritator.jx.yt.phone.databinding.ActivityPayWayBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FeedbackParam;
import pritator.jx.yt.phone.param.OpenAlipayParam;
import pritator.jx.yt.phone.param.WechatRessultParam;
import pritator.jx.yt.phone.widget.PasswordInputView;
import pritator.jx.yt.phone.widget.dialog.InputPawsswordDialog;

public class PayWayActivity extends BaseActivity {
    private String type;
    private String amount;
    /**
     * Order identifier from the "flowNum" extra. It is sent as outTradeNo or orderNum when the
     * order is requested, as flowNum in every feedback call, and as tranNum when WeChat reports
     * failure.
     */
    private String flowNum;
    /**
     * Holds prepay_id from the order response. Only receiver reads it, as tranNum for a WeChat
     * success, so it must be set before that event arrives.
     */
    private String payId;
    private int way;
    private ActivityPayWayBinding binding;
    /**
     * what-code that marks an Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built on the thread that creates the activity, so results posted by the background Alipay
     * thread are handled on that thread's looper, where toasts and dialogs can be shown.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();
                Gson gson = new Gson();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success resultInfo is parsed as JSON, and the trade_no under
                    // alipay_trade_app_pay_response becomes tranNum for feedback with status 1.
                    PayResultBean payResultBean = gson.fromJson(resultInfo, PayResultBean.class);
                    String tradeNo = payResultBean.alipay_trade_app_pay_response.trade_no;
                    feedback("Alipay",resultInfo, tradeNo,1);
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    PayResultBean payResultBean = gson.fromJson(resultInfo, PayResultBean.class);
                    String tradeNo = payResultBean.alipay_trade_app_pay_response.sub_msg;
                    // feedback gets the memo as its message with a null tranNum and status 2, so
                    // the failure dialog shows the memo text.
                    feedback("Alipay",payResult.getMemo(), null,2);
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    // Statuses 6002 and 6001 only toast, with no feedback call, so the user stays
                    // on this screen and can pay again. Any other status is ignored.
                    ToastUtils.showToast(context, "网络出错");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showToast(context, "您已取消支付宝支付");
                }
            }
        }
    };
    @Override
    public void initUI() {
        // initData reads these fields, so initUI has to run before it.
        type = getIntent().getStringExtra("pay_type");
        amount = getIntent().getStringExtra("pay_amount");
        flowNum = getIntent().getStringExtra("flowNum");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_way);
        // Registering here lets finishAllApplyActivity in showPayResult close this screen together
        // with the rest of the flow.
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void initData() {
        binding.tvType.setText(type);
        binding.tvAmount.setText(amount);
        // amount is inserted into the HTML unescaped, so Html.fromHtml renders it in the orange
        // font colour after the label.
        String mMoneyAmount = "缴费金额：<font color='#ff8a00'>" + amount + "</font>";
        binding.tvMoneyAmount.setText(Html.fromHtml(mMoneyAmount));
        binding.cbBank.setChecked(true);
    }

    @Override
    public void addListeners() {
        // Each row checks its own box and clears the other two, which keeps at most one channel
        // selected. btn_pay then tests the boxes in the order Alipay, bank, WeChat.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_zfb:
                        binding.cbApliyPay.setChecked(true);
                        binding.cbBank.setChecked(false);
                        binding.cbWechat.setChecked(false);
                        break;
                    case R.id.rl_yl:
                        binding.cbApliyPay.setChecked(false);
                        binding.cbBank.setChecked(true);
                        binding.cbWechat.setChecked(false);
                        break;
                    case R.id.rl_wx:
                        binding.cbApliyPay.setChecked(false);
                        binding.cbBank.setChecked(false);
                        binding.cbWechat.setChecked(true);
                        break;
                    case R.id.btn_pay:
                        if (binding.cbApliyPay.isChecked()) {
                            getOrderInfo("alipay");
                        } else if (binding.cbBank.isChecked()) {
                            payBank();
                        } else if (binding.cbWechat.isChecked()) {
                            // The WeChat client package must be installed before an order is
                            // requested. Without it only a toast is shown.
                            boolean mApkExist = PackgeTools.checkApkExist(context, "com.tencent.mm");
                            if (mApkExist) {
                                getOrderInfo("wechat");
                            } else {
                                ToastUtils.showToast(context, "请到应用市场下载微信客户端");
                            }
                        } else {
                            ToastUtils.showToast(context, "请先选择缴费方式");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择支付方式");
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * One param object serves both channels. Alipay gets body, product code, subject, a 30m
     * timeout, totalAmount and flowNum as outTradeNo, while WeChat gets orderNum, money and
     * subject. Both amounts are fixed strings and do not come from amount.
     */
    private void getOrderInfo(String payType) {
        OpenAlipayParam param = new OpenAlipayParam();
        param.type = payType;
        if ("alipay".equals(payType)) {
            param.body = "我是测试数据";
            param.productCode = "QUICK_MSECURITY_PAY";
            param.subject = type + "缴费";
            param.timeoutExpress = "30m";
            param.totalAmount = "0.01";
            param.outTradeNo = flowNum;
        } else if ("wechat".equals(payType)) {
            param.orderNum = flowNum;
            param.money = "1";
            param.subject = type + "缴费";
        }

        // onNext casts data to OpenAlipayBean. Alipay uses its body as the signed order string,
        // and WeChat uses appid, mch_id, sign, prepay_id, nonce_str and timestamp.
        IntegrationRequestImpl.getInstance().openAlipay(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener<Object>() {
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) object;
                if (replyBaseResultBean.isSuccess()) {
                    LogUtils.d("data:" + ((OpenAlipayBean) replyBaseResultBean.data).toString());
                    if ("alipay".equals(payType)) {
                        pay(((OpenAlipayBean) replyBaseResultBean.data).body);
                    } else if ("wechat".equals(payType)) {
                        payWeChat(((OpenAlipayBean) replyBaseResultBean.data).appid,
                                ((OpenAlipayBean) replyBaseResultBean.data).mch_id,
                                ((OpenAlipayBean) replyBaseResultBean.data).sign,
                                ((OpenAlipayBean) replyBaseResultBean.data).prepay_id,
                                ((OpenAlipayBean) replyBaseResultBean.data).nonce_str,
                                ((OpenAlipayBean) replyBaseResultBean.data).timestamp
                        );
                    }
                    // Assigned for both channels right after the SDK call starts. The WeChat
                    // result comes back later through receiver, which reads this value.
                    payId = ((OpenAlipayBean) replyBaseResultBean.data).prepay_id;
                    LogUtils.d("bean.data为:" + ((OpenAlipayBean) replyBaseResultBean.data).toString());
                } else {
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            // onErr does nothing here, so a failed order request leaves the screen unchanged.
            @Override
            public void onErr(Throwable ex) {

            }
        }));
    }

    private void payBank() {
        // Drops the last character of amount before it is shown after "￥", so "12.505" would show
        // as "12.50". An empty amount makes substring throw.
        String newAmount = amount.substring(0, amount.length() - 1);
        final InputPawsswordDialog dialog = new InputPawsswordDialog(context, false);
        dialog.show();
        dialog.getmTvAmount().setText("￥" + newAmount);
        final PasswordInputView passwordInputView = dialog.getPasswordInputView();
        passwordInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // check if input password
                if (s.length() == passwordInputView.getPasswordLength()) {
                    feedback("UnionPay",null, null,1);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden with the view's window token before dismiss, while
                    // that token is still attached.
                    imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true argument lets
     * the SDK show its loading UI. The result map goes back to mHandler tagged SDK_PAY_FLAG.
     */
    private void pay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayWayActivity.this);
                Log.i("orderInfo", orderInfo.toString());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Maps the order fields onto PayReq, with mch_id as partnerId and the fixed package
     * "Sign=WXPay". sendReq only launches the client, and the payment outcome arrives later as a
     * WechatRessultParam event handled by receiver.
     */
    private void payWeChat(String appid, String partnerid, String sign, String prepayid, String noncestr, String timestamp) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = appid;
        request.nonceStr = noncestr;
        request.packageValue = "Sign=WXPay";
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.timeStamp = timestamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * status is 1 for success and 2 for failure at every call site. deviceid comes from the
     * "accountId" preference and tokenid from BaseApplication.
     */
    private void feedback(String payType, String message, String tranNum, final int status) {
        FeedbackParam param = new FeedbackParam();
        param.channelcode = "App";
        param.deviceid = SharedPreferencesUtils.getString(context,"accountId");
        param.payType = payType;
        param.tokenid = BaseApplication.mTokenId;
        param.flowNum = flowNum;
        param.tranNum = tranNum;
        param.status = status;
        param.message = message;
        IntegrationRequestImpl.getInstance().feedback(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener<Object>() {
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) object;
                // A successful reply shows "缴费成功" for status 1 and the caller's message otherwise.
                // A rejected reply shows the server message, so a paid order can still end with a
                // failure dialog.
                if (replyBaseResultBean.isSuccess()) {
                    if (status == 1) {
                        showPayResult("缴费成功", R.drawable.ic_success);
                    } else {
                        showPayResult(message, R.drawable.ic_failed);
                    }
                } else {
                    showPayResult(replyBaseResultBean.message, R.drawable.ic_failed);
                }
            }

            @Override
            public void onErr(Throwable ex) {

            }
        }));
    }

    /**
     * The dialog's only button finishes all registered activities and does not return to this
     * screen.
     */
    private void showPayResult(String mCentent, int resId) {
        DialogUtils.showDialog(context, mCentent, resId, "返回首页", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseApplication.finishAllApplyActivity();
            }
        });
    }

    /**
     * Delivered on the main thread. errCode 0 reports success with payId as tranNum, -1 reports
     * failure with flowNum, and -2 only toasts. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(WechatRessultParam paymentDetailParam) {
        if (paymentDetailParam.errCode == 0) {
            // 支付成功
            feedback("WeChat",  "支付成功", payId, 1);
        } else if (-1 == paymentDetailParam.errCode) {
            // 支付失败
            feedback("WeChat",  "支付失败", flowNum, 2);
        } else if (-2 == paymentDetailParam.errCode) {
            // 取消支付
            ToastUtils.showToast(context, "您已取消微信支付");
        }
    }
}
