/*
 * Shows the result after a card request. The failure or success message arrives as an Intent extra
 * and is put, with the masked name and ID number, into a LossReasonBean that is bound to the
 * layout. initData then queries the card info again. When a usable response arrives, it writes the
 * card status into the same bean and invalidates the binding so the layout redraws. Until then, or
 * if the query fails in any way, the status shows a dash.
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

import java.lang.reflect.Type;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;
import pritator.jx.yt.phone.databinding.ActivityCancelLossResultBinding;
import pritator.jx.yt.phone.param.CardBaseInfoParam;

public class CancelLossResultActivity extends BaseActivity {

    private final String TAG = CancelLossResultActivity.class.getSimpleName();
    private ActivityCancelLossResultBinding binding;
    private String failReason;
    private String succeed;
    /**
     * Created along with the activity and kept as a field, so the asynchronous query callback
     * updates the same object the layout is bound to.
     */
    private LossReasonBean bean = new LossReasonBean();

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("解除挂失");
    }

    @Override
    public void initUI() {
        failReason = getIntent().getStringExtra("cancel_loss_fail");
        succeed = getIntent().getStringExtra("cancel_loss_succeed");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_loss_result);

        findViewById(R.id.btHomePage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        bean.name = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context, "accountXm"));
        bean.idCardNo = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        bean.aaz502 = "—"; // 默认状态

        // The failure extra takes precedence. When only the success extra is present, the current
        // time is recorded as the result time; when neither is present, success is shown with a
        // null reason.
        if (failReason != null) {
            bean.isFail = true;
            bean.reason = failReason;
        } else {
            bean.isFail = false;
            bean.time = TimeUtils.getCurrentTime();
            bean.reason = succeed;
        }
        
        binding.setData(bean);
        
        // 查询接口获取卡状态
        queryCardInfo();
    }

    /**
     * 查询卡基本信息
     */
    private void queryCardInfo() {
        CardBaseInfoParam param = new CardBaseInfoParam();
        param.setAac002(BaseOtherConstant.getSFZH());
        param.setAac003(BaseOtherConstant.getAccountName());
        param.setPhotoFlag("1");
        
        DoPostParam mP = new DoPostParam();
        mP.setTransCode("2010101");
        Gson gson = new Gson();
        String s = gson.toJson(param);
        
        // An encryption failure is only printed, and the query is still sent.
        try {
            String cipherText = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), s, 0);
            mP.setEncData(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        OkGoManager.Companion.getInstance().okGoRequestManage4("/ykt-api-gateway/bff/service/invoke", mP, DoPostBean.class, 
            new OkGoRequestCallback<DoPostBean>() {
                @Override
                public void onError(Throwable error) {
                    // Network errors are only logged, which leaves the dash status in place.
                    LogUtil.e(TAG, error);
                }
                
                @Override
                public void onSuccess(DoPostBean data) {
                    // Only code 200 with non-null data is used. Decryption and parsing run inside
                    // the try block, so any exception is logged and the status stays a dash.
                    if (data != null && data.getCode() == 200 && data.getData() != null) {
                        try {
                            String infos = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), data.getData());
                            Type type = new TypeToken<CardBaseInfoBean>() {}.getType();
                            Gson gson = new Gson();
                            CardBaseInfoBean cardInfo = gson.fromJson(infos, type);
                            
                            if (cardInfo != null) {
                                String aaz502Value = cardInfo.getAaz502();
                                // A null or empty status falls back to the dash; for example, ""
                                // is shown as "—", while any non-empty value is shown as it
                                // stands.
                                bean.aaz502 = (aaz502Value == null || aaz502Value.isEmpty()) ? "—" : aaz502Value;
                                LogUtil.e(TAG, "2010101 aaz502 = " + bean.aaz502);

                                // 触发UI刷新
                                binding.invalidateAll();
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, e);
                        }
                    }
                }
            });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

}
