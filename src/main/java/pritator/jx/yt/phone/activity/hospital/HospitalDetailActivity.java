/*
 * Shows a hospital's details from a GetHospitalDetailBean passed in an intent bundle. initUI
 * inflates the layout and registers the screen. initData then reads the bean, binds it, renders
 * the description after a grey label and decodes the Base64 picture when present.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;
import pritator.jx.yt.phone.databinding.ActivityHospitalDetailBinding;

public class HospitalDetailActivity extends BaseActivity {

    private GetHospitalDetailBean bean;
    private ActivityHospitalDetailBinding binding;


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("医院详情");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hospital_detail);
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void initData() {

        Bundle bundle = this.getIntent().getBundleExtra("hospital_detail");
        // The bundle extra is keyed hospital_detail while the bean inside it is keyed
        // hospitaldata, so callers must use both keys.
        bean = (GetHospitalDetailBean) bundle.getSerializable("hospitaldata");
        String description = "<font color='#8a8a8a'>简介 : </font>" + bean.hospitalDes;

        binding.setData(bean);
        binding.hospitalDesc.setText(Html.fromHtml(description));
        // Only a null picture is skipped; an empty string is still passed to
        // BitmapUtils.stringToBitmap, unlike the isEmpty check in DoctorDetailActivity.
        if (bean.hospitalPictureBase64 != null) {
            Bitmap bitmap = BitmapUtils.stringToBitmap(bean.hospitalPictureBase64);
            binding.hospitalIcon.setImageBitmap(bitmap);
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
