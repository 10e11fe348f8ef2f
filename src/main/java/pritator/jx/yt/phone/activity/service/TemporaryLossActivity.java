/*
 * Runs the temporary card loss screen. initUI binds the masked id number and name and either shows
 * the cached card or fetches it with trans code 2010101, decrypting the reply and caching it in
 * CommonVal. On confirm, a cached card is reported lost at once through setLoss with trans code
 * 2010103. Without a cached card, lossRequested is set and the lookup runs first, and its success
 * callback continues into setLoss only when the status equals "正常". setLoss sends the outcome to
 * TemporaryLossResultActivity unless the reply message needs signing.
 */
package pritator.jx.yt.phone.activity.service;

import android.content.Intent;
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
import com.pritator.base.util.ToastUtils;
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
import com.pritator.tsb.network.bean.param.IdNameParam;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.BaseCardServiceParam;
import com.pritator.base.builder.UserInfoBuilder;
import pritator.jx.yt.phone.databinding.ActivityTemporaryLossBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CardBaseInfoParam;
import pritator.jx.yt.phone.param.CardBusinessParam;

/**
 * @类名: TemporaryLossActivity.java
 * @包名: pritator.jx.yt.phone.activity.service
 **/
public class TemporaryLossActivity extends BaseActivity {
    private final String TAG = TemporaryLossActivity.class.getSimpleName();
    /**
     * Masked id number and name, bound to the layout through setBean.
     */
    private IdNameParam param;
    /**
     * Unmasked id number and name. Its newPassword is passed to setLoss on the cached-card path.
     */
    private BaseCardServiceParam cardServiceParam;
    private ActivityTemporaryLossBinding binding;
    /**
     * Set to true only when confirm finds no cached card, and never reset. The lookup callback
     * reads it to decide whether to go on to setLoss.
     */
    private boolean lossRequested;

    @Override
    public void addListeners() {
        binding.setOnclick(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.btn_temporary_confirm) {
                    CardBaseInfoBean infoBean = CommonVal.getInstance().getInfo(BaseOtherConstant.getAccountName(), BaseOtherConstant.getSFZH());
                    // A null cache sends the click through the lookup, and the loss is posted from
                    // its success callback. A cached card is posted directly, without checking its
                    // status.
                    if (null == infoBean) {
                        lossRequested = true;
                        getPersonalInfoFromNeu();
                    } else {
                        setLoss(infoBean, cardServiceParam.newPassword);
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
        param = new IdNameParam();
        param.sfzh = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        param.xm = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context, "accountXm"));
        cardServiceParam = new BaseCardServiceParam();
        cardServiceParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        cardServiceParam.xm = SharedPreferencesUtils.getString(context, "accountXm");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_loss);
        binding.setBean(param);
        if (null != CommonVal.getInstance().getInfo()) {
            CardBaseInfoBean cardBaseInfoBean = CommonVal.getInstance().getInfo();
            binding.setCardBean(cardBaseInfoBean);
            binding.tvBankName.setText(cardBaseInfoBean.getAac080MC() == null ? "" : cardBaseInfoBean.getAac080MC());
            binding.tvCityName.setText(cardBaseInfoBean.getAab301MC() == null ? "" : cardBaseInfoBean.getAab301MC());
            // The state text is lime green when Aaz502 equals "正常" and light red for any other
            // value, including null.
            binding.tvCardState.setTextColor(getResources().getColor("正常".equals(cardBaseInfoBean.getAaz502()) ? R.color.limegreen : R.color.light_red));
        } else {
            // With no cached card, the card details are looked up for display; the loss report
            // waits for the confirm button.
            getPersonalInfoFromNeu();
        }
    }

    /**
     * Builds the same kind of card-business body as the lookup uses for its identity fields, adds
     * Aaz500, Aac080, Aab301 and Arf004 from the bean, SM2-encrypts the JSON and posts it with
     * trans code 2010103.
     */
    private void setLoss(CardBaseInfoBean infoBean, String newPwd) {
        CardBusinessParam cardBusinessParam = new CardBusinessParam();
        cardBusinessParam.setAac002(BaseOtherConstant.getSFZH());
        cardBusinessParam.setAac003(BaseOtherConstant.getAccountName());
        cardBusinessParam.setAaz500(infoBean.getAaz500());
        cardBusinessParam.setAac080(infoBean.getAac080());
        cardBusinessParam.setAab301(infoBean.getAab301());
        cardBusinessParam.setArf004(infoBean.getArf004());
        DoPostParam doPostParam = new DoPostParam();
        doPostParam.setTransCode("2010103");
        //将当前的bean转换成json数据
        Gson gson = new Gson();
        String json = gson.toJson(cardBusinessParam);
        LogUtil.e("====>", json);

        // If encryption throws, only the stack trace is printed and the post still goes ahead with
        // encData unset.
        try {
            //通过公钥加密
            String result = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0);
            doPostParam.setEncData(result);
            LogUtil.e("sm2加密 16进制：" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        IntegrationRequestImpl.getInstance().doPost(doPostParam, new ProgressSubscriber<>(getActivity(), "数据加载中，请稍候。。。", new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                DoPostBean bean = (DoPostBean) o;
                Intent intent = new Intent(TemporaryLossActivity.this, TemporaryLossResultActivity.class);
                // Decided from the reply message. When signing is needed, the message is passed
                // through CheckUtil.strReplace and shown in a dialog, and the screen stays open.
                boolean needSign = CheckUtil.isNeedSign(bean.getMsg());
                if (bean.isSuccess()) {
                    intent.putExtra("loss_succeed", bean.getMsg());
                } else {
                    // A failure message is forwarded as is under "loss_fail_reason", with no
                    // default text when it is empty.
                    intent.putExtra("loss_fail_reason", bean.getMsg());
                }
                if (needSign) {
                    DialogUtils.showDialog(TemporaryLossActivity.this, CheckUtil.strReplace(bean.getMsg()), null);
                } else {
                    startActivity(intent);
                    // The screen finishes only on the path that opens the result screen.
                    finish();
                }
            }

            @Override
            public void onErr(Throwable t) {
                // Shows a fixed toast and does not surface the throwable's details.
                ToastUtils.showToast(TemporaryLossActivity.this,"临时挂失接口调用失败！");
            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.base_ss_card_loss));
    }

    /**
     * Fetches the card with photoFlag "1". On success it caches the card, refreshes every bound
     * field and, if the confirm press is waiting, continues into setLoss.
     */
    private void getPersonalInfoFromNeu() {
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

        try {
            //通过公钥加密
            String result = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0);
            doPostParam.setEncData(result);
            LogUtil.e("sm2加密 16进制：" + result);
        } catch (Exception e) {
            // An encryption failure is only printed, and the request is still sent.
            e.printStackTrace();
        }
        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(TAG, throwable);
                // Network errors are logged and then shown as the fixed "获取卡信息异常" toast.
                new ErrorDoWith(TemporaryLossActivity.this).setMessage("获取卡信息异常").needToast().show();
            }

            @Override
            public void onSuccess(DoPostBean response) {
                LogUtil.e(TAG, response);

                // Success requires a non-null response, code 200 and non-null data before the data
                // is decrypted with the private key.
                if (null != response && response.getCode() == 200 && null != response.getData()) {

                    //响应体数据解密
                    String data = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), response.getData());

                    Gson gson1 = new Gson();
                    CardBaseInfoBean infoBean = gson1.fromJson(data, new TypeToken<CardBaseInfoBean>() {
                    }.getType());

                    // The card is cached and its Aaz500 saved whatever its status, so a later
                    // confirm press finds it through getInfo.
                    CommonVal.getInstance().setInfo(infoBean);
                    UserInfoBuilder.saveCreditNo(getApplicationContext(), infoBean.getAaz500());

                    // Repeats the cached-card display from initUI, so both paths format the bank,
                    // city and state colour the same way.
                    binding.setCardBean(infoBean);
                    binding.tvBankName.setText(infoBean.getAac080MC() == null ? "" : infoBean.getAac080MC());
                    binding.tvCityName.setText(infoBean.getAab301MC() == null ? "" : infoBean.getAab301MC());
                    binding.tvCardState.setTextColor(getResources().getColor("正常".equals(infoBean.getAaz502()) ? R.color.limegreen : R.color.light_red));
                    // With status "正常" and lossRequested true, setLoss is called with an empty
                    // password. With "正常" and no press, nothing more happens. Any other status
                    // shows the base_ssc_have_report_the_loss_of message.
                    if ("正常".equals(infoBean.getAaz502())) {
                        if (lossRequested) {
                            setLoss(infoBean, "");
                        }
                    } else {
                        new ErrorDoWith(TemporaryLossActivity.this)
                                .setMessage(getResources().getString(R.string.base_ssc_have_report_the_loss_of))
                                .show();
                    }

                } else {
                    // Non-200 codes and empty data show a fixed toast, and the server's message is
                    // not displayed.
                    new ErrorDoWith(TemporaryLossActivity.this)
                            .setMessage("获取卡信息异常")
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
        // Cancels by the tag string given here when the activity is destroyed.
        OkGoManager.Companion.getInstance().myCancelTag("/sisp/iface/card/getPersonalInfoFromNeu");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling runs after the base class teardown.
        cancelTag();
    }
}
