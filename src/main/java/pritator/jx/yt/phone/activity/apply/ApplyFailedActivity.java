/*
 * Shows why a card application failed, clears the shared ApplyCardParam, and offers a handler that
 * ends the apply flow; cached pictures are released when the screen is destroyed.
 */
package pritator.jx.yt.phone.activity.apply;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;

/**
 * 申领失败
 */
public class ApplyFailedActivity extends BaseActivity {

    private String name;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_apply_failed);
        // The shared param is dropped right after this line, so apply screens that read it later
        // get null.
        BaseApplication.pushApplyActivity(this);
        ((BaseApplication)getApplication()).setApplyCardParam(null);

    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The "apply_failed_content" extra is optional; if it is missing or empty, the
            // layout's default text stays.
            String str = getIntent().getStringExtra("apply_failed_content");
            if (!TextUtils.isEmpty(str)) {
                TextView textView = findView(R.id.tv_apply_failed_msg);
                textView.setText(str);
            }
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /**
     * 返回首页
     */
    public void applyFailedBackHome(View v) {
        // Takes a View argument, matching the signature of a layout click handler.
        BaseApplication.finishAllApplyActivity();
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.apply_failed);
    }

    @Override /*杀掉整个申领临时缓存*/
    protected void onDestroy() {
        ((BaseApplication)getApplication()).recyclePicture();
        // The picture cache is released before the superclass teardown runs.
        super.onDestroy();
    }
}
