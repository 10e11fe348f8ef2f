/*
 * Shows a read-only preview of the card application data gathered by earlier screens and submits
 * it. initData takes the ApplyCardParam held by BaseApplication and binds it to the layout. The
 * click listener requires twelve bound text views to be non-blank, then picks one of two request
 * paths by statusCode. Both paths copy the same fields into an ApplyCardDirectParam and differ
 * only in the CardApplyRequestImpl method they call. A successful reply opens the success screen,
 * an unsuccessful one opens the failure screen, and a null reply or transport error shows a
 * network-error dialog.
 */
package pritator.jx.yt.phone.activity.apply;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.databinding.ActivityApplyInfoComfirmBinding;
import pritator.jx.yt.phone.param.ApplyCardDirectParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;

public class ApplyInfoComfirmActivity extends BaseActivity {

    private static final String TAG = ApplyInfoComfirmActivity.class.getSimpleName();

    /**
     * Created in initUI; initData and the click handler both dereference it, so they depend on
     * initUI having run first.
     */
    private ActivityApplyInfoComfirmBinding binding;
    /**
     * Read from BaseApplication.getApplyCardParam, where ApplyInfoOneActivity stores a freshly
     * built ApplyCardParam after its validity check passes.
     */
    private ApplyCardParam mParam;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_info_comfirm);
    }

    @Override
    public void initData() {
        //入栈
        BaseApplication.pushApplyActivity(this);
        //填充信息
        mParam = ((BaseApplication) getApplication()).getApplyCardParam();
        // The completeness check in the click listener reads the displayed text views, not mParam,
        // so any field that renders blank blocks submission.
        binding.setBean(mParam);
    }

    @Override
    public void addListeners() {
        binding.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All twelve views must be non-empty after trimming. For example, if only the bank
                // address type shows blank, nothing is sent and the toast asks the user to apply
                // again.
                if (!TextUtils.isEmpty(binding.tvIdNum.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvSex.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvGuoji.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvNation.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvPhoneNum.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvUnitName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvAreaname.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvDomicile.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvNowAddress.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvBankName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.tvBankAddrtype.getText().toString().trim())) {
                    // isEmpty guards the equals call against a null statusCode. Only the exact
                    // value "301" takes the reapply path; null, empty or any other code goes to
                    // applyCardDirect.
                    if (!TextUtils.isEmpty(mParam.statusCode) && mParam.statusCode.equals("301")) {
                        reApplyCardDirect();
                    } else {
                        applyCardDirect();
                    }
                } else {
                    ToastUtils.showToast(context, "申领信息缺失，请重新申领");
                }
            }
        });
    }

    /**
     * Builds the request from mParam with three fixed values: channelcode, certType and an empty
     * accountProties. Several fields change names on the way: nowAddress becomes address, unitName
     * becomes companyName, postalCode becomes zipCode and mailingAddress becomes cardAddress.
     */
    private void applyCardDirect() {
        ApplyCardDirectParam param = new ApplyCardDirectParam();
        param.channelcode = "App";
        param.sfzh = mParam.sfzh;
        param.certType = "01";
        param.xm = mParam.xm;
        param.sex = mParam.sex;
        param.nation = mParam.nation;
        param.guoji = mParam.guoji;
        param.mobile = mParam.mobile;
        param.domicile = mParam.domicile;
        param.certIssuingOrg = mParam.certIssuingOrg;
        param.address = mParam.nowAddress;
        param.photoBuzId = mParam.photoBuzId;
        param.picupId = mParam.picupId;
        param.picdownId = mParam.picdownId;
        param.certValidity = mParam.certValidity;
        param.bankCode = mParam.bankCode;
        param.bankName = mParam.bankName;
        param.accountProties = "";
        param.birthday = mParam.birthday;
        param.companyName = mParam.unitName;
        param.zipCode = mParam.postalCode;
        param.addrType = mParam.addrType;
        param.cardAddress = mParam.mailingAddress;
        param.photoSource = mParam.photoSource;
        param.areaCode = mParam.areaCode;
        // ProgressSubscriber is bound to this activity. A reply goes to doApplyCardDirectResult,
        // and a thrown error only shows the network-error dialog, leaving the user on this screen
        // to retry.
        CardApplyRequestImpl.getInstance().applyCardDirect(param, new ProgressSubscriber<Object>(this, new
                SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        doApplyCardDirectResult(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(ApplyInfoComfirmActivity.this, R
                                .string.tip_network_error, null);
                    }
                }));
    }

    /**
     * A null reply is treated like a network error. Any other reply is cast to
     * ReplyBaseResultBean, and isSuccess alone chooses between the success and failure screens;
     * this activity is not finished here.
     */
    private void doApplyCardDirectResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(ApplyInfoComfirmActivity.this, R.string
                    .tip_network_error, null);
            return;
        }
        ReplyBaseResultBean bean = (ReplyBaseResultBean) result;
        if (bean.isSuccess()) {
            startActivity(ApplySuccessActivity.class);
        } else {
            startActivity(ApplyFailedActivity.class);
        }
    }

    /**
     * Uses the same field mapping as applyCardDirect and differs only in calling
     * reApplyCardDirect, so a change to one mapping must be repeated in the other.
     */
    private void reApplyCardDirect() {
        ApplyCardDirectParam param = new ApplyCardDirectParam();
        param.channelcode = "App";
        param.sfzh = mParam.sfzh;
        param.certType = "01";
        param.xm = mParam.xm;
        param.sex = mParam.sex;
        param.nation = mParam.nation;
        param.guoji = mParam.guoji;
        param.mobile = mParam.mobile;
        param.domicile = mParam.domicile;
        param.certIssuingOrg = mParam.certIssuingOrg;
        param.address = mParam.nowAddress;
        param.photoBuzId = mParam.photoBuzId;
        param.picupId = mParam.picupId;
        param.picdownId = mParam.picdownId;
        param.certValidity = mParam.certValidity;
        param.bankCode = mParam.bankCode;
        param.bankName = mParam.bankName;
        param.accountProties = "";
        param.birthday = mParam.birthday;
        param.companyName = mParam.unitName;
        param.zipCode = mParam.postalCode;
        param.addrType = mParam.addrType;
        param.cardAddress = mParam.mailingAddress;
        param.photoSource = mParam.photoSource;
        param.areaCode = mParam.areaCode;
        CardApplyRequestImpl.getInstance().reApplyCardDirect(param, new
                ProgressSubscriber<Object>
                        (this, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        doReApplyCardDirect(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(ApplyInfoComfirmActivity.this, R
                                .string.tip_network_error, null);
                    }
                }));
    }

    /**
     * Handles the reapply reply exactly as doApplyCardDirectResult handles the first-time reply.
     */
    private void doReApplyCardDirect(Object result) {
        if (result == null) {
            DialogUtils.showDialog(ApplyInfoComfirmActivity.this, R.string
                    .tip_network_error, null);
            return;
        }
        ReplyBaseResultBean bean = (ReplyBaseResultBean) result;
        if (bean.isSuccess()) {
            startActivity(ApplySuccessActivity.class);
        } else {
            startActivity(ApplyFailedActivity.class);
        }
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("申领信息预览");
    }

}
