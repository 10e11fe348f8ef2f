/*
 * Lists real-person verification records for the signed-in account, ten per page, with optional
 * start and end date filters. refreshData resets paging to page 1, empties mDataList and calls
 * getVerifyRecord. Load-more increments pagNo and calls getVerifyRecord again, and each successful
 * reply appends to the same list the ListAdapter displays. Picking a date checks it against the
 * other bound and reloads from page 1 when both bounds are set. Paging stops once the number of
 * loaded rows equals the server's total count.
 */
package pritator.jx.yt.phone.activity.ceritification;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.CheckUtil;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.VerifyRecordByIdCardBean;
import pritator.jx.yt.phone.databinding.ActivityCeritificationRecordBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.VerifyRecordByIdCardParam;

/**
 * 认证记录
 */
public class CeritificationRecordActivity extends BaseActivity {

    private ActivityCeritificationRecordBinding bind;
    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<VerifyRecordByIdCardBean.DataBean> mDataList = new ArrayList<>();
    private ListAdapter mAdapter;
    private DatePickerPopWin pickerPopWin;
    /**
     * Both dates hold the picker's dateDesc text, which the comparison code splits on '-' into
     * three parts. Each stays null until picked, and a null bound is simply not sent.
     */
    private String mBeginTime;
    private String mEndTime;
    /**
     * Holds the 1-based number of the most recently requested page; refreshData resets it to 1.
     */
    private int pagNo;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("认证记录");
    }

    @Override
    public void initUI() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_ceritification_record);
        mAdapter = new ListAdapter(this, mDataList, R.layout.item_certification_records, 1);
        bind.lv.setAdapter(mAdapter);
        XRefreshView xrvRefresh = bind.xrvRefresh;
        // Only pull-up paging is enabled; the first page is fetched through initData instead of by
        // a pull-down gesture or auto refresh.
        xrvRefresh.setPullRefreshEnable(false);
        xrvRefresh.setPullLoadEnable(true);
        xrvRefresh.setMoveHeadWhenDisablePullRefresh(false);
        xrvRefresh.setAutoRefresh(false);
        xrvRefresh.setCustomFooterView(new NoMoreDataFooterView(this));
        xrvRefresh. setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {//这个是下拉刷新
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {//这个是 加载更多
                // The page number is advanced before the request, and onErr rolls it back if the
                // request fails.
                pagNo++;
                bind.xrvRefresh.setLoadComplete(false);
                getVerifyRecord();
            }

            /**  页面刷新的时候，和页面滑动的时候，都是会调用这个方法。
             * @param fraction  刷新和滑动的时候是一个逐渐变大的数，可以根据这个值去改变自己界面 某个颜色的深浅程度。
             *                  当fraction的值大于零的时候是下拉刷新，小于零的时候是上拉加载
             */
            @Override
            public void onRelease(float fraction) {
                super.onRelease(fraction);
                if (fraction > 0) {
                    ToastUtils.showToast(CeritificationRecordActivity.this, "下拉");
                }else{
                    ToastUtils.showToast(CeritificationRecordActivity.this, "上拉");
                }
            }
        });
        xrvRefresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogUtils.i("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtils.i("onScroll");
            }
        });
    }

    private void getVerifyRecord() {
        VerifyRecordByIdCardParam param = new VerifyRecordByIdCardParam();
        // The stored accountId is sent as the ID number, so the records belong to the signed-in
        // account.
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.pageno = pagNo;
        // The page size drives the stop test below. With a count of 23, pages 1 and 2 bring the
        // list to 10 and 20 rows, so stopLoadMore keeps paging open. Page 3 adds 3 rows, the size
        // then equals 23, and load-more is switched off.
        param.pagesize = 10;
        if (mBeginTime != null) {
            param.beginDate = mBeginTime;
        }
        if (mEndTime != null) {
            param.endDate = mEndTime;
        }
        //用来获取实人认证记录列表信息
        IntegrationRequestImpl.getInstance().getVerifyRecordByIdCard(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // stopRefresh runs on every reply, whether it succeeds or fails.
                bind.xrvRefresh.stopRefresh();
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) o;
                if (resultBean.isSuccess()) {
                    bind.lv.setVisibility(View.VISIBLE);
                    bind.xrvRefresh.setVisibility(View.VISIBLE);
                    bind.lltEmpty.setVisibility(View.GONE);
                    VerifyRecordByIdCardBean data = (VerifyRecordByIdCardBean) resultBean.data;
                    // count is the server's total number of matching records, not the size of this
                    // page.
                    int count = data.count;
                    // Rows are appended rather than replaced; refreshData is what clears the list
                    // before page 1.
                    mDataList.addAll(data.data);
                    //返回成功，列表数据赋值
                    mAdapter.notifyDataSetChanged();
                    if (count == 0) {
                        ToastUtils.showToast(context, "温馨提示：没有认证记录，请先去办理认证业务！ ");
                    }
                    if (mDataList.size() == count) {
                        bind.xrvRefresh.setLoadComplete(true);
                    } else {
                        bind.xrvRefresh.stopLoadMore();
                    }
                } else {
                    // On a failed reply the list is hidden and the server message appears in the
                    // empty view. Tapping that view (tv_empty) reloads from page 1.
                    bind.lv.setVisibility(View.GONE);
                    bind.xrvRefresh.setVisibility(View.GONE);
                    bind.lltEmpty.setVisibility(View.VISIBLE);
                    bind.tvEmpty.setText(TextUtils.isEmpty(resultBean.message) ? "" : resultBean.message);
                    // When CheckUtil.isNeedSign accepts the message, it is also shown in a dialog.
                    if (CheckUtil.isNeedSign(resultBean.message)) {
                        DialogUtils.showDialog(CeritificationRecordActivity.this, resultBean.message, null);
                    }
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                bind.xrvRefresh.stopRefresh();
                bind.xrvRefresh.stopLoadMore();
                // Only pages after the first are rolled back. If loading page 3 fails, pagNo
                // returns to 2 and the next load-more asks for page 3 again; page 1 stays at 1.
                if (pagNo > 1) {
                    pagNo--;
                }
            }
        }));
    }


    @Override
    public void initData() {
        // Both the first load and the empty-view tap go through refreshData, so every reload
        // starts at page 1 with an empty list.
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        pagNo = 1;
        mDataList.clear();
        // Clears the load-complete state left when the previous query reached its count, so paging
        // can resume for the new query.
        bind.xrvRefresh.setLoadComplete(false);
        getVerifyRecord();
    }

    @Override
    public void addListeners() {
        bind.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_end_time) {
                    pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                        @Override
                        public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                            // The end date is checked only if a start date is already set. Without
                            // a start date, the pick is stored and shown but the list is not
                            // reloaded.
                            if (!TextUtils.isEmpty(mBeginTime)) {
                                String[] split = mBeginTime.split("-");
                                // Year, month and day are joined into one number for each date, so
                                // the order test holds only when month and day are two-digit
                                // strings. mBeginTime must also split into at least three parts,
                                // or indexing throws.
                                long begin = Long.parseLong(split[0] + split[1] + split[2]);
                                long end = Long.parseLong(year + month+day);
                                if (end < begin) {
                                    ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                    return;
                                } else {
                                    // mEndTime is set before refreshData so the request carries
                                    // the new bound; it is assigned again below before the label
                                    // is updated.
                                    mEndTime = dateDesc;
                                    refreshData();
                                }
                            }

                            mEndTime = dateDesc;
                            bind.tvEndTime.setText(mEndTime);
                            LogUtils.d(dateDesc);
                        }
                    })
                            .showDayMonthYear(true)
                            .colorConfirm(getResources().getColor(R.color.c_blue_01))
                            .colorCancel(getResources().getColor(R.color.c_black_03))
                            .textCancel("取消")
                            .textConfirm("确定")
                            .build();
                    pickerPopWin.showPopWin(CeritificationRecordActivity.this);
                } else if (id == R.id.tv_start_time) {
                    pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                        @Override
                        public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                            // This mirrors the end-date handler: a start date is checked and
                            // reloaded only when an end date already exists, and a later start is
                            // rejected with a toast.
                            if (!TextUtils.isEmpty(mEndTime)) {
                                String[] split = mEndTime.split("-");
                                long begin = Long.parseLong(year + month + day);
                                long end = Long.parseLong(split[0] + split[1] + split[2]);

                                if (begin > end) {
                                    ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                    return;
                                } else {
                                    // mBeginTime is set before refreshData so the new lower bound
                                    // is included in the page-1 request.
                                    mBeginTime = dateDesc;
                                    refreshData();
                                }
                            }

                            mBeginTime = dateDesc;
                            bind.tvStartTime.setText(mBeginTime);
                            LogUtils.d(dateDesc);
                        }
                    })
                            .showDayMonthYear(true)
                            .colorConfirm(getResources().getColor(R.color.c_blue_01))
                            .colorCancel(getResources().getColor(R.color.c_black_03))
                            .textCancel("取消")
                            .textConfirm("确定")
                            .build();
                    pickerPopWin.showPopWin(CeritificationRecordActivity.this);
                } else if (id == R.id.tv_empty) {
                    refreshData();
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }


}
