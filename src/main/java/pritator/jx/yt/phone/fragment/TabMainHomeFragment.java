/*
 * Builds the home tab, which holds two icon grids of services, a search box over a fixed list of
 * function names, a rotating banner, three news slots and an alternate large-item layout for elder
 * mode. onCreateView inflates the binding and then calls initView, initFunction, initListener and
 * initSearchPopupWindow in that order. initView also wires the elder views, applies the current
 * mode, sets up the title, adds the banner fragment, fills the search catalogue and starts the
 * news request. Grid taps pass through a shared isMoveAction flag, which the touch listeners set,
 * so drags and long presses open nothing. EventBus login messages are received between onStart and
 * onStop and can reveal the standard scroll view.
 */
package pritator.jx.yt.phone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ViewUtils;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.common.BaseOtherConstant;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.lib_accumulation_fund.AccumulationFundHomeActivity;
import com.pritator.lib_insurance.ui.CaptureExpendsQueryActivity;
import com.pritator.lib_insurance.ui.SocialSecurityQueryFunctionSelectActivity2;
import com.pritator.lib_news.bean.NewsParam;
import com.pritator.lib_news.bean.news.Items;
import com.pritator.lib_news.bean.news.JsonsRootBean;
import com.pritator.lib_news.bean.news.News;
import com.pritator.lib_other.BuyTicketActivity;
import com.pritator.lib_other.CanteenTypeActivity;
import com.pritator.lib_other.E_WalletActivity;
import com.pritator.lib_other.GjzhActivity;
import com.pritator.lib_other.widget.ObservableScrollView;
import com.pritator.lib_yingtan_code.ui.YingTanCodeShowActivity;
import com.pritator.lib_yingtan_code.ui.YingTanTalentCodeActivity;
import com.pritator.yt.EsscInputInfoActivity;
import com.pritator.yt.electronic.ElectronicCardIssueActivity;
import com.pritator.yt.electronic.WorkerValidateActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.business.FundQueryActivity;
import pritator.jx.yt.phone.activity.service.CancelLossActivity;
import pritator.jx.yt.phone.activity.service.CardProgressActivity;
import pritator.jx.yt.phone.activity.service.ChangeSSCardAccountPsdActivity;
import pritator.jx.yt.phone.activity.service.ServiceBranchTabActivity;
import pritator.jx.yt.phone.activity.service.TemporaryLossActivity;
import pritator.jx.yt.phone.activity.ssc.SscServiceActivity;
import pritator.jx.yt.phone.activity.subsidy.SubsidyDisbursementFundsActivity;
import pritator.jx.yt.phone.activity.title.TitleQueryActivity;
import pritator.jx.yt.phone.activity.user.HomeOptionAdapter;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.user.UserProfileActivity;
import pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity;
import pritator.jx.yt.phone.activity.user.WelfareListActivity;
import pritator.jx.yt.phone.adapter.GridViewItemClickFix;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.PersonNewsBean;
import pritator.jx.yt.phone.bean.SearchFunBean;
import pritator.jx.yt.phone.cycle.ViewFactory;
import pritator.jx.yt.phone.cycle.port.ImageCycleViewListener;
import pritator.jx.yt.phone.databinding.TabMainHomeFragmentBinding;
import pritator.jx.yt.phone.utils.ScrollViewTouchListenerImpl;

/**
 * Acts as the click listener for the search-dismiss button and the three quick-code entries, and
 * as the scroll listener that fades the elder-mode header.
 */
public class TabMainHomeFragment extends BaseFragment implements View.OnClickListener, ObservableScrollView.OnObservableScrollViewListener {
    private static final String TAG = TabMainHomeFragment.class.getSimpleName();

    private ListAdapter<PersonNewsBean.DataBean.InfoBean> mPersonNewsInfoAdapter;

    private TextView mTvUserName, mTvUserIdNum;
    private ScrollView scrollView;
    /**
     * mGv01 is the service grid (gv_home_ss_card) and mGv02 is the convenience grid. Each grid
     * position indexes its own string and icon arrays.
     */
    private GridView mGv01, mGv02;
    private TabMainHomeFragmentBinding binding;
    private View rootView;
    private RelativeLayout mLlTabMeTop;
    private TextView etSearch;
    private LinearLayout ivDismissSearch;
    /**
     * llSearchview and llHomepageView are the two panels that the dismiss button switches between.
     * The three llFun views are the quick-code entries handled in onClick.
     */
    private LinearLayout llSearchview, llHomepageView,
            llFunEssc, llFunYtkqr, llFunYcqr;
    /**
     * Lists the function names that match the search text. It is hidden whenever the query is null
     * or nothing matches.
     */
    private ListView mListView;
    /**
     * Built once per view creation in initSearchPopupWindow, and dismissed in onResume and by its
     * own buttons.
     */
    private PopupWindow popupWindow;
    /**
     * Shared by both grids. Each ACTION_DOWN resets it to false, and a move beyond touchSlop or a
     * long press sets it to true. Both item click handlers return early while it is true.
     */
    private boolean isMoveAction;//处于移动动作，不响应相应

    ImageView ivElderTopBg;
    LinearLayout mHeaderContent;//老版本显示，新版本不显示
    ObservableScrollView mObservableScrollView;//老版本显示，新版本不显示
    private View ivChangeNormal, tvElderChange;
    /**
     * Zero means the elder header has not been measured yet, and getTopBgHeight uses that as its
     * guard.
     */
    private int mHeight = 0;//顶部布局高度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("onCreateView=========");
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_main_home_fragment, container, false);
        // Read only here, so isLogin reflects the login state at view creation. The login events
        // do not update it.
        isLogin = SharedPreferencesUtils.getBoolean(getContext(), "login");
        // Order matters. initView looks up mGv01, mGv02 and scrollView, which initFunction and
        // initListener then use, so calling them before initView would hit null views.
        initView();
        initFunction();
        initListener();
        initSearchPopupWindow();
        // lastSkip is static and outlives the view. Resetting it keeps the 500 ms guard in skipUrl
        // from swallowing the first news tap after the view is recreated.
        lastSkip = 0;
        return binding.getRoot();
    }

    private void initSearchPopupWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the WRAP_CONTENT sizes given to the PopupWindow decide the
        // popup size.
        View view = layoutInflater.inflate(R.layout.dialog_homepage_addmore, null);
        Button btn1 = view.findViewById(R.id.btn_dialog_left);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button opens FirstStepQRShowActivity and then closes the popup, so the
                // popup is not left showing when the user returns.
                getActivity().startActivity(new Intent(getActivity(), FirstStepQRShowActivity.class));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        Button btn2 = view.findViewById(R.id.btn_dialog_right);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button only shows the "under construction" toast before closing the
                // popup.
                showToastFunctionBuilding();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // The content view must be focusable to receive the back key through the OnKeyListener
        // registered below.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 点击空白处时，隐藏掉pop窗口
        // With outside touches disabled, the popup closes through its buttons, the back key, or
        // onResume.
        popupWindow.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed by returning true, so it closes the popup instead of reaching
                // the activity. Any other key returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 检查是否登录
     */
    private void checkIsLogin() {
        LogUtils.d("checkIsLogin=========");
        try {
            // The view is shown only when the saved login flag is set and elder mode is off. This
            // method never hides it, and any exception is printed and otherwise ignored.
            if (SharedPreferencesUtils.getBoolean(getContext(), "login") && !BaseOtherConstant.isElderVersion()) {
                LogUtils.d("checkIsLogin=========已经登录，显示=======");
                scrollView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        rootView = binding.getRoot();
        mGv01 = rootView.findViewById(R.id.gv_home_ss_card);
        // touchSlop is the system distance in pixels that a finger must travel before the motion
        // counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Returning false leaves scrolling and click handling to the GridView, and this listener
        // only records state. For example, a touch down at (100, 200) followed by a move to (100,
        // 212) with touchSlop 8 gives disY 12 > 8, so isMoveAction becomes true and the following
        // item click is dropped.
        mGv01.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isMoveAction = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float disX = Math.abs(event.getX() - downX);
                    final float disY = Math.abs(event.getY() - downY);
                    if (disX > touchSlop || disY > touchSlop) {
                        isMoveAction = true;
                    }
                    break;
            }
            //小于touchSlop的移动需要点击事件，大于touchSlop时不判定为相应点击
            return false;
        });
        // A long press is treated as a move, so the click that can follow the release is ignored.
        // Returning true consumes the long press.
        mGv01.setOnItemLongClickListener((parent, view, position, id) -> {
            isMoveAction = true;
            return true;
        });

        mGv02 = rootView.findViewById(R.id.gv_home_convenience);
        // Same logic as the first grid. It shares downX, downY and isMoveAction, which works
        // because only one grid is touched at a time.
        mGv02.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isMoveAction = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float disX = Math.abs(event.getX() - downX);
                    final float disY = Math.abs(event.getY() - downY);
                    if (disX > touchSlop || disY > touchSlop) {
                        isMoveAction = true;
                    }
                    break;
            }
            //小于touchSlop的移动需要点击事件，大于touchSlop时不判定为相应点击
            return false;
        });
        mGv02.setOnItemLongClickListener((parent, view, position, id) -> {
            isMoveAction = true;
            return true;
        });
        scrollView = rootView.findViewById(R.id.sv_scroller);
        mLlTabMeTop = rootView.findViewById(R.id.ll_tab_me_top);

        etSearch = rootView.findViewById(R.id.et_search);
        mListView = rootView.findViewById(R.id.listview);
        llSearchview = rootView.findViewById(R.id.ll_searchview);
        llHomepageView = rootView.findViewById(R.id.ll_homepageview);
        ivDismissSearch = rootView.findViewById(R.id.iv_dismiss_search);
        ivDismissSearch.setOnClickListener(this);
        llFunEssc = rootView.findViewById(R.id.ll_fun_essc);
        llFunEssc.setOnClickListener(this);
        llFunYtkqr = rootView.findViewById(R.id.ll_fun_ytkqr);
        llFunYtkqr.setOnClickListener(this);
        llFunYcqr = rootView.findViewById(R.id.ll_fun_ycqr);
        llFunYcqr.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change clears funtionNameList before DBQuery runs, because DBQuery only
                // appends. Empty text passes null, which adds no matches and hides the list.
                String result = s.toString();
                if (!result.equals("")) {
                    funtionNameList.clear();
                    DBQuery(result);
                } else {
                    funtionNameList.clear();
                    DBQuery(null);
                }
            }
        });
        // The "iswork_login" preference only swaps the top background drawable. Nothing else on
        // the page depends on it.
        if (SharedPreferencesUtils.getBoolean(getContext(), "iswork_login")) {
            mLlTabMeTop.setBackground(getResources().getDrawable(R.drawable.bg_worker_me));
        }


        //老人版初始化
        elderVersionInit();
        //切换版本处理
        changeVersionBiz(getActivity());
        //标题其它处理
        initTitleOther();

        // elderVersionInit, changeVersionBiz and initTitleOther run just above. elderItemContainer
        // is set before the mode is applied, so the mode switch finds it. The banner and the news
        // request come last; the news callback draws through rootView, which is already set.
        addCycleViewPagerFragment();
        initFunList();
        getNewsData();
    }

    private void addCycleViewPagerFragment() {
        // Looks up the tag first so that a restored child fragment is reused and not added a
        // second time.
        cycleViewPager = (CycleViewPagerFragment) getChildFragmentManager()
                .findFragmentByTag("CycleViewPagerFragment");
        if (cycleViewPager == null) {
            cycleViewPager = new CycleViewPagerFragment();

            // commit is asynchronous, so the child's view can still be null afterwards. That is
            // why initCycleViewPager checks getView() and runs again in onResume.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_cycle_viewpager, cycleViewPager, "CycleViewPagerFragment").commit();
        }
    }

    private CycleViewPagerFragment cycleViewPager;
    private List<ImageView> views = new ArrayList<>();
    /**
     * Banner taps at position 1 open the service branch screen and taps at position 2 open
     * MoreFunActivity. Any other position does nothing, and nothing happens once the fragment is
     * detached.
     */
    private ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            if (getActivity() == null) {
                return;
            }
            if (position == 1) {
                startActivity(new Intent(getActivity(), ServiceBranchTabActivity.class));
            } else if (position == 2) {
                startActivity(new Intent(getActivity(), MoreFunActivity.class));
            }
        }
    };

    /**
     * Does nothing until the child fragment has a view. On each run it clears views first, so the
     * list holds exactly four images however often onResume fires.
     */
    private void initCycleViewPager() {
        if (cycleViewPager != null && cycleViewPager.getView() != null) {
            views.clear();
            views.add(ViewFactory.getImageView(getActivity(), R.mipmap.img_scroll2));
            views.add(ViewFactory.getImageView(getActivity(), R.mipmap.img_scroll1));
            views.add(ViewFactory.getImageView(getActivity(), R.mipmap.img_scroll2));
            views.add(ViewFactory.getImageView(getActivity(), R.mipmap.img_scroll1));

            cycleViewPager.setCycle(true);
            cycleViewPager.setCycleData(views, mAdCycleViewListener);
            cycleViewPager.setWheel(true);
            // The value 10000 is passed as the rotation interval, with wheel mode and cycling
            // turned on just before.
            cycleViewPager.setCycleTime(10000);
            cycleViewPager.setIndicatorCenter();
        }
    }

    private boolean isLogin = false;

    /**
     * funList is the search catalogue of names, target activities and optional section indexes.
     * funtionNameList holds the names that match the current query and is also the data behind
     * mListView.
     */
    List<SearchFunBean> funList = new ArrayList<>();
    List<String> funtionNameList = new ArrayList<>();

    /**
     * Clears the list first so that a second initView does not duplicate entries. Order matters
     * because the result click takes the first entry whose name is equal to the tapped name.
     */
    private void initFunList() {
        funList.clear();
        funList.add(new SearchFunBean("社保码", ElectronicCardIssueActivity.class));// 电子社保卡

        funList.add(new SearchFunBean("一卡通码", YingTanCodeShowActivity.class));//  智慧盈滩一卡通二维码
        funList.add(new SearchFunBean("人才码", YingTanTalentCodeActivity.class));// 鹰潭市人才码

        //我的服务-便民服务
        funList.add(new SearchFunBean("智慧食堂", CanteenTypeActivity.class));// 智慧食堂

        //我的服务-保障服务
        //社保查询
        funList.add(new SearchFunBean("社保查询", SocialSecurityQueryFunctionSelectActivity2.class)); // 社保信息查询 ,个人缴费信息查询
        funList.add(new SearchFunBean("公积金", AccumulationFundHomeActivity.class));// 公积金信息查询,个人或单位
        funList.add(new SearchFunBean("公交账户", GjzhActivity.class));// 公交账户
        funList.add(new SearchFunBean("职称查询", TitleQueryActivity.class));//    职称查询
        funList.add(new SearchFunBean("养老认证", WorkerValidateActivity.class));// 认证,城镇

        funList.add(new SearchFunBean("单位薪酬", FundQueryActivity.class));
        //更多服务
        funList.add(new SearchFunBean("更多服务", MoreFunActivity.class, 0));
        funList.add(new SearchFunBean("社会保障卡", MoreFunActivity.class, 0));
        funList.add(new SearchFunBean("服务场景", MoreFunActivity.class, 3));
        funList.add(new SearchFunBean("人事人才", MoreFunActivity.class, 2));
        funList.add(new SearchFunBean("社会保障", MoreFunActivity.class, 1));
        // With a null target, this entry appears in the results, but tapping it starts nothing
        // because the click handler needs a non-null class.
        funList.add(new SearchFunBean("政策问题", null));
    }

    /**
     * 查询功能中的功能名
     *
     * @param string
     */
    private void DBQuery(String string) {
        // Substring match over funList, appending to funtionNameList. For example, the query "查询"
        // adds "社保查询" and "职称查询", and the list shows those two rows. A null query adds nothing.
        Log.i("TAG:", "查询数据！");
        for (int i = 0; i < funList.size(); i++) {
            if (string != null) {//文字显示部分
                if (funList.get(i).getFuncName().contains(string)) {//文字显示部分
                    funtionNameList.add(funList.get(i).getFuncName());
                }
            }
        }
        // A null query or a search with no matches hides the list instead of showing an empty one.
        if (funtionNameList.size() > 0 && string != null) {
            showListView();
        } else {
            mListView.setVisibility(View.GONE);
        }
    }

    private void showListView() {

        mListView.setVisibility(View.VISIBLE);
        // A new adapter is created on every search, backed by funtionNameList itself. The 4 is
        // passed through as the adapter's own argument.
        ListAdapter listAdaptive = new ListAdapter<String>(getActivity(), funtionNameList,
                R.layout.item_homepage_search_funtion, 4) {
            @Override
            protected void setListener(View view, int position) {

            }
        };
        mListView.setAdapter(listAdaptive);
        // Maps the tapped row back to its name, and then to the first funList entry with that
        // exact name, to find the target class and section index.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = funtionNameList.get(position);


                Class targetActivity = null;
                int funIndex = 0;
                for (SearchFunBean gridFunBean : funList) {
                    if (gridFunBean.getFuncName().equals(name)) {
                        targetActivity = gridFunBean.getTargetActivity();
                        funIndex = gridFunBean.getFunIndex();
                        break;
                    }
                }
                if (targetActivity != null) {
                    Intent intent = new Intent(getContext(), targetActivity);
                    // The section index is added only for MoreFunActivity. Other targets ignore
                    // it.
                    if (targetActivity.equals(MoreFunActivity.class)) {
                        intent.putExtra("funIndex", funIndex);
                    }
                    // FundQueryActivity is opened through its own start helper with type "2", as
                    // grid position 7 does. The prepared intent is not used on this path.
                    if (targetActivity.equals(FundQueryActivity.class)) {
                        FundQueryActivity.start(getActivity(), "2", "单位薪酬");
                    } else {
                        startActivity(intent);
                    }
                }

            }
        });


    }

    private void initListener() {
        // The refresh callback only logs, so pulling the scroll view triggers no reload.
        scrollView.setOnTouchListener(new ScrollViewTouchListenerImpl(scrollView, new ScrollViewTouchListenerImpl.ScrollViewTouchListener() {
            @Override
            public void scollViewRefrshData() {
                LogUtils.d("scollViewRefrshData===============getPersonNews========");
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("TabMainHomeFragment onResume===========================================");
        // The banner is rebuilt on each resume because its child view may exist only after the
        // asynchronous commit. The popup is dismissed so it is not still showing when the user
        // comes back.
        initCycleViewPager();
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * Touch-down coordinates shared by both grids' touch listeners and compared against touchSlop
     * on each move.
     */
    private float downX;
    private float downY;
    private int touchSlop;

    private void initFunction() {

        // Titles and icons come from parallel resource arrays, and the click position indexes
        // them. The adapter is set only when there are titles, while the click handling is
        // attached either way.
        String[] mHomoSs = getResources().getStringArray(R.array.home_ss_card_business);
        int[] homoIconsSs = ViewUtils.getArrayDrawable(getActivity(), R.array.home_ss_card_business_icons);
        if (mHomoSs.length > 0) {
            HomeOptionAdapter mHomoOptionSs = new HomeOptionAdapter(
                    getActivity(), homoIconsSs, mHomoSs);
            mGv01.setAdapter(mHomoOptionSs);
        }
        // Clicks arrive at onItemClickFixed, which drops them while isMoveAction is set and
        // otherwise routes the position to jumpToTabMainFunctionFragment.
        GridViewItemClickFix itemClickFix = new GridViewItemClickFix(getContext()) {
            @Override
            public void onItemClickFixed(View view, int position) {
                if (isMoveAction) {
                    return;
                }
                jumpToTabMainFunctionFragment(position);
            }
        };
        mGv01.setOnItemClickListener(itemClickFix);
        itemClickFix.attach(mGv01);

        String[] mHomo = getResources().getStringArray(R.array.home_convenience);
        int[] homoIcons = ViewUtils.getArrayDrawable(getActivity(), R.array.home_convenience_icons);
        if (mHomo.length > 0) {
            HomeOptionAdapter mHomoOption = new HomeOptionAdapter(
                    getActivity(), homoIcons, mHomo);
            // The convenience grid uses its own item layout. Its positions are routed through
            // jumpToTabMainFunctionFragment2.
            mHomoOption.setLayoutRid(R.layout.home_gv_item);
            mGv02.setAdapter(mHomoOption);
        }
        GridViewItemClickFix itemClickFix2 = new GridViewItemClickFix(getContext()) {
            @Override
            public void onItemClickFixed(View view, int position) {
                if (isMoveAction) {
                    return;
                }
                jumpToTabMainFunctionFragment2(position);
            }
        };
        mGv02.setOnItemClickListener(itemClickFix2);
        itemClickFix2.attach(mGv02);
    }

    /**
     * Each index must match the order of R.array.home_ss_card_business, so reordering that array
     * means changing this chain. The elder-mode items call it with fixed indexes (0, 1, 2, 3, 5,
     * 6, 11, 13), so changing an index here changes them too. Indexes outside 0 to 15 do nothing.
     */
    private void jumpToTabMainFunctionFragment(int itemIndex) {
        Log.e("Main", "jumpToTabMainFunctionFragment = position = " + itemIndex);
        if (itemIndex == 0) {//智慧食堂
            // Gating here is left to MainActivity.checkIsLogin. Several other branches read the
            // "login" preference directly and open the login screen themselves.
            if (MainActivity.checkIsLogin(getActivity())) {
                getActivity().startActivity(new Intent(getActivity(), CanteenTypeActivity.class));
            }
        } else if (itemIndex == 1) {//社保查询
            if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                startActivity(new Intent(getActivity(), SocialSecurityQueryFunctionSelectActivity2.class));
            } else {
                Log.e("Main", "2");
                getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }
        } else if (itemIndex == 2) {//公积金查询
            startActivity(new Intent(getActivity(), AccumulationFundHomeActivity.class));
        } else if (itemIndex == 3) {//公交账户查询
            startActivity(new Intent(getActivity(), GjzhActivity.class));
        } else if (itemIndex == 4) {//职称查询
            if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                getActivity().startActivity(new Intent(getActivity(), TitleQueryActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }
        } else if (itemIndex == 5) {//养老认证
            // Pension authentication has its own login check in workerValidateBiz.
            workerValidateBiz();
        } else if (itemIndex == 6) {//惠民惠农查询
            // Indexes 6 and 7 open the same screen and differ only in the type code ("1" or "2")
            // and the title.
            FundQueryActivity.start(getActivity(), "1", "惠民惠农");
        } else if (itemIndex == 7) {//单位薪酬查询
            FundQueryActivity.start(getActivity(), "2", "单位薪酬");
        } else if (itemIndex == 8) {//区域经贸
            // Passes a layout id as "scrollToViewId" for MoreFunActivity to scroll to, and does
            // not pass a section index.
            Intent it = new Intent(getActivity(), MoreFunActivity.class);
            it.putExtra("scrollToViewId", R.id.ll_service_whly);
            startActivity(it);
        } else if (itemIndex == 9) {//更多服务
            startActivity(new Intent(getActivity(), MoreFunActivity.class));
        } else if (itemIndex == 10) {//一卡通码
            if (MainActivity.checkIsLogin(getActivity())) {
                getActivity().startActivity(new Intent(getActivity(), YingTanCodeShowActivity.class));
            }
        } else if (itemIndex == 11) {//社保卡服务
            if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                // This code already runs on the UI thread from a click, where runOnUiThread
                // executes the runnable at once. The result is the same as calling startActivity
                // directly.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getActivity(), SscServiceActivity.class));
                    }
                });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                });
            }
        } else if (itemIndex == 12) {//补贴拨付
            Intent intent = new Intent(getActivity(), SubsidyDisbursementFundsActivity.class);
            getActivity().startActivity(intent);
        } else if (itemIndex == 13) {//电子钱包
            startActivity(new Intent(getActivity(), E_WalletActivity.class));
        } else if (itemIndex == 14) {//购票
            startActivity(new Intent(getActivity(), BuyTicketActivity.class));
        } else if (itemIndex == 15) {//人才码
            if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                startActivity(new Intent(getActivity(), YingTanTalentCodeActivity.class));
            } else {
                Log.e("Main", "2");
                getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }
        }
    }

    /**
     * Maps a convenience-grid position to a MoreFunActivity section: 0 to 0, 1 to 3, 2 to 1 and 3
     * to 2. Position 4 opens the welfare list, and any other position shows the "under
     * construction" toast. For example, tapping the second cell (position 1) opens MoreFunActivity
     * with funIndex 3, the same section as the "服务场景" search entry.
     */
    private void jumpToTabMainFunctionFragment2(int itemIndex) {
        int index;
        switch (itemIndex) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 3;//服务场景
                break;
            case 2:
                index = 1;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                startActivity(new Intent(getActivity(), WelfareListActivity.class));
                return;
            default:
                showToastFunctionBuilding();
                return;
        }
        Intent intent = new Intent(getActivity(), MoreFunActivity.class);
        intent.putExtra("funIndex", index);
        startActivity(intent);
    }

    /**
     * 电子社保卡
     */
    private void esscBiz() {
        // Does nothing when the host is finishing. Otherwise it picks one of three screens: the
        // card page when logged in with a non-empty value from getSFZH, the info input page when
        // logged in without it, and the login screen otherwise.
        Activity activity = getActivity();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isLogin = SharedPreferencesUtils.getBoolean(getContext(), "login");
                    String sfzh = BaseOtherConstant.getSFZH();

                    if (isLogin && sfzh != null && !sfzh.isEmpty()) {
                        Log.e("esscBiz", "→ ElectronicCardIssueActivity");
                        Intent intent = new Intent(getActivity(), ElectronicCardIssueActivity.class);
                        startActivity(intent);
                    } else if (isLogin) {
                        Log.e("esscBiz", "→ EsscInputInfoActivity (已登录但无身份信息)");
                        getActivity().startActivity(new Intent(getActivity(), EsscInputInfoActivity.class));
                    } else {
                        Log.e("esscBiz", "→ UserLoginActivity (未登录)");
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * 养老认证
     */
    private void workerValidateBiz() {
        // Opens pension authentication when the login flag is set and the login screen otherwise.
        // It does nothing while the host is finishing.
        Activity activity = getActivity();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                    startActivity(new Intent(getActivity(), WorkerValidateActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the views registered with this listener in initView, and ids not listed
        // here fall through.
        switch (v.getId()) {
            case R.id.iv_dismiss_search:
                // Closes the search panel and restores the home panel.
                llSearchview.setVisibility(View.GONE);
                llHomepageView.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_fun_essc:
                //电子社保卡
                if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                    // esscBiz repeats the login check itself, so reaching it here only adds the
                    // identity-number branch.
                    esscBiz();
                } else {
                    getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            // Both quick-code entries read the "login" preference at tap time, not the cached
            // isLogin.
            case R.id.ll_fun_ytkqr:
                //智慧一卡通二维码
                if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                    getActivity().startActivity(new Intent(getActivity(), YingTanCodeShowActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.ll_fun_ycqr:
                //智慧人才二维码
                if (SharedPreferencesUtils.getBoolean(getContext(), "login")) {
                    getActivity().startActivity(new Intent(getActivity(), YingTanTalentCodeActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.ll_me_name_login:
                // Uses isLogin cached at view creation. When it is false, the login screen opens
                // whatever accountXm holds.
                if (isLogin) {
                    getActivity().startActivity(new Intent(getActivity(), UserProfileActivity.class));
                } else {
                    if (SharedPreferencesUtils.getString(getContext(), "accountXm") == null) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one instance. EventBus throws if the same subscriber is
        // registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Holds the Boolean carried in the latest login message's obj.
     */
    private boolean isLocginSuccess;

    /**
     * 登录成功发出的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Receives every non-sticky EventMessage posted while registered, whatever its what value.
        // obj must be a Boolean or the cast fails.
        LogUtils.d("onEvent============isLocginSuccess=======");
        isLocginSuccess = (boolean) event.obj;
        loadNesListData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventMessage messageEvent) {
        // The sticky subscription delivers a login message posted before registration as soon as
        // onStart registers. Only what 1000 acts. Because both handlers take EventMessage, a
        // non-sticky post with what 1000 reaches both.
        switch (messageEvent.what) {
            case 1000:
                isLocginSuccess = (boolean) messageEvent.obj;
                LogUtils.d("onLoginEvent============isLocginSuccess=======");
                loadNesListData();
                break;
            default:
                break;
        }
    }

    private void loadNesListData() {
        LogUtils.d("loadNesListData===========");
        LogUtils.d("loadNesListData===========isLocginSuccess======" + isLocginSuccess);
        LogUtils.d("loadNesListData===========isLogin=========" + isLogin);
        //如果登录成功并且并从登录获取过数据才刷新
        if (isLocginSuccess && isLogin) {
            checkIsLogin();
        }
    }

    @Override
    public void onStop() {
        // Clears every sticky event on the default bus before unregistering. A handled login
        // message is therefore not delivered again at the next onStart, but neither is any other
        // sticky event.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Static, with a 500 ms guard shared by all instances. For example, a tap at t=1000 opens the
     * page, a tap at t=1300 gives 300 < 500 and is ignored, and a tap at t=1600 opens again. The
     * web page opens with title "详情", empty content and mode "KEY_MODE_3".
     */
    public static void skipUrl(Activity activity, String url) {
        if (System.currentTimeMillis() - lastSkip < 500) {
            return;
        }
        lastSkip = System.currentTimeMillis();
        Intent intent = new Intent(activity, WebPageLoadTwoActivity.class);
        intent.putExtra("news_title", "详情");
        intent.putExtra("news_content", "");
        intent.putExtra("news_url", url);
        intent.putExtra("KEY_MODE", "KEY_MODE_3");
        activity.startActivity(intent);
    }

    private static long lastSkip = 0;

    /**
     * Fills up to three fixed slots in list order, and any items beyond three are ignored. When
     * the list has one or two items, the remaining slots keep their layout contents and click
     * handlers.
     */
    private void initPoliticsList(List<News> newses) {
        // The news slots live in rootView, so nothing is drawn until the view has been built and
        // while the fragment is attached.
        if (rootView == null || getActivity() == null) {
            return;
        }
        View layoutNews1 = rootView.findViewById(R.id.ll01);
        View layoutNews2 = rootView.findViewById(R.id.ll02);
        View layoutNews3 = rootView.findViewById(R.id.ll03);
        ImageView ivNews1 = rootView.findViewById(R.id.iv01);
        ImageView ivNews2 = rootView.findViewById(R.id.iv02);
        ImageView ivNews3 = rootView.findViewById(R.id.iv03);
        TextView tvTime1 = rootView.findViewById(R.id.tvTime01);
        TextView tvTime2 = rootView.findViewById(R.id.tvTime02);
        TextView tvTime3 = rootView.findViewById(R.id.tvTime03);
        TextView tvTitle1 = rootView.findViewById(R.id.tvTitle01);
        TextView tvTitle2 = rootView.findViewById(R.id.tvTitle02);
        TextView tvTitle3 = rootView.findViewById(R.id.tvTitle03);
        // The "replace" control only shows the "functional development" toast.
        rootView.findViewById(R.id.llReplace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getString(R.string.base_tip_functional_development));
            }
        });
        if (newses.size() >= 1) {
            News news = newses.get(0);
            // Each lambda captures its own news object, so a slot opens the URL of the item drawn
            // in it.
            layoutNews1.setOnClickListener(v -> skipUrl(getActivity(), news.getUrl()));
            // Skips Glide's memory cache, caches every variant on disk, and shows the fallback
            // drawable if loading fails.
            Glide.with(getActivity()).load(news.getThumbUrl()).centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.base_bg_test1).into(ivNews1);
            tvTitle1.setText(news.getTitle());
            tvTime1.setText(news.getCreateTime());
        }
        if (newses.size() >= 2) {
            News news = newses.get(1);
            layoutNews2.setOnClickListener(v -> skipUrl(getActivity(), news.getUrl()));
            Glide.with(getActivity()).load(news.getThumbUrl()).centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.base_bg_test1).into(ivNews2);
            tvTitle2.setText(news.getTitle());
            tvTime2.setText(news.getCreateTime());
        }
        if (newses.size() >= 3) {
            News news = newses.get(2);
            layoutNews3.setOnClickListener(v -> skipUrl(getActivity(), news.getUrl()));
            Glide.with(getActivity()).load(news.getThumbUrl()).centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.base_bg_test1).into(ivNews3);
            tvTitle3.setText(news.getTitle());
            tvTime3.setText(news.getCreateTime());
        }
        // With no news, all three slots get fixed links and images, while the title and time texts
        // stay as the layout defines them.
        if (newses.size() == 0) {
            layoutNews1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipUrl(getActivity(), "http://mp.weixin.qq.com/s?__biz=MzI0NTE0OTE0NQ==&mid=772918097&idx=2&sn=f77325a42aa80ec2d35f66ba8137a377&chksm=42b797e775c01ef1073c2bbd23f1efe2a0ed2dd3da7935e85b80a39cc744f8cf611570c76426#rd");
                }
            });
            layoutNews2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipUrl(getActivity(), "http://mp.weixin.qq.com/s?__biz=MzI0NTE0OTE0NQ==&mid=772918072&idx=1&sn=062aa32d5c87fee61ce1aa524c0ac3f8&chksm=42b7978e75c01e984af3ed1a085c699830d57ff238a2f8f797bcb485b263d94307d31b338f17#rd");
                }
            });
            layoutNews3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipUrl(getActivity(), "http://mp.weixin.qq.com/s?__biz=MzI0NTE0OTE0NQ==&mid=772918072&idx=2&sn=0388cae6d9a3afd291b1938a9039d438&chksm=42b7978e75c01e986a5faa9dfda8fa4a647d3a16491f53c09884ae881cd233ba1f1564cc315a#rd");
                }
            });
            Glide.with(getActivity()).load("http://mmbiz.qpic.cn/mmbiz_jpg/pC1uovAOCGXn4XXWdUSZQgvCSHeanjNGjRW1F4uLtb60RNnznWwHokGyfoJdG2icmh4GXQTvkl1p53jjDibIjJYw/0?wx_fmt=jpeg").centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.base_bg_test1).into(ivNews1);
            Glide.with(getActivity()).load("http://mmbiz.qpic.cn/mmbiz_jpg/cbc6Xwt1N3CavIGQ0RPpDkFtPFibcNfbPfPWrvGJmWSvfDz6LVMXrCRoMxDkibB8fwGIm9z5sxPvqagOicW7Qvrsg/0?wx_fmt=jpeg").centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.base_bg_test1).into(ivNews2);
            Glide.with(getActivity()).load("http://mmbiz.qpic.cn/mmbiz_jpg/cbc6Xwt1N3CavIGQ0RPpDkFtPFibcNfbP029kiccc4wlibDLW2StVaY5YLGNHZHvP39jdiaKqiahCRKvfhzTociaD25w/0?wx_fmt=jpeg").centerCrop()
                    .skipMemoryCache(true).error(R.drawable.base_bg_test1).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivNews3);
        }
    }

    private void getNewsData() {
        // Shared by both callbacks, so onError renders with an empty list and the fixed defaults
        // appear.
        final List<News> newses = new ArrayList<>();
        NewsParam param1 = new NewsParam();
        // A page size of 3 matches the three news slots.
        param1.setPagesize(3);
        OkGoManager.Companion.getInstance().okGoRequestManage("/sisp/iface/Wechat/getWechatArtice", param1, JsonsRootBean.class, new OkGoRequestCallback<JsonsRootBean>() {
            @Override
            public void onSuccess(final JsonsRootBean jsonsRootBean) {
                // The response is used only when every level down to the first item is present.
                // Otherwise the code falls through to the cache lookup below.
                if (jsonsRootBean != null
                        && jsonsRootBean.getData() != null
                        && jsonsRootBean.getData().getItems() != null
                        && jsonsRootBean.getData().getItems().size() > 0
                        && jsonsRootBean.getData().getItems().get(0) != null
                ) {
                    for (int i = 0, ii = jsonsRootBean.getData().getItems().size(); i < ii; i++) {
                        Items items = jsonsRootBean.getData().getItems().get(i);
                        for (int j = 0, jj = items.getNews().size(); j < jj; j++) {
                            News news = items.getNews().get(j);
                            // Copies the item's create time, update time and media id onto each
                            // news entry as strings. String concatenation turns a null value into
                            // the text "null".
                            news.setCreateTime("" + items.getCreateTime());
                            news.setUpdateTime("" + items.getUpdateTime());
                            news.setMediaId("" + items.getMediaId());
                            newses.add(news);
                            LogUtil.e(TAG, news);
                        }
                    }
                    // The cached table is replaced only when the fetch produced news. deleteAll
                    // before saveAll leaves just the latest fetch stored.
                    if (newses.size() > 0) {
                        myNewsList.addAll(newses);
                        LogUtil.e(TAG, newses);
                        LitePal.deleteAll(News.class);
                        LitePal.saveAll(newses);
                    }
                }
                if (newses.size() == 0) {
                    // An empty fetch falls back to the rows cached by the last good fetch, loaded
                    // eagerly with their associations. If these are empty too, initPoliticsList
                    // shows the fixed defaults.
                    List<News> newsList = LitePal.findAll(News.class, true);
                    if (newsList != null && newsList.size() > 0) {
                        newses.addAll(newsList);
                    }
                }
                initPoliticsList(newses);
            }

            @Override
            public void onError(Throwable throwable) {
                // The error path does not read the cache and renders the empty list, so the fixed
                // defaults appear.
                LogUtil.e(TAG, throwable);
                initPoliticsList(newses);
            }

        });
    }

    private final List<News> myNewsList = new ArrayList<>();

    /*================================老人版开始=========================*/

    /**
     * 以下为老人版本增加
     */

    ViewGroup elderItemContainer;//item导航的根布局，老人版在布局中显示，初始有布局容易初始化
    /**
     * The three large cards at the top of the elder layout.
     */
    ViewGroup rccYingTanCode,
            rccCanteen,
            rccMetroCard;
    /**
     * Elder-mode item rows. Each one is given a click handler in elderVersionInit.
     */
    View eilSscApply,
            eilElectronicSocialSecurityCard,
            eilProgressQuery,
            eilSscService,
            eilLoss,
            eilCancelLoss,
            eilChangeSscPwd,
            eilSscSearch,
            eilPensionTreatmentInquiry,
            eilPaymentInquiry,
            eilSscPayment,
            eilYingTanCode,
            eilSubsidyInquiry,
            eilEWallet,
            eilBusTopUp,
            eilOfficeCanteen,
            eilProfessionalTitleInquiry,
            eilBuyTicket,
            eilProvidentFundInquiry;

    /**
     * 初始化老人模式视图
     */
    private void elderVersionInit() {
        // Every lookup expects the id to exist in tab_main_home_fragment, since the listeners
        // below are set without null checks.
        elderItemContainer = rootView.findViewById(R.id.elderItemContainer);
        rccYingTanCode = rootView.findViewById(R.id.rccYingTanCode);
        rccCanteen = rootView.findViewById(R.id.rccCanteen);
        rccMetroCard = rootView.findViewById(R.id.rccMetroCard);
        eilSscApply = rootView.findViewById(R.id.eilSscApply);
        eilElectronicSocialSecurityCard = rootView.findViewById(R.id.eilElectronicSocialSecurityCard);
        eilProgressQuery = rootView.findViewById(R.id.eilProgressQuery);
        eilSscService = rootView.findViewById(R.id.eilSscService);
        eilLoss = rootView.findViewById(R.id.eilLoss);
        eilCancelLoss = rootView.findViewById(R.id.eilCancelLoss);
        eilChangeSscPwd = rootView.findViewById(R.id.eilChangeSscPwd);
        eilSscSearch = rootView.findViewById(R.id.eilSscSearch);
        eilPensionTreatmentInquiry = rootView.findViewById(R.id.eilPensionTreatmentInquiry);
        eilPaymentInquiry = rootView.findViewById(R.id.eilPaymentInquiry);
        eilSscPayment = rootView.findViewById(R.id.eilSscPayment);
        eilYingTanCode = rootView.findViewById(R.id.eilYingTanCode);
        eilSubsidyInquiry = rootView.findViewById(R.id.eilSubsidyInquiry);
        eilEWallet = rootView.findViewById(R.id.eilEWallet);
        eilBusTopUp = rootView.findViewById(R.id.eilBusTopUp);
        eilOfficeCanteen = rootView.findViewById(R.id.eilOfficeCanteen);
        eilProfessionalTitleInquiry = rootView.findViewById(R.id.eilProfessionalTitleInquiry);
        eilBuyTicket = rootView.findViewById(R.id.eilBuyTicket);
        eilProvidentFundInquiry = rootView.findViewById(R.id.eilProvidentFundInquiry);
        rccYingTanCode.setOnClickListener(v -> {
            if (MainActivity.checkIsLogin(getActivity())) {
                getActivity().startActivity(new Intent(getActivity(), YingTanCodeShowActivity.class));
            }
        });
        // The elder items reuse jumpToTabMainFunctionFragment indexes, for example 0 for the
        // canteen, so they get the same targets and login checks as the service grid.
        rccCanteen.setOnClickListener(v -> jumpToTabMainFunctionFragment(0));
        // The metro card and bus top-up both open MoreFunActivity at section 3, the same section
        // as the convenience grid's position 1.
        rccMetroCard.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), MoreFunActivity.class);
            it.putExtra("funIndex", 3);
            startActivity(it);
        });
        // Card application only shows the "under construction" toast.
        eilSscApply.setOnClickListener(v -> showToastFunctionBuilding());
        eilElectronicSocialSecurityCard.setOnClickListener(v -> esscBiz());
        // Items opened through skip start their screen with no login check here.
        eilProgressQuery.setOnClickListener(v -> skip(CardProgressActivity.class));
        eilSscService.setOnClickListener(v -> jumpToTabMainFunctionFragment(11));
        eilLoss.setOnClickListener(v -> skip(TemporaryLossActivity.class));
        eilCancelLoss.setOnClickListener(v -> skip(CancelLossActivity.class));
        eilChangeSscPwd.setOnClickListener(v -> skip(ChangeSSCardAccountPsdActivity.class));
        eilSscSearch.setOnClickListener(v -> jumpToTabMainFunctionFragment(1));
        eilPensionTreatmentInquiry.setOnClickListener(v -> jumpToTabMainFunctionFragment(5));
        eilPaymentInquiry.setOnClickListener(v -> skip(CaptureExpendsQueryActivity.class));
        eilSscPayment.setOnClickListener(v -> jumpToTabMainFunctionFragment(3));
        eilYingTanCode.setOnClickListener(v -> {
            if (MainActivity.checkIsLogin(getActivity())) {
                getActivity().startActivity(new Intent(getActivity(), YingTanCodeShowActivity.class));
            }
        });
        eilSubsidyInquiry.setOnClickListener(v -> jumpToTabMainFunctionFragment(6));
        eilProvidentFundInquiry.setOnClickListener(v -> jumpToTabMainFunctionFragment(2));
        eilEWallet.setOnClickListener(v -> jumpToTabMainFunctionFragment(13));
        eilBusTopUp.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), MoreFunActivity.class);
            it.putExtra("funIndex", 3);
            startActivity(it);
        });
        eilOfficeCanteen.setOnClickListener(v -> jumpToTabMainFunctionFragment(0));
        eilProfessionalTitleInquiry.setOnClickListener(v -> skip(TitleQueryActivity.class));
        eilBuyTicket.setOnClickListener(v -> startActivity(new Intent(getActivity(), BuyTicketActivity.class)));
    }

    /**
     * Starts the given activity directly, with no login check and no extras.
     */
    private void skip(Class class1) {
        startActivity(new Intent(getActivity(), class1));
    }

    /**
     * 切换模式处理
     */
    public void changeVersionBiz(Activity activity) {
        // Posted to the UI thread, it shows either the elder container or the standard scroll
        // view. Nothing changes while elderItemContainer is still null. The scroll to the top is
        // posted so that it runs after the visibility change has been laid out.
        activity.runOnUiThread(() -> {
            if (BaseOtherConstant.isElderVersion()) {
                if (elderItemContainer != null) {
                    elderItemContainer.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    if (mObservableScrollView != null) {
                        // In elder mode the header height is also measured, so the fade starts
                        // from the top of the scroll.
                        mObservableScrollView.post(() -> {
                            mObservableScrollView.setSmoothScrollingEnabled(false);
                            mObservableScrollView.fullScroll(ScrollView.FOCUS_UP);
                            getTopBgHeight();
                        });
                    }
                }
            } else {
                if (elderItemContainer != null) {
                    elderItemContainer.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    if (scrollView != null)
                        scrollView.post(() -> {
                            scrollView.setSmoothScrollingEnabled(false);
                            scrollView.fullScroll(ScrollView.FOCUS_UP);
                        });
                }
            }
        });
    }

    /**
     * 切换模式标题处理
     */
    private void initTitleOther() {
        ivChangeNormal = rootView.findViewById(R.id.ivChangeNormal);
        tvElderChange = rootView.findViewById(R.id.tvElderChange);
        // SingleClickListener filters repeated taps. The mode switch happens only when the host is
        // a live MainActivity. tvElderChange forwards to this view with performClick, so both go
        // through the same guard.
        ivChangeNormal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (getActivity() == null
                        || getActivity().isFinishing()) {
                    return;
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeElderVersion();
                }
            }
        });
        //点击切换成标准版
        tvElderChange.setOnClickListener(v -> ivChangeNormal.performClick());

        mObservableScrollView = rootView.findViewById(R.id.sv_main_content);
        ivElderTopBg = rootView.findViewById(R.id.ivElderTopBg);
        mHeaderContent = rootView.findViewById(R.id.ll_header_content);
        // Runs after the three elder views above are looked up, because the layout listener reads
        // all of them.
        getTopBgHeight();
    }

    /**
     * 老人顶部布局高度
     */
    private void getTopBgHeight() {
        // Measures only while mHeight is 0. The listener removes itself, so it fires once, and it
        // attaches the scroll listener only after the height is known. For example, a 600 px top
        // image and a 150 px header give mHeight 450.
        if (mHeight == 0) {
            ViewTreeObserver vto = ivElderTopBg.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivElderTopBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mHeight = ivElderTopBg.getHeight() - mHeaderContent.getHeight();
                    mObservableScrollView.setOnObservableScrollViewListener(TabMainHomeFragment.this);
                }
            });
        }
    }

    @Override
    public void onObservableScrollViewListener(int x, int y, int oldx, int oldy) {
        // y ≤ 0 gives a fully transparent header, 0 < y < mHeight gives alpha 255·y/mHeight, and
        // anything beyond gives an opaque header. For example, with mHeight 450 and y 225 the
        // scale is 0.5 and the alpha is (int) 127.5 = 127. If mHeight is not positive, the middle
        // branch never matches and any positive y is opaque.
        if (y <= 0) {   //设置标题的背景颜色
            mHeaderContent.setBackgroundColor(Color.argb(0, 48, 63, 159));
        } else if (y > 0 && y < mHeight) { //滑动距离小于顶部背景图的高度时，设置背景颜色透明度渐变
            float scale = (float) y / mHeight;
            float alpha = (255 * scale);
            mHeaderContent.setBackgroundColor(Color.argb((int) alpha, 245, 182, 98));
        } else {    //滑动到顶部背景图下面设置普通颜色
            mHeaderContent.setBackgroundColor(Color.argb(255, 245, 182, 98));
        }
    }

    /*================================老人版结束=========================*/
}
