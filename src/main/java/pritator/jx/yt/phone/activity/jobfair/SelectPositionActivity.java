/*
 * Shows a two-level position picker: a parent list, and the children of the checked parent in a
 * second list, loaded from the "jobFair" position API by parent code. The parents are fetched once
 * with a null pCode when no list was passed in, and the first parent's children are fetched right
 * after. Each parent caches its children in mChildPositionList, so later taps reuse them. Choosing
 * a child returns result code 1 with the chosen bean and the whole parent list. Passing that list
 * back in restores the checked parent and its children.
 */
package pritator.jx.yt.phone.activity.jobfair;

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
 * 功能描述：选择职位
 */
public class SelectPositionActivity extends BaseActivity {

    private ActivitySelectPositionBinding binding;

    private ListAdapter adapter;

    /**
     * Parent positions. Each bean carries its own check flag and its cached child list. The whole
     * list is sent back to the caller, so the same state can be restored on the next visit.
     */
    private List<GetPositionListBean> mPositionList;

    /**
     * The child chosen last. It is compared with the child rows by pName and pCode to tick its
     * checkbox.
     */
    private GetPositionListBean mSelectedPostion;

    /**
     * Index of the checked parent in mPositionList, or -1 when no parent is checked.
     */
    private int clickPosition = -1;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择职位");
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_position);

        // Must run after setContentView, because restoring a checked parent calls setChildAdapter,
        // which needs binding. It also replaces a missing list with an empty one before the
        // adapter below takes it.
        getParamFromIntent();

        adapter = new ListAdapter<GetPositionListBean>(context, mPositionList, R.layout.layout_position_item, 3) {

            @Override
            protected void setListener(View rootView, int position) {

            }
        };
        binding.layoutSelectPosition.lvSectionParant.setAdapter(adapter);
        binding.layoutSelectPosition.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A list restored from the intent already holds the parents, so the root request is made
        // only on a first visit.
        if (mPositionList.isEmpty()) {
            getPositionList(null, -1);
        }

    }

    @Override
    public void addListeners() {
        binding.layoutSelectPosition.lvSectionParant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the parent that is already checked does nothing. Otherwise, with parent
                // 2 checked, tapping 5 checks 5, unchecks 2, sets clickPosition to 5, and shows
                // the children of 5 from the cache or from a new request.
                if (clickPosition != position) {
                    mPositionList.get(position).mIsCheckedForParent = true;
                    if (clickPosition != -1) {
                        mPositionList.get(clickPosition).mIsCheckedForParent = false;
                    }

                    adapter.notifyDataSetChanged();
                    clickPosition = position;

                    // A null list means the children were never loaded. An empty cached list is
                    // still shown without a new request.
                    if (mPositionList.get(position).mChildPositionList == null) {
                        getPositionList(mPositionList.get(position).pCode, position);
                    } else {
                        setChildAdapter(mPositionList.get(position).mChildPositionList);
                    }
                }
            }
        });
    }

    /**
     * A null pCode asks for the root parents, and mClickPosition is then ignored. Otherwise
     * mClickPosition is the index of the parent whose children are being loaded.
     */
    private void getPositionList(final String pCode, final int mClickPosition) {
        GetPositionListParam param = new GetPositionListParam();
        param.pCode = pCode;
        IntegrationRequestImpl.getInstance().getPositionList("jobFair", param,
                new ProgressSubscriber<>(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>> resultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetPositionListBean>>>) o;
                        if (resultBean.isSuccess() && resultBean.data.data != null) {
                            // Root load: appends the parents, then checks the first one and
                            // requests its children, so a first visit opens with the first
                            // parent's children shown.
                            if (pCode == null) {
                                mPositionList.addAll(resultBean.data.data);
                                adapter.notifyDataSetChanged();
                                if (!resultBean.data.data.isEmpty()) {
                                    getPositionList(resultBean.data.data.get(0).pCode, 0);
                                    mPositionList.get(0).mIsCheckedForParent = true;
                                    clickPosition = 0;
                                }
                            } else {
                                // Caches the children on the parent at the index captured when the
                                // request was sent, then shows them.
                                mPositionList.get(mClickPosition).mChildPositionList = resultBean.data.data;
                                setChildAdapter(resultBean.data.data);
                            }
                        }
                    }

                    @Override
                    public void onErr(Throwable throwable) {
                        // A failed child load clears the selection so the parent can be tapped again.
                        if (pCode != null && clickPosition == mClickPosition) {
                            mPositionList.get(mClickPosition).mIsCheckedForParent = false;
                            adapter.notifyDataSetChanged();
                            clickPosition = -1;
                        }
                    }
                }));
    }

    private void setChildAdapter(final List<GetPositionListBean> list) {
        binding.layoutSelectPosition.lvSectionChild.setAdapter(new ListAdapter<GetPositionListBean>(context, list, R.layout.layout_subdeposition_item, 3) {

            @Override
            protected void setListener(View rootView, int i) {
                CheckBox checkBox = rootView.findViewById(R.id.tv_select_content);
                final GetPositionListBean positionBean = list.get(i);
                // Ticks the row only when it matches the earlier selection by both name and code.
                // A null selection leaves every box unchecked.
                checkBox.setChecked(mSelectedPostion != null &&
                        mSelectedPostion.pName.equals(positionBean.pName)
                        && mSelectedPostion.pCode.equals(positionBean.pCode));
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSelectedPostion = positionBean;
                        Intent intent = new Intent();
                        // The parent list is returned with its check flags and cached children,
                        // and getParamFromIntent reads these back to restore the view.
                        intent.putExtra("positionList", (Serializable) mPositionList);
                        intent.putExtra("position", mSelectedPostion);
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        });
    }

    private void getParamFromIntent() {
        mPositionList = (List<GetPositionListBean>) getIntent().getSerializableExtra("positionList");
        mPositionList = mPositionList == null ? new ArrayList<GetPositionListBean>() : mPositionList;

        mSelectedPostion = (GetPositionListBean) getIntent().getSerializableExtra("position");

        // Restores the first checked parent that has cached children. A checked parent without
        // children is unchecked and skipped, so clickPosition stays -1 unless a parent that can be
        // restored is found.
        for (int i = 0; i < mPositionList.size(); i++) {
            GetPositionListBean positionBean = mPositionList.get(i);
            if (positionBean.mIsCheckedForParent) {
                if (positionBean.mChildPositionList == null) {
                    positionBean.mIsCheckedForParent = false;
                    continue;
                }
                clickPosition = i;
                setChildAdapter(positionBean.mChildPositionList);
                break;
            }
        }
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

}
