/*
 * Shows a paged job list that can be narrowed by keyword, city and three drop-down filter tabs
 * (position, salary, more). Each filter change stores its value in a field and calls initData.
 * initData clears the list, resets pageNo to 1 and calls getJobList, which sends every stored
 * filter with the page number and appends the returned rows. Keyword and city values come back
 * through onActivityResult, keyed by resultCode. The isShow* flags and isDismissForOutside are
 * shared by dispatchTouchEvent and the tab click handler, which use them to decide whether a tab
 * tap opens or closes its popup.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andview.refreshview.XRefreshView;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.individuallabor.SelectPositionPopWindow;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetJobListBean;
import pritator.jx.yt.phone.cityselect.CitySelectActivity;
import pritator.jx.yt.phone.databinding.ActivityJobInforBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetJobListParam;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.SelectMorePopWindow;
import pritator.jx.yt.phone.widget.SelectSalaryPopWindow;

/* 描述：招聘信息
 */
public class JobInforActivity extends BaseActivity {
    private ActivityJobInforBinding binding;
    private ClearEditText editText;
    private TextView tvCity;
    private TitleBar.TextAction action;//标题栏城市选项
    /**
     * Built once in initUI and reused by the search field's click handler, so each tap overwrites
     * its "searchPosition" extra before launching.
     */
    private Intent intent;//跳转的意图
    /**
     * The adapter is given this list, and the list is only changed in place with clear and addAll,
     * each followed by notifyDataSetChanged.
     */
    private List<GetJobListBean> mDataList = new ArrayList<>();
    private ListAdapter adapter;//工作职位adapter
    private SelectPositionPopWindow mPositionPopWindow;//职位弹窗
    private SelectSalaryPopWindow mSalaryPopWindow;//薪资弹窗
    private SelectMorePopWindow mMorePopWindow;//更多
    /**
     * At most one of these three flags is set at a time: each tab click clears the other two
     * before it toggles its own.
     */
    private boolean isShowPosition = false;//是否显示职位
    private boolean isShowSalary = false;//是否显示薪资
    private boolean isShowMore = false;//是否显示更多

    /**
     * Starts true, so the first tap on any tab opens its popup. It is set true by a touch outside
     * the open tab or by a completed selection, and false when a popup is shown.
     */
    private boolean isDismissForOutside = true;//弹窗消失是否是因为点击外部
    /**
     * One-based page index. initData resets it to 1, load-more increments it, and a failed server
     * reply steps it back.
     */
    private int pageNo = 1;
    /**
     * Filter values are null until chosen and are copied unchanged into GetJobListParam on every
     * request. name comes from the search result, areaId from the city result, and the lists from
     * the popups.
     */
    private String name;//职位name
    private String areaId;//推荐地点areaId
    private List<String> industryList;//行业
    private List<String> salary;//薪资
    private List<String> education;//学历
    private List<String> workSenior;//工作经验
    private String updateTime;//发布时间
    private List<String> jobProperty;//招聘类型

    /**
     * Puts a tap-only search field and a city action into the title bar. The search field's click
     * reads the intent field, which is created in initUI, so a tap works only after initUI has
     * run.
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        View  view= getLayoutInflater().inflate(R.layout.layout_editext,null,false);
        editText = view.findViewById(R.id.et_hospital);
        // With touch focus off, the field never takes input itself; a tap only fires the click
        // listener below.
        editText.setFocusableInTouchMode(false);
        editText.setHint("搜索职位");
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleBar.setCustomTitle(view);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("searchPosition",editText.getText().toString().trim());
                startActivityForResult(intent, 1);
            }
        });
        // The action's label is the city last stored in preferences under "city". Every launch in
        // this class uses request code 1, so onActivityResult tells results apart by resultCode
        // instead.
        action = new TitleBar.TextAction(SharedPreferencesUtils.getString(context, "city")) {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(JobInforActivity.this, CitySelectActivity.class);
                startActivityForResult(intent, 1);
            }
        };
        titleBar.addAction(action);
        // Kept so that onActivityResult case 3 can replace the label with the newly chosen city.
        tvCity=(TextView) titleBar.getViewByAction(action);
        Drawable drawableRight = getResources().getDrawable(R.drawable.ic_white_triangle);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // the intrinsic size or the icon has no size.
        drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());//城市右侧三角图标
        tvCity.setCompoundDrawables(null,null,drawableRight,null);
    }

    /**
     * Watches each finger-down before normal dispatch to learn whether it lands outside the open
     * tab. The event is always passed to super, so it is never consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float x = ev.getRawX();//事件点距屏幕左边距
            float y = ev.getRawY();//事件点距屏幕顶边距
            // Example: the position popup is open and the user taps tvPosition. The point lies
            // inside the tab, so the flag stays false, and the click handler takes its close
            // branch. A tap anywhere else sets the flag, so the next tab tap opens the popup
            // again.
            if (isShowPosition && !calcViewScreenLocation(binding.tvPosition).contains(x, y)) {
                isDismissForOutside = true;
            }
            if (isShowSalary && !calcViewScreenLocation(binding.tvSalary).contains(x, y)) {
                isDismissForOutside = true;
            }
            if (isShowMore && !calcViewScreenLocation(binding.tvMore).contains(x, y)) {
                isDismissForOutside = true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //计算控件在屏幕中所占的区域
    public RectF calcViewScreenLocation(View view) {
        // getLocationOnScreen gives screen coordinates, the same space as getRawX and getRawY, so
        // the rectangle can be tested directly against the touch point.
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        // Example: a view at screen point (40, 300) that is 200 wide and 80 high gives RectF(40,
        // 300, 240, 380).
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    /**
     * Sets the content view, wires pull-to-refresh and load-more, and attaches the adapter. It
     * also creates the search intent that the title-bar field depends on.
     */
    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_infor);
        XRefreshViewUtils.configXRfreshView(binding.xrvRefresh, true, new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down reloads from page 1 with the current filters, through the same path as
                // a filter change.
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number goes up before the request. A server-side failure rolls it
                // back, so the next attempt asks for the same page again.
                pageNo++;
                getJobList();
            }
        });
        // setListener fills each row from mDataList at the given position and gives the apply
        // button a handler bound to that row's bean.
        adapter = new ListAdapter<GetJobListBean>(context, mDataList, R.layout.item_job_inforlayout, 3) {
            @Override
            protected void setListener(View itemView, final int position) {
                TextView tvSalary = itemView.findViewById(R.id.tv_salary);
                TextView tvSelect = itemView.findViewById(R.id.tv_select);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                tvTime.setText(mDataList.get(position).updateTime);
                final TextView tvApply = itemView.findViewById(R.id.tv_apply);
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyJob(tvApply, mDataList.get(position));
                    }
                });
                // Example: salaryMin 3000 and salaryMax 5000 display as "3000-5000元/月".
                tvSalary.setText(mDataList.get(position).salaryMin + "-" + mDataList.get(position).salaryMax + "元/月");
                tvSelect.setText(mDataList.get(position).areaIdName + "         " +
                        mDataList.get(position).educationName + "          " +
                        mDataList.get(position).workingSeniorityName);

            }
        };
        binding.lv.setAdapter(adapter);
        // The search screen is launched with request code 1. It answers through resultCode 2,
        // carrying the keyword under "position".
        intent = new Intent(JobInforActivity.this, SearchPositionActivity.class);
    }

    //获取职位列表
    private void getJobList() {
        // Sends one page request with pageNo and every stored filter. sfzh is read from
        // preferences under "accountId" on each call.
        GetJobListParam param = new GetJobListParam();
        param.pageno = pageNo;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        param.areaId = areaId;
        param.industryList = industryList;//行业
        param.name = name;//职位
        param.salary = salary;//薪水
        param.updateTime = updateTime;//发布时间
        param.educationList = education;//最低学历
        param.jobPropertyList = jobProperty;//招聘类型
        param.workingSeniorityList = workSenior;//最低工作经验
        IntegrationRequestImpl.getInstance().getJobList(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<ReplyListResultBean<List<GetJobListBean>>> result) {
                // Stopped on every reply, because this method serves both pull-to-refresh and
                // load-more.
                binding.xrvRefresh.stopRefresh();
                if (result.isSuccess()) {
                    // The empty state depends on the server's total count, not on the size of this
                    // page, so it appears only when no job matches at all.
                    if (result.data.count != 0) {
                        binding.xrvRefresh.setVisibility(View.VISIBLE);
                        binding.rlNo.setVisibility(View.GONE);
                        mDataList.addAll(result.data.data);
                        adapter.notifyDataSetChanged();
                        // Load-more is closed once the list holds the server total. Example: with
                        // count 25, pages of 10, 10 and 5 rows bring the list to 25, which ends
                        // loading.
                        if (mDataList.size() == result.data.count) {
                            binding.xrvRefresh.setLoadComplete(true);
                        } else {
                            binding.xrvRefresh.stopLoadMore();
                        }
                    } else {
                        // Hides the list, shows the empty view rlNo, and shows the server's
                        // message.
                        binding.xrvRefresh.setVisibility(View.GONE);
                        binding.rlNo.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(context, result.message);
                    }
                } else {
                    // Stops the load-more spinner and shows the server message; the page step back
                    // is explained by the load-more comment.
                    binding.xrvRefresh.stopLoadMore();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.showToast(context, result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                // A network error ends refresh and marks loading complete, which blocks further
                // load-more until initData sets it back to false. pageNo is not rolled back here.
                binding.xrvRefresh.stopRefresh();
                binding.xrvRefresh.setLoadComplete(true);
            }
        }));
    }

    /*申请职位*/
    private void applyJob(final TextView textView, final GetJobListBean data) {
        // Applies to the job given by the row's bean id. On success, both the button and the
        // bean's applyType are updated. The bean is the same object held in mDataList, so the
        // change stays with that list entry.
        UpdateWorkMsgParam param = new UpdateWorkMsgParam();
        param.jobId = data.id;
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        IntegrationRequestImpl.getInstance().applyJob(param, new ProgressSubscriber<>(context, new SubscriberResultListener<ReplyBaseResultBean<Object>>() {
            @Override
            public void onNext(ReplyBaseResultBean<Object> result) {
                if (result.isSuccess()) {
                    textView.setText("已申请");
                    data.applyType = "已申请";
                    textView.setBackground(getResources().getDrawable(R.drawable.btn_white_bg_press));
                    // The button stays disabled for this row view after a successful apply.
                    textView.setClickable(false);
                    ToastUtils.showToast(context, result.message);
                } else if ("简历未创建".equals(result.message)) {
                    DialogUtils.showDialog(null, "您的简历未完善哦，请完善后再来投递吧！", R.string.complete_resume, R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(PersonalResumeActivity.class);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, JobInforActivity.this);
                } else {
                    showToast(result.message);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * Starts a fresh query, as used by refresh, by every filter change and by returned results.
     */
    @Override
    public void initData() {
        mDataList.clear();
        // The adapter is notified right after the clear, so the view never shows rows that are no
        // longer in mDataList.
        adapter.notifyDataSetChanged();
        pageNo = 1;
        // Reopens load-more, which an earlier last page or network error may have closed.
        binding.xrvRefresh.setLoadComplete(false);
        getJobList();
    }

    //addListener
    @Override
    public void addListeners() {
        // Opens the detail screen for the tapped job's id with request code 1. A resultCode of 1
        // coming back triggers a reload in onActivityResult.
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JobInforActivity.this, JobFairDetailActivity.class);
                intent.putExtra("id", mDataList.get(position).id);
                startActivityForResult(intent, 1);
            }
        });
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_position:
                        // Marks the other two popups as closed and highlights this tab before
                        // deciding whether to open or close its own popup.
                        isShowSalary = false;
                        isShowMore = false;
                        setColorDrawable(binding.tvPosition, binding.tvSalary, binding.tvMore);
                        // 弹框
                        if (mPositionPopWindow == null) {
                            // The popup is created on the first tap and reused afterwards. Its
                            // dismiss listener resets this tab's styling however the popup closes.
                            SelectPositionPopWindow.OnSelectedPositionListener listener = new SelectPositionPopWindow.OnSelectedPositionListener() {
                                @Override
                                public void onSelectedCompleted(List<String> position,List<String> industryId) {
                                    // After a selection, the next tap on this tab should open the
                                    // popup again, so the flag is set as if the popup had closed
                                    // from outside.
                                    isDismissForOutside = true;
                                    if (position.isEmpty()) {
                                        binding.tvPosition.setText("职位");
                                    } else {
                                        // The label strips the brackets from List.toString.
                                        // Example: ["会计", "出纳"] shows as "会计, 出纳".
                                        binding.tvPosition.setText(position.toString().substring(1, position.toString().length() - 1));
                                    }
                                    // Only the industry ids become a request filter; the position
                                    // names are used just for the tab label.
                                    industryList = industryId;
                                    initData();
                                }
                            };
                            mPositionPopWindow = new SelectPositionPopWindow(JobInforActivity.this,
                                    R.layout.pop_select_position, listener,"jobFair");
                            mPositionPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dissSelet(binding.tvPosition);
                                }
                            });
                        }
                        // Opens the popup when it is marked closed, or when the last touch went
                        // outside the tab; otherwise a second tap on the tab closes it.
                        if (!isShowPosition || isDismissForOutside) {
                            isShowPosition = true;
                            isDismissForOutside = false;//默认是弹出的
                            mPositionPopWindow.showAsDropDown(binding.rl);
                        } else {
                            isShowPosition = false;
                            isDismissForOutside = true;
                            mPositionPopWindow.dismiss();
                            dissSelet(binding.tvPosition);
                        }
                        break;
                    case R.id.tv_salary:
                        isShowPosition = false;
                        isShowMore = false;
                        setColorDrawable(binding.tvSalary, binding.tvPosition, binding.tvMore);
                        // 弹框
                        if (mSalaryPopWindow == null) {
                            // The empty check and the request filter use salaryId, while the label
                            // is built from salaryName.
                            SelectSalaryPopWindow.OnSelectedPositionListener listener = new SelectSalaryPopWindow.OnSelectedPositionListener() {
                                @Override
                                public void onSelectedCompleted(List<String> salaryId, List<String> salaryName) {
                                    isDismissForOutside = true;
                                    if (salaryId.isEmpty()) {
                                        binding.tvSalary.setText("薪资");
                                    } else {
                                        binding.tvSalary.setText(salaryName.toString().substring(1, salaryName.toString().length() - 1));
                                    }
                                    salary = salaryId;
                                    initData();
                                }
                            };
                            mSalaryPopWindow = new SelectSalaryPopWindow(JobInforActivity.this,
                                    R.layout.pop_select_salary, listener);
                            mSalaryPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dissSelet(binding.tvSalary);
                                }
                            });
                        }
                        // Same open-or-close toggle as the position tab, driven by isShowSalary.
                        if (!isShowSalary || isDismissForOutside) {
                            isShowSalary = true;
                            isDismissForOutside = false;//默认是弹出的
                            mSalaryPopWindow.showAsDropDown(binding.rl);
                        } else {
                            isShowSalary = false;
                            isDismissForOutside = true;
                            mSalaryPopWindow.dismiss();
                            dissSelet(binding.tvSalary);
                        }
                        break;
                    case R.id.tv_more:
                        isShowSalary = false;
                        isShowPosition = false;
                        setColorDrawable(binding.tvMore, binding.tvPosition, binding.tvSalary);
                        // 弹框
                        if (mMorePopWindow == null) {
                            // The label reads "已筛选" when any of the four lists is non-empty, and
                            // "更多" when all four are empty.
                            SelectMorePopWindow.OnSelectedPositionListener listener = new SelectMorePopWindow.OnSelectedPositionListener() {
                                @Override
                                public void onSelectedCompleted(List<String> updateTime, List<String> workSenior, List<String> education, List<String> jobFairType) {
                                    isDismissForOutside = true;
                                    if (updateTime.isEmpty() && workSenior.isEmpty() && education.isEmpty() && jobFairType.isEmpty()) {
                                        binding.tvMore.setText("更多");
                                    } else {
                                        binding.tvMore.setText("已筛选");
                                    }
                                    // Only the first publish-time entry is used, and an empty list
                                    // clears it to null. The other three lists are stored whole in
                                    // both branches, and both branches reload.
                                    if (updateTime.size() > 0) {
                                        JobInforActivity.this.updateTime = updateTime.get(0);//发布时间
                                        JobInforActivity.this.education = education;//最低学历
                                        JobInforActivity.this.jobProperty = jobFairType;//招聘类型
                                        JobInforActivity.this.workSenior = workSenior;//最低工作经验
                                        initData();
                                    } else {
                                        JobInforActivity.this.updateTime = null;//发布时间
                                        JobInforActivity.this.education = education;//最低学历
                                        JobInforActivity.this.jobProperty = jobFairType;//招聘类型
                                        JobInforActivity.this.workSenior = workSenior;//最低工作经验
                                        initData();
                                    }
                                }
                            };
                            mMorePopWindow = new SelectMorePopWindow(JobInforActivity.this,
                                    R.layout.pop_select_more, listener);
                            mMorePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dissSelet(binding.tvMore);
                                }
                            });
                        }
                        // Same open-or-close toggle as the other tabs, driven by isShowMore.
                        if (!isShowMore || isDismissForOutside) {
                            isShowMore = true;
                            isDismissForOutside = false;//默认是弹出的
                            mMorePopWindow.showAsDropDown(binding.rl);
                        } else {
                            isShowMore = false;
                            isDismissForOutside = true;
                            mMorePopWindow.dismiss();
                            dissSelet(binding.tvMore);
                        }
                        break;
                    case R.id.tv_up:
                        // The tv_up button scrolls the list back to its first row.
                        binding.lv.smoothScrollToPosition(0);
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
                // The back-to-top button shows once the first row has scrolled out of view, and
                // hides again at the top.
                if (firstVisibleItem > 0) {
                    binding.tvUp.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUp.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The first view gets the blue color and the pressed triangle; the other two get gray and the
     * normal triangle. Example: tapping salary passes (tvSalary, tvPosition, tvMore).
     */
    private void setColorDrawable(TextView textView, TextView textView1, TextView textView2) {
        Drawable dw = getResources().getDrawable(R.drawable.ic_work_triangle_normal);
        Drawable dwUp = getResources().getDrawable(R.drawable.ic_work_triangle_press);
        dw.setBounds(0, 0, dw.getIntrinsicWidth(), dw.getIntrinsicHeight());
        dwUp.setBounds(0, 0, dwUp.getIntrinsicWidth(), dwUp.getIntrinsicHeight());
        textView.setTextColor(getResources().getColor(R.color.c_blue));
        textView1.setTextColor(getResources().getColor(R.color.c_gray_02));
        textView2.setTextColor(getResources().getColor(R.color.c_gray_02));
        textView.setCompoundDrawables(null, null, dwUp, null);
        textView1.setCompoundDrawables(null, null, dw, null);
        textView2.setCompoundDrawables(null, null, dw, null);
    }

    /**
     * Returns one tab to gray with the normal triangle. It is called from each popup's dismiss
     * listener and from each tab's close branch.
     */
    private void dissSelet(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.c_gray_02));
        Drawable dw = getResources().getDrawable(R.drawable.ic_work_triangle_normal);
        dw.setBounds(0, 0, dw.getIntrinsicWidth(), dw.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, dw, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, because all launches share request code 1. Code 1 reloads the
        // list, code 2 applies a search keyword, and code 3 applies a city.
        switch (resultCode) {
            case 1:
                initData();
                break;
            case 2:
                // With no data intent there is no keyword, so the current filters and list are
                // left untouched.
                if (data!=null){
                    editText.setText(data.getStringExtra("position"));
                    name = data.getStringExtra("position");
                    initData();
                }
                break;
            case 3:
                if (data!=null){
                    String city = data.getStringExtra("city");
                    // The city code becomes the areaId request filter, while the city name only
                    // replaces the title-bar label.
                    areaId = data.getStringExtra("cityCode");
                    tvCity.setText(city);
                    initData();
                }
                break;
        }
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
