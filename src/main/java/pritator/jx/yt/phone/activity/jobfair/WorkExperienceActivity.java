/*
 * Lists a resume's work-experience entries and opens WorkAddActivity for adding or editing one,
 * both with request code 1. The list comes in through the intent and is shared with the adapter,
 * so returned results add, remove or replace entries in it and then refresh the view.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.WorkExpBean;
import pritator.jx.yt.phone.databinding.ActivityWorkExperienceBinding;

/**
 * 简历工作经历
 */
public class WorkExperienceActivity extends BaseActivity {
    private ActivityWorkExperienceBinding binding;
    private ListAdapter adapter;
    private List<WorkExpBean> mDataList;
    private String id;
    private Intent intent;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("工作经历");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_experience);
        // The list arrives as the workExB extra; without it an empty list is used so that adding
        // still works.
        if ((mDataList = (List<WorkExpBean>) getIntent().getSerializableExtra("workExB")) == null) {
            mDataList = new ArrayList<>();
        }
        id = getIntent().getStringExtra("id");
        // The adapter holds this same list, so onActivityResult changes mDataList in place and
        // only notifies it. Each row's time shows the begin and end values joined by "-".
        adapter = new ListAdapter<WorkExpBean>(context, mDataList, R.layout.item_work_experiencelayout, 1) {
            @Override
            protected void setListener(View convertview, int position) {
                TextView tvTime = convertview.findViewById(R.id.tv_time);
                tvTime.setText(mDataList.get(position).beginTime+ "-" + mDataList.get(position).endTime);
            }

        };
        binding.lvEducation.setAdapter(adapter);
    }

    @Override
    public void addListeners() {
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry gets only the resume id; WorkAddActivity sees no bean and opens in
                // add mode.
                Intent intent = new Intent(WorkExperienceActivity.this, WorkAddActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 1);
            }
        });
        binding.lvEducation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Editing passes the bean and its row index, which comes back with result codes 1
                // and 3 to find the row.
                Intent intent = new Intent(WorkExperienceActivity.this, WorkAddActivity.class);
                intent.putExtra("workBean", mDataList.get(position));
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes from WorkAddActivity: 2 inserts the new bean at the top, 1 removes the row
        // at the returned position, 3 replaces that row. A cancelled return matches none of them,
        // yet result 2 is still set for this screen's own caller whenever request 1 comes back.
        if (1 == requestCode) {
            if (2 == resultCode) {
                WorkExpBean bean = (WorkExpBean) data.getSerializableExtra("workbean");
                mDataList.add(0,bean);
                adapter.notifyDataSetChanged();
            }
            if (1 == resultCode) {
                int position = data.getIntExtra("position", -1);
                mDataList.remove(position);
                adapter.notifyDataSetChanged();
            }
            if (3 == resultCode) {
                WorkExpBean bean = (WorkExpBean) data.getSerializableExtra("workbean");
                int position = data.getIntExtra("position", -1);
                mDataList.remove(position);
                mDataList.add(position, bean);
                adapter.notifyDataSetChanged();
            }
            setResult(2);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }
}
