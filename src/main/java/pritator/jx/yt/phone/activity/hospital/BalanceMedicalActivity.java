/*
 * Looks up medical insurance balances for the account whose name and ID are saved in
 * SharedPreferences, and shows them in two text views. initData sends one request. The reply fills
 * the pool and individual account fields, or raises a toast with the server message. The title bar
 * is made transparent over this screen's layout.
 */
package pritator.jx.yt.phone.activity.hospital;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.param.IdNameParam;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BalanceOfMIAccountBean;
import pritator.jx.yt.phone.databinding.ActivityBalanceOfMedicalInsuranceBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;

public class BalanceMedicalActivity extends BaseActivity {


    private ActivityBalanceOfMedicalInsuranceBinding binding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("医保余额");
        titleBar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_of_medical_insurance);
    }

    @Override
    public void initData() {

        // Needs the binding from initUI, because the reply writes straight into its views.
        getBalanceOfMIAccount();

    }

    private void getBalanceOfMIAccount() {
        IdNameParam idNameParam = new IdNameParam();
        // xm and sfzh come from the accountXm and accountId preferences; whatever
        // SharedPreferencesUtils returns for an unsaved key is sent as is.
        idNameParam.xm = SharedPreferencesUtils.getString(context, "accountXm");
        idNameParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().getBalanceOfMIAccount(idNameParam, new ProgressSubscriber<>(   context, new SubscriberResultListener<ReplyBaseResultBean<BalanceOfMIAccountBean>>() {
            @Override
            public void onNext(ReplyBaseResultBean<BalanceOfMIAccountBean> response) {
                if (response.isSuccess()) {

                    if (response.data != null) {
                        // Values are shown as returned with a yuan suffix; for example,
                        // poolAccount 12.5 becomes "12.5 元". No rounding is applied here.
                        binding.tvPoolAccount.setText(response.data.poolAccount + " 元");
                        binding.tvIndividualAccount.setText(response.data.individualAccount + " 元");
                    } else {
                        // A successful reply with no data shows zero balances, formatted without
                        // the space used above.
                        binding.tvPoolAccount.setText("0.00元");
                        binding.tvIndividualAccount.setText("0.00元");
                    }
                } else {
                    ToastUtils.showToast(context, response.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
