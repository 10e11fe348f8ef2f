/*
 * Confirms a clinic appointment built from a ClinicAppointsParam that the previous screen passes
 * in a bundle. initUI binds that object to the layout, and addListeners routes clicks. The confirm
 * button sends the appointment only after the agreement checkbox is ticked. The reply is shown in
 * a dialog whose buttons either start SelectHospitalActivity to book again or call
 * BaseApplication.finishAllApplyActivity, the counterpart of the pushApplyActivity call these
 * hospital screens make. The agreement link opens AgreementActivity on a bundled HTML file.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityAppointmentBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.ClinicAppointsParam;

public class AppointmentActivity extends BaseActivity {

    private ActivityAppointmentBinding binding;
    /**
     * This is the same object handed to binding.setData, so the edits clinicAppoints makes also
     * change the bound data.
     */
    private ClinicAppointsParam param;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("确认预约");
    }

    @Override
    public void initUI() {
        // Expects a bundle extra and a Serializable entry inside it, both under the key
        // doctor_detail; if the bundle is missing, the call chain throws here.
        param = (ClinicAppointsParam) getIntent().getBundleExtra("doctor_detail").getSerializable("doctor_detail");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment);
        BaseApplication.pushApplyActivity(this);
        binding.setData(param);
    }

    @Override
    public void initData() {

    }

    /**
     * Clears the three fee fields and clinicDateAndTime and sets cardType to "1" on the bound
     * param before submitting it. The ProgressSubscriber receives the book-again label and the
     * network-failure text.
     */
    private void clinicAppoints() {
        param.mamountFee = null;
		param.mclinicFee = null;
		param.mregistrationFee = null;
		param.clinicDateAndTime = null;
        param.cardType = "1";
        IntegrationRequestImpl.getInstance().clinicAppoints(param, new ProgressSubscriber<>(context, "重新预约", "预约失败，网络连接异常", new SubscriberResultListener<ReplyBaseResultBean>() {

            @Override
            public void onNext(ReplyBaseResultBean baseBean) {

                // On failure the server's message is shown. The first listener belongs to the
                // book-again button and the second returns home.
                if (baseBean.isSuccess()) {

                    DialogUtils.showDialog(context, "预约成功，请在指定时间到医院科室就诊", R.drawable.ic_success, "返回首页", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaseApplication.finishAllApplyActivity();
                        }
                    });
                } else {
                    DialogUtils.showDialog(context, baseBean.message, R.drawable.ic_failed, "重新预约", "返回首页", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(SelectHospitalActivity.class);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            BaseApplication.finishAllApplyActivity();
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_temporary_confirm:
                        // Without the ticked checkbox, a toast asks the user to read and confirm
                        // the agreement, and the break skips the request.
                        if (!binding.cb.isChecked()) {
                            ToastUtils.showToast(context, "请阅读并确认预约挂号协议");
                            break;
                        }
                        clinicAppoints();
                        break;
                    case R.id.tv_read:
                        // No TAG_TITLE is put, so AgreementActivity falls back to its default
                        // registration agreement title.
                        Intent intent = new Intent(AppointmentActivity.this, AgreementActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("weburl", "file:///android_asset/appointment_agreement.html");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
