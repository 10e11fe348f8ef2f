/*
 * Drives a function menu page in which a three-tab strip sits above a scrollable column of
 * function grids, and a search box filters the grids' item names into a result list. Tabs and
 * scrolling are kept in step in both directions. A touch on the tab area makes tab selection
 * scroll the column to a section offset, and a touch on the scroll view makes scroll changes pick
 * the matching tab and write the index back to MainActivity. Section offsets are measured once,
 * the first time the page becomes visible, relative to the first section. Grid clicks check a
 * login flag in shared preferences, then open a screen, open a web page, or first run a remote
 * eligibility check whose reply decides between the next screen and a dialog.
 */
package pritator.jx.yt.phone.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ViewUtils;
import com.pritator.jc.base.utils.KeyboardUtils;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.PensionTreatmentInquiryActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity;
import com.pritator.lib_other.BuyTicketActivity;
import com.pritator.lib_other.E_WalletActivity;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.NotesWebViewActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.apply.SbGuidelinesActivity;
import pritator.jx.yt.phone.activity.business.BirthMedicalRecordActivity;
import pritator.jx.yt.phone.activity.business.ReferralOutsideTheCityActivity;
import pritator.jx.yt.phone.activity.function.MoreFunctionActiivity;
import pritator.jx.yt.phone.activity.query.InsuredWebViewActivity;
import pritator.jx.yt.phone.activity.query.ProofSocialSecurityActivity;
import pritator.jx.yt.phone.activity.service.CancelLossActivity;
import pritator.jx.yt.phone.activity.service.CardProgressActivity;
import pritator.jx.yt.phone.activity.service.ChangeSSCardAccountPsdActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.activity.title.TitleQueryActivity;
import pritator.jx.yt.phone.activity.user.HomeOptionAdapter;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.BusinessBaseInfoBean;
import pritator.jx.yt.phone.bean.CanApplyBean;
import pritator.jx.yt.phone.bean.CheckYdjyApplyInfoBean;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.IdNameParam;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CheckBirthReportApplyInfoParam;
import pritator.jx.yt.phone.param.CheckTransferApplyInfoParam;
import pritator.jx.yt.phone.param.CheckYdjyApplyInfoParam;
import pritator.jx.yt.phone.param.GetApplyCardInfoByIdParam;
import pritator.jx.yt.phone.param.GetTitlesParam;
import pritator.jx.yt.phone.param.HangingParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.widget.EnhanceTabLayout;
import pritator.jx.yt.phone.widget.ObservableScrollView;

public class TabMainFuntionFragment extends BaseFragment implements ObservableScrollView.ScrollViewListener, View.OnClickListener {
    /**
     * Used only as the log tag in onDestroyView.
     */
    private static final String TAG = TabMainFuntionFragment.class.getSimpleName();
    private static final int REQUEST_CODE_STORAGE = 2;
    private static final int REQUEST_CODE_STORAGE_VOICE = 5;
    /**
     * Status bar spacer; onResume sets its height to the system status bar height.
     */
    private View headView;
    private EnhanceTabLayout tabLayout;
    private ObservableScrollView scrollView;
    private FrameLayout wrapperFl;
    private LinearLayout containerLl;
    /**
     * Makes setUserVisibleHint measure the section offsets only on its first visible call.
     */
    private boolean firstAlreadyInflated = true;
    /**
     * Selected tab index in the range 0..2, shared by tab selection, scroll tracking and
     * MainActivity.funcIndex.
     */
    private int currentPosition = 0;
    /**
     * Set to true by a touch on the tab wrapper and to false by a touch on the scroll view. While
     * it is true, onScrollChanged ignores scrolling, so a tab-driven smooth scroll cannot reselect
     * a tab midway. While it is false, onTabSelected does not scroll, because the selection then
     * came from the scroll listener itself.
     */
    private boolean tabInterceptTouchEventTag = false;

    private LinearLayout llSearchView;//搜索有效果图布局
    private LinearLayout llMainView;//主要功能展示布局
    private TextView etSearch;//搜索框
    private ListView mListView;//搜索结果展示列表

    private LinearLayout mBtnMore01;
    private LinearLayout mBtnMore02;
    private LinearLayout mBtnMore03;
    private LinearLayout mBtnMore04;
    private LinearLayout mBtnMore05;
    private LinearLayout mBtnMore06;
    private LinearLayout mBtnMore08;

    private GridView mGv01;
    private GridView mGv02;
    private GridView mGv03;
    private GridView mGv04;
    private GridView mGv05;
    private GridView mGv06;
    private GridView mGv08;
    /**
     * Grids in the same row order as functionDataList, so a search hit's module index picks the
     * grid to click.
     */
    private GridView[] mGvs;

    /**
     * Section roots inflated in initViews; only the first, second and eighth are added to
     * containerLl, and those three line up with tabs 0, 1 and 2.
     */
    private ViewGroup firstFloorVg;
    private ViewGroup secondFloorVg;
    private ViewGroup thirdFloorVg;
    private ViewGroup fourthFloorVg;
    private ViewGroup fiveFloorVg;
    private ViewGroup sixFloorVg;
    private ViewGroup eightFloorVg;

    /**
     * Vertical pixel offset of each section from the first section, filled in setUserVisibleHint
     * and 0 until then.
     */
    private int secondFloorVgPositionDistance;
    private int thirdFloorVgPositionDistance;
    private int fourthFloorVgPositionDistance;
    private int fiveFloorVgPositionDistance;
    private int sixFloorVgPositionDistance;
    private int sevenFloorVgPositionDistance;
    private int eightFloorVgPositionDistance;

    private View homeRootView;
    private TextView tvSsCard;
    private Context mContext;
    private String url = "", title = "";

    /**
     * One row of names per searchable grid: row 0 is card service, row 1 is card business, row 2
     * is other.
     */
    String[][] functionDataList;//功能列表的二位数组
    /**
     * Current search hits, cleared by the text watcher before each query; the result list adapter
     * reads it.
     */
    List<String> funtionNameList = new ArrayList<>();//存储查询到功能名称列表
    /**
     * Maps a function name to its column in functionDataList. A name that appears twice keeps only
     * the last position, since each put overwrites the previous one.
     */
    HashMap<String, Integer> itemPostions = new HashMap();//记录存储查询到功能所在的item的位置

    /**
     * Maps a function name to its row in functionDataList, which is also its index in mGvs;
     * duplicates resolve to the last row, as above.
     */
    HashMap<String, Integer> modulePostions = new HashMap();//记录存储查询到功能所在的模块的位置

    /**
     * Indexed by card business grid position for the positions that the special branches do not
     * handle. Position 0 opens the first class and position 2 the third. Position 1 is caught
     * earlier by its own branch, so the null entry is never read.
     */
    private Class<?>[] cardInsuranceClasss = {SocialSecurityQueryFunctionSelectActivity.class, null, CaptureExpendsQueryActivity.class};
    /**
     * Indexed by card service grid position. Position 0 shows the building toast before the array
     * is read, so its null entry is never started.
     */
    private Class<?>[] cardServiceClasss = {
            null, CardProgressActivity.class, TemporaryLossActivity.class, CancelLossActivity.class,
            ChangeSSCardAccountPsdActivity.class
    };
    /**
     * Refreshed from shared preferences on each logged-in click in the card grids, and copied into
     * request parameters.
     */
    private String accountId;
    private String accountName;
    /**
     * Built in canApplyResult when the status is "301"; getApplyCardInfoResult hands it to the
     * application object.
     */
    private ApplyCardParam applyCardParam;
    private int paddingLeft, paddingRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        // Public so the host can hide the keyboard. The null check covers calls made before
        // onCreateView has found etSearch.
        LogUtils.d("当前currentItem:hideKeyBoard");
        if (etSearch != null) {
            LogUtils.d("当前currentItem: etSearch!=null");
            KeyboardUtils.INSTANCE.hideKeyboard(etSearch);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("onCreateView=============");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        homeRootView = inflater.inflate(R.layout.tab_main_funtion_fragment, container, false);
        // Activity context kept for dialogs, preference reads and progress subscribers.
        mContext = getActivity();
        // initViews must run first, because the listener and adapter setup below uses the grids,
        // buttons and scroll view it finds.
        initViews(homeRootView, container);
        initListeners();
        initSSCardBusinessListene();
        initSSCardServiceListene();
        initPersonnelManagement();
        initTalentTeam();
        initLaborRelations();
        initemploymentBusiness();
        initOther();
        return homeRootView;
    }

    /**
     * 设置tab菜单要获得的数据
     */
    private void setFunctionIndexFromHomeFragment() {
        // Cast assumes the host is MainActivity. It adopts the tab index that MainActivity holds,
        // resets the search and scrolls to that section, and it runs on every visible transition.
        MainActivity activity = (MainActivity) getActivity();
        boolean isOnclickFunc = activity.isOnclickFunc;
        int funcIndex = activity.funcIndex;
        currentPosition = funcIndex;
        LogUtils.d("setFunctionIndexFromHomeFragment========currentPosition=============" + currentPosition);
        LogUtils.d("isOnclickFunc=============" + isOnclickFunc);
        LogUtils.d("funcIndex=============" + funcIndex);

        // Clearing the text fires afterTextChanged with an empty string, which empties the hits,
        // hides the list and shows the main view.
        etSearch.setText("");

        //隐藏列表布局
        mListView.setVisibility(View.GONE);

        // Uses the stored offsets. Before they are measured, every offset is 0, so every tab
        // scrolls to the top.
        smoothScrollByPositon(currentPosition);


    }

    /******************************************功能查询********************************/

    /**
     * 列表适配器的实现
     */
    private void showListView() {
        // Builds a fresh adapter over funtionNameList on each query and shows the list, even when
        // it is empty.
        mListView.setVisibility(View.VISIBLE);
        String searchText = etSearch.getText().toString().trim();
        ListAdapter adapter = new ListAdapter<String>(getActivity(), funtionNameList, R.layout.item_homepage_search_funtion, 3) {

            @Override
            protected void setListener(View convertView, final int position) {
                // A tapped hit is turned back into a grid click. For example, a name stored at
                // functionDataList[2][1] gives module 2 and item 1. The code then calls
                // mGv08.performItemClick with position 1, and that grid's listener applies the
                // login check and opens the position-1 screen.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int moduleIndex = modulePostions.get(funtionNameList.get(position));
                        int itemIndex = itemPostions.get(funtionNameList.get(position));
                        // performItemClick with a null view still invokes the grid's
                        // OnItemClickListener, so search reuses the same dispatch as a direct tap.
                        mGvs[moduleIndex].performItemClick(null, itemIndex, 0);
                    }
                });
            }
        };

        mListView.setAdapter(adapter);
        // An empty hit list still replaces the adapter, then shows a "nothing found" toast.
        if (funtionNameList.size() == 0) {
            showToast("没有搜索到相关内容!");
        }

    }

    /**
     * 数据查询列表更新
     */
    private void DBQuery(String field, String con) {
        // Appends matches to funtionNameList without clearing it first, so the caller clears it.
        // The second argument is not read. With a null field every name is added; otherwise
        // String.contains does a case-sensitive substring match. Example: rows {"A","B"} and
        // {"AB"} with field "B" give the list ["B","AB"], with B mapped to row 0, column 1 and AB
        // mapped to row 1, column 0.
        Log.i("TAG:", "查询数据！");
        for (int i = 0; i < functionDataList.length; i++) {
            String[] arrayfuntion = functionDataList[i];
            if (field == null) {
                for (int j = 0; j < arrayfuntion.length; j++) {
                    funtionNameList.add(arrayfuntion[j]);

                    // Earlier searches' map entries stay in place, but lookups only use names in
                    // the current list, and those were just written.
                    modulePostions.put(arrayfuntion[j], i);
                    itemPostions.put(arrayfuntion[j], j);
                }
            } else {
                for (int j = 0; j < arrayfuntion.length; j++) {

                    if (arrayfuntion[j].contains(field)) {
                        funtionNameList.add(arrayfuntion[j]);
                        modulePostions.put(arrayfuntion[j], i);
                        itemPostions.put(arrayfuntion[j], j);
                    }
                }
            }

        }
        // The list refreshes once after the full scan, not per match.
        showListView();
    }

    private void setHomeFragmentFunctionIndex(int funcIndex) {
        // Writes the index back to MainActivity so the host keeps the tab that the scroll position
        // selects; the cast again assumes MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        activity.funcIndex = funcIndex;
        currentPosition = funcIndex;
    }

    /**
     * Finds the top-level views, wires the search box, adds the three tabs and inflates the
     * section layouts, of which only three go into the scroll container.
     */
    private void initViews(View view, ViewGroup container) {
        headView = view.findViewById(R.id.head_view);
        wrapperFl = view.findViewById(R.id.wrapperFl);
        tabLayout = view.findViewById(R.id.tabLayout);
        scrollView = view.findViewById(R.id.scrollView);
        containerLl = view.findViewById(R.id.containerLl);

        llSearchView = view.findViewById(R.id.ll_searchview);
        llMainView = view.findViewById(R.id.ll_main_view);
        mListView = view.findViewById(R.id.listview);
        etSearch = view.findViewById(R.id.et_search);

        // Search reacts only after each edit completes. Text is not trimmed, so a lone space still
        // triggers a query that hides the main view.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {//联想结果显示布局
                String searchText = s.toString();
                // Non-empty text swaps the main sections for the result list and queries. Empty
                // text restores the main sections and hides the list.
                if (!searchText.equals("")) {
                    funtionNameList.clear();
                    mListView.setVisibility(View.VISIBLE);
                    llMainView.setVisibility(View.GONE);

                    DBQuery(searchText, null);
                } else {
                    funtionNameList.clear();
                    mListView.setVisibility(View.GONE);
                    llMainView.setVisibility(View.VISIBLE);
                }


            }
        });

        // Tab order 0, 1, 2 must match the section order added to containerLl and the cases in
        // smoothScrollByPositon and onScrollChanged.
        tabLayout.addTab("社保卡服务");
        tabLayout.addTab("社会保险");
        tabLayout.addTab("其他");

        // Inflated with a null parent, so each root's XML layout params are not applied.
        firstFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_first, null);
        secondFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_second, null);
        thirdFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_third, null);
        fourthFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_fourth, null);
        fiveFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_five, null);
        sixFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_six, null);
        eightFloorVg = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.item_function_content_seven, null);

        mBtnMore01 = firstFloorVg.findViewById(R.id.llt_ss_card_service_more);
        mBtnMore02 = secondFloorVg.findViewById(R.id.llt_ss_card_more);
        mBtnMore03 = thirdFloorVg.findViewById(R.id.llt_personnel_management_more);
        mBtnMore04 = fourthFloorVg.findViewById(R.id.llt_personnel_talent_more);
        mBtnMore05 = fiveFloorVg.findViewById(R.id.llt_labor_relations_more);
        mBtnMore06 = sixFloorVg.findViewById(R.id.llt_employment_business_more);
        mBtnMore08 = eightFloorVg.findViewById(R.id.llt_function_other_more);

        // The last shown section gets explicit MATCH_PARENT params, because inflating with a null
        // parent gave it none.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        eightFloorVg.setLayoutParams(layoutParams);

        // Adding order sets the vertical order that the offsets and tab mapping assume: card
        // service, card business, then other.
        containerLl.addView(firstFloorVg);
        containerLl.addView(secondFloorVg);
        containerLl.addView(eightFloorVg);

        mGv01 = firstFloorVg.findViewById(R.id.gv_home_ss_card_service);
        mGv02 = secondFloorVg.findViewById(R.id.gv_home_ss_card);

        mGv03 = thirdFloorVg.findViewById(R.id.gv_home_personnel_management);
        mGv04 = fourthFloorVg.findViewById(R.id.gv_home_personnel_talent);
        mGv05 = fiveFloorVg.findViewById(R.id.gv_home_labor_relations);
        mGv06 = sixFloorVg.findViewById(R.id.gv_home_employment_business);
        mGv08 = eightFloorVg.findViewById(R.id.gv_home_function_other);


        // Must stay parallel to the rows of functionDataList built in initListeners.
        mGvs = new GridView[]{mGv01, mGv02, mGv08};


    }

    /**
     * Builds the searchable name table from the same string arrays the grids display, so a name's
     * indices match its grid position. It also wires the tab/scroll synchronisation and the "more"
     * buttons.
     */
    private void initListeners() {
        String[] encryptDatas = getResources().getStringArray(R.array.funtion_ss_card_service);
        String[] businessDatas = getResources().getStringArray(R.array.funtion_ss_card_business);

        String[] personnelManagement = getResources().getStringArray(R.array.funtion_ss_personnel_management);
        String[] personnelTalent = getResources().getStringArray(R.array.funtion_ss_personnel_talent);
        String[] laborRelations = getResources().getStringArray(R.array.funtion_ss_labor_relations);
        String[] employmentBusiness = getResources().getStringArray(R.array.funtion_ss_employment_business);

        String[] other = getResources().getStringArray(R.array.funtion_ss_other);
        // Row order card service, card business, other matches mGvs; the other arrays read above
        // are not searchable.
        functionDataList = new String[][]{encryptDatas, businessDatas, other};
        // Returns false so the touch still reaches the tabs; it only marks the next tab selection
        // as user-driven.
        wrapperFl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                LogUtils.d("wrapperFl onTouch");
                tabInterceptTouchEventTag = true;
                return false;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentPosition updates on every selection, including the ones made
                // programmatically by onScrollChanged.
                int position = tab.getPosition();

                currentPosition = position;
                // A selection made by scroll tracking stops here, so it does not start a scroll
                // back to the section top.
                if (!tabInterceptTouchEventTag) {
                    return;
                }
                scrollView.computeScroll();
                smoothScrollByPositon(currentPosition);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        scrollView.setScrollViewListener(this);
        // Returns false so the scroll view still handles the gesture; clearing the flag lets
        // onScrollChanged drive the tabs again.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.d("scrollView onTouch");
                tabInterceptTouchEventTag = false;
                return false;
            }
        });

        //点击更多
        mBtnMore01.setOnClickListener(this);
        mBtnMore02.setOnClickListener(this);
        mBtnMore03.setOnClickListener(this);
        mBtnMore04.setOnClickListener(this);
        mBtnMore05.setOnClickListener(this);
        mBtnMore06.setOnClickListener(this);
        mBtnMore08.setOnClickListener(this);
    }

    /**
     * 点击功能模块的时候，ScrollView会滑动到对应模块的位置
     */
    private void smoothScrollByPositon(int position) {
        // Maps a tab index to a scroll target: 0 goes to the top, 1 to the second section's
        // offset, 2 to the eighth section's offset. Any other index does nothing.
        try {
            switch (position) {
                case 0:
                    scrollView.smoothScrollTo(0, 0);
                    break;
                case 1:
                    scrollView.smoothScrollTo(0, secondFloorVgPositionDistance);
                    break;
                case 2:
                    scrollView.smoothScrollTo(0, eightFloorVgPositionDistance);
                    break;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 首次可见时计算各模块相对第一个模块的位置
     */
    @Override
    public void setUserVisibleHint(boolean b) {
        // When the page turns visible, it measures the section offsets (first time only) and then
        // applies MainActivity's tab index. Exceptions are caught and printed, so the fragment is
        // not taken down when views are not ready.
        super.setUserVisibleHint(b);
        //获取控件在屏幕中的位置
        if (b) {
            try {
                // The flag is cleared before measuring, so the measurement is attempted once.
                if (firstAlreadyInflated) {
                    firstAlreadyInflated = false;
                    int firstFloorVgLocation[] = new int[2];
                    int secondFloorVgLocation[] = new int[2];
                    int thirdFloorVgLocation[] = new int[2];
                    int fourthFloorVgLocation[] = new int[2];
                    int fiveFloorVgLocation[] = new int[2];
                    int sixFloorVgLocation[] = new int[2];
                    int eightFloorVgLocation[] = new int[2];
                    // getLocationOnScreen fills [x, y] in screen pixels; only y is used below.
                    firstFloorVg.getLocationOnScreen(firstFloorVgLocation);
                    secondFloorVg.getLocationOnScreen(secondFloorVgLocation);
                    thirdFloorVg.getLocationOnScreen(thirdFloorVgLocation);
                    fourthFloorVg.getLocationOnScreen(fourthFloorVgLocation);
                    fiveFloorVg.getLocationOnScreen(fiveFloorVgLocation);
                    sixFloorVg.getLocationOnScreen(sixFloorVgLocation);
                    eightFloorVg.getLocationOnScreen(eightFloorVgLocation);
                    int firstFloorVgPositionAnchor = firstFloorVgLocation[1];
                    int secondFloorVgPositionAnchor = secondFloorVgLocation[1];
                    int thirdFloorVgPositionAnchor = thirdFloorVgLocation[1];
                    int fourthFloorVgPositionAnchor = fourthFloorVgLocation[1];
                    int fiveFloorVgPositionAnchor = fiveFloorVgLocation[1];
                    int sixFloorVgPositionAnchor = sixFloorVgLocation[1];
                    int eightFloorVgPositionAnchor = eightFloorVgLocation[1];
                    // Offsets are relative to the first section, which lines up with scroll
                    // position 0. For example, if the first section's y is 300 and the second's is
                    // 1100, the offset is 800, and tab 1 scrolls to y = 800.
                    secondFloorVgPositionDistance = secondFloorVgPositionAnchor - firstFloorVgPositionAnchor;
                    thirdFloorVgPositionDistance = thirdFloorVgPositionAnchor - firstFloorVgPositionAnchor;
                    fourthFloorVgPositionDistance = fourthFloorVgPositionAnchor - firstFloorVgPositionAnchor;
                    fiveFloorVgPositionDistance = fiveFloorVgPositionAnchor - firstFloorVgPositionAnchor;
                    sixFloorVgPositionDistance = sixFloorVgPositionAnchor - firstFloorVgPositionAnchor;
                    eightFloorVgPositionDistance = eightFloorVgPositionAnchor - firstFloorVgPositionAnchor;

                    LogUtils.d("firstFloorVgPositionAnchor===============" + firstFloorVgPositionAnchor);
                    LogUtils.d("secondFloorVgPositionDistance===============" + secondFloorVgPositionDistance);
                    LogUtils.d("sevenFloorVgPositionDistance===============" + sevenFloorVgPositionDistance);

                }

                // Runs on every visible transition, not just the first, so returning to the page
                // re-applies the host's index.
                setFunctionIndexFromHomeFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 滑动布局的时候，tab的位置发生变化
     *
     * @param scrollView
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Picks the tab for the current scroll y, unless the scroll was started by a tab touch.
        try {
            if (tabInterceptTouchEventTag) {
                return;
            }

            // With second offset 800 and eighth offset 2000: y = 500 gives tab 0, y = 1500 gives
            // tab 1, and y = 1985 or any y of 2000 or more gives tab 2. The 20-pixel margin
            // switches to the last tab slightly before its exact top.
            if (y < secondFloorVgPositionDistance) {
                LogUtils.d("onScrollChanged==================y < secondFloorVgPositionDistance=====================" + currentPosition);
                currentPosition = 0;

            } else if (y < eightFloorVgPositionDistance - 20) {
                currentPosition = 1;
            } else if (y < eightFloorVgPositionDistance) {
                currentPosition = 2;

            } else {
                currentPosition = 2;
            }

            // Records the index on MainActivity before selecting the tab. The resulting
            // onTabSelected only stores the index, because the flag is false.
            setHomeFragmentFunctionIndex(currentPosition);
            // getTabAt returns null for an index outside the tab count; the catch below absorbs
            // such failures.
            tabLayout.getTabLayout().getTabAt(currentPosition).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the card service grid and dispatches its clicks. The adapter is set only when names
     * exist, but the click listener is always attached.
     */
    private void initSSCardServiceListene() {
        String[] data = getResources().getStringArray(R.array.funtion_ss_card_service);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_card_service_icons);
        if (data.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, data);
            mGv01.setAdapter(homeOptionAdapter);
        }
        mGv01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //判断用户是否登录
                    if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                        // Account values are reread on each click, so a login made since the last
                        // click is picked up.
                        accountId = SharedPreferencesUtils.getString(mContext, "accountId");
                        accountName = SharedPreferencesUtils.getString(mContext, "accountXm");
                        // Position 0 shows the building toast; every other position indexes
                        // cardServiceClasss.
                        if (position == 0) {
                            showToastFunctionBuilding();
                        } else {
                            startActivity(new Intent(getActivity(), cardServiceClasss[position]));

                        }

                    } else {
                        // Without the login flag, either branch opens the login screen.
                        if (SharedPreferencesUtils.getString(getContext(), "accountXm") == null) {
                                getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        } else {
                                getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Fills the card business grid and dispatches clicks by position. Positions 1, 5, 6, 7 and 8
     * have their own branches. Other positions below cardInsuranceClasss.length start the class at
     * that index, and the rest show the building toast.
     */
    private void initSSCardBusinessListene() {
        final String[] arrNames = getResources().getStringArray(R.array.funtion_ss_card_business);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_card_business_icons);
        if (arrNames.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, arrNames);
            mGv02.setAdapter(homeOptionAdapter);
        }
        mGv02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //判断用户是否登录
                    if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                        // Account id and name read here fill every request parameter built below,
                        // unless the DEBUG overrides replace them.
                        accountId = SharedPreferencesUtils.getString(mContext, "accountId");
                        accountName = SharedPreferencesUtils.getString(mContext, "accountXm");
                        // Checked before the array branches, so the null entry at index 1 of
                        // cardInsuranceClasss is never reached.
                        if (position == 1) {
                            Intent intent = new Intent(getActivity(), PensionTreatmentInquiryActivity.class);
                            startActivity(intent);
                        } else if (position == 6) {

                            // The click does nothing unless the name at this position equals the
                            // app_sbzm string resource.
                            if (!arrNames[position].equals(getString(R.string.app_sbzm))) {
                                return;
                            }
                            // DEBUG builds replace the account with fixed test values before the
                            // request parameter is built.
                            if (BaseApplication.DEBUG) {
                                accountName = "测试用户甲";
                                accountId = "110101199001010011";
                            }
                            Intent intent = new Intent(getActivity(), ProofSocialSecurityActivity.class);
                            HangingParam hangingParam = new HangingParam();
                            hangingParam.xm = accountName;
                            hangingParam.sfzh = accountId;

                            // The name and id are serialised to JSON with Gson and passed as an
                            // extra for the target screen to use as request parameters.
                            String hanginpParamJson = new Gson().toJson(hangingParam);// 接口请求 参数
                            // The page address is the configured server base plus a fixed path, so
                            // it follows whatever BaseApplication.serverUrl holds.
                            String sbzmUrl = BaseApplication.serverUrl + "/pzh-html_20180503/html/sbzm.html";// 获取 社保证明 url
                            intent.putExtra("insure_position", position);
                            intent.putExtra("insure_param", hanginpParamJson);
                            intent.putExtra("insure_title", arrNames[position]);
                            intent.putExtra("insure_url", sbzmUrl);
                            startActivity(intent);
                        } else if (position == 5) {
                            // Positions 5, 7 and 8 do not open a screen directly; a remote check
                            // decides, and its callback opens the screen or shows the server's
                            // message.
                            CheckYdjyApplyInfoParam param = new CheckYdjyApplyInfoParam();
                            param.xm = accountName;
                            param.sfzh = accountId;
                            if (BaseApplication.DEBUG) {
                                param.xm = "测试用户乙";
                                param.sfzh = "110101199001010022";
                            }
                            checkYdjyApplyInfo(param);

                        } else if (position == 7) {
                            //出生医疗申报
                            CheckBirthReportApplyInfoParam param = new CheckBirthReportApplyInfoParam();
                            param.xm = accountName;
                            param.sfzh = accountId;
                            if (BaseApplication.DEBUG) {
                                param.xm = "测试用户乙";
                                param.sfzh = "110101199001010022";
                            }
                            checkBirthReportApplyInfo(param);

                        } else if (position == 8) {
                            CheckTransferApplyInfoParam param = new CheckTransferApplyInfoParam();
                            param.xm = accountName;
                            param.sfzh = accountId;
                            if (BaseApplication.DEBUG) {
                                param.xm = "测试用户乙";
                                param.sfzh = "110101199001010022";
                            }
                            checkTransferApplyInfo(param);

                        } else if (position >= cardInsuranceClasss.length) {
                            showToastFunctionBuilding();
                        } else if (cardInsuranceClasss[position].equals(InsuredWebViewActivity.class)) {
                            String url = "";
                            if (arrNames[position].equals(getString(R.string.country_old))) {
                                url = "/pzh-html_20180503/html/cxjmyl.html";
                                if (BaseApplication.DEBUG) {
                                    accountName = "测试用户丙";
                                    accountId = "110101199001010033";
                                }
                            }
                            Intent intent = new Intent(getActivity(), InsuredWebViewActivity.class);
                            HangingParam hangingParam = new HangingParam();
                            hangingParam.xm = accountName;
                            hangingParam.sfzh = accountId;

                            String hanginpParamJson = new Gson().toJson(hangingParam);// 接口请求 参数

                            intent.putExtra("insure_position", position);
                            intent.putExtra("insure_param", hanginpParamJson);
                            intent.putExtra("insure_title", arrNames[position]);
                            intent.putExtra("insure_url", BaseApplication.serverUrl + url);
                            startActivity(intent);
                        } else {
                            // Plain positions start the mapped activity with no extras.
                            startActivity(new Intent(getActivity(), cardInsuranceClasss[position]));

                        }

                    } else {
                        // Without the login flag, either branch opens the login screen.
                        if (SharedPreferencesUtils.getString(getContext(), "accountXm") == null) {
                            getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Grid of external web entries. Each known position sets title and url, then opens them in the
     * in-app web page screen; no login is checked.
     */
    private void initPersonnelManagement() {
        String[] data = getResources().getStringArray(R.array.funtion_ss_personnel_management);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_personnel_management_icons);
        if (data.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, data);
            mGv03.setAdapter(homeOptionAdapter);
        }
        mGv03.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    //事业单位人事综合管理
                    title = "事业单位人事综合管理";
                    url = "http://203.0.113.10:8087/login.jsp";

                } else if (position == 1) {
                    //人事人才一体化
                    title = "人事人才一体化";
                    url = "https://hr.jxhrss.gov.cn/zjgl/index";
                } else if (position == 2) {
                    title = "鹰潭市人事考试网";
                    url = "http://0701.jxpta.com/";
                } else if (position == 3) {
                    title = "江西省人事考试";
                    url = "http://www.jxpta.com/";
                }
                // The title and url fields are shared with the other web grids and are overwritten
                // by each click.
                jumpToWeb(false, position, title, url);
            }
        });
    }

    /**
     * Same pattern as initPersonnelManagement for the talent grid, which has two mapped positions.
     */
    private void initTalentTeam() {
        String[] data = getResources().getStringArray(R.array.funtion_ss_personnel_talent);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_personnel_talent_icons);
        if (data.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, data);
            mGv04.setAdapter(homeOptionAdapter);
        }
        mGv04.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    title = "人事人才一体化";
                    url = "https://hr.jxhrss.gov.cn/zjgl/index";
                } else if (position == 1) {
                    title = "职业资格证书查询";
                    url = "http://www.jxzp.gov.cn/";
                }
                jumpToWeb(false, position, title, url);
            }
        });
    }

    /**
     * Same web-entry pattern for the labor relations grid, which has three mapped positions; it
     * passes true as the first argument of jumpToWeb.
     */
    private void initLaborRelations() {
        String[] data = getResources().getStringArray(R.array.funtion_ss_labor_relations);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_labor_relations_icons);
        if (data.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, data);
            mGv05.setAdapter(homeOptionAdapter);
        }
        mGv05.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    //信用中国
                    title = "信用中国";
                    url = "http://www.gsxt.gov.cn/index.html";
                } else if (position == 1) {
                    title = "政务服务中心";
                    url = "http://203.0.113.11:8088/yt_szrx/";
                } else if (position == 2) {
                    title = "信访网上服务";
                    url = "http://10.2.73.162/account/login.do";
                }
                jumpToWeb(true, position, title, url);
            }
        });
    }

    /**
     * Same web-entry pattern for the employment grid, which has two mapped positions.
     */
    private void initemploymentBusiness() {
        String[] data = getResources().getStringArray(R.array.funtion_ss_employment_business);
        int[] imageIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_employment_business_icons);
        if (data.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), imageIds, data);
            mGv06.setAdapter(homeOptionAdapter);
        }
        mGv06.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    title = "江西省就业信息系统";
                    url = "http://172.16.16.1:9090/lemis/";
                } else if (position == 1) {
                    title = "失业保险e平台";
                    url = "http://203.0.113.12:9090/loginController.do?sybx";
                }
                jumpToWeb(false, position, title, url);
            }
        });
    }

    /**
     * Fills the "other" grid. Clicks require the login flag and open title query, ticket purchase
     * or wallet for positions 0, 1 and 2; other positions do nothing.
     */
    private void initOther() {
        final String[] arrData = getResources().getStringArray(R.array.funtion_ss_other);
        int[] arrIds = ViewUtils.getArrayDrawable(getActivity(), R.array.funtion_ss_other_icons);
        if (arrData.length > 0) {
            HomeOptionAdapter homeOptionAdapter = new HomeOptionAdapter(getActivity(), arrIds, arrData);
            mGv08.setAdapter(homeOptionAdapter);
        }
        mGv08.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //判断用户是否登录
                    if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                        if (position == 0) {


                            // Position 0 also passes MainActivity.checkIsLogin, and only when that
                            // returns true is the title query opened.
                            if (MainActivity.checkIsLogin(getActivity())) {
                                getActivity().startActivity(new Intent(getActivity(), TitleQueryActivity.class));
                            }


                        } else if (position == 1) {
                            startActivity(new Intent(getActivity(), BuyTicketActivity.class));
                        } else if (position == 2) {
                            startActivity(new Intent(getActivity(), E_WalletActivity.class));
                        }
                    } else {
                        // Without the login flag, either branch opens the login screen.
                        if (SharedPreferencesUtils.getString(getContext(), "accountXm") == null) {
                            getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens WebPageLoadTwoActivity with the title, an empty content string and the url as extras.
     */
    private void jumpToWeb(boolean isNeedLogin, int position, String title, String url) {
        Intent intent = new Intent(getActivity(), WebPageLoadTwoActivity.class);
        intent.putExtra("news_title", title);
        intent.putExtra("news_content", "");
        intent.putExtra("news_url", url);
        startActivity(intent);


    }

    /**
     * Sends the id number and name to the canApply endpoint under a progress subscriber. A reply
     * goes to canApplyResult, and a transport failure shows the network error dialog.
     */
    private void checkCanApply(String sfzh, String xm) {
        IdNameParam param = new IdNameParam();
        param.sfzh = sfzh;
        param.xm = xm;
        CardApplyRequestImpl.getInstance().canApply(param, new ProgressSubscriber(mContext, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                canApplyResult(t);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        }));

    }

    private void canApplyResult(Object object) {
        // A null reply is treated like a network failure.
        if (object == null) {
            DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            return;
        }
        // The reply is cast to ReplyBaseResultBean, with data expected to be a CanApplyBean;
        // applyId stays "" when data is null.
        ReplyBaseResultBean resultBean = (ReplyBaseResultBean) object;
        if (resultBean != null) {
            String statusCode = resultBean.statusCode;
            String applyId = "";
            CanApplyBean data = (CanApplyBean) resultBean.data;
            if (data != null) {
                applyId = data.applyId;
            }
            // Success opens the guidelines directly. Status "301" first loads the existing
            // application by its id. Any other status shows the server message, or a default text
            // when that message is empty.
            if (resultBean.isSuccess()) {
                startActivity(new Intent(getActivity(), SbGuidelinesActivity.class));
            } else if (statusCode.equals("301")) {
                // The id and status are kept so getApplyCardInfoResult can publish them together
                // with the fetched info.
                applyCardParam = new ApplyCardParam();
                applyCardParam.applyId = applyId;
                applyCardParam.statusCode = "301";

                getApplyCardInfoById(applyId);
            } else {
                String message = TextUtils.isEmpty(resultBean.message) ? getString(R.string.tip_no_can_apply) : resultBean.message;
                DialogUtils.showDialog(mContext, message, null);
            }
        }


    }

    /**
     * Requests the stored application for the given id; getApplyCardInfoResult handles the reply
     * and a transport failure shows the network error dialog.
     */
    private void getApplyCardInfoById(String applyId) {
        GetApplyCardInfoByIdParam param = new GetApplyCardInfoByIdParam();
        param.applyId = applyId;
        CardApplyRequestImpl.getInstance().getApplyCardInfoById(param, new ProgressSubscriber(mContext, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {
                getApplyCardInfoResult(t);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        }));

    }

    private void getApplyCardInfoResult(Object object) {
        // A null reply is treated like a network failure.
        if (object == null) {
            DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            return;
        }
        ReplyBaseResultBean resultBean = (ReplyBaseResultBean) object;
        if (resultBean != null) {
            if (resultBean.isSuccess()) {
                GetApplyCardInfoByIdBean applyCardInfoByIdBean = (GetApplyCardInfoByIdBean) resultBean.data;
                LogUtils.d("applyCardInfoByIdBean.picdownId===========" + applyCardInfoByIdBean.picdownId);
                // The info and the parameter saved in canApplyResult are stored on the application
                // object before the guidelines screen is started.
                BaseApplication.getInstence().setApplyCardInfoById(applyCardInfoByIdBean);
                BaseApplication.getInstence().setApplyCardParam(applyCardParam);
                startActivity(new Intent(getActivity(), SbGuidelinesActivity.class));

            } else {
                // A failed lookup shows the server message, or the default "cannot apply" text
                // when it is empty.
                String message = TextUtils.isEmpty(resultBean.message) ? getString(R.string.tip_no_can_apply) : resultBean.message;
                DialogUtils.showDialog(mContext, message, null);
            }
        }


    }

    /**
     * 判断当前人员是否可以办理该业务，可以则打开须知页面
     */
    private void checkYdjyApplyInfo(CheckYdjyApplyInfoParam param) {
        // Progress subscriber tied to the activity. A successful check opens the notes page, a
        // refusal shows the server's message, and a transport error shows the network error
        // dialog.
        IntegrationRequestImpl.getInstance().checkYdjyApplyInfo(param, new ProgressSubscriber<CheckYdjyApplyInfoBean>(getActivity(), new SubscriberResultListener<CheckYdjyApplyInfoBean>() {
            @Override
            public void onNext(CheckYdjyApplyInfoBean t) {
                if (t.isSuccess()) {
                    Intent intent = new Intent(getActivity(), NotesWebViewActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.showDialog(mContext, t.message, null);
                }

            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * 判断当前人员是否可以进行出生医疗申报
     */
    private void checkBirthReportApplyInfo(CheckBirthReportApplyInfoParam param) {
        // Same check pattern: success opens the birth medical record screen, otherwise the server
        // message or the network error is shown.
        IntegrationRequestImpl.getInstance().checkBirthReportApplyInfo(param, new ProgressSubscriber<BusinessBaseInfoBean>(getActivity(), new SubscriberResultListener<BusinessBaseInfoBean>() {
            @Override
            public void onNext(BusinessBaseInfoBean t) {
                if (t.isSuccess()) {
                    Intent intent = new Intent(getActivity(), BirthMedicalRecordActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.showDialog(mContext, t.message, null);
                }

            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * 判断当前人员是否可以办理转外申请
     */
    private void checkTransferApplyInfo(CheckTransferApplyInfoParam param) {
        // Same check pattern: success opens the referral screen, otherwise the server message or
        // the network error is shown.
        IntegrationRequestImpl.getInstance().checkTransferApplyInfo(param, new ProgressSubscriber<BusinessBaseInfoBean>(getActivity(), new SubscriberResultListener<BusinessBaseInfoBean>() {
            @Override
            public void onNext(BusinessBaseInfoBean t) {
                if (t.isSuccess()) {
                    Intent intent = new Intent(getActivity(), ReferralOutsideTheCityActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.showDialog(mContext, t.message, null);
                }

            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(mContext, R.string.tip_network_error, null);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "resume");
        //-------------------------状态栏------------------------------------
        ViewGroup.LayoutParams para2;
        // On each resume the header's height is set to the status bar height, so the content below
        // starts under the status bar.
        para2 = headView.getLayoutParams();
        para2.height = getStatusBarHeight();
        headView.setLayoutParams(para2);
        //-----------------------------------------------------------------------


    }
    private int getStatusBarHeight() {
        final Resources res = getActivity().getResources();
        // Looks up the platform dimension by name. If it is absent the id is 0, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        final int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resId);
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause======================");
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        // Each "more" button maps to a type code wrapped in a Bundle. Buttons 01 and 08 match no
        // code, so bundle stays null and MoreFunctionActiivity opens with a null extra.
        if (v.equals(mBtnMore01)) {

        } else if (v.equals(mBtnMore02)) {
            bundle = sendGetTitlesEvent("shbx");
        } else if (v.equals(mBtnMore03)) {
            bundle = sendGetTitlesEvent("rsgl");
        } else if (v.equals(mBtnMore04)) {
            bundle = sendGetTitlesEvent("rcdw");
        } else if (v.equals(mBtnMore05)) {
            bundle = sendGetTitlesEvent("ldgx");
        } else if (v.equals(mBtnMore06)) {
            bundle = sendGetTitlesEvent("ldgx");
        }
        // Every "more" click opens the same activity; only the bundled GetTitlesParam differs.
        Intent intent = new Intent(getActivity(), MoreFunctionActiivity.class);
        intent.putExtra("intent_gettitlesparam", bundle);
        startActivity(intent);

    }

    private Bundle sendGetTitlesEvent(String typecode) {
        // Uses usertype "0" as the default.
        return sendGetTitlesEvent(typecode, "0");
    }

    private Bundle sendGetTitlesEvent(String typecode, String usertype) {
        // Wraps a serialisable GetTitlesParam under "bundle_gettitlesparam". The Bundle itself
        // becomes the intent extra "intent_gettitlesparam", so a receiver reads it in two steps.
        Bundle bd = new Bundle();
        GetTitlesParam param = new GetTitlesParam();
        param.usertype = usertype;
        param.typecode = typecode;
        bd.putSerializable("bundle_gettitlesparam", param);
        return bd;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>> onDestroyView()");
    }


}
