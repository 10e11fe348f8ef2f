/*
 * Shows the signed-in user's out-of-city referral and transfer record. On start it requests the
 * record once and binds the first row of each of two returned tables to the layout. A failed
 * reply, null data or a transport error shows a dialog whose button closes the activity.
 */
package pritator.jx.yt.phone.activity.query;

import android.content.DialogInterface;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.SocialListBean;
import pritator.jx.yt.phone.bean.WebAPPRespondBean;
import pritator.jx.yt.phone.databinding.ActivityReferralOutsideTheCityHospitalEnquiriesBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.RecordQueryParam;

public class ReferralOutsideTheCityHospitalEnquiriesActivity extends BaseActivity {

    private static final String TAG = ReferralOutsideTheCityHospitalEnquiriesActivity.class.getSimpleName();
    private ActivityReferralOutsideTheCityHospitalEnquiriesBinding binding;
    private String idNum = "";

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("市外转诊转院查询");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_outside_the_city_hospital_enquiries);

    }

    @Override
    public void initData() {
        // The query uses the stored account name and ID with channel code App. Debug builds
        // replace the name and ID with fixed test values.
        RecordQueryParam param = new RecordQueryParam();
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";
        if (BaseApplication.DEBUG) {
            param.xm = "测试乙";
            param.sfzh = "110101199001010022";
        }
        getReferralTransferApplyForAPP(param);
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /**
     * Sends the query and binds the reply. Table 0 fills the info bean and table 1 the detail
     * bean, so a successful reply with data must carry at least two tables.
     */
    private void getReferralTransferApplyForAPP(RecordQueryParam param) {
        ProgressSubscriber subscriber = new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) o;
                // Concatenating with an empty string turns null data into the text null, so this
                // test rejects null data. It would also reject any object whose toString returns
                // null.
                if (resultBean.isSuccess() && !"null".equals(resultBean.data + "")) {
                    WebAPPRespondBean data = (WebAPPRespondBean) resultBean.data;
                    List<SocialListBean> beans = data.tables.get(0).rows;
                    List<SocialListBean> detailBeans = data.tables.get(1).rows;
                    // Only the first row of each table is shown. A null or empty row list leaves
                    // that part of the layout unbound without any message.
                    if (null != beans && beans.size() > 0) {
                        SocialListBean bean = beans.get(0);
                        if (null != bean) {
                            binding.setInfoBean(bean);
                        }
                    }
                    if (null != detailBeans && detailBeans.size() > 0) {
                        SocialListBean bean = detailBeans.get(0);
                        if (null != bean) {
                            binding.setDetailbean(bean);
                        }
                    }
                } else {
                    // The server's message is shown as it is, and the activity closes when the
                    // dialog button is pressed.
                    DialogUtils.showDialog(context, resultBean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable err) {
                // A transport error shows the generic network-error text and also closes the
                // activity from the dialog button.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
        IntegrationRequestImpl.getInstance().getReferralTransferApplyForAPP(param, subscriber);
    }

    @Override
    public void addListeners() {

    }


}
