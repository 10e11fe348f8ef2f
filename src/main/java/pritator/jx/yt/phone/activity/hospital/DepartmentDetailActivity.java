/*
 * Shows one department's details from a GetDeptmentDetailBean that the caller passes in an intent
 * bundle. initUI binds the bean to the layout and renders its description after a grey
 * introduction label. The screen is registered through BaseApplication.pushApplyActivity.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;
import pritator.jx.yt.phone.databinding.ActivityDepartmentDetailBinding;

public class DepartmentDetailActivity extends BaseActivity {


    private ActivityDepartmentDetailBinding binding;
    private GetDeptmentDetailBean deptmentDetailBean;


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("科室详情");
    }

    @Override
    public void initUI() {

        // The bundle extra and the Serializable inside it both use the key deptmentDetailBean.
        deptmentDetailBean = (GetDeptmentDetailBean) getIntent().getBundleExtra("deptmentDetailBean").getSerializable("deptmentDetailBean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_department_detail);
        BaseApplication.pushApplyActivity(this);
        binding.setData(deptmentDetailBean);
        String description = "<font color='#8a8a8a'>简介 : </font>" + deptmentDetailBean.deptDes;
        // Html.fromHtml parses the whole string, so markup inside deptDes is rendered too, not
        // only the font tag.
        binding.deptDes.setText(Html.fromHtml(description));

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
