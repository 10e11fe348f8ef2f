/*
 * Shows the project experiences handed in by the caller and lets them be added, edited or deleted
 * through ProjectAddActivity. The list arrives as the serializable "proBean" extra, and each
 * result from the child is applied to mDataList in place. Result code 2 inserts at the top, 3
 * replaces at the returned position and 1 removes at that position. After any return from that
 * child, result 6 is set for this screen's own caller.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.ProExpBean;
import pritator.jx.yt.phone.databinding.ActivityProjectBinding;

/*项目经验*/
public class ProjectActivity extends BaseActivity {
    private ActivityProjectBinding binding;
    private ListAdapter adapter;
    private List<ProExpBean> mDataList;
    private Intent intent;
    private String id; //传入的id

    @Override
    public void setTitleBar(TitleBar bar) {
        bar.setTitle("项目经验");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project);
        mDataList = (List<ProExpBean>) getIntent().getSerializableExtra("proBean");
        if (mDataList == null) { //防止空指针异常
            mDataList = new ArrayList<>();
        }
        id = getIntent().getStringExtra("id");
        adapter = new ListAdapter<ProExpBean>(context, mDataList, R.layout.item_project_layout, 1) {
            @Override
            protected void setListener(View convertView, final int position) {
                TextView tv_time = convertView.findViewById(R.id.tv_time);
                // Only the time is set here, shown as beginTime-endTime.
                tv_time.setText(new StringBuilder().append(mDataList.get(position).beginTime).append("-").append(mDataList.get(position).endTime));
            }
        };
        binding.lvEducation.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }


    @Override
    public void addListeners() {
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectActivity.this, ProjectAddActivity.class);
                // Adding passes only the incoming id. Editing, below, passes the bean and its
                // position instead.
                intent.putExtra("id", id);
                startActivityForResult(intent, 1);
            }
        });
        binding.lvEducation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProjectActivity.this, ProjectAddActivity.class); //修改
                intent.putExtra("proBean", (Serializable) mDataList.get(position));
                // The position goes to the child and comes back with the result, so a replace or
                // remove acts on the same index.
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Add and edit both start the child with request code 1, so only the result code tells
        // add, edit and delete apart.
        if (1 == requestCode) {
            //新增
            if (2 == resultCode) {
                ProExpBean workBean = (ProExpBean) data.getSerializableExtra("workbean");
                // New entries go to the top of the list.
                mDataList.add(0, workBean);
                adapter.notifyDataSetChanged();
            }
            //修改
            if (3 == resultCode) {
                ProExpBean workBean = (ProExpBean) data.getSerializableExtra("workbean");
                // The returned position indexes mDataList, and -1 is the default when the extra is
                // missing.
                int po = data.getIntExtra("position", -1);
                mDataList.remove(po);
                mDataList.add(po, workBean);
                adapter.notifyDataSetChanged();
            }
            //删除
            if (1 == resultCode) {
                int po = data.getIntExtra("position", -1);
                mDataList.remove(po);
                adapter.notifyDataSetChanged();
            }
            // Result 6 is set for every return under request 1, including result codes not handled
            // above.
            setResult(6);
        }
    }
}
