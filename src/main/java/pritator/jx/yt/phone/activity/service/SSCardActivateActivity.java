/*
 * Runs the card re-enable screen. It shows cached card details and, on confirm, posts an
 * SM2-encrypted activation request with trans code 2010105, then hands the outcome to
 * ActivateResultActivity. When no card is cached, getPersonalInfoFromNeu first fetches it with
 * trans code 2010101 over the OkGo gateway path, decrypts it with the private key and stores it in
 * CommonVal. The confirmRequested flag is shared state between the confirm click and that lookup's
 * success callback, and it decides whether a finished lookup goes on into activeCard. onDestroy
 * cancels work under the gateway path, which is the same string the lookup posts to.
 */
package pritator.jx.yt.phone.activity.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.BaseActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ErrorDoWith;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.CommonVal;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.utils.SM2Utils2;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.BaseCardServiceParam;
import com.pritator.base.builder.UserInfoBuilder;
import pritator.jx.yt.phone.databinding.ActivityActivateCardBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CardBaseInfoParam;
import pritator.jx.yt.phone.param.CardBusinessParam;
import pritator.jx.yt.phone.param.HangingParam;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * @类名: SSCardActivateActivity.java
 * @包名: pritator.jx.yt.phone.activity.service
 * @描述: 启用
 **/
public class SSCardActivateActivity extends BaseActivity {
    /**
     * Log tag used by parseErrorMsg and by the lookup callbacks.
     */
    private final String TAG = SSCardActivateActivity.class.getSimpleName();
    /**
     * Holds the unmasked id number and name read from SharedPreferences in initUI. Its newPassword
     * is passed as the lookup argument when confirm finds no cached card.
     */
    private BaseCardServiceParam param;
    /**
     * Built in activeCard's onNext. It is started only when the reply does not need signing.
     */
    private Intent intent;
    private ActivityActivateCardBinding binding;
    /**
     * Assigned each time failedDialog builds a dialog.
     */
    private SingleDialog mSingleDialog;
    /**
     * Set to true on the first confirm press and never reset. A lookup still running from initUI
     * will therefore also go on to activation when it completes after a press.
     */
    private boolean confirmRequested;

    @Override
    public void addListeners() {
        binding.setOnclick(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the confirm button id is handled here, so any other view routed to this
                // listener does nothing.
                if (v.getId() == R.id.btn_temporary_confirm) {
                    // Uses the two-argument getInfo with the account name and id number from
                    // BaseOtherConstant. A null result means the card must be fetched before
                    // activation can be posted.
                    CardBaseInfoBean infoBean = CommonVal.getInstance().getInfo(BaseOtherConstant.getAccountName(), BaseOtherConstant.getSFZH());
                    // The flag is set before branching so that the lookup's success callback knows
                    // the user has already asked for activation.
                    confirmRequested = true;
                    if (null == infoBean) {
                        // Without a cached card, activation happens only inside the lookup's
                        // success callback, and only if the card status is not "1".
                        getPersonalInfoFromNeu(param.newPassword);
                    } else {
                        // A cached card skips the status check entirely and is posted for
                        // activation at once.
                        activeCard(infoBean);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Masked forms of the id number and name, produced through JavaStringTool.
        HangingParam param1 = new HangingParam();
        param = new BaseCardServiceParam();
        // The unmasked values go into param, whereas param1 receives the masked ones.
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param1.sfzh = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        param1.xm = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context, "accountXm"));
        // The binding must exist before the card bean and the text views below are set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_card);
        // With no cached card, the lookup starts as soon as the screen opens. Activation is
        // submitted only after the confirm button is pressed.
        if (null != CommonVal.getInstance().getInfo()) {
            CardBaseInfoBean cardBaseInfoBean = CommonVal.getInstance().getInfo();
            binding.setCardBean(cardBaseInfoBean);
            // Null bank and city names are replaced with an empty string before setText.
            binding.tvBankName.setText(cardBaseInfoBean.getAac080MC() == null ? "" : cardBaseInfoBean.getAac080MC());
            binding.tvCityName.setText(cardBaseInfoBean.getAab301MC() == null ? "" : cardBaseInfoBean.getAab301MC());
        } else {
            // Passes null as the password argument. Because confirmRequested is still false here,
            // this lookup only caches the card and checks its status.
            getPersonalInfoFromNeu(null);
        }
    }

    /**
     * Builds and shows a one-button dialog with the given content, and keeps a reference in
     * mSingleDialog.
     */
    private void failedDialog(Object str) {

        mSingleDialog = new SingleDialog.Builder(SSCardActivateActivity.this).setDailogContent(str)
                .setPositiveButtonText(R.string.btn_confirm).build();
        mSingleDialog.show();

    }

    /**
     * 解析错误响应体中的错误消息
     *
     * @param throwable 异常对象
     * @return 错误消息，无法获取时返回 null
     */
    private String parseErrorMsg(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        
        try {
            // 使用反射获取 response 对象
            Object response = null;
            // Starts at the exception's runtime class and climbs the superclass chain until a
            // class exposes a public no-arg response() method.
            Class<?> exceptionClass = throwable.getClass();
            
            // 尝试获取 response() 方法
            while (exceptionClass != null && exceptionClass != Object.class) {
                try {
                    java.lang.reflect.Method responseMethod = exceptionClass.getMethod("response");
                    response = responseMethod.invoke(throwable);
                    break;
                } catch (NoSuchMethodException e) {
                    // A missing method moves the search up one class. Reaching Object ends the
                    // loop with response still null, so the method returns null.
                    exceptionClass = exceptionClass.getSuperclass();
                }
            }
            
            if (response != null) {
                // 获取 errorBody
                java.lang.reflect.Method errorBodyMethod = response.getClass().getMethod("errorBody");
                Object errorBody = errorBodyMethod.invoke(response);
                
                if (errorBody != null) {
                    // 获取错误响应体字符串
                    java.lang.reflect.Method stringMethod = errorBody.getClass().getMethod("string");
                    String errorBodyStr = (String) stringMethod.invoke(errorBody);
                    LogUtil.e(TAG, "启用接口错误响应体: " + errorBodyStr);
                    
                    // 解析 JSON 响应
                    if (!TextUtils.isEmpty(errorBodyStr)) {
                        try {
                            com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
                            // Malformed JSON or a body that is not an object throws here, and the
                            // raw body string is returned instead.
                            com.google.gson.JsonObject jsonObject = parser.parse(errorBodyStr).getAsJsonObject();
                            
                            // 尝试获取不同的错误字段
                            if (jsonObject.has("msg") && !jsonObject.get("msg").isJsonNull()) {
                                return jsonObject.get("msg").getAsString();
                            } else if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                                return jsonObject.get("message").getAsString();
                            } else if (jsonObject.has("error") && !jsonObject.get("error").isJsonNull()) {
                                return jsonObject.get("error").getAsString();
                            }
                        } catch (Exception e) {
                            // 如果不是 JSON 格式，直接返回字符串
                            return errorBodyStr;
                        }
                        // 没有错误字段时返回原始响应体
                        return errorBodyStr;
                    }
                }
            }
        } catch (Exception e) {
            // Every reflection or read failure ends in a null return, which tells onErr to fall
            // back to the throwable's own message.
            e.printStackTrace();
        }
        
        return null;
    }

    /**
     * Combines the account id number and name from BaseOtherConstant with four fields of the card
     * bean, serialises them to JSON, SM2-encrypts the JSON into encData and posts it with trans
     * code 2010105.
     */
    private void activeCard(CardBaseInfoBean infoBean) {
        CardBusinessParam cardBusinessParam = new CardBusinessParam();
        cardBusinessParam.setAac002(BaseOtherConstant.getSFZH());
        cardBusinessParam.setAac003(BaseOtherConstant.getAccountName());
        cardBusinessParam.setAaz500(infoBean.getAaz500());
        cardBusinessParam.setAac080(infoBean.getAac080());
        cardBusinessParam.setAab301(infoBean.getAab301());
        cardBusinessParam.setArf004(infoBean.getArf004());
        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010105");
        //将当前的bean转换成json数据
        Gson gson = new Gson();
        String json = gson.toJson(cardBusinessParam);
        LogUtil.e("====>", json);

        // If encryption throws, only the stack trace is printed and the request is still posted
        // with encData unset.
        try {
            //通过公钥加密
            String result = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0);
            doPostParam.setEncData(result);
            LogUtil.e("sm2加密 16进制：" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply arrives in onNext as a DoPostBean, which is cast below, or in onErr on
        // failure.
        IntegrationRequestImpl.getInstance().doPost(doPostParam, new ProgressSubscriber<>(getActivity(), "数据加载中，请稍候。。。", new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                DoPostBean bean = (DoPostBean) o;
                // CheckUtil decides from the reply message whether signing is needed. In that case
                // a dialog shows the message and the result screen is not opened, even though the
                // intent is built.
                boolean needSign = CheckUtil.isNeedSign(bean.getMsg());
                intent = new Intent(SSCardActivateActivity.this, ActivateResultActivity.class);
                if (bean.isSuccess()) {
                    intent.putExtra("cancel_loss_succeed", bean.getMsg());
                } else {
                    // An empty failure message is replaced by the fixed text "启用失败" so that the
                    // result screen always receives text.
                    intent.putExtra("cancel_loss_fail", TextUtils.isEmpty(bean.getMsg()) ? "启用失败" : bean.getMsg());
                }

                if (needSign) {
                    DialogUtils.showDialog(SSCardActivateActivity.this, bean.getMsg(), null);
                } else {
                    startActivity(intent);
                    // Finishing removes this screen, so leaving the result screen does not return
                    // to it.
                    finish();
                }
            }

            // The error text is chosen in this order: the parsed error body, then the throwable's
            // message, then the fixed text "接口调用失败".
            @Override
            public void onErr(Throwable t) {
                // 尝试解析错误响应体中的详细错误信息
                String errorMsg = parseErrorMsg(t);
                if (TextUtils.isEmpty(errorMsg)) {
                    // 如果无法解析，使用默认错误信息
                    errorMsg = t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "接口调用失败";
                }
                
                // 使用 ErrorDoWith 显示错误信息
                new ErrorDoWith(SSCardActivateActivity.this)
                        .setMessage(errorMsg)
                        .needToast()
                        .show();
            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡重新启用");
    }

    /**
     * Looks up card info with trans code 2010101 and photoFlag "1", caches the result, then either
     * reports that the card is already normal or, once confirm was pressed, goes on to activation.
     */
    private void getPersonalInfoFromNeu(String newPwd) {
        // Posts through OkGoManager rather than IntegrationRequestImpl. The request is encrypted
        // in the same way as in activeCard, but the reply comes back with data that still has to
        // be decrypted.
        CardBaseInfoParam cardBaseInfoParam = new CardBaseInfoParam();
        cardBaseInfoParam.setAac002(BaseOtherConstant.getSFZH());
        cardBaseInfoParam.setAac003(BaseOtherConstant.getAccountName());
        cardBaseInfoParam.setPhotoFlag("1");

        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010101");
        //将当前的bean转换成json数据
        Gson gson = new Gson();
        String json = gson.toJson(cardBaseInfoParam);
        LogUtil.e("====>", json);

        // An encryption failure is only printed, and the request is still sent.
        try {
            //通过公钥加密
            String result = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0);
            doPostParam.setEncData(result);
            LogUtil.e("sm2加密 16进制：" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This path string is the one passed to myCancelTag in onDestroy.
        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
            @Override
            public void onError(Throwable throwable) {
                // Network errors are logged and shown as a toast.
                LogUtil.e(TAG, throwable);
                // Shows the throwable's message, or "接口调用失败" if the throwable is null or its
                // message is empty.
                new ErrorDoWith(SSCardActivateActivity.this)
                        .setMessage(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "接口调用失败")
                        .needToast()
                        .show();
            }

            @Override
            public void onSuccess(DoPostBean response) {
                LogUtil.e(TAG, response);

                // Success requires a non-null response, code 200 and non-null data. Anything else
                // shows response.getMsg() as a toast.
                if (null != response && response.getCode() == 200 && null != response.getData()) {

                    //响应体数据解密
                    String data = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.getData());

                    Gson gson1 = new Gson();
                    CardBaseInfoBean infoBean = gson1.fromJson(data, new TypeToken<CardBaseInfoBean>() {
                    }.getType());

                    // The bean is stored through setInfo, and Aaz500 is saved through
                    // UserInfoBuilder.saveCreditNo, before the status is checked. Both therefore
                    // happen even when activation is refused.
                    CommonVal.getInstance().setInfo(infoBean);
                    UserInfoBuilder.saveCreditNo(getApplicationContext(), infoBean.getAaz500());
                    // Status "1" shows the base_ssc_have_normal message and never activates, even
                    // after a confirm press. Any other status activates only if confirmRequested
                    // is true; with the flag false, the lookup only fills the cache.
                    if ("1".equals(infoBean.getAaz502())) {
                        new ErrorDoWith(SSCardActivateActivity.this)
                                .setMessage(getResources().getString(R.string.base_ssc_have_normal))
                                .show();
                    } else if (confirmRequested) {
                        activeCard(infoBean);
                    }

                } else {
                    String msg = response.getMsg();
                    
                    // 使用 ErrorDoWith 显示错误信息
                    new ErrorDoWith(SSCardActivateActivity.this)
                            .setMessage(msg)
                            .needToast()
                            .show();
                }
            }
        });
    }

    /**
     * 取消调用的方法
     */
    private void cancelTag() {
        // Cancels by the same gateway path string that getPersonalInfoFromNeu posts to.
        OkGoManager.Companion.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cancel runs after the base class teardown.
        cancelTag();
    }
}
