/*
 * Shows the education entries of one resume in a list and keeps that list in step with the edit
 * screen it opens. The entries come from the launching intent and are edited in memory only:
 * tapping a row opens the edit screen with the entry and its index, and the add button opens it
 * with the resume id. onActivityResult applies the returned change to mDataList by result code, 2
 * to insert, 1 to remove, 3 to replace, and refreshes the adapter.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Intent;
import android.text.Html;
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
import pritator.jx.yt.phone.bean.EduExpBean;
import pritator.jx.yt.phone.databinding.ActivityEducationExperienceBinding;

/**
 * * 描述：教育经历
 */

public class EducationExperienceActivity extends BaseActivity {
    private ActivityEducationExperienceBinding binding;
    private List<EduExpBean> mDataList;
    private ListAdapter adapter;
    private String id;

    @Override
    public void setTitleBar(TitleBar mTitleBar) {

        mTitleBar.setTitle("教育经历");

    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_education_experience);
        // A missing "education" extra yields an empty list, so the add and result paths can always
        // modify mDataList.
        mDataList = (List<EduExpBean>) getIntent().getSerializableExtra("education");
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        // Resume id, passed on only when adding so the new entry can be attached to this resume.
        id = getIntent().getStringExtra("id");
        adapter = new ListAdapter<EduExpBean>(context, mDataList, R.layout
                .item_education_experience_layout, 1) {
            @Override
            protected void setListener(View view, int position) {
                TextView tvName = view.findViewById(R.id
                        .tv_name);
                String education = mDataList.get(position).education;
                String name = mDataList.get(position).name;
                // Appends the education level in blue after the school name for codes "1" to "6";
                // any other code, or null, leaves tvName as the adapter set it, with no level
                // shown.
                if("1".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 初中及以下 ) </font>"));
                }else if("2".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 高中/中专 ) </font>"));
                }else if("3".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 大专 ) </font>"));
                }else if("4".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 本科 ) </font>"));
                }else if("5".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 硕士 ) </font>"));
                }else if("6".equals(education)){
                    tvName.setText(Html.fromHtml(name+"<font color='#23ade5'> ( 博士 ) </font>"));
                }
            }
        };
        binding.lvEducation.setAdapter(adapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EducationExperienceActivity.this, EduAddActivity.class);
                intent.putExtra("id", id);
                // Request code 1 is used for both add and edit; onActivityResult distinguishes
                // them by result code.
                startActivityForResult(intent, 1);
            }
        });

        binding.lvEducation.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(EducationExperienceActivity.this, EduAddActivity.class);
                // The entry and its row index are both passed so a delete or update result can
                // name the row to change.
                intent.putExtra("education", (Serializable) mDataList.get(position));
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled edit screen returns a result code not handled below, so data is read only in
        // the branches for codes 1, 2 and 3.
        if (1 == requestCode) {
            if (2 == resultCode) {
                EduExpBean bean = (EduExpBean) data.getSerializableExtra("education");
                // New entries go to the top of the list rather than the end.
                mDataList.add(0, bean);
                adapter.notifyDataSetChanged();
            }
            //删除
            if (1 == resultCode) {
                // The edit screen always sends "position" with codes 1 and 3, so the -1 default is
                // not expected here.
                int position = data.getIntExtra("position", -1);
                mDataList.remove(position);
                adapter.notifyDataSetChanged();
            }
            //修改
            if (3 == resultCode) {
                EduExpBean bean = (EduExpBean) data.getSerializableExtra
                        ("education");
                int position = data.getIntExtra("position", -1);
                // Replacing is a remove followed by an insert at the same index, which keeps the
                // row in place.
                mDataList.remove(position);
                mDataList.add(position, bean);
                adapter.notifyDataSetChanged();
            }
        }
        // Result code 3 is set after every returned result, whatever it was, and becomes this
        // screen's own result when it finishes.
        setResult(3);
    }
}
