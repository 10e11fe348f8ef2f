/*
 * Looks up the signed-in user's out-of-area medical treatment filing and shows it through data
 * binding. initData builds the query from the name and ID number stored in SharedPreferences, or
 * from fixed test values in debug builds. The response's first two tables then fill the layout's
 * info and detail beans. Any failure, whether reported by the server or raised as an error, shows
 * a dialog whose button closes the activity.
 */
package pritator.jx.yt.phone.activity.query;

import android.content.DialogInterface;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.JavaStringTool;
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
import pritator.jx.yt.phone.databinding.ActivityLongDistanceMedicalTreatmentBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.RecordQueryParam;

public class LongDistanceMedicalTreatmentActivity extends BaseActivity {
    private ActivityLongDistanceMedicalTreatmentBinding binding;
    private static final String TAG = LongDistanceMedicalTreatmentActivity.class.getSimpleName();
    private String idNum = "";

    /**
     * 初始化UI
     */
    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_long_distance_medical_treatment);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        RecordQueryParam param = new RecordQueryParam();
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";

        // Debug builds always query with the fixed test name and ID, overriding the stored
        // account.
        if (BaseApplication.DEBUG) {//测试账号
            param.xm = "张三";
            param.sfzh = "000000199001010000";
        }
        getMEIOtherPlaceApplyForAPP(param);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("异地就医备案查询");
    }

    /**
     * 异地就医查询
     */
    private void getMEIOtherPlaceApplyForAPP(RecordQueryParam queryParam) {
        IntegrationRequestImpl.getInstance().getMEIOtherPlaceApplyForAPP(queryParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {

                // The cast relies on the request layer delivering a ReplyBaseResultBean of
                // WebAPPRespondBean; any other type fails here with a ClassCastException.
                ReplyBaseResultBean<WebAPPRespondBean> resultBean = (ReplyBaseResultBean<WebAPPRespondBean>) o;
                // Concatenating with an empty string turns a null data into the text "null", so
                // this test also rejects responses that carry no data.
                if (resultBean.isSuccess() && !"null".equals(resultBean.data + "")) {

                    WebAPPRespondBean bean = resultBean.data;
                    // Expects at least two tables: index 0 feeds infoBean and index 1 feeds
                    // detailBean, and only the first row of each is displayed.
                    List<SocialListBean> list1 = bean.tables.get(0).rows;
                    List<SocialListBean> list2 = bean.tables.get(1).rows;
                    if (list1 != null && list1.size() > 0) {
                        SocialListBean itemBean = list1.get(0);
                        // unitName is rewritten through replaceName before binding, so the layout
                        // shows the processed value rather than the one received.
                        itemBean.unitName = JavaStringTool.replaceName(itemBean.unitName);
                        if (itemBean != null) {
                            binding.setInfoBean(itemBean);
                        }
                    }

                    if (list2 != null && list2.size() > 0) {
                        SocialListBean itemBean = list2.get(0);
                        itemBean.unitName = JavaStringTool.replaceName(itemBean.unitName);

                        if (itemBean != null) {
                            binding.setDetailBean(itemBean);
                        }
                    }


                } else {
                    // Shows the server's own message; tapping the button closes the screen because
                    // there is nothing to display.
                    DialogUtils.showDialog(context, resultBean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Errors reported through onErr get the generic network-error string and likewise
                // close the activity on tap.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        }));
    }
}
