/*
 * Shows the result of a card-enable request. A failure or success message comes from the launching
 * Intent and is put into a LossReasonBean, together with the masked account name and ID number
 * from SharedPreferences, which is then bound to the layout. initData reads the extras and the
 * binding that initUI sets, so it must run after initUI. The home-page button only closes the
 * screen.
 */
package pritator.jx.yt.phone.activity.service;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.LossReasonBean;
import pritator.jx.yt.phone.databinding.ActivityActivateResultBinding;

public class ActivateResultActivity extends BaseActivity {
    private ActivityActivateResultBinding binding;
    private String failReason;
    private String succeed;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡启用");
    }

    @Override
    public void initUI() {
        failReason = getIntent().getStringExtra("cancel_loss_fail");
        succeed = getIntent().getStringExtra("cancel_loss_succeed");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_result);

        findViewById(R.id.btHomePage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        LossReasonBean bean = new LossReasonBean();
        bean.name = JavaStringTool.replaceName(SharedPreferencesUtils.getString(context, "accountXm"));
        bean.idCardNo = JavaStringTool.replaceIdNum(SharedPreferencesUtils.getString(context, "accountId"));
        // A non-null failure extra takes precedence, so the failure is shown even when both extras
        // are present. When neither extra is present, success is shown with a null reason and the
        // current time.
        if (failReason != null) {
            bean.isFail = true;
            bean.reason = failReason;

        } else {
            bean.isFail = false;
            bean.time = TimeUtils.getCurrentTime();
            bean.reason = succeed;
        }
        binding.setData(bean);

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }


}
