/*
 * initData sends the department-detail and doctor-list requests with one shared parameter built
 * from the two extras. The detail reply fills the binding and a description line whose gray label
 * is built as HTML. The doctor reply fills the list. Taps forward hospitalId, deptCode and the
 * doctor's doctorNo together. The detail page opens only once the detail reply has arrived.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetDeptmentDetailBean;
import pritator.jx.yt.phone.bean.GetDoctorListBean;
import pritator.jx.yt.phone.databinding.ActivitySelectDoctorBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.HospitalParam;

/**
 * 选择医生: the department of the "hospital_id" and "deptCode" extras (getDeptmentDetail; its row
 * opens DepartmentDetailActivity) and its doctors (getDoctorList); a doctor opens his time slots in
 * SelectTimeActivity.
 */
public class SelectDoctorActivity extends BaseActivity {

    private ActivitySelectDoctorBinding binding;
    private String hospitalId;
    private String deptCode;
    private GetDeptmentDetailBean department;
    /**
     * The list is final and only changed in place, and each change is followed by
     * notifyDataSetChanged on the adapter built over it.
     */
    private final List<GetDoctorListBean> mDataList = new ArrayList<>();
    private ListAdapter<GetDoctorListBean> adapter;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择医生");
    }

    @Override
    public void initUI() {
        hospitalId = getIntent().getStringExtra("hospital_id");
        deptCode = getIntent().getStringExtra("deptCode");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_doctor);
        BaseApplication.pushApplyActivity(this);
        adapter = new ListAdapter<>(context, mDataList, R.layout.layout_doctorlist_item, 3);
        binding.lvDoctor.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HospitalParam param = new HospitalParam();
        param.hospitalId = hospitalId;
        // Both requests below share this one param object.
        param.deptCode = deptCode;
        IntegrationRequestImpl.getInstance().getDeptmentDetail(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<GetDeptmentDetailBean>>() {
            @Override
            public void onNext(ReplyBaseResultBean<GetDeptmentDetailBean> result) {
                // On a failed or empty reply the message is toasted and department stays null, so
                // the detail click stays inert.
                if (result.isSuccess() && result.data != null) {
                    department = result.data;
                    binding.setData(department);
                    // deptDes is joined into HTML unescaped, so any markup in it is rendered; if
                    // it is null, the text reads "null".
                    binding.tvDec.setText(Html.fromHtml("<font color='#8a8a8a'>简介 : </font>" + department.deptDes));
                } else {
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
        IntegrationRequestImpl.getInstance().getDoctorList(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<GetDoctorListBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<GetDoctorListBean>>> result) {
                if (result.isSuccess() && result.data != null) {
                    // The reply is appended to the list; only this request fills it, so it starts
                    // empty.
                    mDataList.addAll(result.data.data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(context, result.message);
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
            public void onClick(View v) {
                // department is null until the detail reply succeeds, so taps before that do
                // nothing.
                if (department == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("deptmentDetailBean", department);
                Intent intent = new Intent(SelectDoctorActivity.this, DepartmentDetailActivity.class);
                // The same name is used twice: the receiver reads extra "deptmentDetailBean", then
                // the same key inside that bundle.
                intent.putExtra("deptmentDetailBean", bundle);
                startActivity(intent);
            }
        });
        binding.lvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectDoctorActivity.this, SelectTimeActivity.class);
                intent.putExtra("hospital_id", hospitalId);
                intent.putExtra("deptCode", deptCode);
                // position indexes mDataList. SelectTimeActivity gets all three ids, so it can
                // find the doctor within his department and hospital.
                intent.putExtra("doctorNo", mDataList.get(position).doctorNo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }
}
