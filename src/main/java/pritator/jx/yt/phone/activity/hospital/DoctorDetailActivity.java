/*
 * Shows a doctor's details from a GetDoctorDetailBean passed in an intent bundle. initUI reads the
 * bean and inflates the layout. initData then binds the bean, decodes the Base64 photo and renders
 * the description after a grey label, so initData depends on initUI having run first.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetDoctorDetailBean;
import pritator.jx.yt.phone.databinding.ActivityDoctorDetailBinding;

public class DoctorDetailActivity extends BaseActivity {


    private GetDoctorDetailBean bean;
    private ActivityDoctorDetailBinding binding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("医生详情");
    }

    @Override
    public void initUI() {
        // Both the bundle extra and the entry inside it use doctor_detail, the same key
        // AppointmentActivity reads a ClinicAppointsParam from.
        Bundle bundle = getIntent().getBundleExtra("doctor_detail");
        BaseApplication.pushApplyActivity(this);
        bean = (GetDoctorDetailBean) bundle.getSerializable("doctor_detail");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_detail);
    }

    @Override
    public void initData() {
        binding.setData(bean);
        // An empty or missing photo string leaves the layout's own image in place.
        if (!TextUtils.isEmpty(bean.doctorPictBase64)) {
            binding.hospitalIcon.setImageBitmap(BitmapUtils.stringToBitmap(bean.doctorPictBase64));
        }
        String description = "<font color='#8a8a8a'>简介 : </font>" + bean.doctorDes;
        binding.doctorDesc.setText(Html.fromHtml(description));
    }

    @Override
    public void addListeners() {

    }


    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
