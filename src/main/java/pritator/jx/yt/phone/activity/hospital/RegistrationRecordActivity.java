/*
 * Shows the signed-in patient's registration orders in a paged list, filters them by a start and
 * end date, and cancels an order from its row. initData and refreshData reset to page 1, clear
 * mDataList and fetch the first page. Each load-more raises pagNo and appends the next page to
 * that same list, which the adapter reads by position. The date pickers fill mBeginTime and
 * mEndTime, and getHisOrderRecord sends them with every query. cancelHisOrder updates both the
 * row's label and its backing item, so the cancelled state survives a rebind.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.DatePickerPopWin;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetHisOrderRecordBean;
import pritator.jx.yt.phone.databinding.ActivityRegistrationRecordBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.HisOrderRecordParam;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * 挂号记录
 */
public class RegistrationRecordActivity extends BaseActivity {

    private ActivityRegistrationRecordBinding binding;
    private LayoutLvBottomBinding bottomBinding;
    private ListAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared on refresh and appended to on each
     * successful page, so the adapter has to be notified after every change.
     */
    private List<GetHisOrderRecordBean> mDataList = new ArrayList<>();
    /**
     * Dates as returned by the picker's dateDesc, split on "-" into year, month and day parts.
     * They stay null until picked, and a null date is left out of the query.
     */
    private String mBeginTime;
    private String mEndTime;
    /**
     * Current page number, set to 1 by refreshData. Load-more raises it before the request, and
     * both failure paths lower it again, but never below 1.
     */
    private int pagNo;
    private DatePickerPopWin pickerPopWin;
    /**
     * Kept in a field so the dialog's own button handlers can close it.
     */
    private DoubleDialog mDoubleDialog;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("挂号记录");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_record);
        bottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_lv_bottom, null, false);
        // 初始化 ListView
        adapter = new ListAdapter<GetHisOrderRecordBean>(this.context, mDataList, R.layout.layout_registration_record_item, 3) {

            // Runs for each row with its position. It fills the time and fee text, maps
            // orderStatus to a label, and makes that label the cancel button. The row's order
            // fields are copied into finals here, so the click handlers use the order as it was
            // when the row was bound.
            @Override
            protected void setListener(View view, int position) {
                final TextView textView = view.findViewById(R.id.tv_cancle);
                TextView tvTimeInterval = view.findViewById(R.id.tv_timeInterval);
                tvTimeInterval.setText(mDataList.get(position).clinicDate + "  " + mDataList.get(position).timeInterval);
                TextView tvAmountFee = view.findViewById(R.id.tv_amountFee);
                tvAmountFee.setText("￥" + mDataList.get(position).amountFee);

                final String patientIdcard = mDataList.get(position).patientIdcard;
                final String patientName = mDataList.get(position).patientName;
                final String hospitalId = mDataList.get(position).hospitalId;
                final String deptCode = mDataList.get(position).deptCode;
                final String doctorNo = mDataList.get(position).doctorNo;
                final String clinicLabel = mDataList.get(position).clinicLabel;
                final String orderId = mDataList.get(position).orderId;
                final String hisbusId = mDataList.get(position).hisbusId;
                // Each listed orderStatus code gets a fixed label. Any other value, null included,
                // reaches the last branch and shows 取消预约, the only label the click handler acts
                // on.
                if ("9".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("已取号");
                } else if ("3".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("已取消");
                } else if ("11".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("未就诊");
                } else if ("5".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("已缴费");
                } else if ("0".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("挂号失败");
                } else if ("10".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("取号失败");
                } else if ("2".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("预约失败");
                } else if ("4".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("取消失败");
                } else if ("6".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("缴费失败");
                } else if ("7".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("已退费");
                } else if ("8".equals(mDataList.get(position).orderStatus)) {
                    textView.setText("退费失败");
                } else {
                    textView.setText("取消预约");
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text serves as the row's state. Only rows still showing 取消预约
                        // open the confirm dialog, so every other status ignores taps.
                        if (!"取消预约".contentEquals(textView.getText())) return;
                        mDoubleDialog = new DoubleDialog.Builder(RegistrationRecordActivity.this)
                                .setDailogContent("是否确认取消挂号订单")
                                .setLeftButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mDoubleDialog != null) mDoubleDialog.cancel();
                                    }
                                }).setRightButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is closed first, then the cancel request is
                                        // sent with the row's captured fields and position.
                                        if (mDoubleDialog != null) mDoubleDialog.cancel();
                                        cancelHisOrder(textView, patientIdcard, patientName, hospitalId, deptCode, doctorNo, clinicLabel, orderId, hisbusId, position);
                                    }
                                }).isShowIcon(false)
                                .build();
                        mDoubleDialog.show();
                    }
                });

            }
        };
        binding.lv.setAdapter(adapter);

        XRefreshView xrv_refresh = binding.xrvRefresh;
        // Pull-down refresh is off and only pull-up loading is on. Reloads from scratch come from
        // initData and the date pickers instead.
        xrv_refresh.setPullRefreshEnable(false);
        xrv_refresh.setPullLoadEnable(true);
        xrv_refresh.setMoveHeadWhenDisablePullRefresh(false);
        xrv_refresh.setAutoRefresh(false);
        //上拉加载-没有更多时显示
        xrv_refresh.setCustomFooterView(new NoMoreDataFooterView(this));

        xrv_refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is raised before the request because getHisOrderRecord reads pagNo. Its
                // failure paths step it back, so the next load-more asks for the same page again.
                pagNo++;
                // Clears any earlier "no more data" state so the footer can load again.
                binding.xrvRefresh.setLoadComplete(false);
                getHisOrderRecord();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
                // A positive direction counts as a pull down and anything else as a pull up. Every
                // release shows a toast naming the direction.
                if (direction > 0) {
                    ToastUtils.showToast(RegistrationRecordActivity.this, "下拉");
                } else {
                    ToastUtils.showToast(RegistrationRecordActivity.this, "上拉");
                }
            }
        });

        xrv_refresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                LogUtils.i("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //正在滚动时调用
                LogUtils.i("onScroll");
            }
        });
    }

    /**
     * 取消挂号订单
     */
    private void cancelHisOrder(final TextView textView, String patientIdcard, String patientName, String hospitalId, String deptCode, String doctorNo, String clinicLabel, String orderId, String hisbusId, final int position) {
        // Copies the row's identifying fields into one parameter object for the cancel request.
        HisOrderRecordParam param = new HisOrderRecordParam();
        param.patientIdcard = patientIdcard;
        param.patientName = patientName;
        param.hospitalId = hospitalId;
        param.deptCode = deptCode;
        param.doctorNo = doctorNo;
        param.clinicLabel = clinicLabel;
        param.orderId = orderId;
        param.hisbusId = hisbusId;
        IntegrationRequestImpl.getInstance().cancelHisOrder(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                // On success the row changes in place: label, background and clickability are set,
                // and orderStatus becomes "3", which setListener maps to 已取消. Because of that, a
                // rebind still shows the order as cancelled. On failure the server message is
                // shown with a tip icon and the row is left unchanged.
                if (replyBaseResultBean.isSuccess()) {
                    textView.setText("已取消");
                    textView.setBackground(getResources().getDrawable(R.drawable.btn_white_bg_press));
                    textView.setClickable(false);
                    mDataList.get(position).orderStatus = "3";
                    ToastUtils.showCancleToast(RegistrationRecordActivity.this.context, replyBaseResultBean.message, 0, getResources().getDrawable(R.drawable.ic_cancle_sussed));
                } else {
                    ToastUtils.showCancleToast(RegistrationRecordActivity.this.context, replyBaseResultBean.message, 0, getResources().getDrawable(R.drawable.ic_tip));
                }
            }

            // Request errors leave the row unchanged.
            @Override
            public void onErr(Throwable e) {
            }
        }));
    }

    /**
     * 查询挂号记录
     */
    private void getHisOrderRecord() {
        // Builds the query for the page held in pagNo. The patient name and id are read from
        // stored preferences under accountXm and accountId.
        HisOrderRecordParam param = new HisOrderRecordParam();
        param.pageno = pagNo;
        param.patientName = SharedPreferencesUtils.getString(context, "accountXm");
        param.patientIdcard = SharedPreferencesUtils.getString(context, "accountId");
        if (mBeginTime != null) param.startDate = mBeginTime;
        if (mEndTime != null) param.endDate = mEndTime;
        IntegrationRequestImpl.getInstance().getHisOrderRecord(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // The refresh indicator is stopped on every reply, successful or not.
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                if (replyBaseResultBean.isSuccess() && replyBaseResultBean.data != null) {
                    ReplyListResultBean<List<GetHisOrderRecordBean>> data = (ReplyListResultBean<List<GetHisOrderRecordBean>>) replyBaseResultBean.data;
                    // count is the total number of matching records, and it is compared with the
                    // accumulated list size, not with this page alone.
                    int count = data.count;
                    binding.lv.setVisibility(View.VISIBLE);
                    binding.xrvRefresh.setVisibility(View.VISIBLE);
                    // The page is appended rather than replacing the list, so page 1 depends on
                    // refreshData having cleared the list first.
                    mDataList.addAll(data.data);
                    adapter.notifyDataSetChanged();
                    // Loading ends only when the list size equals count. For example, with count
                    // 25 and pages of 10, 10 and 5, the third reply brings the size to 25 and
                    // shows the no-more footer. After two pages the size is 20, so only the load
                    // spinner stops.
                    if (mDataList.size() == count) {
                        binding.xrvRefresh.setLoadComplete(true);
                    } else {
                        binding.xrvRefresh.stopLoadMore();
                    }
                } else {
                    // An unsuccessful or empty reply hides the list and refresh view, rolls back
                    // the page raised by load-more, and shows the server message.
                    binding.lv.setVisibility(View.GONE);
                    binding.xrvRefresh.setVisibility(View.GONE);
                    if (pagNo > 1) pagNo--;
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Request errors stop both indicators and roll back the page, but the list stays
                // visible with what was already loaded.
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
                if (pagNo > 1) pagNo--;
            }
        }));
    }

    @Override
    public void initData() {
        // The first load goes through the same reset path used by date changes.
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Resets paging before the request: page 1, an empty list redrawn at once, and the
        // complete flag cleared so load-more works again for the new query.
        pagNo = 1;
        mDataList.clear();
        adapter.notifyDataSetChanged();
        binding.xrvRefresh.setLoadComplete(false);
        getHisOrderRecord();
    }

    @Override
    public void addListeners() {
        //设置点击事件
        binding.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields open a year-month-day picker. Each checks the chosen date
                // against the other bound before storing it.
                switch (v.getId()) {
                    case R.id.tv_end_time:
                        pickerPopWin = new DatePickerPopWin.Builder(RegistrationRecordActivity.this.context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // The range is checked and the list reloaded only when a start
                                // date already exists. With no start date, the end date is only
                                // stored and shown, and no new query is sent.
                                if (!TextUtils.isEmpty(mBeginTime)) {
                                    String[] strings = mBeginTime.split("-");
                                    // Year, month and day strings are joined and parsed as one
                                    // number. The comparison therefore depends on both dates using
                                    // the same digit widths for month and day.
                                    long startData = Long.parseLong(year + month + day);
                                    // Here startData holds the picked end date and endData the
                                    // stored start date, so an end date earlier than the start is
                                    // rejected and nothing is stored.
                                    long endData = Long.parseLong(strings[0] + strings[1] + strings[2]);
                                    if (startData < endData) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    }
                                    // mEndTime is assigned before refreshData so the reload
                                    // queries the new range.
                                    mEndTime = dateDesc;
                                    refreshData();
                                }
                                // Assigned again to cover the path without a start date, then
                                // written to the field.
                                mEndTime = dateDesc;
                                binding.tvEndTime.setText(mEndTime);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定")
                                .build();
                        pickerPopWin.showPopWin(RegistrationRecordActivity.this);
                        break;
                    case R.id.tv_start_time:
                        pickerPopWin = new DatePickerPopWin.Builder(RegistrationRecordActivity.this.context, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {

                            @Override
                            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                                // Mirror of the end-date picker: the range is checked and the list
                                // reloaded only when an end date exists.
                                if (!TextUtils.isEmpty(mEndTime)) {
                                    String[] strings = mEndTime.split("-");
                                    long startData = Long.parseLong(year + month + day);
                                    long endData = Long.parseLong(strings[0] + strings[1] + strings[2]);
                                    // A start date later than the stored end date is rejected,
                                    // leaving mBeginTime and the field unchanged.
                                    if (startData > endData) {
                                        ToastUtils.showToast(context, "起始日期不能大于终止日期");
                                        return;
                                    }
                                    // mBeginTime is assigned before refreshData so the reload uses
                                    // the new start date.
                                    mBeginTime = dateDesc;
                                    refreshData();
                                }
                                // Assigned again for the path without an end date, then shown in
                                // the start field.
                                mBeginTime = dateDesc;
                                binding.tvStartTime.setText(mBeginTime);
                                LogUtils.d(dateDesc);
                            }
                        }).showDayMonthYear(true)
                                .colorConfirm(getResources().getColor(R.color.c_blue_01))
                                .colorCancel(getResources().getColor(R.color.c_black_03))
                                .textCancel("取消")
                                .textConfirm("确定")
                                .build();
                        pickerPopWin.showPopWin(RegistrationRecordActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * No event messages are handled by this screen.
     */
    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
