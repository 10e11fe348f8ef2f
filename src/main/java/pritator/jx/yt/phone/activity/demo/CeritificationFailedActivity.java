/*
 * Shows the failure screen of the voiceprint collect or verify flow. The "ceri_Type" extra selects
 * the wording: "collect" gives collection text, and any other value gives verification text.
 * setTitleBar makes the same choice for the title. The screen registers itself with
 * BaseApplication's apply stack, so the exit button closes that whole group, while the restart
 * button finishes only this screen.
 */
package pritator.jx.yt.phone.activity.demo;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityApplyFailedBinding;

/**
 * 描述   认证失败
 */
public class CeritificationFailedActivity extends BaseActivity {


    private ActivityApplyFailedBinding binding;
    /**
     * Read from the launching intent; equals is called on it in initUI and setTitleBar, so the
     * intent must carry "ceri_Type".
     */
    private String ceriType;

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        ceriType = getIntent().getStringExtra("ceri_Type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_failed);
        binding.btnBack.setVisibility(View.GONE);
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.btnHome.setText("退出");
        if (ceriType.equals("collect")) {
            binding.tvApplyFailedMsg.setText("采集失败，请重新采集！");
            binding.btnRestart.setText("重新采集");
        } else {
            binding.tvApplyFailedMsg.setText("认证失败,请重新认证");
            binding.btnRestart.setText("重新认证");
        }

    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // btn_home, labelled "退出", finishes every activity registered through
                // pushApplyActivity. btn_restart finishes only this one and uncovers whatever lies
                // beneath it in the task.
                if (id == R.id.btn_home) {
                    BaseApplication.finishAllApplyActivity();
                } else if (id == R.id.btn_restart) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }
    @Override
    public void setTitleBar(TitleBar titleBar) {
        if (ceriType.equals("collect")) {
            titleBar.setTitle("声纹采集");
        } else {
            titleBar.setTitle("声纹认证");
        }
    }
    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
