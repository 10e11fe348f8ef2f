/*
 * Shows a catalogue of service functions in two synced panes, with a search over the same
 * functions. On the left, a RecyclerView menu lists four section names. On the right, a
 * NestedScrollView holds one title view and one or more GridViews per section. Tapping a menu row
 * scrolls to that section's title, and scrolling by hand moves the menu highlight. The
 * isManualScroll flag keeps these two paths from fighting. Grid taps, and search hits whose
 * catalogue entry has no target class, go through initOnClick. It maps a display name to the
 * screen to start and its extras.
 */
package pritator.jx.yt.phone.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.util.ViewUtils;
import com.pritator.lib_accumulation_fund.AccountInfoActivity;
import com.pritator.lib_accumulation_fund.LoanListActivity;
import com.pritator.lib_accumulation_fund.LoanRepayListActivity;
import com.pritator.lib_accumulation_fund.PayDetailActivity;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.InsuranceInformationQueryActivity;
import com.pritator.lib_insurance.ui.SscInfoActivity;
import com.pritator.lib_insurance.ui.YLAccountActivity;
import com.pritator.lib_insurance.ui.YLDisburseActivity;
import com.pritator.lib_insurance.ui.YLTreatmentActivity;
import com.pritator.lib_other.AnnualReviewActivity;
import com.pritator.lib_other.BusAnnualReviewActivity;
import com.pritator.lib_other.BusApplyActivity;
import com.pritator.lib_other.BusBalanceQueryActivity;
import com.pritator.lib_other.BusCancelActivity;
import com.pritator.lib_other.BusRechargeRecordActivity;
import com.pritator.lib_other.BusReenableActivity;
import com.pritator.lib_other.BusRideRecordActivity;
import com.pritator.lib_other.BuyTicketActivity;
import com.pritator.lib_other.CanteenListActivity;
import com.pritator.lib_other.FamilyRegisterActivity;
import com.pritator.lib_yingtan_code.ui.YingTanTalentCodeActivity;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.FunBaseActivity;
import pritator.jx.yt.phone.activity.business.FundQueryActivity;
import pritator.jx.yt.phone.activity.service.CancelLossActivity;
import pritator.jx.yt.phone.activity.service.ChangeSSCardAccountPsdActivity;
import pritator.jx.yt.phone.activity.service.SSCardActivateActivity;
import pritator.jx.yt.phone.activity.service.ServiceBranchActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.activity.title.TitleQueryActivity;
import pritator.jx.yt.phone.activity.user.MemberCodeActivity;
import pritator.jx.yt.phone.adapter.FunctionAdapter;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.FunctionItem;
import pritator.jx.yt.phone.bean.SearchFunBean;

/**
 * Reads two optional int extras at startup: "funIndex" picks a section to scroll to, and
 * "scrollToViewId" names any view ID in this layout to bring to the top of the scroll pane.
 */
public class MoreFunActivity extends FunBaseActivity {

    private ListView mListView;
    private TextView etSearch;
    FrameLayout iv_back;
    private NestedScrollView nsvContent;
    /**
     * Section title views in the right pane, one per entry of menuList; their order in
     * titleViewList must match menuList's order, since one index addresses both.
     */
    private View tvTitleCard, tvTitleInsurance, tvTitlePersonnel, tvTitleService;
    private List<View> titleViewList = new ArrayList<>();
    /**
     * Menu labels; index 0 to 3 here is the same index used for titleViewList and for the
     * "funIndex" extra.
     */
    private final String[] menuList = {"社会保障卡", "社会保险", "人事人才", "服务场景"};
    LeftMenuAdapter menuAdapter;
    /**
     * True while a menu-driven scroll is in flight, so scroll callbacks do not recompute the
     * highlight from intermediate positions.
     */
    private boolean isManualScroll = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout holding the named IDs; a missing ID
        // yields null and a crash at first use.
        setContentView(R.layout.tab_main_funtion_fragment1);

        RecyclerView rvLeftMenu = this.findViewById(R.id.rv_left_menu);
        nsvContent = this.findViewById(R.id.nsv_right_content);
        tvTitleCard = this.findViewById(R.id.tv_title_card);
        tvTitleInsurance = this.findViewById(R.id.tv_title_insurance);
        tvTitlePersonnel = this.findViewById(R.id.tv_title_personnel);
        tvTitleService = this.findViewById(R.id.tv_title_service);
        iv_back = this.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());

        GridView gvCard = this.findViewById(R.id.gv_card);
        GridView gvInsurance = this.findViewById(R.id.gv_insurance);
        GridView gvPersonnel = this.findViewById(R.id.gv_personnel);
        GridView gvServiceJT = this.findViewById(R.id.gv_service_jt);
        GridView gvServiceWL = this.findViewById(R.id.gv_service_wl);
        GridView gvServiceJR = this.findViewById(R.id.gv_service_jr);
        GridView gvServiceZJFF = this.findViewById(R.id.gv_service_zjff);
        GridView gvServiceGGFW = this.findViewById(R.id.gv_service_ggfw);

        rvLeftMenu.setLayoutManager(new LinearLayoutManager(this));
        // A menu tap blocks scroll tracking, scrolls to the chosen section and highlights it.
        // After 300 ms the block is lifted, and later scroll events drive the highlight again.
        menuAdapter = new LeftMenuAdapter(menuList, index -> {
            isManualScroll = true;
            scrollToTarget(index);
            // Posted on the scroll view, so the reset runs on the UI thread after the smooth
            // scroll queued by scrollToTarget has started.
            nsvContent.postDelayed(() -> isManualScroll = false, 300);
        });
        rvLeftMenu.setAdapter(menuAdapter);

        // Each section's grid gets its own list. The service section is split across five grids
        // but has only one title, so all five share menu index 3.
        initGridView(gvCard, getCardFunctionList());
        initGridView(gvInsurance, getInsuranceFunctionList());
        initGridView(gvPersonnel, getPersonnelFunctionList());
        initGridView(gvServiceJT, getServiceJTFunctionList());
        initGridView(gvServiceWL, getServiceWLFunctionList());
        initGridView(gvServiceJR, getServiceJRFunctionList());
        initGridView(gvServiceZJFF, getServiceZJFunctionList());
        initGridView(gvServiceGGFW, getServiceGGFWFunctionList());
        // Insertion order must stay card, insurance, personnel, service to line up with menuList
        // and with LeftMenuAdapter positions.
        titleViewList.add(tvTitleCard);
        titleViewList.add(tvTitleInsurance);
        titleViewList.add(tvTitlePersonnel);
        titleViewList.add(tvTitleService);

        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v,
                                                                                        scrollX,
                                                                                        scrollY,
                                                                                        oldScrollX,
                                                                                        oldScrollY) -> {
            // Skipped during a menu tap so the highlight set by the tap is not overwritten
            // mid-animation.
            if (!isManualScroll) {
                checkCurrentTitlePosition();
            }
        });

        mListView = this.findViewById(R.id.listview);

        etSearch = this.findViewById(R.id.et_search);

        findViewById(R.id.tv_search_btn).setOnClickListener(v -> {
            String searchText = etSearch.getText().toString().trim();
            // DBQuery only appends matches, so the result list is emptied first; without this,
            // results of earlier searches would pile up.
            funtionNameList.clear();
            DBQuery(searchText.isEmpty() ? null : searchText); // 空字符串传null
            // 强制收起键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        });

        // 添加文本变化监听器
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the button path, this text is not trimmed. A keyword made only of spaces
                // is passed on as is, and it shows results only if some catalogue name contains
                // those spaces.
                String INFO = s.toString();
                if (!INFO.equals("")) {
                    funtionNameList.clear();
                    DBQuery(INFO);
                } else {
                    funtionNameList.clear();
                    DBQuery(null);
                }
            }
        });
        // Fills the search catalogue once per onCreate; the lookups in DBQuery and the search item
        // click both read it.
        initFunList();
        int funIndex = getIntent().getIntExtra("funIndex", 0);
        // Index 0 is already the top of the pane, so only 1 to 3 scroll. Values outside the list
        // are ignored rather than passed to titleViewList.get. The post waits until layout has
        // given the titles their positions.
        if (funIndex > 0 && funIndex < titleViewList.size()) {
            nsvContent.post(() -> {
                scrollToTarget(funIndex);
            });
        }
        // 0 means no extra was sent. The view is looked up inside the posted runnable, so it is
        // resolved after layout; an ID not in this layout gives null and nothing happens.
        int targetViewId = getIntent().getIntExtra("scrollToViewId", 0);
        if (targetViewId != 0) {
            nsvContent.post(() -> {
                View target = findViewById(targetViewId);
                if (target != null) {
                    scrollViewToTop(nsvContent, target);
                }
            });
        }
    }

    /**
     * Substring match over catalogue names, appending hits to funtionNameList in catalogue order.
     * Example: "公积金" matches the four housing-fund entries, so the list shows four rows; "食堂"
     * matches the three canteen entries. A null keyword matches nothing.
     */
    private void DBQuery(String keyword) {
        Log.i("TAG:", "查询数据！");
        for (int i = 0; i < funList.size(); i++) {
            // The null check comes first, so a null keyword never reaches String.contains.
            if (keyword != null && funList.get(i).getFuncName().contains(keyword)) {
                funtionNameList.add(funList.get(i).getFuncName());
            }
        }
        // The result list appears only for a non-null keyword with at least one hit; otherwise, as
        // for a cleared box or no matches, it is hidden.
        if (funtionNameList.size() > 0 && keyword != null) {
            showListView();
        } else {
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * Search catalogue of display name and target screen. A null target means the name is launched
     * through initOnClick instead.
     */
    List<SearchFunBean> funList = new ArrayList<>();
    /**
     * Current search hits, shared by DBQuery, the adapter built in showListView and its click
     * handler; rows map to it by position.
     */
    List<String> funtionNameList = new ArrayList<>();

    /**
     * Names here must match the case labels in initOnClick exactly for entries whose target class
     * is null, since that switch is the only route they have.
     */
    private void initFunList() {
        // 社会保障卡部分
        funList.add(new SearchFunBean("卡基本信息", SscInfoActivity.class));
        funList.add(new SearchFunBean("社保卡挂失", TemporaryLossActivity.class));
        funList.add(new SearchFunBean("社保卡解挂", CancelLossActivity.class));
        funList.add(new SearchFunBean("卡密码修改", ChangeSSCardAccountPsdActivity.class));
        funList.add(new SearchFunBean("社保卡启用", SSCardActivateActivity.class));
        // Null target: the search click falls back to initOnClick, which opens
        // ServiceBranchActivity with type "0".
        funList.add(new SearchFunBean("人社服务网点", null));
        funList.add(new SearchFunBean("银行服务网点", null));
        // The third argument is the funIndex value that the search click forwards. Here it is 110,
        // and 120 on the next entry, the same values initOnClick sends for these names.
        funList.add(new SearchFunBean("企业养老账户", YLAccountActivity.class, 110));
        funList.add(new SearchFunBean("机关养老账户", YLAccountActivity.class, 120));
        funList.add(new SearchFunBean("企业养老待遇", YLTreatmentActivity.class, 1));
        funList.add(new SearchFunBean("职工养老待遇", YLTreatmentActivity.class, 2));
        funList.add(new SearchFunBean("养老缴费明细", CaptureExpendsQueryActivity.class));
        funList.add(new SearchFunBean("养老发放明细", YLDisburseActivity.class));

        funList.add(new SearchFunBean("工伤缴费状态", InsuranceInformationQueryActivity.class));
        funList.add(new SearchFunBean("工伤缴费明细", CaptureExpendsQueryActivity.class));

        funList.add(new SearchFunBean("职称查询", TitleQueryActivity.class));
        funList.add(new SearchFunBean("人才码", YingTanTalentCodeActivity.class));
        funList.add(new SearchFunBean("乘车码开通", BusApplyActivity.class));
        funList.add(new SearchFunBean("充值记录", BusRechargeRecordActivity.class));
        funList.add(new SearchFunBean("乘车记录", BusRideRecordActivity.class));
        funList.add(new SearchFunBean("公交年审", BusAnnualReviewActivity.class));
        funList.add(new SearchFunBean("年审状态查询", AnnualReviewActivity.class));
        funList.add(new SearchFunBean("乘车码注销", BusCancelActivity.class));
        funList.add(new SearchFunBean("乘车码启用", BusReenableActivity.class));
        funList.add(new SearchFunBean("亲情注册", FamilyRegisterActivity.class));
        funList.add(new SearchFunBean("余额查询", BusBalanceQueryActivity.class));
        funList.add(new SearchFunBean("借阅图书", null));
        funList.add(new SearchFunBean("景区购票", BuyTicketActivity.class));
        funList.add(new SearchFunBean("会员一码付", null));
        funList.add(new SearchFunBean("单位薪酬", null));
        funList.add(new SearchFunBean("惠民惠农", null));
        funList.add(new SearchFunBean("生活缴费", null));
        funList.add(new SearchFunBean("机关食堂", null));
        funList.add(new SearchFunBean("社区食堂", null));
        funList.add(new SearchFunBean("校园食堂", null));
        funList.add(new SearchFunBean("公积金账户信息", AccountInfoActivity.class));
        funList.add(new SearchFunBean("公积金贷款信息", LoanListActivity.class));
        funList.add(new SearchFunBean("公积金缴存信息", PayDetailActivity.class));
        funList.add(new SearchFunBean("公积金贷款明细", LoanRepayListActivity.class));
    }

    /**
     * Called only when there are hits. It builds a fresh adapter over the shared funtionNameList
     * each time and rebinds the click handler.
     */
    private void showListView() {
        mListView.setVisibility(View.VISIBLE);
        // Passes funtionNameList itself to the adapter, so later changes to that list are what
        // this adapter shows once it redraws.
        ListAdapter<String> mAdapter = new ListAdapter<String>(this,
                funtionNameList, R.layout.item_homepage_search_funtion, 4) {

            @Override
            protected void setListener(View parent, int position) {
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // The tapped row's name is the key back into funList. Names in the catalogue are
                // distinct, so the first match is the only one.
                String title = funtionNameList.get(position);
                Class targetActivity = null;
                int funIndex = 0;
                // 根据标题查找对应的 Activity
                for (SearchFunBean item : funList) {
                    if (item.getFuncName().equals(title)) {
                        targetActivity = item.getTargetActivity();
                        funIndex = item.getFunIndex();
                        break;
                    }
                }
                // 如果找到了对应的 Activity，则跳转
                if (targetActivity != null) {
                    Intent intent = new Intent(MoreFunActivity.this,
                            targetActivity);
                    if (targetActivity.equals(MoreFunActivity.class)) {
                        intent.putExtra("funIndex", funIndex);
                    }
                    // Forwards the stored index. For example, "机关养老账户" starts YLAccountActivity
                    // with funIndex 120, and "职工养老待遇" starts YLTreatmentActivity with 2.
                    if (targetActivity.equals(YLAccountActivity.class)) {
                        intent.putExtra("funIndex", funIndex);
                    }
                    if (targetActivity.equals(YLTreatmentActivity.class)) {
                        intent.putExtra("funIndex", funIndex);
                    }
                    startActivity(intent);
                } else {
                    // Entries built with a null class end up here, as do names missing from
                    // funList (not possible while rows come only from funList).
                    initOnClick(title);
                }
            }
        });
    }

    /**
     * Scrolls the pane to section index and highlights the matching menu row. index must be within
     * titleViewList, or get throws.
     */
    private void scrollToTarget(int index) {
        View targetView = titleViewList.get(index);
        if (targetView == null) return;
        scrollViewToTop(nsvContent, targetView);
        // When reached from a menu tap, the adapter already holds this position, so setSelectedPos
        // does nothing.
        menuAdapter.setSelectedPos(index);
    }

    /**
     * Posting defers the offset sum until layout is done, so getTop values are real rather than 0.
     * target must be a descendant of scrollView for the parent walk to stop at it.
     */
    private void scrollViewToTop(NestedScrollView scrollView, View target) {
        if (target == null || scrollView == null) return;
        scrollView.post(() -> {
            // 累加目标控件到滚动容器之间各层的 top，得到目标在滚动内容中的位置
            int scrollY = 0;
            View currentView = target;
            while (currentView != null && currentView != scrollView) {
                scrollY += currentView.getTop();
                currentView = (View) currentView.getParent();
            }
            // Subtracting the top padding puts the target's top edge right under the padded area.
            // Example: offsets 40 and 600 summed to 640 with padding 16 scroll to 624.
            scrollView.smoothScrollTo(0, scrollY - scrollView.getPaddingTop());
        });
    }

    /**
     * Picks the menu row matching the current scroll position and highlights it. It uses each
     * title's own getTop, so it agrees with scrollViewToTop only while the titles are direct
     * children of the scroll content.
     */
    private void checkCurrentTitlePosition() {
        int scrollY = nsvContent.getScrollY();
        int newPos = 0;
        for (int i = 0; i < titleViewList.size(); i++) {
            View currentView = titleViewList.get(i);
            // currentBottom is computed but only currentTop enters the test below.
            int currentTop = currentView.getTop() - nsvContent.getPaddingTop();
            int currentBottom = currentView.getBottom() - nsvContent.getPaddingTop();
            // A title up to 50 px below the top edge already counts as current. Example: with top
            // 800, next title top 1200 and padding 0, title i is current for scrollY from 750 up
            // to 1149.
            // The first match wins. If nothing matches, the result stays 0, unless scrollY has
            // reached the last title's threshold.
            int visiblePadding = 50;
            boolean isCurrent = (scrollY >= currentTop - visiblePadding)
                    && (i == titleViewList.size() - 1 || scrollY < titleViewList.get(i + 1).getTop()
                    - nsvContent.getPaddingTop() - visiblePadding);
            if (isCurrent) {
                newPos = i;
                break;
            }
            if (i == titleViewList.size() - 1 && scrollY >= currentTop - visiblePadding) {
                newPos = i;
            }
        }
        // setSelectedPos redraws only on a real change, so calling it on every scroll tick costs
        // little.
        menuAdapter.setSelectedPos(newPos);
    }

    /**
     * Grid taps go through initOnClick by item name. The adapter gets the application context and
     * is handed a click listener rather than using GridView item clicks.
     */
    private void initGridView(GridView gridView, List<FunctionItem> lists) {
        FunctionAdapter adapter = new FunctionAdapter(getApplicationContext(), lists);
        adapter.setOnItemClickListener((item, pos) -> {
            // A grid label that no case of initOnClick names, such as an empty filler, does
            // nothing.
            initOnClick(item.name);
        });
        gridView.setAdapter(adapter);
    }

    /**
     * Pairs the name and icon resource arrays by index. The icon array must be at least as long as
     * the name array, or indexing throws; extra icons are ignored. The next five builders follow
     * the same pattern with their own arrays.
     */
    private List<FunctionItem> getCardFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] sbk = getResources().getStringArray(R.array.more_sbk);
        int[] sbkIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_sbk_icons);
        // Each label doubles as the initOnClick key, so renaming a string resource changes which
        // case, if any, handles the tap.
        for (int i = 0; i < sbk.length; i++) {
            FunctionItem item = new FunctionItem(sbkIcon[i], sbk[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getInsuranceFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] shbx = getResources().getStringArray(R.array.more_shbx);
        int[] shbxIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_shbx_icons);
        for (int i = 0; i < shbx.length; i++) {
            FunctionItem item = new FunctionItem(shbxIcon[i], shbx[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getPersonnelFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] rsrc = getResources().getStringArray(R.array.more_rsrc);
        int[] rsrcIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_rsrc_icons);
        for (int i = 0; i < rsrc.length; i++) {
            FunctionItem item = new FunctionItem(rsrcIcon[i], rsrc[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getServiceJTFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] jtcx = getResources().getStringArray(R.array.more_jtcx);
        int[] jtcxIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_jtcx_icons);
        for (int i = 0; i < jtcx.length; i++) {
            FunctionItem item = new FunctionItem(jtcxIcon[i], jtcx[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getServiceWLFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] whly = getResources().getStringArray(R.array.more_whly);
        int[] whlyIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_whly_icons);
        for (int i = 0; i < whly.length; i++) {
            FunctionItem item = new FunctionItem(whlyIcon[i], whly[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getServiceJRFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] jr = getResources().getStringArray(R.array.more_jr);
        int[] jrIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_jr_icons);
        for (int i = 0; i < jr.length; i++) {
            FunctionItem item = new FunctionItem(jrIcon[i], jr[i]);
            lists.add(item);
        }

        return lists;
    }

    private List<FunctionItem> getServiceZJFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        String[] zj = getResources().getStringArray(R.array.more_zj);
        int[] zjIcon = ViewUtils.getArrayDrawable(getApplication(), R.array.more_zj_icons);
        for (int i = 0; i < zj.length; i++) {
            FunctionItem item = new FunctionItem(zjIcon[i], zj[i]);
            lists.add(item);
        }

        return lists;
    }

    /**
     * Built in code instead of from resources. The canteen and housing-fund names here match their
     * initOnClick cases.
     */
    private List<FunctionItem> getServiceGGFWFunctionList() {
        List<FunctionItem> lists = new ArrayList<>();

        lists.add(new FunctionItem(R.mipmap.icon_jgst, "机关食堂"));
        lists.add(new FunctionItem(R.mipmap.icon_sqst, "社区食堂"));
        lists.add(new FunctionItem(R.mipmap.icon_xxst, "校园食堂"));
        lists.add(new FunctionItem(R.drawable.ic_fun_kjbxx, "公积金账户信息"));
        lists.add(new FunctionItem(R.drawable.ic_fun_gsjfmx, "公积金贷款信息"));
        lists.add(new FunctionItem(R.drawable.ic_fun_czjl, "公积金缴存信息"));
        lists.add(new FunctionItem(R.drawable.ic_fun_sbjf, "公积金贷款明细"));
        // Three filler items with icon 0 and an empty name; a tap on one reaches initOnClick's
        // default branch and does nothing.
        lists.add(new FunctionItem(0, ""));
        lists.add(new FunctionItem(0, ""));
        lists.add(new FunctionItem(0, ""));

        return lists;
    }

    /**
     * Closes the screen directly with finish(), without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Maps a display name to the screen to start and the extras it needs. Both grid taps and
     * search hits without a class land here. Names not listed fall to default and are ignored.
     */
    private void initOnClick(String title) {
        switch (title) {
            case "卡基本信息":
                startActivity(new Intent(this, SscInfoActivity.class));
                break;
            case "社保卡挂失":
                startActivity(new Intent(this, TemporaryLossActivity.class));
                break;
            case "社保卡解挂":
                startActivity(new Intent(this, CancelLossActivity.class));
                break;
            case "卡密码修改":
                startActivity(new Intent(this, ChangeSSCardAccountPsdActivity.class));
                break;
            case "社保卡启用":
                startActivity(new Intent(this, SSCardActivateActivity.class));
                break;
            case "人社服务网点":
                // Both branch cases open ServiceBranchActivity through its start helper, told
                // apart by the type string: "0" here, "1" below.
                ServiceBranchActivity.start(this, "0", "人社服务网点");
                break;
            case "银行服务网点":
                ServiceBranchActivity.start(this, "1", "银行服务网点");
                break;
            // YLAccountActivity serves two names, told apart only by funIndex: 110 here, 120 for
            // "机关养老账户".
            case "企业养老账户":
                Intent intent1 = new Intent(this, YLAccountActivity.class);
                intent1.putExtra("funIndex", 110);
                startActivity(intent1);
                break;
            case "机关养老账户":
                Intent intent2 = new Intent(this, YLAccountActivity.class);
                intent2.putExtra("funIndex", 120);
                startActivity(intent2);
                break;
            case "企业养老待遇":
                Intent intent4 = new Intent(this, YLTreatmentActivity.class);
                intent4.putExtra("funIndex", 1);
                startActivity(intent4);
                break;
            case "职工养老待遇":
                Intent intent5 = new Intent(this, YLTreatmentActivity.class);
                intent5.putExtra("funIndex", 2);
                startActivity(intent5);
                break;
            case "养老缴费明细":
                startActivity(new Intent(this, CaptureExpendsQueryActivity.class));
                break;
            case "养老发放明细":
                Intent intent6 = new Intent(this, YLDisburseActivity.class);
                // Only this path sends funIndex 3. The search catalogue entry for the same name
                // has a class and goes straight to YLDisburseActivity without it.
                intent6.putExtra("funIndex", 3);
                startActivity(intent6);
                break;
            case "工伤缴费状态":
                startActivity(new Intent(this, InsuranceInformationQueryActivity.class));
                break;
            case "工伤缴费明细":
                startActivity(new Intent(this, CaptureExpendsQueryActivity.class));
                break;
            case "职称查询":
                startActivity(new Intent(this, TitleQueryActivity.class));
                break;
            case "人才码":
                startActivity(new Intent(this, YingTanTalentCodeActivity.class));
                break;
            case "乘车码开通":
                startActivity(new Intent(this, BusApplyActivity.class));
                break;
            case "充值记录":
                startActivity(new Intent(this, BusRechargeRecordActivity.class));
                break;
            case "乘车记录":
                startActivity(new Intent(this, BusRideRecordActivity.class));
                break;
            case "公交年审":
                startActivity(new Intent(this, BusAnnualReviewActivity.class));
                break;
            case "年审状态查询":
                startActivity(new Intent(this, AnnualReviewActivity.class));
                break;
            case "乘车码注销":
                startActivity(new Intent(this, BusCancelActivity.class));
                break;
            case "乘车码启用":
                startActivity(new Intent(this, BusReenableActivity.class));
                break;
            case "亲情注册":
                startActivity(new Intent(this, FamilyRegisterActivity.class));
                break;
            case "余额查询":
                startActivity(new Intent(this, BusBalanceQueryActivity.class));
                break;
            case "借阅图书":
                ServiceBranchActivity.start(this, "3", "借阅图书");
                break;
            case "景区购票":
                startActivity(new Intent(this, BuyTicketActivity.class));
                break;
            case "会员一码付":
                startActivity(new Intent(this, MemberCodeActivity.class));
                break;
            case "单位薪酬":
                FundQueryActivity.start(this, "2", "单位薪酬");
                break;
            case "惠民惠农":
                FundQueryActivity.start(this, "1", "惠民惠农");
                break;
            case "生活缴费":
                // Opens BuyTicketActivity with a dictType key, a title and a fixed user-agent
                // string instead of its bare launch used by "景区购票".
                Intent intent7 = new Intent(this, BuyTicketActivity.class);
                intent7.putExtra("dictType", "app_shjf_url");
                intent7.putExtra("title", "生活缴费");
                intent7.putExtra("userAgent", "Mozilla/5.0 (Linux; Android 10; Pixel 3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36");
                startActivity(intent7);
                break;
            case "机关食堂":
                // The three canteen cases share CanteenListActivity and differ only in canteenType
                // "1", "2", "3" and the label sent as typeName.
                Intent intent8 = new Intent(this, CanteenListActivity.class);
                intent8.putExtra("canteenType", "1");
                intent8.putExtra("typeName", "机关食堂");
                startActivity(intent8);
                break;
            case "社区食堂":
                Intent intent9 = new Intent(this, CanteenListActivity.class);
                intent9.putExtra("canteenType", "2");
                intent9.putExtra("typeName", "社区食堂");
                startActivity(intent9);
                break;
            case "校园食堂":
                Intent intent10 = new Intent(this, CanteenListActivity.class);
                intent10.putExtra("canteenType", "3");
                intent10.putExtra("typeName", "校园食堂");
                startActivity(intent10);
                break;
            case "养老资格认证":
                break;
            case "公积金账户信息":
                startActivity(new Intent(this, AccountInfoActivity.class));
                break;
            case "公积金贷款信息":
                startActivity(new Intent(this, LoanListActivity.class));
                break;
            case "公积金缴存信息":
                startActivity(new Intent(this, PayDetailActivity.class));
                break;
            case "公积金贷款明细":
                startActivity(new Intent(this, LoanRepayListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Left menu list. It keeps one selected row, draws it in dark text on white and the rest in
     * grey on a light background, and reports taps to the activity.
     */
    static class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.MenuViewHolder> {
        private String[] menuList;
        /**
         * Starts at 0 so the first section is highlighted before any scroll or tap.
         */
        private int selectedPosition = 0;
        private OnItemClickListener listener;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public LeftMenuAdapter(String[] menuList, OnItemClickListener listener) {
            this.menuList = menuList;
            this.listener = listener;
        }

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_left_menu, parent, false);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            // menuList is read by position, so getItemCount and this index stay in step with the
            // array handed to the constructor.
            holder.tvMenu.setText(menuList[position]);
            if (position == selectedPosition) {
                holder.tvMenu.setTextColor(Color.parseColor("#333333"));
                holder.tvMenu.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.tvMenu.setTextColor(Color.parseColor("#666666"));
                holder.tvMenu.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            // The listener captures the bind-time position. This stays valid because the menu
            // array never changes after construction.
            holder.tvMenu.setOnClickListener(v -> {
                // The highlight changes before the activity is told, so the scrollToTarget call
                // that follows finds it already set.
                selectedPosition = position;
                // Rebinds every row so both the old and the new selection are redrawn.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return menuList.length;
        }

        /**
         * Used by scroll tracking and scrollToTarget. An unchanged position returns early to skip
         * a full rebind.
         */
        public void setSelectedPos(int pos) {
            if (selectedPosition != pos) {
                selectedPosition = pos;
                notifyDataSetChanged();
            }
        }

        /**
         * Holds the single tv_menu TextView that onBindViewHolder colours and labels.
         */
        class MenuViewHolder extends RecyclerView.ViewHolder {
            TextView tvMenu;

            public MenuViewHolder(@NonNull View itemView) {
                super(itemView);
                tvMenu = itemView.findViewById(R.id.tv_menu);
            }
        }

    }
}
