/*
 * Shows a paged list of either job seekers or job postings, chosen by the "queryType" extra ("0"
 * or "1"), fetched ten rows at a time through IntegrationRequestImpl into mDataList and driven by
 * the XRefreshView's pull-to-refresh and load-more. Three filter tabs each write one filter field
 * and then call initData, which restarts at page 1 through getIneInfoList: location (two-level
 * area lists loaded by getArea) writes area, position (SelectPositionPopWindow) writes
 * positionCode, and pay way or time (SelectPopupWindow over parallel string arrays) writes
 * accountMethod. Each row's action button opens a phone-entry popup, and a valid number is sent by
 * prepareWork, whose success marks the row done and offers to dial. The popups' open state lives
 * in isShowPosition, isShowPayWay and isDismissForOutside; dispatchTouchEvent updates them on
 * every press before the tab click handlers read them. An EventBus message with what == 1 also
 * marks the row whose ineCode matches as done.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.NoMoreDataFooterView;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.AccountInfoBean;
import pritator.jx.yt.phone.bean.AccountInfoParam;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.databinding.ActivityRecruitmentListBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetAreaParam;
import pritator.jx.yt.phone.param.GetIneInfoListParam;
import pritator.jx.yt.phone.param.PrepareWorkParam;
import pritator.jx.yt.phone.widget.SelectPopupWindow;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * 招聘列表
 */

public class RecruitmentListActivity extends BaseActivity {
    private ActivityRecruitmentListBinding binding;
    /**
     * Rows shown in the main list; each successful page is appended, and initData empties it
     * before page 1 is fetched again.
     */
    private List<GetIneInfoListBean> mDataList = new ArrayList<>();
    private ListAdapter mAdatpter;

    // 页数
    private int pageNo;
    /**
     * Default contact number from the "userPhone" preference; the row adapter copies it onto every
     * row and the item click passes it to the detail screen.
     */
    private String phone;
    /**
     * "0" lists job seekers whose rows send invitations; any other value (in practice "1") lists
     * job postings whose rows send applications.
     */
    private String qureyType;
    private boolean scrollFlag;// 标记是否滑动
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    private ListAdapter adapter, subAdapter;
    /**
     * Index in mPositionList of the town last tapped, or -1 before any tap, so the previous
     * selection can be cleared when another town is picked.
     */
    private int clickPosition = -1;
    /**
     * Filter values sent by getIneInfoList: areaLevel stays "district", area starts as the stored
     * area code, accountMethod holds a work-time code or a settlement code depending on qureyType,
     * and positionCode is a comma-joined list of codes.
     */
    String areaLevel, area, accountMethod, positionCode;
    private String areaCode;
    private String town;
    private boolean isFirstPosition;
    /**
     * First-level areas (towns) under the stored city, filled once by the "city" branch of
     * getArea.
     */
    private List<GetPositionListBean> mPositionList = new ArrayList<>();
    /**
     * Second-level areas for the chosen town, replaced each time a "district" lookup returns.
     */
    private List<GetPositionListBean> mSubPositionList = new ArrayList<>();
    private SelectPopupWindow menuWindow;
    private SelectPopupWindow selectPopupWindow;

    private DoubleDialog mDoubleDialog;
    /**
     * Right-button action of the success dialog: it only closes the dialog.
     */
    View.OnClickListener successLoginListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
        }
    };
    /**
     * True while the first town is still marked selected by default, so the first town tap clears
     * that mark once.
     */
    private boolean isFirst;
    private String district;
    private SelectPositionPopWindow mPositionPopWindow;
    /**
     * True while the pay-way or time popup is considered open; the tab click reads it to decide
     * between showing and dismissing.
     */
    private boolean isShowPayWay = false;
    private boolean isShowPosition = false;
    /**
     * False only while a filter popup was opened by a tab tap and has not been closed since; an
     * outside press, a selection or a dismissal sets it back to true, so the next tap on the tab
     * reopens the popup instead of closing it.
     */
    private boolean isDismissForOutside = true;
    /**
     * Title bar height, added to the filter row height to place the pay-way popup.
     */
    private int titleHeight;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // The title follows qureyType: "0" gives the job-seeker list title, anything else the
        // job-posting title.
        if (qureyType.equals("0")) {
            titleBar.setTitle("求职人员列表");
        } else {
            titleBar.setTitle("招聘岗位列表");
        }
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        // 查看记录
        titleBar.addAction(new TitleBar.TextAction("记录") {
            @Override
            public void performAction(View view) {
                // The record screen gets the same queryType, so it shows the records that match
                // this list.
                Intent intent = new Intent(RecruitmentListActivity.this, RecordActivity.class);
                intent.putExtra("queryType", qureyType);
                startActivity(intent);
            }
        });
        titleHeight = titleBar.getHeight();
    }

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(this);
        qureyType = getIntent().getStringExtra("queryType");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recruitment_list);
        // The location tab starts with the district name saved under the "distric" preference key
        // until a sub-area is picked.
        binding.tvLocation.setText(SharedPreferencesUtils.getString(context, "distric"));
        // Main row adapter; setListener runs for each bound row, recomputing its labels and flags
        // from the row's bean and attaching the action-button click handler.
        mAdatpter = new ListAdapter<GetIneInfoListBean>(context, mDataList, R.layout.item_job_list, 1) {
            @Override
            protected void setListener(View view, final int position) {
                final TextView textView = view.findViewById(R.id.tv_apply);
                TextView salView = view.findViewById(R.id.tv_money);
                TextView locatonView = view.findViewById(R.id.location);
                if ("0".equals(qureyType)) {
                    locatonView.setText("期望区域：");
                } else {
                    locatonView.setText("工作地点：");
                }
                // The button text is the server-supplied opType, e.g. "报名" or "邀请", or "已报名" and
                // "已邀请" once done.
                textView.setText(mDataList.get(position).opType);
                // Salary gets its unit appended except for the two text values "完工结" and "面议";
                // e.g. sal "200" with salUnit "元/天" shows "200元/天".
                if (!"完工结".equals(mDataList.get(position).sal) && !"面议".equals(mDataList.get(position).sal)) {
                    salView.setText(mDataList.get(position).sal + mDataList.get(position).salUnit);
                } else {
                    salView.setText(mDataList.get(position).sal);
                }
                // isOpType is true only for rows that are not the user's own and whose opType is
                // still "报名" or "邀请"; rows already done or owned get false.
                if ("我的".equals(mDataList.get(position).isOwn)) {
                    mDataList.get(position).isOpType = false;
                } else {
                    if ("报名".equals(mDataList.get(position).opType) || "邀请".equals(mDataList.get(position).opType)) {
                        mDataList.get(position).isOpType = true;
                    } else {
                        mDataList.get(position).isOpType = false;
                    }
                }

                // Every bound row is reset to the default phone, so a number typed into a popup
                // lasts only until the row is rebound.
                mDataList.get(position).phone = phone;
                // The account id and name are read at bind time and captured for prepareWork.
                final String sfzh = SharedPreferencesUtils.getString(context, "accountId");
                final String xm = SharedPreferencesUtils.getString(context, "accountXm");

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 查活立即报名
                        if ("1".equals(qureyType)) {
                            // Job postings use SelectPopupWindow's default layout; the job-seeker
                            // branch below passes dialog_job_recruitment instead. Both handlers
                            // check the number the same way.
                            selectPopupWindow = new SelectPopupWindow(RecruitmentListActivity.this, mDataList.get(position), new SelectPopupWindow.ButtonClickPositionListener() {
                                @Override
                                public void getButtonClickPositionListener(View view, EditText etPhone) {
                                    // An empty or non-mobile number only shows a toast and leaves
                                    // the popup open; only a number that passes RegexUtil.isMobile
                                    // is stored on the row and sent.
                                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                                        ToastUtils.showToast(context, "请先输入手机号码");
                                    } else {
                                        if (!RegexUtil.isMobile(etPhone.getText().toString().trim())) {
                                            ToastUtils.showToast(context, "请输入正确的手机号码");
                                        } else {
                                            // 点击按钮获取电话号码
                                            mDataList.get(position).phone = etPhone.getText().toString().trim();
                                            prepareWork(mDataList.get(position), textView, sfzh, qureyType, mDataList.get(position).ineCode, xm, mDataList.get(position).phone);
                                        }
                                    }
                                }
                            });
                        } else {// 查人邀请
                            selectPopupWindow = new SelectPopupWindow(RecruitmentListActivity.this, R.layout.dialog_job_recruitment, mDataList.get(position), new SelectPopupWindow.ButtonClickPositionListener() {
                                @Override
                                public void getButtonClickPositionListener(View view, EditText etPhone) {
                                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                                        ToastUtils.showToast(context, "请先输入手机号码");
                                    } else {
                                        if (!RegexUtil.isMobile(etPhone.getText().toString().trim())) {
                                            ToastUtils.showToast(context, "请输入正确的手机号码");
                                        } else {
                                            // 点击按钮获取电话号码
                                            mDataList.get(position).phone = etPhone.getText().toString().trim();
                                            prepareWork(mDataList.get(position), textView, sfzh, qureyType, mDataList.get(position).ineCode, xm, mDataList.get(position).phone);
                                        }
                                    }
                                }
                            });
                        }
                        // selectPopupWindow always holds the popup created last, and prepareWork
                        // dismisses that one on success.
                        selectPopupWindow.showAtLocation((View) findView(R.id.rl_recruitment), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });

            }
        };
        // Refresh and load-more listeners are set up before the first data load is triggered.
        refreshView();
        // 看求职人员
        if (qureyType.equals("0")) {
            binding.tvAdd.setText("发布招工信息");
            // In the job-seeker list the third tab filters by time instead of settlement method,
            // matching the array choice in the pay-way handler.
            binding.tvPayWay.setText("时间");
        } else { // 看招聘岗位
            binding.tvAdd.setText("发布求职信息");
        }
        // Town adapter for the left location list; setListener is empty because selection is
        // handled by the list's item click listener.
        adapter = new ListAdapter<GetPositionListBean>(context, mPositionList, R.layout.layout_address_item, 3) {
            @Override
            protected void setListener(View view, int position) {

            }
        };
        binding.lvTown.setAdapter(adapter);
        phone = SharedPreferencesUtils.getString(context, "userPhone");
        // Loads the towns of the stored city; the "city" branch then selects the first town and
        // loads its sub-areas. The -1 index is not used by that branch.
        getArea(SharedPreferencesUtils.getString(context, "areaCode"), "city", -1);
        binding.lvRecruitmentList.setAdapter(mAdatpter);
        // The list query always filters at district level, starting with the stored area code
        // until a sub-area is picked.
        areaLevel = "district";
        area = SharedPreferencesUtils.getString(context, "areaCode");
    }

    @Override
    public void initData() {
        // Restarts paging: page 1, empty rows, load-more enabled again with
        // setLoadComplete(false), then a fresh fetch. Pull-to-refresh and every filter change go
        // through here.
        pageNo = 1;
        mDataList.clear();
        mAdatpter.notifyDataSetChanged();
        binding.xrvRefresh.setLoadComplete(false);
        getIneInfoList();
    }

    /**
     * Converts a view's on-screen position and size into a rectangle in raw screen coordinates,
     * the same space as MotionEvent.getRawX/getRawY.
     */
    public RectF calcViewScreenLocation(View view) {
        // 计算view 到屏幕的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are checked, and super is always called, so this flag update runs before
        // the tab's click handler sees the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { //按下
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (isShowPosition) {
                // A press outside the position tab while its popup is shown counts as an outside
                // dismissal. A press on the tab itself leaves the flag false, so the click handler
                // closes the popup instead of reopening it.
                if (!calcViewScreenLocation(binding.tvPosition).contains(x, y)) {
                    isDismissForOutside = true;
                }
            }
            if (isShowPayWay) {
                if (!calcViewScreenLocation(binding.tvPayWay).contains(x, y)) {
                    isDismissForOutside = true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void addListeners() {
        // Job-seeker rows open JobRecordDetailActivity and job-posting rows open
        // InvitationRecordActivity; the row details are added only when the list is not empty.
        binding.lvRecruitmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                if ("0".equals(qureyType)) {
                    intent = new Intent(RecruitmentListActivity.this, JobRecordDetailActivity.class);
                } else {
                    intent = new Intent(RecruitmentListActivity.this, InvitationRecordActivity.class);
                }
                intent.putExtra("queryType", qureyType);
                if (mDataList.size() != 0) {
                    intent.putExtra("infoUrl", mDataList.get(position).infoUrl);
                    intent.putExtra("id", mDataList.get(position).ineCode);
                    intent.putExtra("queryType", qureyType);
                    intent.putExtra("phone", phone);
                    intent.putExtra("isApply", "isApply");
                }
                startActivity(intent);
            }
        });
        // Tapping a town loads its sub-areas, which replace mSubPositionList, and moves the
        // selection highlight to the tapped town.
        binding.lvTown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getArea(mPositionList.get(position).areaCode, "district", position);
                district = mPositionList.get(position).areaName;
                if (isFirst) {
                    mPositionList.get(0).mIsSelected = false;
                    isFirst = false;
                }
                // Tapping the already selected town again skips the highlight update; the sub-area
                // reload still runs.
                if (clickPosition != position) {
                    // 被选中
                    mPositionList.get(position).mIsSelected = true;
                    if (clickPosition != -1) {
                        mPositionList.get(clickPosition).mIsSelected = false;
                    }
                    adapter.notifyDataSetChanged();
                    clickPosition = position;
                }
            }
        });
        // Picking a sub-area closes the location panel, shows its name on the tab, and reloads
        // page 1 filtered by that area's code.
        binding.lvVilige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.rlLocation.setVisibility(View.GONE);
                binding.llAdd.setVisibility(View.VISIBLE);
                binding.xrvRefresh.setVisibility(View.VISIBLE);
                dissSelet(binding.tvLocation);
                binding.tvLocation.setText(mSubPositionList.get(position).areaName);
                mDataList.clear();
                area = mSubPositionList.get(position).areaCode;
                // 根据当前已点击位置进行刷新数据
                initData();

            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The location tab toggles the inline area panel; closing it also resets the
                    // tab to its normal look.
                    case R.id.tv_location:
                        setColorDrawable(binding.tvLocation, binding.tvPosition, binding.tvPayWay);
                        if (binding.rlLocation.isShown()) {
                            dissSelet(binding.tvLocation);
                            binding.rlLocation.setVisibility(View.GONE);
                        } else {
                            binding.rlLocation.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.tv_position:
                        // Opening the position filter first hides the location panel and clears
                        // isShowPayWay, so only one filter counts as open.
                        if (binding.rlLocation.isShown()) {
                            binding.rlLocation.setVisibility(View.GONE);
                        }
                        isShowPayWay = false;
                        setColorDrawable(binding.tvPosition, binding.tvLocation, binding.tvPayWay);
                        // The position popup is built once and reused; its dismiss listener resets
                        // the tab's look however it closes.
                        if (mPositionPopWindow == null) {
                            SelectPositionPopWindow.OnSelectedPositionListener listener = new SelectPositionPopWindow.OnSelectedPositionListener() {
                                @Override
                                public void onSelectedCompleted(List<String> names, List<String> codes) {
                                    isDismissForOutside = true;
                                    // codes.toString() gives "[A, B]"; dropping the first and last
                                    // characters leaves "A, B" as positionCode. An empty list
                                    // gives "[]", which becomes "".
                                    String substring = codes.toString().substring(1, codes.toString().length());
                                    positionCode = substring.substring(0, substring.length() - 1);
                                    if (names.isEmpty()) {
                                        binding.tvPosition.setText("岗位");
                                    } else {
                                        // Selected names are shown the same way, e.g. "[木工, 电工]"
                                        // becomes "木工, 电工"; no selection restores the default "岗位"
                                        // label.
                                        binding.tvPosition.setText(names.toString().substring(1, names.toString().length() - 1));
                                    }
                                    mDataList.clear();
                                    initData();
                                }
                            };
                            mPositionPopWindow = new SelectPositionPopWindow(RecruitmentListActivity.this, R.layout.pop_select_position, listener, null);
                            mPositionPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dissSelet(binding.tvPosition);
                                }
                            });
                        }
                        // The popup closes only when it is shown and has not been dismissed since
                        // it opened; in every other case, including after an outside press, it is
                        // shown again below the filter row.
                        if (isShowPosition) {
                            if (!isDismissForOutside) {
                                isShowPosition = false;
                                isDismissForOutside = true;
                                mPositionPopWindow.dismiss();
                                dissSelet(binding.tvPosition);
                            } else {
                                isShowPosition = true;
                                isDismissForOutside = false;
                                mPositionPopWindow.showAsDropDown(binding.rl);
                            }
                        } else {
                            isShowPosition = true;
                            isDismissForOutside = false;
                            mPositionPopWindow.showAsDropDown(binding.rl);
                        }

                        break;
                    case R.id.tv_pay_way:
                        if (binding.rlLocation.isShown()) {
                            binding.rlLocation.setVisibility(View.GONE);
                        }
                        // The pay-way tab mirrors the position tab: it clears the other open flag,
                        // then toggles with the same isDismissForOutside rule.
                        isShowPosition = false;
                        setColorDrawable(binding.tvPayWay, binding.tvLocation, binding.tvPosition);
                        if (isShowPayWay) {
                            if (!isDismissForOutside) {
                                isShowPayWay = false;
                                isDismissForOutside = true;
                                menuWindow.dismiss();
                                dissSelet(binding.tvPayWay);
                            } else {
                                isShowPayWay = true;
                                isDismissForOutside = false;
                                // Job-seeker lists offer time choices and job-posting lists offer
                                // settlement methods; each uses a display array and a code array
                                // of matching order.
                                if ("0".equals(qureyType)) { // 时间
                                    showPopWindow(R.array.select_time_way, R.array.select_time_code_way, binding.tvPayWay);
                                } else {
                                    showPopWindow(R.array.select_settlement_way, R.array.select_settlement_code_way, binding.tvPayWay);
                                }
                            }
                        } else {
                            isShowPayWay = true;
                            isDismissForOutside = false;
                            if ("0".equals(qureyType)) { // 时间
                                showPopWindow(R.array.select_time_way, R.array.select_time_code_way, binding.tvPayWay);
                            } else {
                                showPopWindow(R.array.select_settlement_way, R.array.select_settlement_code_way, binding.tvPayWay);
                            }
                        }
                        break;
                    // Job-posting lists open the job-seeker release screen, and the job-seeker
                    // list opens the hiring release screen.
                    case R.id.ll_add:
                        if (qureyType.equals("1")) {
                            startActivity(ReleaseInformationActivity.class);

                        } else {
                            startActivity(HireReleaseInformationActivity.class);
                        }
                        break;
                    case R.id.tv_up:
                        binding.lvRecruitmentList.smoothScrollToPosition(0);
                        break;
                }
            }
        });
        binding.xrvRefresh.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button shows only when the first visible row is past the top.
                if (firstVisibleItem > 0) {
                    binding.tvUp.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up the XRefreshView: pull-down restarts from page 1 via initData, and pull-up asks for
     * the next page and appends it.
     */
    private void refreshView() {
        XRefreshView refPlv = binding.xrvRefresh;
        // 设置是否可以下拉刷新
        refPlv.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        refPlv.setPullLoadEnable(true);
        refPlv.setMoveHeadWhenDisablePullRefresh(false);
        // 设置是否可以自动刷新
        refPlv.setAutoRefresh(false);
        // The no-more-data footer appears once getIneInfoList calls setLoadComplete(true).
        NoMoreDataFooterView nomore = new NoMoreDataFooterView(this);
        refPlv.setCustomFooterView(nomore);
        refPlv.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number goes up before the request; onErr steps it back if that page
                // fails.
                pageNo++;
                binding.xrvRefresh.setLoadComplete(false);
                getIneInfoList();
            }
        });
    }

    private void getIneInfoList() {
        GetIneInfoListParam param = new GetIneInfoListParam();
        param.queryType = qureyType;
        param.areaCode = area;
        param.areaLevel = areaLevel;
        // accountMethod is sent as workDate for job-seeker lists and as accountMethod for
        // job-posting lists, because the third tab means different things in each.
        if ("0".equals(qureyType)) {
            param.workDate = accountMethod;
        } else {
            param.accountMethod = accountMethod;
        }
        param.pCode = positionCode;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.pageno = pageNo;
        // Fixed page size of 10; pageno is 1-based.
        param.pagesize = 10L;
        param.infoType = "ine";
        IntegrationRequestImpl.getInstance().getIneInfoList(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                // Any reply stops the pull-down animation, whatever the result.
                binding.xrvRefresh.stopRefresh();
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                if (replyBaseResultBean.isSuccess() && replyBaseResultBean.data != null) {
                    // count is the server's total for the whole query, not the size of this page;
                    // zero shows the empty-state view instead of the list.
                    if (!(((ReplyListResultBean) replyBaseResultBean.data).count == 0)) {
                        binding.rlNo.setVisibility(View.GONE);
                        binding.lvRecruitmentList.setVisibility(View.VISIBLE);
                        binding.xrvRefresh.setVisibility(View.VISIBLE);
                        int count = ((ReplyListResultBean) replyBaseResultBean.data).count;
                        mDataList.addAll((Collection<? extends GetIneInfoListBean>) ((ReplyListResultBean) replyBaseResultBean.data).data);
                        mAdatpter.notifyDataSetChanged();
                        // Paging ends when the rows loaded match the total; e.g. with count 23,
                        // pages bring the list to 10, 20, then 23, and only the third turns
                        // load-more off.
                        if (mDataList.size() == count) {
                            binding.xrvRefresh.setLoadComplete(true);
                        } else {
                            binding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        binding.rlNo.setVisibility(View.VISIBLE);
                        binding.lvRecruitmentList.setVisibility(View.GONE);
                        binding.xrvRefresh.setVisibility(View.GONE);
                    }
                } else {
                    // A failed reply hides the list and refresh view and shows the server message;
                    // the empty-state view is not shown.
                    binding.lvRecruitmentList.setVisibility(View.GONE);
                    binding.xrvRefresh.setVisibility(View.GONE);
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // Errors stop the refresh and load-more animations and step a failed load-more
                // page back; the rows already loaded stay.
                if (pageNo > 1) {
                    pageNo--;
                }
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.stopLoadMore();
            }
        }));
    }

    /**
     * Builds and shows the success dialog: the left button closes it and opens the dialer with
     * phoneNumber, and the right button, labelled by name, only closes it.
     */
    private void successDialog(String note, String name, final String phoneNumber) {
        mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(note).setLeftButton("直接拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDoubleDialog != null) {
                    mDoubleDialog.cancel();
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        }).setRightButton(name, successLoginListener).build();
        mDoubleDialog.show();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // Only messages with what == 1 are handled; event.str is compared with each row's ineCode,
        // and matching rows switch to the done state.
        if (event.what == 1) {
            LogUtils.d("1");
            for (GetIneInfoListBean getIneInfoListBean : mDataList) {
                LogUtils.d("2");
                LogUtils.d(event.str);
                if (getIneInfoListBean.ineCode.equals(event.str)) {
                    LogUtils.d("3");
                    // In the job-seeker list a match becomes "已邀请", otherwise "已报名"; either way
                    // isOwn is cleared and isOpType turned off, then the list redraws.
                    if ("0".equals(qureyType)) {
                        LogUtils.d("4");
                        getIneInfoListBean.isOwn = "";
                        getIneInfoListBean.opType = "已邀请";
                        getIneInfoListBean.isOpType = false;
                    } else {
                        getIneInfoListBean.isOwn = "";
                        getIneInfoListBean.isOpType = false;
                        getIneInfoListBean.opType = "已报名";
                    }
                    mAdatpter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sends the application or invitation for one row with the caller's id and name, infoId taken
     * from the row's ineCode, and the phone just entered.
     */
    private void prepareWork(final GetIneInfoListBean ineInfoListBean, final TextView textView, String sfzh, final String queryType, String infoId, String name, final String phone) {
        PrepareWorkParam param = new PrepareWorkParam();
        param.sfzh = sfzh;
        param.queryType = queryType;
        param.infoId = infoId;
        param.xm = name;
        param.tel = phone;
        IntegrationRequestImpl.getInstance().prepareWork(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                // Only a successful reply changes anything; otherwise the phone popup stays open
                // with its number.
                if (replyBaseResultBean.isSuccess()) {
                    selectPopupWindow.dismiss();
                    ineInfoListBean.isOpType = false;
                    // The button gets the pressed background and stops taking clicks, and opType
                    // is updated too, so the done text persists when the row is rebound.
                    textView.setBackground(getResources().getDrawable(R.drawable.btn_white_bg_press));
                    textView.setClickable(false);
                    if ("1".equals(queryType)) {
                        textView.setText("已报名");
                        ineInfoListBean.opType = "已报名";
                        // The dialog dials the row's own tel field, not the number the user
                        // entered.
                        successDialog(replyBaseResultBean.message, "继续报名", ineInfoListBean.tel);
                    } else {
                        textView.setText("已邀请");
                        ineInfoListBean.opType = "已邀请";
                        successDialog(replyBaseResultBean.message, "继续邀请", ineInfoListBean.tel);
                    }
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    /**
     * TimeWay and TimeCodeWay are resource ids of two string arrays in matching order; a pick at
     * index i shows label i on the tab and filters by code i.
     */
    private void showPopWindow(final int TimeWay, final int TimeCodeWay, final TextView tvPayWay) {
        final String[] settlementWay = getResources().getStringArray(TimeWay);
        final String[] settlementCodeWay = getResources().getStringArray(TimeCodeWay);

        // The popup gets the title bar height plus the filter row height, both read from views
        // already laid out.
        int height = titleHeight + binding.rl.getHeight();
        LogUtils.d("height:" + height);
        // A new popup is created on each show, so menuWindow is always the one opened last, which
        // the pay-way tab dismisses.
        menuWindow = new SelectPopupWindow(RecruitmentListActivity.this, settlementWay, height, R.layout.view_popwindow_top_layout, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                isDismissForOutside = true;
                binding.tvPayWay.setText(settlementWay[position]);
                mDataList.clear();
                // e.g. picking index 2 shows settlementWay[2] on the tab, sets accountMethod to
                // settlementCodeWay[2] and reloads from page 1.
                accountMethod = settlementCodeWay[position];
                initData();
            }
        });
        menuWindow.setOutSideTouchListener(new SelectPopupWindow.OutSideTouchListener() {
            @Override
            public void outSideTouchListener() {
                isDismissForOutside = true;
            }
        });
        // Without focus the popup leaves touches to the activity, so dispatchTouchEvent and the
        // tab click still see them while it is open.
        menuWindow.setFocusable(false);
        // 点击外面的控件也可以使得PopUpWindow dismiss
        menuWindow.setOutsideTouchable(true);
        menuWindow.setTouchable(true);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dissSelet(tvPayWay);
            }
        });
        menuWindow.showAsDropDown(findView(R.id.tv_pay_way));
    }

    /**
     * Resets a filter tab to its normal look: gray text and the normal triangle on the right.
     */
    private void dissSelet(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.c_gray_02));
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_work_triangle_normal);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to the
        // intrinsic size first; with empty bounds the icon would not draw.
        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * Loads one level of areas: "city" fills the town list, selects the first town and chains a
     * "district" lookup for it; "district" rebuilds the sub-area list for the town at
     * clickPositions.
     */
    private void getArea(String areaCode, final String areaLevels, final int clickPositions) {
        GetAreaParam param = new GetAreaParam();
        param.areaCode = areaCode;
        param.areaLevel = areaLevels;
        // The sub-area adapter is recreated before each district request and set on the list when
        // the reply arrives.
        if (areaLevels.equals("district")) {
            subAdapter = new ListAdapter<GetPositionListBean>(context, mSubPositionList, R.layout.layout_sub_area_item, 3);
        }
        IntegrationRequestImpl.getInstance().getArea(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                final ReplyBaseResultBean replyGetAreaResultBean = (ReplyBaseResultBean) o;
                if (replyGetAreaResultBean.isSuccess() && ((ReplyListResultBean) replyGetAreaResultBean.data).data != null) {
                    // An empty town list stops here, leaving both area lists empty.
                    if ("city".equals(areaLevels)) {
                        if (((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).isEmpty()) {
                            return;
                        }
                        // The first town starts selected and isFirst is set, so the first user tap
                        // clears that default highlight.
                        isFirst = true;
                        ((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).get(0).mIsSelected = true;
                        district = ((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).get(0).areaName;
                        mPositionList.addAll(((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data));
                        adapter.notifyDataSetChanged();
                        // Chains the sub-area load for the first town with index 0, which the
                        // district branch uses to prepend that town.
                        getArea(((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).get(0).areaCode, "district", 0);
                    } else {
                        mSubPositionList.clear();
                        LogUtils.d("到这里来");
                        // When the town has more than one sub-area, the town itself is put first
                        // in the list, so the whole town can be picked; e.g. three villages give
                        // four rows. A single result is left as it is.
                        if (((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).size() != 1) {
                            ((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data).add(0, mPositionList.get(clickPositions));
                        }
                        mSubPositionList.addAll(((List<GetPositionListBean>) ((ReplyListResultBean) replyGetAreaResultBean.data).data));
                        binding.lvVilige.setAdapter(subAdapter);
                    }
                }
            }

            @Override
            public void onErr(Throwable throwable) {
            }
        }));
    }

    private void getPhone() {
        AccountInfoParam param = new AccountInfoParam();
        param.accountId = SharedPreferencesUtils.getString(context, "accountId");
        param.channelcode = "App";
        IntegrationRequestImpl.getInstance().getAccountInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                if (replyBaseResultBean.isSuccess() && ((ReplyListResultBean) replyBaseResultBean.data).data != null) {
                    phone = ((List<AccountInfoBean>) (((ReplyListResultBean) replyBaseResultBean.data).data)).get(0).phone;
                }
            }

            @Override
            public void onErr(Throwable throwable) {
            }
        }));
    }

    /**
     * Marks the first tab selected with blue text and the pressed triangle, and resets the other
     * two to gray with the normal triangle, so only one tab looks active.
     */
    private void setColorDrawable(TextView tvFirst, TextView tvSecond, TextView tvThird) {
        // 第一个为选中状态的颜色和向上图标，其余为普通状态
        Drawable nav_down = getResources().getDrawable(R.drawable.ic_work_triangle_normal);
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_work_triangle_press);
        nav_down.setBounds(0, 0, nav_down.getIntrinsicWidth(), nav_down.getIntrinsicHeight());
        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
        tvFirst.setTextColor(getResources().getColor(R.color.c_blue));
        tvSecond.setTextColor(getResources().getColor(R.color.c_gray_02));
        tvThird.setTextColor(getResources().getColor(R.color.c_gray_02));
        tvFirst.setCompoundDrawables(null, null, nav_up, null);
        tvSecond.setCompoundDrawables(null, null, nav_down, null);
        tvThird.setCompoundDrawables(null, null, nav_down, null);
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }

}
