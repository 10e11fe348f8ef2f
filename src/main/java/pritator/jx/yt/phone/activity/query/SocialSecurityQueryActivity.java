/*
 * Shows the signed-in user's social insurance enrolment records on three pages, which the user
 * changes by tapping a tab or by swiping. The user's name and ID number come from shared
 * preferences and are shown masked. The personal number is picked in FilterItemActivity and comes
 * back through onActivityResult into tvPersonNumber, which queryData requires before it sends the
 * request. loadData copies the response into mListAll, and mList holds the rows whose aae140
 * matches the current tab. One InsuredBasicInfoAdapter backed by mList serves the RecyclerViews of
 * all three pages, so each page change refilters mList; a cursor image under the tabs slides by an
 * amount derived from the screen width and the cursor bitmap width.
 */
package pritator.jx.yt.phone.activity.query;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.BuildUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.SingleClickListener;
import com.pritator.jc.base.ui.activity.FilterItemActivity;
import com.pritator.jc.base.utils.PicUtil;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.InsuredBasicInfoAdapter;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.adapter.decoration.DividerItemDecoration;
import pritator.jx.yt.phone.bean.IncureTypeListBean;
import pritator.jx.yt.phone.bean.InsurancePersonalBean2;
import pritator.jx.yt.phone.bean.SocialListBean;
import pritator.jx.yt.phone.bean.param.QuerySiParam;
import pritator.jx.yt.phone.databinding.ActivitySocialSecurityQueryBinding;
import pritator.jx.yt.phone.databinding.FragmentBaseInfoBinding;
import pritator.jx.yt.phone.databinding.ItemIncureTypeListLayoutBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.HangingParam;

/**
 * Description:社会保险参保信息界面<br/>
 */
@Deprecated
public class SocialSecurityQueryActivity extends BaseActivity {

    /**
     * Set in initUI by setContentView; the tabs, ViewPager and cursor used by InitImageView,
     * addListeners and the listeners all come from it, so it must be assigned before any of them
     * run.
     */
    private ActivitySocialSecurityQueryBinding binding;


    /**
     * Page roots in ViewPager order: fbBinding at index 0, fiBinding at 1, fyBinding at 2; these
     * indexes are the tab numbers used by MyOnClickListener, onPageSelected and loadData.
     */
    private List<View> views;
    private FragmentBaseInfoBinding fbBinding;
    private FragmentBaseInfoBinding fiBinding;
    private FragmentBaseInfoBinding fyBinding;

    /**
     * Pixel gap between the left edge of a tab's third of the screen and the cursor image,
     * computed in InitImageView.
     */
    private int offSet = 0;
    /**
     * Page the cursor currently sits under; it starts at 0 to match the first page, and loadData
     * reads it to pick its filter.
     */
    private int currIndex = 0;
    /**
     * Width in pixels of the cursor bitmap, used with offSet to place the cursor under each tab.
     */
    private int bmpW;

    /**
     * Built over mDataList in initUI; a tap on an item's tv_read opens InsuredWebViewActivity with
     * that item's title and url.
     */
    private ListAdapter<IncureTypeListBean> mAdapter;
    private ItemIncureTypeListLayoutBinding iBinding;
    private List<IncureTypeListBean> mDataList = new ArrayList<>();
    /**
     * Read from the "fuction_index" intent extra, -1 when absent; a value of 1 makes addListeners
     * open the second page.
     */
    private int functionIndex;

    private RecyclerView rvSsInfo;
    private RecyclerView rvSsInfo2;
    private RecyclerView rvSsInfo3;

    /**
     * JSON of a HangingParam: first built in initUI from name and idCardNo, then replaced in the
     * tv_read handler with sfzh and xm before it is sent as "insure_param".
     */
    private String infoStr = "";
    private HangingParam param;
    private InsuredBasicInfoAdapter adapter;
    /**
     * mList is the filtered list the shared adapter displays; mListAll keeps every row of the last
     * non-empty response so that a tab change can refilter without a new request.
     */
    private List<SocialListBean> mList = new ArrayList<>();
    private List<SocialListBean> mListAll = new ArrayList<>();

    private TextView tvName;
    private TextView tvSfzh;
    private ImageView ivUserPic;
    private ImageView ivBg;
    private View llSelectPersonalNumber;
    private TextView tvPersonNumber;
    private TextView tvSearchData;
    /**
     * Reset to 1 by refreshData.
     */
    private int pagNo;
    private String name;

    private String sfzh;


    @Override
    protected void initTitleView(boolean hasActionBar) {
        //初始化顶部
        final TitleBar titleBar = findViewById(R.id.title_bar);
        // Immersive mode is turned on only when an action bar is requested and the device runs
        // KitKat or later.
        if (hasActionBar && BuildUtils.hasKitKat()) {
            titleBar.setImmersive(true);
        }
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));

        titleBar.setLeftImageResource(R.drawable.back_green);
        // With transparent left text, title and subtitle colors, only the back arrow image stays
        // visible on the transparent bar.
        titleBar.setLeftTextColor(Color.TRANSPARENT);
        titleBar.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dealBackClick();
            }
        });

        titleBar.setTitleColor(Color.TRANSPARENT);
        titleBar.setSubTitleColor(Color.TRANSPARENT);
        // Dispatches to the override below, which blanks the title.
        setTitleBar(titleBar);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // Always sets an empty title, so initTitleView shows no title text.
        titleBar.setTitle("");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(SocialSecurityQueryActivity.this, R.layout.activity_social_security_query);

        LayoutInflater mLi = getLayoutInflater();
        // The same layout is inflated three times, giving three independent pages, each with its
        // own tvNodata, rlBaseInfo and rvSsInfo.
        fiBinding = DataBindingUtil.inflate(mLi, R.layout.fragment_base_info, null, false);
        fbBinding = DataBindingUtil.inflate(mLi, R.layout.fragment_base_info, null, false);
        fyBinding = DataBindingUtil.inflate(mLi, R.layout.fragment_base_info, null, false);

        views = new ArrayList<View>();
        views.add(fbBinding.getRoot());
        views.add(fiBinding.getRoot());
        views.add(fyBinding.getRoot());

        // Before any query, only the first page shows its no-data text.
        fiBinding.tvNodata.setVisibility(View.GONE);
        fyBinding.tvNodata.setVisibility(View.GONE);

        param = new HangingParam();
        // The raw values go into param, and the masked forms are shown on all three pages.
        name = SharedPreferencesUtils.getString(context, "accountXm");//用户姓名
        sfzh = SharedPreferencesUtils.getString(context, "accountId");//身份证号
        param.name = name;
        param.idCardNo = sfzh;
        fbBinding.tvName.setText(IdcardUtils.userNameReplaceWithStar(name));
        fbBinding.tvMsex.setText(IdcardUtils.idCardReplaceWithStar2(sfzh));
        fyBinding.tvName.setText(IdcardUtils.userNameReplaceWithStar(name));
        fyBinding.tvMsex.setText(IdcardUtils.idCardReplaceWithStar2(sfzh));
        fiBinding.tvName.setText(IdcardUtils.userNameReplaceWithStar(name));
        fiBinding.tvMsex.setText(IdcardUtils.idCardReplaceWithStar2(sfzh));
        Gson gson = new Gson();
        // infoStr here holds name and idCardNo; the tv_read handler later overwrites it.
        infoStr = gson.toJson(param);

        // Must follow setContentView because InitImageView positions binding.cursor.
        InitImageView();

        tvName = findViewById(R.id.tvName);
        tvSfzh = findViewById(R.id.tvSfzh);
        ivBg = findViewById(R.id.ivBg);
        ivUserPic = findViewById(R.id.ivUserPic);

        // Concatenating with "" turns a null result into the text "null" instead of failing in
        // setText.
        tvName.setText("" + JavaStringTool.replaceName(name));
        tvSfzh.setText("" + JavaStringTool.replaceIdNum2(sfzh));
        PicUtil.show(R.drawable.base_bg_ssc_query, ivBg);
        // When no photo is available, ivUserPic keeps the image from the layout.
        Bitmap photo = BitmapUtils.getUserPhoto();
        if (photo != null) {
            ivUserPic.setImageBitmap(photo);
        }

        tvPersonNumber = findViewById(R.id.tvPersonNumber);
        llSelectPersonalNumber = findViewById(R.id.llSelectPersonalNumber);
        tvSearchData = findViewById(R.id.tvSearchData);

        // Passed unchanged to FilterItemActivity so the picker can list the personal numbers the
        // caller supplied.
        final ArrayList filterList = getIntent().getParcelableArrayListExtra("filter_list_data");

        llSelectPersonalNumber.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent i = new Intent(SocialSecurityQueryActivity.this, FilterItemActivity.class);
                i.putExtra("filter_list_data", filterList);
                // Request code 258 must match the check in onActivityResult, or the picked number
                // is ignored.
                SocialSecurityQueryActivity.this.startActivityForResult(i, 258);
            }
        });

        tvSearchData.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                queryData();
            }
        });

        mAdapter = new ListAdapter<IncureTypeListBean>(context, mDataList, R.layout.item_incure_type_list_layout, 1) {

            @Override
            protected void setListener(View view, int position) {
                TextView tv_read = view.findViewById(R.id.tv_read);
                //注册保险
                tv_read.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("mDataList:" + mDataList);
                        // The item position indexes mDataList, so the handler does nothing when
                        // the list has been emptied.
                        if (!mDataList.isEmpty()) {


                            Intent intent = new Intent(SocialSecurityQueryActivity.this, InsuredWebViewActivity.class);
                            // This local param shadows the field and reads the ID number and name
                            // from preferences again.
                            HangingParam param = new HangingParam();
                            param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
                            param.xm = SharedPreferencesUtils.getString(context, "accountXm");
                            if (BaseApplication.DEBUG) {
                            }
                            Gson gs = new Gson();
                            // Overwrites the field infoStr, so after any item tap it no longer
                            // holds the initUI value.
                            infoStr = gs.toJson(param);

                            intent.putExtra("insure_position", position);
                            intent.putExtra("insure_param", infoStr);
                            intent.putExtra("insure_title", mDataList.get(position).title);
                            intent.putExtra("insure_url", mDataList.get(position).url);
                            startActivity(intent);

                        }
                    }
                });
            }
        };
    }

    @Override
    public void initData() {
        Intent inte = getIntent();
        if (null != inte) {
            // The key is spelled "fuction_index"; the default of -1 leaves the first page
            // selected.
            functionIndex = inte.getIntExtra("fuction_index", -1);
        }
        // Uses fbBinding, fiBinding and fyBinding, so initUI must have run before initData.
        initRecyclerView();
    }

    /**
     * 查询数据
     *
     */
    private void queryData() {
        // tvPersonNumber stays empty until a number returns from FilterItemActivity; without one,
        // a toast is shown and no request is sent.
        if (TextUtils.isEmpty(tvPersonNumber.getText().toString())) {
            showToast("请选择编号");
            return;
        }
        QuerySiParam param = new QuerySiParam();
        param.setSfzh(SharedPreferencesUtils.getString(context, "accountId"));
        param.setAac001(tvPersonNumber.getText().toString());
        // Results are handled in onNext through loadData. refreshData runs as soon as this call
        // returns and touches only pagNo and mDataList, not mList or mListAll.
        getUserInsuredInfoForAPP(param);
        refreshData();
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        // One adapter backed by mList is attached to all three RecyclerViews, so every page
        // displays whatever mList currently holds.
        adapter = new InsuredBasicInfoAdapter(context, mList);
        rvSsInfo = fbBinding.rvSsInfo;
        rvSsInfo.setLayoutManager(new LinearLayoutManager(context));
        rvSsInfo.setAdapter(adapter);

        rvSsInfo2 = fiBinding.rvSsInfo;
        rvSsInfo2.setLayoutManager(new LinearLayoutManager(context));
        rvSsInfo2.setAdapter(adapter);

        rvSsInfo3 = fyBinding.rvSsInfo;
        rvSsInfo3.setLayoutManager(new LinearLayoutManager(context));
        rvSsInfo3.setAdapter(adapter);
    }

    private void refreshData() {
        pagNo = 1;
        mDataList.clear();
    }

    /**
     * 初始化动画
     *
     */
    private void InitImageView() {
        // The bitmap is decoded only to read its width.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_line).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Centres the cursor in the first third: with screenW 1080 and bmpW 120, offSet = (360 -
        // 120) / 2 = 120.
        offSet = (screenW / 3 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // The cursor image starts offSet to the right, centred under the first tab.
        matrix.postTranslate(offSet, 0);// 初始偏移量
        binding.cursor.setImageMatrix(matrix);// 设置动画的初始位置
    }

    @Override
    public void addListeners() {
        // Tab indexes 0, 1 and 2 match the page order in views.
        binding.tvBaseInfo.setOnClickListener(new MyOnClickListener(0));
        binding.tvCbInfo.setOnClickListener(new MyOnClickListener(1));
        binding.tvLosejobInfo.setOnClickListener(new MyOnClickListener(2));

        // The pager adapter must be set before setCurrentItem, or there are no pages to select.
        binding.vPager.setAdapter(new MyPagerAdapter(views));
        binding.vPager.setOnPageChangeListener(new MyOnPageChangeListener());
        binding.vPager.setCurrentItem(0);//设置当前为0

        // Highlights the first tab to match page 0.
        binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));

        LogUtils.d("functionIndex=========" + functionIndex);
        if (functionIndex == 1) {
            // callOnClick runs MyOnClickListener(1), switching the page and the tab colors as if
            // the second tab were tapped.
            binding.tvCbInfo.callOnClick();
        }
    }

    /**
     * 页签点击监听器
     *
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Page to select when this tab is tapped.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // When the page changes, onPageSelected also runs; it moves the cursor and refilters
            // mList, while this switch only sets the tab colors.
            binding.vPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    break;
                case 1:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    break;
                case 2:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 页面滑动切换监听器
     *
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Computed once, when the listener is built in addListeners, so offSet must already be set
         * by InitImageView. With offSet 120 and bmpW 120, the cursor moves 240 + 120 = 360 pixels
         * per tab.
         */
        int one = offSet * 2;// 页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The animation runs from the old tab's x to the new one's; for example, from page 0
            // to page 2 with one 240 and bmpW 120, it runs from 0 to 720.
            Animation animation = new TranslateAnimation(one * currIndex + bmpW * currIndex,
                    one * position + bmpW * position, 0, 0);
            // Updated before the switch so that the filter below and any later loadData use the
            // new page.
            currIndex = position;
            // Without fillAfter the cursor would snap back to its start position once the 100 ms
            // animation ends.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(100);
            binding.cursor.startAnimation(animation);

            switch (currIndex) {
                case 0:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    // Page 0 keeps rows whose aae140 contains "110", "120" or "130"; contains is a
                    // substring test, so a longer code holding one of these also matches.
                    mList.clear();
                    for (int i = 0; i < mListAll.size(); i++) {
                        if (mListAll.get(i).getAae140().contains("110") || mListAll.get(i).getAae140().contains("120") || mListAll.get(i).getAae140().contains("130")) {
                            mList.add(mListAll.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    mList.clear();
                    for (int i = 0; i < mListAll.size(); i++) {
                        // Page 1 keeps rows whose aae140 contains "410".
                        if (mListAll.get(i).getAae140().contains("410")) {
                            mList.add(mListAll.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvLosejobInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    mList.clear();
                    for (int i = 0; i < mListAll.size(); i++) {
                        // Page 2 keeps rows whose aae140 contains "210".
                        if (mListAll.get(i).getAae140().contains("210")) {
                            mList.add(mListAll.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Holds the same list object as views, so the page views are created once and reused.
         */
        private List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {

            this.mListViews = mListViews;// 页卡列表
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the view stays in mListViews and is added again by
            // instantiateItem.
            container.removeView(mListViews.get(position));// 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡
            // Returns the view itself as the page key, which is why isViewFromObject compares by
            // identity.
            container.addView(mListViews.get(position));// 添加页卡
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * 获取个人参保记录列表
     *
     */
    private void getUserInsuredInfoForAPP(QuerySiParam param) {
        // The response goes to loadData through onNext; a failure goes to onErr.
        IntegrationRequestImpl.getInstance().getInsuranceByPersonally(param, new ProgressSubscriber<ReplyBaseResultBean<List<InsurancePersonalBean2>>>(context, new SubscriberResultListener<ReplyBaseResultBean<List<InsurancePersonalBean2>>>() {
            @Override
            public void onNext(ReplyBaseResultBean<List<InsurancePersonalBean2>> t) {
                LogUtil.e("onNext >>>>> ");
                LogUtil.e("ReplyBaseResultBean<List<InsurancePersonalBean2>> >>>>> ", t);
                loadData(t);
            }

            @Override
            public void onErr(Throwable throwable) {
                LogUtil.e("onErr >>>>> " + throwable);
                // A network error only shows a dialog; mList, mListAll and the page visibility
                // stay as they were.
                DialogUtils.showDialog(context, R.string.tip_network_error, null);
            }
        }));
    }


    private void loadData(ReplyBaseResultBean<List<InsurancePersonalBean2>> result) {
        // A null result returns silently with no dialog.
        if (result == null) return;
        // Concatenating with "" makes a null data field become the text "null", so this check also
        // catches missing data and shows the server message.
        if (!result.isSuccess() || "null".equals(result.data + "")) {
            DialogUtils.showDialog(SocialSecurityQueryActivity.this, result.message, null);
            return;
        }

        if (result.data.size() > 0) {
            fbBinding.tvNodata.setVisibility(View.GONE);
            fbBinding.rlBaseInfo.setVisibility(View.VISIBLE);
            fiBinding.tvNodata.setVisibility(View.GONE);
            fiBinding.rlBaseInfo.setVisibility(View.VISIBLE);
            fyBinding.tvNodata.setVisibility(View.GONE);
            fyBinding.rlBaseInfo.setVisibility(View.VISIBLE);

            List<InsurancePersonalBean2> listData = result.data;

            // Both lists are rebuilt from scratch, so rows from an earlier query never mix with
            // new ones.
            mList.clear();
            mListAll.clear();
            for (InsurancePersonalBean2 b : listData) {
                SocialListBean listBean = new SocialListBean();
                LogUtil.e("listBean >>>>> 1");
                listBean.setAac001(b.getAac001());
                listBean.setAab999(b.getAab999());
                listBean.setAab069(b.getAab069());
                listBean.setAae140(b.getAae140());
                listBean.setAae140MC(b.getAae140MC());
                listBean.setAae202(b.getAae202());
                listBean.setAac030(b.getAac030());
                listBean.setAac008(b.getAac008());
                listBean.setAac008MC(b.getAac008MC());
                listBean.setAac031(b.getAac031());
                listBean.setAac031MC(b.getAac031MC());
                listBean.setAaa027(b.getAaa027());
                listBean.setAaa129(b.getAaa129());
                // 按当前页签筛选险种
                if (currIndex == 0) {
                    if (b.getAae140().contains("110") || b.getAae140().contains("120") || b.getAae140().contains("130")) {
                        mList.add(listBean);
                    }
                } else if (currIndex == 1) {
                    if (b.getAae140().contains("410")) {
                        mList.add(listBean);
                    }
                } else if (b.getAae140().contains("210")) {
                    mList.add(listBean);
                }
                // Every row goes into mListAll whatever the current filter, so onPageSelected can
                // refilter it later.
                mListAll.add(listBean);
            }
            LogUtil.e("listBean >>>>> 2");

            adapter.notifyDataSetChanged();

        } else {
            // An empty list shows the no-data text on all three pages and hides rlBaseInfo; mList
            // and mListAll keep any earlier rows, which are then hidden.
            fbBinding.tvNodata.setVisibility(View.VISIBLE);
            fbBinding.rlBaseInfo.setVisibility(View.GONE);
            fiBinding.tvNodata.setVisibility(View.VISIBLE);
            fiBinding.rlBaseInfo.setVisibility(View.GONE);
            fyBinding.tvNodata.setVisibility(View.VISIBLE);
            fyBinding.rlBaseInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 258 is read: the "filter_list_data" extra is cast to
        // InstanceInfoQueryEntity.Data, and its aac001 becomes the number that queryData sends.
        if (resultCode == RESULT_OK) {
            if (requestCode == 258) {
                InstanceInfoQueryEntity.Data mData = (InstanceInfoQueryEntity.Data) data.getSerializableExtra("filter_list_data");
                tvPersonNumber.setText(mData.getAac001());
            }
        }
        // super is called for every request and result code, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No event messages are handled by this screen.
     */
    @Override
    public void onEventMessage(EventMessage message) {

    }
}
