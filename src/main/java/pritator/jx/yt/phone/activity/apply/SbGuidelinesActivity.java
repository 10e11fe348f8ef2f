/*
 * Shows the card application notice from a bundled HTML asset in the layout's web view, and starts
 * TakeIdCardPicActivity when the bound click handler fires.
 */
package pritator.jx.yt.phone.activity.apply;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivitySbGuidelinesBinding;

public class SbGuidelinesActivity extends BaseActivity {
    private ActivitySbGuidelinesBinding binding;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sb_guidelines);


        binding.wbNotice.loadUrl("file:///android_asset/apply_notice.html");
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void addListeners() {
        // The layout receives this one listener through its onclick variable, so any view bound to
        // it starts the ID card photo step.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TakeIdCardPicActivity.class);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡申领须知");
    }
}
