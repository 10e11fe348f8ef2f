/*
 * Shows the outcome of a temporary card-loss request and then fills in one more field from a
 * server query. initUI reads the failure reason or success text from the intent extras and
 * attaches the data binding. initData depends on both of those. initData builds a LossReasonBean
 * from the masked stored name and ID, binds it, and starts queryCardInfo. The query's asynchronous
 * callback writes into the same bean and forces the binding to redraw.
 */
package pritator.jx.yt.phone.activity.service;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_insurance.bean.CardBaseInfoBean;
import com.pritator.lib_insurance.bean.param.DoPostBean;
import com.pritator.lib_insurance.bean.param.DoPostParam;
import com.pritator.lib_insurance.utils.SM2Utils2;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;
import pritator.jx.yt.phone.databinding.ActivityTemporaryLossResultBinding;
import pritator.jx.yt.phone.param.CardBaseInfoParam;

public class TemporaryLossResultActivity extends BaseActivity {

    private final String TAG = TemporaryLossResultActivity.class.getSimpleName();
    private ActivityTemporaryLossResultBinding binding;
    private String failReason;
    private String succeed;
    /**
     * The callback in queryCardInfo changes this bean after it is bound. The view only shows that
     * change because binding.invalidateAll() is called afterwards.
     */
    private LossReasonBean bean = new LossReasonBean();

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.base_ss_card_loss));
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_loss_result);
        // Only the presence of the failure extra chooses the failure branch in initData. The
        // success extra is used only when no failure reason was passed.
        failReason = getIntent().getStringExtra("loss_fail_reason");
        succeed = getIntent().getStringExtra("loss_succeed");
        findViewById(R.id.btHomePage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        bean.name = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context,"accountXm"));
        bean.idCardNo = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        // A dash is shown until the card query returns. The same dash is kept when the response
        // has no value.
        bean.aaz502 = "—";
        // If both extras were sent, the failure wins. Only the success branch stamps the current
        // time on the bean.
        if (failReason != null) {
            bean.isFail = true;
            bean.reason = failReason;
        } else {
            bean.isFail = false;
            bean.time = TimeUtils.getCurrentTime();
            bean.reason = succeed;
        }
        binding.setData(bean);
        // The query starts after setData, so the screen first shows the placeholder dash and is
        // updated later.
        queryCardInfo();
    }

    // 查询卡信息
    private void queryCardInfo() {
        // Identity and name come from BaseOtherConstant, not from the shared preferences values
        // used for display above.
        CardBaseInfoParam param = new CardBaseInfoParam();
        param.setAac002(BaseOtherConstant.getSFZH());
        param.setAac003(BaseOtherConstant.getAccountName());
        param.setPhotoFlag("1");

        DoPostParam requestBean = new DoPostParam();
        requestBean.setTransCode("2010101");
        Gson gson = new Gson();
        String reqJsonStr = gson.toJson(param);


        try {
            // The JSON is encrypted with the SM2 public key. If encryption throws, the trace is
            // printed and the request is still sent, without the encrypted data set.
            requestBean.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), reqJsonStr, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", requestBean, DoPostBean.class, new OkGoRequestCallback<DoPostBean>() {
            @Override
            public void onSuccess(DoPostBean doPostBean) {
                // Only a non-null response with code 200 and non-null data is handled. Any other
                // result is dropped silently, and the dash stays.
                if (doPostBean != null) {
                    int code = doPostBean.getCode();
                    if (code == 200) {
                        String data = doPostBean.getData();
                        if (null != data) {
                            try {
                                // The data is decrypted with the matching private key, then parsed
                                // as JSON into CardBaseInfoBean.
                                String decrypt = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), data);
                                Gson gson = new Gson();
                                CardBaseInfoBean resBean = gson.fromJson(decrypt, new TypeToken<CardBaseInfoBean>(){}.getType());

                                if (resBean != null) {
                                    String aaz502 = resBean.getAaz502();
                                    // Null or empty values fall back to the placeholder. For
                                    // example, "" becomes "—", and any non-empty string is shown
                                    // unchanged.
                                    bean.aaz502 = (aaz502 == null || aaz502.isEmpty()) ? "—" : aaz502;
                                    LogUtil.e(TAG, "2010101 aaz502 = " + bean.aaz502);
                                    // The bean's fields were assigned directly, so the binding is
                                    // told to re-read all of them.
                                    binding.invalidateAll();
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, e);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request is only logged. The screen keeps the placeholder for this
                // field.
                LogUtil.e(TAG, throwable);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // 接收事件消息
    }

    @Override
    public void addListeners() {
        // 添加事件监听
    }


}
