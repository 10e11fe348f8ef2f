/*
 * Shows the success screen of the voiceprint flow, with content chosen by the "ceri_Type" extra.
 * For "collect" it shows a close button and a "马上认证" button that starts a verification recording
 * through VisualControl with a freshly generated 8-digit prompt. Any other type shows only the
 * success text. The screen registers with the apply stack so that closing finishes the whole
 * group.
 */
package pritator.jx.yt.phone.activity.demo;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.demo.controller.VisualControl;
import pritator.jx.yt.phone.databinding.ActivityApplySuccessBinding;

/**
 * 描述   认证成功
 */
public class CeritificationSucceedActivity extends BaseActivity {

    /**
     * Number of digits in the random prompt built for the verification recording.
     */
    private static final int NUMBER_LENGTH = 8;
    /**
     * Passed as the third argument to startRecordInterface.
     */
    private static final int DELAY_TIME = 0;
    private ActivityApplySuccessBinding binding;
    private String ceriType;
    private static final int VERIFY_TIME = 1;

    @Override
    public void initUI() {
        ceriType = getIntent().getStringExtra("ceri_Type");
        BaseApplication.pushApplyActivity(CeritificationSucceedActivity.this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_success);
        // Only the collect case hides the back button and shows the two-button row; the verify
        // case keeps the default buttons and just sets the text.
        if (ceriType.equals("collect")) {
            binding.tvSucceed.setText("恭喜您，采集成功！");
            binding.tvTip.setVisibility(View.GONE);
            binding.btnBack.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnHome.setText("关闭");
            binding.btnRestart.setText("马上认证");
        } else {
            binding.tvSucceed.setText("恭喜您，认证成功！");
            binding.tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes every activity registered through pushApplyActivity, the same as btn_home.
     */
    public void successBackHome(View view) {
        BaseApplication.finishAllApplyActivity();
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_home) {
                    BaseApplication.finishAllApplyActivity();
                } else if (id == R.id.btn_restart) {
                    // Builds a one-element sequence such as {"04718263"} and starts a TYPE_VERIFY
                    // recording with it.
                    String resultText = getRandom(NUMBER_LENGTH);
                    String[] resultSequence = {resultText};
                    VisualControl.getInstance().startRecordInterface(VisualControl.TYPE_VERIFY, resultSequence, DELAY_TIME);
                }
            }
        });
    }

    /**
     * 获取 n 位随机数
     *
     * @param n 生成位数
     * @return 返回一个 String 型的随机数
     */
    private String getRandom(int n) {

        // Each pass appends one digit from 0 to 9, so the result always has exactly n characters
        // with leading zeros kept; for example, n = 3 can give "072".
        String result = "";
        for (int i = 0; i < n; i++) {
            result += (int) (Math.random() * 10);
        }
        return result.substring(0, result.length());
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
