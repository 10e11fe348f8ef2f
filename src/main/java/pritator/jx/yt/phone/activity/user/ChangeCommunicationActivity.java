/*
 * Lets the user edit their postal address. The text field is prefilled from the "communication"
 * intent extra, and the confirm button rejects empty input before sending the address with the
 * channel code and the stored account id to saveAccountInfo. On a successful reply it posts a
 * UserInfoBean holding only the new address through sendEvent and closes; an unsuccessful reply
 * shows the server's message and keeps the page open.
 */
package pritator.jx.yt.phone.activity.user;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.UserInfoBean;
import pritator.jx.yt.phone.databinding.ActivityChangeCommunicationBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SaveAccountInfoParam;

public class ChangeCommunicationActivity extends BaseActivity {
    private ActivityChangeCommunicationBinding binding;
    private String communication;

    @Override
    public void initUI() {

        // The cursor is placed after the prefilled text, so a 12-character address puts the
        // selection at 12; a null extra leaves the field empty.
        communication = getIntent().getStringExtra("communication");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_communication);
        if (communication != null) {
            binding.etChangeCommunication.setText(communication);
            binding.etChangeCommunication.setSelection(communication.length());
        }
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_change_communication_confirm:
                        // TextUtils.isEmpty checks only for zero length, so an address made only
                        // of spaces passes this check and is sent.
                        if (TextUtils.isEmpty(binding.etChangeCommunication.getText().toString())) {
                            ToastUtils.showToast(context, "请输入通讯地址");
                            return;
                        }
                        changeCommunication();
                        break;
                    case R.id.btn_change_communication_cancel:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void changeCommunication() {
        SaveAccountInfoParam param = new SaveAccountInfoParam();
        // Only address, channel code and account id are set on the request; the other fields of
        // the parameter keep their defaults.
        param.address = binding.etChangeCommunication.getText().toString();
        param.channelcode = "App";
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");

        IntegrationRequestImpl.getInstance().saveAccountInfo(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                if (bean.isSuccess()) {
                    ToastUtils.showToast(context, "修改成功");
                    //通知修改数据
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // Listeners receive a UserInfoBean whose only set field is the address, read
                    // again from the edit text when the reply arrives.
                    userInfoBean.address = binding.etChangeCommunication.getText().toString();
                    sendEvent(userInfoBean);
                    finish();
                } else {
                    // The message text comes from the server reply.
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("修改通讯地址");
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            titleBar.setTitleColor(getResources().getColor(R.color.c_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleBar.setLeftImageResource(R.drawable.ic_back_work);
            titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
        }
    }

    @Override
    protected boolean isNeedImmer() {
        // With the work login flag set, immersive mode is used only when StatusBarLightMode
        // returns non-zero; without that flag the method always returns true.
        if (SharedPreferencesUtils.getBoolean(context, "iswork_login")) {
            if (StatusBarUtils.StatusBarLightMode(this) != 0) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Delegates to the base class; row clicks are handled by the listener set on the binding in
     * addListeners.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

}
