/*
 * initData sends two requests with one shared parameter, each with its own progress subscriber:
 * the hospital detail fills the binding, and the department list is split into two levels.
 * selectParent rebuilds the right-hand list whenever a left-hand item is chosen, and the first
 * top-level item is chosen automatically once the list arrives. A tap on a department passes
 * hospitalId and that department's deptCode on.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import pritator.jx.yt.phone.bean.DeptmentListBean;
import pritator.jx.yt.phone.bean.GetHospitalDetailBean;
import pritator.jx.yt.phone.databinding.ActivitySelectDepartmentBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.HospitalParam;

/**
 * 选择科室: the hospital of the "hospital_id" extra (getHospitalDetail; its row opens
 * HospitalDetailActivity) and its departments (getDeptmentList): the top-level ones on the left, the
 * ones under the chosen one (parentCode) on the right; a department opens SelectDoctorActivity.
 */
public class SelectDepartmentActivity extends BaseActivity {

    private ActivitySelectDepartmentBinding binding;
    private String hospitalId;
    private GetHospitalDetailBean hospital;
    /**
     * mAll holds the whole flat reply, and mParents and mChildren hold items from it for the two
     * adapters. All three are final and only changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<DeptmentListBean> mAll = new ArrayList<>();
    private final List<DeptmentListBean> mParents = new ArrayList<>();
    private final List<DeptmentListBean> mChildren = new ArrayList<>();
    private ListAdapter<DeptmentListBean> parentAdapter;
    private ListAdapter<DeptmentListBean> childAdapter;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择科室");
    }

    @Override
    public void initUI() {
        // If the extra is missing, hospitalId is null and is sent on unchanged in both requests
        // and the child click.
        hospitalId = getIntent().getStringExtra("hospital_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_department);
        BaseApplication.pushApplyActivity(this);
        parentAdapter = new ListAdapter<>(context, mParents, R.layout.layout_department_item, 3);
        childAdapter = new ListAdapter<>(context, mChildren, R.layout.layout_department_item, 3);
        binding.lvSectionParant.setAdapter(parentAdapter);
        binding.lvSectionChild.setAdapter(childAdapter);
    }

    @Override
    public void initData() {
        HospitalParam param = new HospitalParam();
        // Only hospitalId is set; the same param object serves both requests below.
        param.hospitalId = hospitalId;
        IntegrationRequestImpl.getInstance().getHospitalDetail(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<GetHospitalDetailBean>>() {
            @Override
            public void onNext(ReplyBaseResultBean<GetHospitalDetailBean> result) {
                // On a failed or empty reply the message is toasted and hospital stays null, so
                // the info row stays inert.
                if (result.isSuccess() && result.data != null) {
                    hospital = result.data;
                    binding.setData(hospital);
                } else {
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
        IntegrationRequestImpl.getInstance().getDeptmentList(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<DeptmentListBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<DeptmentListBean>>> result) {
                if (result.isSuccess() && result.data != null) {
                    mAll.addAll(result.data.data);
                    for (DeptmentListBean bean : mAll) {
                        // TextUtils.isEmpty treats null and "" alike. For example, A with an empty
                        // parentCode and A1 with parentCode "A" give mParents = [A].
                        if (TextUtils.isEmpty(bean.parentCode)) {
                            mParents.add(bean);
                        }
                    }
                    parentAdapter.notifyDataSetChanged();
                    // Choosing the first top-level item fills the right-hand list at once. With no
                    // top-level items both lists stay empty.
                    if (!mParents.isEmpty()) {
                        selectParent(0);
                    }
                } else {
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    /** Marks the top-level department at this position and lists the departments under it. */
    private void selectParent(int position) {
        for (int i = 0; i < mParents.size(); i++) {
            // Only the item at position keeps mIsSelected true; the flags of all others are
            // cleared.
            mParents.get(i).mIsSelected = i == position;
        }
        // The list is rebuilt from mAll each time and holds only direct children. For example, A ←
        // B ← C lists B under A, and C is not listed there.
        mChildren.clear();
        for (DeptmentListBean bean : mAll) {
            // equals is called on the parent's code, so a child with a null parentCode just fails
            // to match.
            if (mParents.get(position).deptCode.equals(bean.parentCode)) {
                mChildren.add(bean);
            }
        }
        parentAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public void addListeners() {
        binding.llInfo.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hospital is null until the detail reply succeeds, so earlier taps do nothing.
                if (hospital == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The receiver must read extra "hospital_detail", then key "hospitaldata" inside
                // that bundle.
                bundle.putSerializable("hospitaldata", hospital);
                Intent intent = new Intent(SelectDepartmentActivity.this, HospitalDetailActivity.class);
                intent.putExtra("hospital_detail", bundle);
                startActivity(intent);
            }
        });
        binding.lvSectionParant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectParent(position);
            }
        });
        binding.lvSectionChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectDepartmentActivity.this, SelectDoctorActivity.class);
                intent.putExtra("hospital_id", hospitalId);
                // position indexes mChildren, the list the child adapter shows.
                intent.putExtra("deptCode", mChildren.get(position).deptCode);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }
}
