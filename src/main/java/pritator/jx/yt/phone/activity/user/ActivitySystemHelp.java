/*
 * Shows the system settings screen: the app version, a privacy page, user feedback and, for a
 * logged-in user, rows to log out or close the account. initData reads the account id and name
 * from the launching intent, and closeAccout sends them when the user confirms closing the
 * account. Logging out goes through the main activity held by ESSCBaseActivityCollector, then
 * finishes every collected activity and opens the login screen. The stored "login" flag decides
 * which rows are shown, and a successful account closure sets it to false.
 */
package pritator.jx.yt.phone.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.SystemUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.collector.ESSCBaseActivityCollector;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.SendSMSCodeParam;
import pritator.jx.yt.phone.databinding.ActivitySystemBinding;
import pritator.jx.yt.phone.request.LoginRegisterRequestImpl;
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper;

/**
 * 说明：系统设置帮助页
 */
public class ActivitySystemHelp extends BaseActivity {

    private ActivitySystemBinding binding;
    /**
     * Account id and name copied from the intent extras in initData and sent by closeAccout; each
     * is null when its key is absent from the extras.
     */
    private String accountid;
    private String accountname;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system);

        // The version name gets a "V" prefix, so a version name of 2.1.0 is shown as V2.1.0.
        binding.tvMeAppVersion.setText("V" + SystemUtils.getVersionName(context));

        // When the stored login flag is not true, the log-out and close-account rows are hidden,
        // so only a logged-in user can reach them from this screen.
        if (!SharedPreferencesUtils.getBoolean(context, "login")) {
            binding.rlOut.setVisibility(View.GONE);
            binding.rlCloseaccount.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {

        // The keys "ACCOUNTid" and "ACCOUNTxm" must match what the caller puts in the intent; a
        // missing key leaves the matching field null.
        Bundle bundle = getIntent().getExtras();
        accountid = bundle.getString("ACCOUNTid");
        accountname = bundle.getString("ACCOUNTxm");
    }

    @Override
    public void addListeners() {
        // A single listener serves every clickable row and picks the action by view id; ids it
        // does not know fall through to the empty default case.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_closeaccount:
                        // Both account actions run only when MainActivity.checkIsLogin returns
                        // true; in this dialog the confirm button starts closeAccout and the
                        // cancel button does nothing.
                        if (MainActivity.checkIsLogin(ActivitySystemHelp.this)) {
                            DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "您确定要注销当前帐号吗？", R.string.btn_confirm_close, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    closeAccout();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                        }
                        break;
                    case R.id.rl_out:
                        if (MainActivity.checkIsLogin(ActivitySystemHelp.this)) {
                            DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "您确定要退出当前帐号吗？", R.string.btn_back, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The log-out steps run only when the collector holds a main
                                    // activity: its LogOut runs first, then all collected
                                    // activities are finished before the login screen starts, and
                                    // the stored main-activity reference is cleared last. This
                                    // screen calls finish either way.
                                    if (ESSCBaseActivityCollector.getBaseMainActivity() != null) {
                                        ESSCBaseActivityCollector.getBaseMainActivity().LogOut();
                                        ESSCBaseActivityCollector.finishAllActivity();
                                        startActivity(new Intent(ActivitySystemHelp.this, UserLoginActivity.class));
                                        ESSCBaseActivityCollector.clearBaseMainActivity();
                                    }
                                    finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                        }
                        break;
                    case R.id.rl_system_help:
                        // The privacy page opens without the login check the other rows use.
                        RegisterActivity.startPrivacyPage(ActivitySystemHelp.this);
                        break;
                    case R.id.rl_user_feedback:
                        if (MainActivity.checkIsLogin(ActivitySystemHelp.this)) {

                            getActivity().startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Sends the account id and name to the close-account request. When a reply reaches onNext, the
     * local session is cleared: the login flag becomes false, the cached "user_info" file is
     * removed, a null bitmap is saved under "userPic", and the screen finishes.
     */
    private void closeAccout() {
        SendSMSCodeParam sendSMSCodeParam = new SendSMSCodeParam();
        sendSMSCodeParam.accountId = accountid;
        sendSMSCodeParam.accountName = accountname;

        LoginRegisterRequestImpl.getInstance().closeAppAccout(sendSMSCodeParam, new ProgressSubscriber<Object>(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                SharedPreferencesUtils.put(context, "login", false);
                DataCache2LocalFileHelper.removeFile(context, "user_info");
                BitmapUtils.saveBitmap(null, "userPic");
                finish();
            }

            @Override
            public void onErr(Throwable e) {
                // On a request error only a network-error toast is shown; the login flag and
                // cached user data are left as they were.
                ToastUtils.showToast(ActivitySystemHelp.this, R.string.tip_network_error);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("系统设置");
        // With the stored "iswork_login" flag set, the bar gets a black title on a white
        // background, the work back icon and a gray divider; otherwise it keeps the base TitleBar
        // look.
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            titleBar.setTitleColor(getResources().getColor(R.color.c_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.ic_back_work);
            titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
        }
    }
}
