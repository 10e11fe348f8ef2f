/*
 * Entry menu for individual labor work. It inflates its layout through data binding and sends taps
 * on three rows to other screens. Hiring and nearby work both open RecruitmentListActivity and
 * differ only in the "queryType" extra. The record row opens RecordActivity.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityIndividualLaborBinding;

/**
 * 个人用工
 */
public class IndividualLaborActivity extends BaseActivity {

    private ActivityIndividualLaborBinding binding;
    private String myLocation;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("个人用工");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);

        // binding is assigned here and addListeners reads it, so listeners can be attached only
        // after this has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_labor);

    }


    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
        // One listener serves every row. The layout receives it through the binding variable, and
        // it dispatches on the clicked view's id, ignoring any id not listed.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_hire_worker://我要招工
                        Intent intent = new Intent(IndividualLaborActivity.this, RecruitmentListActivity.class);
                        // "0" requests hiring posts. The nearby-work row sends "1" to the same
                        // list screen.
                        intent.putExtra("queryType", "0");
                        startActivity(intent);
                        break;
                    case R.id.rl_hire_worker_record://招工记录
                        startActivity(RecordActivity.class);
                        break;
                    case R.id.rl_nearby_work://附近的工作
                        Intent intent2 = new Intent(IndividualLaborActivity.this, RecruitmentListActivity.class);
                        intent2.putExtra("queryType", "1");
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
