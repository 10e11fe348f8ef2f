/*
 * Lists promotions ten at a time and opens BenefitDetailActivity with the tapped item's id.
 * initData wires the adapter, click handler and scroll listener, then asks for page 1; each
 * successful response sets totalPage and either replaces or extends mList. When scrolling stops on
 * the last item, scrollDown requests the next page unless a request is pending or the last page
 * has been reached, so rowPage, totalPage and isLoading together gate paging.
 */
package com.pritator.lib_other;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;
import com.pritator.lib_business.databinding.AtyBenefitListBinding;
import com.pritator.lib_other.adapter.BenefitListAdapter;
import com.pritator.lib_other.bean.BenefitListBean;
import com.pritator.lib_other.bean.param.BenefitListParam;

import java.util.List;

public class BenefitListActivity extends BaseActivity {

    private static final String TAG = BenefitListActivity.class.getSimpleName();
    private AtyBenefitListBinding mBinding;
    private BenefitListAdapter adapter;
    /**
     * Holds every loaded item in display order; tap positions index into it, so it must match what
     * the adapter shows.
     */
    private List<BenefitListBean.DataBean> mList;

    LoadingProgressDialog loadingProgressDialog;

    private static final int PAGE_SIZE = 10;
    /**
     * Computed from each response's total; it is 0 until the first success, which keeps scrollDown
     * from paging before then.
     */
    private int totalPage = 0;
    /**
     * One-based number of the last requested page.
     */
    private int rowPage = 1;

    /**
     * Stops scrollDown from sending a second request while one is pending.
     */
    private boolean isLoading = false;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("惠民活动专栏");
    }

    @Override
    public void initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.aty_benefit_list);
    }

    @Override
    public void initData() {
        // Starts with no data; the first successful response supplies the list.
        adapter = new BenefitListAdapter(R.layout.item_benefit,null);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerBenefitList.setLayoutManager(linearLayoutManager);
        mBinding.recyclerBenefitList.setAdapter(adapter);

        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            Intent intent = new Intent(BenefitListActivity.this,BenefitDetailActivity.class);
            // The item's id travels under PROMOTE_ID, the key BenefitDetailActivity reads.
            intent.putExtra("PROMOTE_ID",mList.get(position).getPromoteId());
            startActivity(intent);
        }));

        mBinding.recyclerBenefitList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checks only when scrolling settles, so one fling leads to at most one load
                // check.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int lastItemPosition = recyclerView.getAdapter()
                            .getItemCount();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();

                    // Loads more when the last adapter position is on screen, for example position
                    // 9 with 10 items. childCount > 0 rules out an empty list, where both sides
                    // would be -1 and match.
                    if ((lastVisibleItemPosition == (lastItemPosition - 1))
                            && (childCount > 0)) {
                        scrollDown();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        getListData(rowPage);
    }

    private void getListData(int page) {
        isLoading = true;

        BenefitListParam param = new BenefitListParam();
        // Every request asks for PAGE_SIZE rows of the given one-based page.
        param.setPageSize(PAGE_SIZE);
        param.setPageNum(page);
        showLoadingDialog();
        OkGoManager.Companion.getInstance().okGoRequestManage4("/sisp/iface/proxyForward/v1",
                param,
                BenefitListBean.class,
                new OkGoRequestCallback<BenefitListBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        isLoading = false;

                        LogUtil.e(TAG, throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BenefitListBean data) {
                        isLoading = false;
                        dismissLoadingDialog();

                        if (data.getStatusCode().equals("200")) {//成功
                            // totalPage is recalculated on every successful response, so a growing
                            // server total extends paging.
                            getTotalPage(data.getTotal());
                            if (data.getData().size() > 0) {
                                // Page 1 replaces the list, and mList and the adapter receive the
                                // same list object; later pages are appended to mList and the
                                // adapter is told to redraw. An empty page changes nothing.
                                if (page == 1 || mList == null) {
                                    mList = data.getData();
                                    adapter.setNewData(data.getData());
                                } else {
                                    mList.addAll(data.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-200 status shows the server's message as a toast.
                            ToastUtils.showToast(getApplicationContext(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * Ceiling division of total by PAGE_SIZE with at least one page: total 25 gives avg 2 and mod
     * 5, so 3 pages; total 30 gives 3; total 0 or 7 gives 1.
     */
    private void getTotalPage(int total) {
        if (total <= PAGE_SIZE) {
            totalPage = 1;
        } else {
            int mod = total % PAGE_SIZE;
            int avg = total / PAGE_SIZE;

            if (mod > 0) {
                totalPage = avg + 1;
            } else {
                totalPage = avg;
            }
        }
    }

    /*等待提示*/
    public void showLoadingDialog() {

        // A fresh dialog replaces the previous reference on every request.
        loadingProgressDialog = new LoadingProgressDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogTip("正在获取数据...")
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                }).build();
        if (!isFinishing()) {
            loadingProgressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }

    /**
     * Checks in order a pending request, then being on the last page; only when both pass is
     * rowPage advanced and that page fetched.
     */
    private void scrollDown() {
        if (isLoading){
            return;
        }
        if (rowPage >= totalPage) {
            return;
        }
        rowPage += 1;

        getListData(rowPage);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
