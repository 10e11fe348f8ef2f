/*
 * Lets the user choose an insured area by drilling down a region hierarchy. On start it requests
 * the children of a fixed code and lists them in a RecyclerView. Tapping an entry requests that
 * entry's children. When a successful reply has no children, the last tapped entry is posted as a
 * sticky EventBus EventMessage with code 1 and the screen closes. mLists is shared with the
 * adapter and refilled in place on each non-empty reply.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.IssuredLocationAdapter;
import pritator.jx.yt.phone.adapter.decoration.DividerItemDecoration;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseRecycleViewAdapter;
import pritator.jx.yt.phone.bean.GetAreaBean;
import pritator.jx.yt.phone.databinding.ActivityApplyInsuredLocationBinding;
import pritator.jx.yt.phone.param.GetNewAreaParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;

/**
 * 参保地
 */
public class ApplyInsuredLocationActivity extends BaseActivity {

    private static final String TAG = ApplyInsuredLocationActivity.class.getSimpleName();

    private ActivityApplyInsuredLocationBinding binding;
    private Context mContext;
    /**
     * getAreaResult clears and refills this list, then calls notifyDataSetChanged on the adapter
     * that was constructed with it.
     */
    private List<GetAreaBean> mLists = new ArrayList<>();
    private IssuredLocationAdapter adapter;
    private RecyclerView rvLocationSelect;
    /**
     * The most recently tapped entry. It is posted back when its own child request returns no
     * entries.
     */
    private GetAreaBean getAreaBean;

    @Override
    public void initUI() {
        // This screen registers on the apply stack here in initUI, while the other apply screens
        // do it in initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_insured_location);
        //申领信息输入页面入栈
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void initData() {
        mContext = this;
        mLists.clear();
        initRecyclerView();
        // initRecyclerView must run before this request, because getAreaResult calls
        // notifyDataSetChanged on the adapter.
        getArea("360000000");
    }

    private void initRecyclerView() {
        adapter = new IssuredLocationAdapter(mContext, mLists);
        rvLocationSelect = binding.rvLocationSelect;
        rvLocationSelect.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        rvLocationSelect.addItemDecoration(decoration);
        rvLocationSelect.setAdapter(adapter);
    }

    @Override
    public void addListeners() {
        // The listener is attached only if initData has already created the adapter.
        if (adapter != null) {
            adapter.setOnItemClickListener(new MyBaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the current mLists. Entries with a blank areaCode are
                    // ignored, so tapping one neither drills down nor finishes the screen.
                    if (mLists != null && mLists.size() > 0) {
                        getAreaBean = mLists.get(position);
                        String areaCode = getAreaBean.areaCode;
                        if (!TextUtils.isEmpty(areaCode)) {
                            getArea(areaCode);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.issured_location_select);
    }

    /**
     * 获取地区信息
     */
    private void getArea(String areaCode) {
        GetNewAreaParam param = new GetNewAreaParam();
        param.parentCode = areaCode;
        CardApplyRequestImpl.getInstance().getArea(param, new
                ProgressSubscriber<Object>(this, new
                SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        getAreaResult(result);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
                    }
                }));
    }

    /**
     * A reply with isSuccess false is dropped without feedback. For example, tapping an entry
     * whose child request returns an empty list posts that entry and closes the screen.
     */
    private void getAreaResult(Object result) {
        if (result == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }

        ReplyBaseResultBean baseResultBean = (ReplyBaseResultBean) result;
        if (baseResultBean.isSuccess()) {
            // An unchecked cast: data is assumed to be a List of GetAreaBean, and a different
            // element type only fails later when an element is read.
            List<GetAreaBean> areaBeans = (List<GetAreaBean>) baseResultBean.data;
            if (areaBeans != null && areaBeans.size() > 0) {
                mLists.clear();
                mLists.addAll(areaBeans);
                //给适配器赋值
                adapter.notifyDataSetChanged();
            } else {
                // postSticky keeps the event on EventBus, so a subscriber that registers after
                // this post still receives it.
                EventMessage eventMessage = new EventMessage(1, getAreaBean);
                EventBus.getDefault().postSticky(eventMessage);
                finish();
            }
        }


    }
}
