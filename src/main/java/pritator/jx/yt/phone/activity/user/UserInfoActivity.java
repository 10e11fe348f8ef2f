/*
 * Shows the personal information screen and turns taps on its two rows into navigation: the
 * company row opens ChangeCompanyActivity and the communication row opens
 * ChangeCommunicationActivity. Both rows go through the activity's single onClick, which picks the
 * target by the clicked view id.
 */
package pritator.jx.yt.phone.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.R;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {
    @Override
    public void initUI() {
        setContentView(R.layout.activity_user_info);

    }

    @Override
    public void addListeners() {
        RelativeLayout rlCompany = findView(R.id.rl_user_info_company);
        RelativeLayout rlCommunication = findView(R.id.rl_user_info_communication);
        // The activity itself is the listener, which is how onClick below receives these taps; a
        // row left unregistered would do nothing when tapped.
        rlCompany.setOnClickListener(this);
        rlCommunication.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_info_company://公司变更
                startActivity(ChangeCompanyActivity.class);
                break;
            case R.id.rl_user_info_communication://联系方式变更
                startActivity(ChangeCommunicationActivity.class);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
