/*
 * Single-choice picker over the same two-level position layout: parents on the left, the
 * highlighted parent's children on the right, with children fetched once per parent by
 * getPositionList and cached on the parent bean. There is no summary entry and the bottom bar is
 * hidden. Tapping any child row sets mSelectedPostion and at once returns it with the whole list
 * through setResult(1). Passing those extras back in restores the highlighted parent and checks
 * the matching row.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivitySelectPositionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetPositionListParam;

/**
 * 招聘选择岗位
 */
public class SelectPositionForRecruitActivity extends BaseActivity {

    private ActivitySelectPositionBinding binding;

    private ListAdapter adapter;

    /**
     * Parent entries; the top-level fetch fills this same list in place, so the adapter built on
     * it sees them.
     */
    private List<GetPositionListBean> mPositionList;
    /**
     * Chosen child, from the "position" extra or the last tap; rows are checked by its pName and
     * pCode, so both must be non-null when it is set.
     */
    private GetPositionListBean mSelectedPostion;
    /**
     * Index of the highlighted parent, or -1 when none is.
     */
    private int clickPosition = -1;


    @Override
    public void setTitleBar(TitleBar tbTitle) {
        tbTitle.setTitle("选择岗位");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        // The binding is set before getParamFromIntent, which may call setChildAdapter and so
        // needs the bound child list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_position);
        getParamFromIntent();
        adapter = new ListAdapter<GetPositionListBean>(context, mPositionList,
                R.layout.layout_position_item, 3) {
            @Override
            protected void setListener(View view, int position) {

            }

        };
        binding.layoutSelectPosition.lvSectionParant.setAdapter(adapter);
        // Hidden because a tap on a child returns at once, leaving nothing to confirm or reset.
        binding.layoutSelectPosition.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Only a fresh screen loads the top-level parents; a restored list already holds them.
        if (mPositionList.isEmpty()) {
            getPositionList(null, -1);
        }
    }

    @Override
    public void addListeners() {

        binding.layoutSelectPosition.lvSectionParant
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Re-tapping the highlighted parent is ignored; otherwise the highlight
                        // moves and the children come from the cache or from a fetch for this
                        // index.
                        if (clickPosition != position) {
                            mPositionList.get(position).mIsCheckedForParent = true;
                            if (clickPosition != -1) {
                                mPositionList.get(clickPosition).mIsCheckedForParent = false;
                            }
                            adapter.notifyDataSetChanged();
                            clickPosition = position;

                            if ((mPositionList.get(position).mChildPositionList == null)) {
                                getPositionList(mPositionList.get(position).pCode, position);
                            } else {
                                setChildAdapter(mPositionList.get(position).mChildPositionList);
                            }
                        }
                    }
                });
    }

    /***
     * 获取岗位列表
     */
    private void getPositionList(final String pCode, final int clickPosition) {
        // pCode null loads the parents; otherwise it loads the children of the parent at
        // clickPosition, an index captured so a reply for a parent no longer highlighted can be
        // told apart.
        GetPositionListParam param = new GetPositionListParam();
        param.pCode = pCode;
        IntegrationRequestImpl.getInstance().getPositionList(null, param, new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable ex) {
                // The highlight is cleared only if the failed parent is still the highlighted one,
                // so a later tap on it can fetch again.
                if (pCode != null && SelectPositionForRecruitActivity.this.clickPosition == clickPosition) {
                    mPositionList.get(clickPosition).mIsCheckedForParent = false;
                    adapter.notifyDataSetChanged();
                    SelectPositionForRecruitActivity.this.clickPosition = -1;
                }
            }

            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) object;

                if (resultBean.isSuccess() && ((ReplyListResultBean) resultBean.data).data != null) {

                    if (pCode == null) {

                        mPositionList.addAll(((ReplyListResultBean<List<GetPositionListBean>>) resultBean.data).data);
                        adapter.notifyDataSetChanged();

                    } else {
                        final GetPositionListBean bean = mPositionList.get(clickPosition);
                        bean.mChildPositionList = ((ReplyListResultBean<List<GetPositionListBean>>) resultBean.data).data;

                        // 父岗位自身作为子列表的首项
                        bean.mChildPositionList.add(0, bean);
                        // Shown only if this parent is still highlighted; otherwise the children
                        // stay cached on the bean for the next tap.
                        if (SelectPositionForRecruitActivity.this.clickPosition == clickPosition) {
                            setChildAdapter(((ReplyListResultBean<List<GetPositionListBean>>) resultBean.data).data);
                        }
                    }
                }


            }
        }));
    }

    /***
     * 子岗位
     */
    private void setChildAdapter(final List<GetPositionListBean> list) {
        final ListAdapter adapter = new ListAdapter<GetPositionListBean>(context, list, R.layout.layout_subdeposition_item, 3) {
            @Override
            protected void setListener(View view, final int position) {
                CheckBox checkBox = view.findViewById(R.id.tv_select_content);

                final GetPositionListBean positionBean = list.get(position);

                // The row is checked by matching name and code against the chosen bean rather than
                // by reference.
                checkBox.setChecked(mSelectedPostion != null && mSelectedPostion.pName.equals(positionBean.pName)
                        && mSelectedPostion.pCode.equals(positionBean.pCode));

                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Row 0 of the children is the parent itself, so tapping it selects the
                        // parent as a whole.
                        SelectPositionForRecruitActivity.this.mSelectedPostion = positionBean;

                        //跳转返回选择的岗位
                        Intent intent = new Intent();
                        // The list goes back with its highlight flags, which getParamFromIntent
                        // uses to reopen the same parent.
                        intent.putExtra("positionList", (Serializable) mPositionList);
                        intent.putExtra("position", mSelectedPostion);

                        setResult(1, intent);
                        finish();

                    }

                });

            }
        };


        binding.layoutSelectPosition.lvSectionChild.setAdapter(adapter);
    }


    private void getParamFromIntent() {

        mPositionList = (List) getIntent().<GetPositionListBean>getSerializableExtra("positionList");//岗位列表
        mPositionList = mPositionList == null ? new ArrayList<GetPositionListBean>() : mPositionList;
        mSelectedPostion = (GetPositionListBean) getIntent().getSerializableExtra("position");
        // The first highlighted parent becomes clickPosition and its cached children are shown;
        // the return stops the scan there.
        for(int i=0; i<mPositionList.size(); i++){
            GetPositionListBean bean = mPositionList.get(i);
            if(bean.mIsCheckedForParent){
                clickPosition = i;
                setChildAdapter(bean.mChildPositionList);
                return;
            }

        }

    }


    @Override
    public void onEventMessage(EventMessage message) {

    }

}
