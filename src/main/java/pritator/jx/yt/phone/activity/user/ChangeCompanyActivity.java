/*
 * Lets the user edit their employer name. The text field is prefilled from the "company" intent
 * extra, and the confirm button rejects empty input before sending the name with the channel code
 * and the stored account id to saveAccountInfo. On a successful reply it posts a UserInfoBean
 * holding only the new company name through sendEvent and closes the page.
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
import pritator.jx.yt.phone.databinding.ActivityChangeCompanyBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.SaveAccountInfoParam;

public class ChangeCompanyActivity extends BaseActivity {
    private ActivityChangeCompanyBinding binding;
    private String company;

    @Override
    public void initUI() {

        // The cursor is placed after the prefilled text, so a 10-character company name puts the
        // selection at 10; a null extra leaves the field empty.
        company = getIntent().getStringExtra("company");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_company);
        if (company != null) {
            binding.etChangeCompany.setText(company);
            binding.etChangeCompany.setSelection(company.length());
        }
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_change_company_confirm:
                        // TextUtils.isEmpty checks only for zero length, so a name made only of
                        // spaces passes this check and is sent.
                        if (TextUtils.isEmpty(binding.etChangeCompany.getText().toString())) {
                            ToastUtils.showToast(context, "请输入单位名称");
                            return;
                        }
                        changeCompany();
                        break;
                    case R.id.btn_change_company_cancel:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void changeCompany() {
        SaveAccountInfoParam param = new SaveAccountInfoParam();
        // Only company, channel code and account id are set on the request; the other fields of
        // the parameter keep their defaults.
        param.company = binding.etChangeCompany.getText().toString();
        param.channelcode = "App";
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");

        IntegrationRequestImpl.getInstance().saveAccountInfo(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // An unsuccessful reply shows a failure message, and the page stays open.
                if (bean.isSuccess()) {
                    ToastUtils.showToast(context, "修改成功");
                    //通知修改数据
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // Listeners receive a UserInfoBean whose only set field is company, read again
                    // from the edit text when the reply arrives.
                    userInfoBean.company = binding.etChangeCompany.getText().toString();
                    sendEvent(userInfoBean);
                    finish();
                } else {
                    // Unlike the address page, this page shows a fixed message instead of the
                    // server's reply text.
                    ToastUtils.showToast(context, "修改失败");
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("修改单位名称");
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
     * Delegates to the base class; the confirm and cancel buttons are handled by the listener set
     * on the binding in addListeners.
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
