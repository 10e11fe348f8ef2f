/*
 * Final screen of the card application. It adds itself to the application's list of apply screens
 * and clears the stored ApplyCardParam. successBackHome finishes every screen in that list, and
 * destroying this screen asks the application to recycle the stored picture.
 */
package pritator.jx.yt.phone.activity.apply;

import android.view.View;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;

public class ApplySuccessActivity extends BaseActivity {

    @Override
    public void initUI() {
        setContentView(R.layout.activity_apply_success);
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
        ((BaseApplication) getApplication()).setApplyCardParam(null);
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.apply_success);
    }

    public void successBackHome(View v) {
        BaseApplication.finishAllApplyActivity();
    }

    @Override
    protected void onDestroy() {
        ((BaseApplication) getApplication()).recyclePicture();
        super.onDestroy();
    }
}
