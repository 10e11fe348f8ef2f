/*
 * Shows the progress of a card application: it sends the account's name and ID number taken from
 * shared preferences, then switches the screen between a no-record panel and a three-stage
 * progress panel based on the reply. initUI must run before initData, because getData and its
 * callback write through the binding that initUI creates. On success, showSuccessContentUI picks
 * the furthest stage the reply has data for, sets its icons and labels, and the bean is handed to
 * the layout for its own bindings. A click on the service number in the no-record panel opens the
 * phone dialer with that number.
 */
package pritator.jx.yt.phone.activity.service;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetCardProgressBean;
import pritator.jx.yt.phone.databinding.ActivityCardServiceBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetCardProgressParam;

public class CardProgressActivity extends BaseActivity {

    private ActivityCardServiceBinding bind;
    private String areaName = "";

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initUI() {
        // Inflates the layout and keeps the generated binding; every later view access goes
        // through bind, so it is null until this runs.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_card_service);

        // Both panels start hidden so that nothing shows until the reply decides which one
        // applies.
        bind.llInfoNo.llNoInfo.setVisibility(View.GONE);  //隐藏
        bind.llProgress.setVisibility(View.GONE);  //隐藏
    }


    private void getData() {
        // Request fields come from preferences under "accountXm" and "accountId"; if they were
        // never stored, the request is sent with whatever getString returns for a missing key.
        GetCardProgressParam param = new GetCardProgressParam();
        param.channelcode = "App";
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().getNewCardProgress(param, new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: the listener gets a plain Object, and this assumes the request
                // always delivers a ReplyBaseResultBean carrying GetCardProgressBean data.
                ReplyBaseResultBean<GetCardProgressBean> bean = (ReplyBaseResultBean<GetCardProgressBean>) o;
                // Both a success flag and non-null data are needed, since showSuccessContentUI
                // dereferences bean.data without checking it.
                if (bean.isSuccess() && bean.data != null) {
                    showSuccessContentUI(bean);
                    // Set after the stage views so the layout's own expressions can also use the
                    // progress fields.
                    bind.setBean(bean.data);
                } else {
                    // A failed reply, or a successful one with no data, shows the no-record panel
                    // and a dialog with the server message.
                    bind.llInfoNo.llNoInfo.setVisibility(View.VISIBLE);
                    bind.llProgress.setVisibility(View.GONE);  //隐藏
                    DialogUtils.showDialog(context, bean.message, null);
                }
            }
        }));
    }

    /**
     * Reads the stages from the furthest back to the first (insure, then bank, then check), so the
     * first stage with a time or status decides how much of the timeline is filled in. Example:
     * insureTime set and insureStatus "1" marks all three stages complete and labels the last one
     * as card made successfully.
     */
    private void showSuccessContentUI(ReplyBaseResultBean<GetCardProgressBean> bean) {
        bind.llInfoNo.llNoInfo.setVisibility(View.GONE);
        bind.llProgress.setVisibility(View.VISIBLE);

        Drawable drawable1 = getResources().getDrawable(R.drawable.ic_complete);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_doing);
        // Compound drawables only draw after they have bounds, so each icon gets its intrinsic
        // minimum size.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        // Stage status codes from the reply: "0" in progress, "1" success, "2" failure.
        int xuanzhong = 0; //0:进行中 1成功 2 失败

        // Insure stage reached: the two earlier stages are shown as done with fixed success
        // labels, and only the last label depends on the status.
        if (!TextUtils.isEmpty(bean.data.insureTime) || !TextUtils.isEmpty(bean.data.insureStatus)) {
            LogUtils.d("insureTime====================");
            bind.ceritificationSucceed.setCompoundDrawables(drawable1, null, null, null);
            bind.ivMakeCard.setImageResource(R.drawable.ic_blue_dot);
            bind.makeCardCompete.setCompoundDrawables(drawable1, null, null, null);
            bind.ivSend.setImageResource(R.drawable.ic_blue_dot);
            bind.sendSucceed.setCompoundDrawables(drawable1, null, null, null);

            String checkStatus = bean.data.insureStatus;
            bind.ceritificationSucceed.setText("数据审核成功");
            bind.makeCardCompete.setText("开户成功");

            if (!TextUtils.isEmpty(checkStatus)) {
                switch (checkStatus) {
                    case "0":
                        xuanzhong = 0;
                        break;
                    case "1":
                        xuanzhong = 1;
                        break;
                    case "2":
                        xuanzhong = 2;
                        break;
                    // An unknown code maps to -1, which matches no case below, so the label stays
                    // as it was.
                    default:
                        xuanzhong = -1;
                        break;
                }
                switch (xuanzhong) {
                    case 0:
                        bind.sendSucceed.setText("制卡中");
                        break;
                    case 1:
                        bind.sendSucceed.setText("制卡成功");

                        break;
                    case 2:
                        bind.sendSucceed.setText("制卡失败");
                        break;
                }
            }


        } else if (!TextUtils.isEmpty(bean.data.bankTime) || !TextUtils.isEmpty(bean.data.bankStatus)) {
            // Bank stage reached: the first stage is fixed as successful, and the account-opening
            // label follows bankStatus. The third stage is left untouched.
            LogUtils.d("bankTime====================");
            bind.ceritificationSucceed.setCompoundDrawables(drawable1, null, null, null);
            bind.ivMakeCard.setImageResource(R.drawable.ic_blue_dot);
            bind.makeCardCompete.setCompoundDrawables(drawable1, null, null, null);
            bind.ivSend.setImageResource(R.drawable.ic_blue_dot);

            // If bankStatus is empty because only bankTime was sent, the account-opening label
            // keeps its layout text.
            String checkStatus = bean.data.bankStatus;
            bind.ceritificationSucceed.setText("数据审核成功");

            if (!TextUtils.isEmpty(checkStatus)) {
                switch (checkStatus) {
                    case "0":
                        xuanzhong = 0;
                        break;
                    case "1":
                        xuanzhong = 1;
                        break;
                    case "2":
                        xuanzhong = 2;
                        break;
                    default:
                        xuanzhong = -1;
                        break;
                }
                switch (xuanzhong) {
                    case 0:
                        bind.makeCardCompete.setText("开户中");
                        break;
                    case 1:
                        bind.makeCardCompete.setText("开户成功");

                        break;
                    case 2:
                        bind.makeCardCompete.setText("开户失败");
                        break;
                }
            }


        } else if (!TextUtils.isEmpty(bean.data.checkTime) || !TextUtils.isEmpty(bean.data.checkStatus)) {
            // Only the first stage was reached, so just its icon and label change, and the label
            // follows checkStatus.
            LogUtils.d("checkTime====================");
            bind.ceritificationSucceed.setCompoundDrawables(drawable1, null, null, null);

            bind.ivMakeCard.setImageResource(R.drawable.ic_blue_dot);

            String checkStatus = bean.data.checkStatus;
            if (!TextUtils.isEmpty(checkStatus)) {
                switch (checkStatus) {
                    case "0":
                        xuanzhong = 0;
                        break;
                    case "1":
                        xuanzhong = 1;
                        break;
                    case "2":
                        xuanzhong = 2;
                        break;
                    default:
                        xuanzhong = -1;
                        break;
                }
                switch (xuanzhong) {
                    case 0:
                        bind.ceritificationSucceed.setText("数据审核中");
                        break;
                    case 1:
                        bind.ceritificationSucceed.setText("数据审核成功");

                        break;
                    case 2:
                        bind.ceritificationSucceed.setText("数据审核失败");
                        break;
                }
            }


        }
    }

    @Override
    public void addListeners() {
        bind.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the service-number view in the no-record panel reacts; clicks from other
                // views bound to this listener are ignored.
                if (v.getId() == R.id.tv_sb_num) {
                    String s = bind.llInfoNo.tvSbNum.getText().toString().trim();
                    // ACTION_DIAL only fills the dialer with the trimmed number and does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // The screen title means card application progress query.
        titleBar.setTitle("办卡进度查询");
    }


    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

}
