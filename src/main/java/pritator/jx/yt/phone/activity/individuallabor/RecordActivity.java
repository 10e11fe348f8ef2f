/*
 * Shows four paged lists of the signed-in account's records in a ViewPager, with a sliding cursor
 * under four tab labels: invitation records (page 0), application records (page 1), posted
 * job-seeking entries (page 2) and posted hiring entries (page 3). Each list has its own data
 * list, adapter, page counter and XRefreshView load-more listener. getPersonalRecordList serves
 * pages 0 and 1 and getPersonalList serves pages 2 and 3; both are keyed by a "0"/"1" type string
 * and send the accountId kept in shared preferences. Results are appended 10 at a time until the
 * list size reaches the server's total count. A list is first requested when its page is selected
 * while the list is empty, and deleting a post or returning from a record screen with result 1 or
 * 2 clears the matching list and reloads it from page 1.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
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

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.databinding.ActivityRecordBinding;
import pritator.jx.yt.phone.databinding.LayoutJobReleaseBinding;
import pritator.jx.yt.phone.databinding.LayoutLocationListBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetIneInfoListParam;
import pritator.jx.yt.phone.param.UpdateIneInfoParam;
import pritator.jx.yt.phone.param.UpdateWorkMsgParam;
import pritator.jx.yt.phone.utils.XRefreshViewUtils;

public class RecordActivity extends BaseActivity {

    private ActivityRecordBinding binding;

    /**
     * Both posted-entry pages inflate layout_job_release, so they share field names such as
     * lvJobRelease, tvAdd, rlNo, xrvRefresh and tvUp.
     */
    private LayoutJobReleaseBinding jobReleaseBinding;//我的求职记录布局
    private LayoutJobReleaseBinding hireReleaseBinding;//我的招工记录布局

    /**
     * Both record pages inflate layout_location_list, whose list view is lvLocation.
     */
    private LayoutLocationListBinding jobBinding;//我的应聘记录布局
    private LayoutLocationListBinding hireBinding;//我的邀请记录布局

    /**
     * Each adapter wraps exactly one of the data lists below. The lists are appended to and
     * cleared in place, never replaced, so the adapters keep the same reference and only need
     * notifyDataSetChanged.
     */
    private ListAdapter jobReleaseAdapter;
    private ListAdapter hireReleaseAdapter;
    private ListAdapter jobAdapter;
    private ListAdapter hireAdapter;
    /**
     * Set in initViewPage to half of the space that is left in one quarter of the screen width
     * after the cursor image. It is used as the cursor's initial x shift and to compute the
     * tab-to-tab step.
     */
    private int offSet = 0;//间距
    /**
     * The page the cursor currently sits under. onPageSelected animates from this page to the new
     * one and then overwrites it.
     */
    private int currIndex = 0;//当前页ID

    /**
     * Backing lists by page: hireDataList for page 0, jobDataList for page 1, jobReleaseDataList
     * for page 2 and hireReleaseDataList for page 3. An empty list is what makes onPageSelected
     * fetch data for its page.
     */
    private List<GetIneInfoListBean> jobReleaseDataList = new ArrayList<>();
    private List<GetIneInfoListBean> hireReleaseDataList= new ArrayList<>();
    private List<GetIneInfoListBean> jobDataList  = new ArrayList<>();
    private List<GetIneInfoListBean> hireDataList  = new ArrayList<>();

    /**
     * Page views in pager order: invitation records, application records, posted job-seeking
     * entries, posted hiring entries. The tab indexes in addListeners and the switch in
     * onPageSelected follow this same order.
     */
    private List<View> views;//view类型的数据源
    private int bmpWidth;//光标的宽度
    /**
     * Holds the queryType extra. The two request methods take a parameter with the same name that
     * shadows this field, so inside them the name means the argument.
     */
    private String qureyType;//0为求职信息&&应聘，1为招工信息&&邀请
    /**
     * Derived in initUI. Extra "0" selects page 3 and "1" selects page 2. Any other value, or no
     * extra at all, leaves page 0.
     */
    private int showType;//ViewPager初始显示的页面下标


    /**
     * Page numbers start at 1 and are sent as pageno, one counter per list. Load-more increments
     * them, a failed request steps them back, and a full reload resets them to 1.
     */
    private int hirePageNo = 1;
    private int hireReleasePageNo = 1;
    private int jobPageNo = 1;
    /**
     * Load-more for the invitation list. It advances the page and calls setLoadComplete(false) to
     * clear the completed state that a full list sets with setLoadComplete(true, false). It then
     * requests the next 10 invitation records (type "1").
     */
    XRefreshView.SimpleXRefreshListener hireListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onLoadMore(boolean isSilence) {
            super.onLoadMore(isSilence);
            hirePageNo++;
            hireBinding.xrvRefresh.setLoadComplete(false);
            getPersonalRecordList("1");//我的邀请记录
        }
    };
    /**
     * Same pattern for the application list, using jobPageNo and record type "0".
     */
    XRefreshView.SimpleXRefreshListener jobListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onLoadMore(boolean isSilence) {
            super.onLoadMore(isSilence);
            jobPageNo++;
            jobBinding.xrvRefresh.setLoadComplete(false);
            getPersonalRecordList("0");// 我的应聘记录
        }
    };

    /**
     * Page counter for the posted job-seeking list; the hiring counterpart is declared with the
     * other counters above.
     */
    private int jobReleasePageNo = 1;
    /**
     * Load-more for posted hiring entries, which calls getPersonalList with type "1" after
     * advancing hireReleasePageNo.
     */
    XRefreshView.SimpleXRefreshListener hireReleaseListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onLoadMore(boolean isSilence) {
            super.onLoadMore(isSilence);
            hireReleasePageNo++;
            hireReleaseBinding.xrvRefresh.setLoadComplete(false);
            getPersonalList("1");//我的招工发布信息
        }
    };
    /**
     * Load-more for posted job-seeking entries, which calls getPersonalList with type "0" after
     * advancing jobReleasePageNo.
     */
    XRefreshView.SimpleXRefreshListener jobReleaseListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onLoadMore(boolean isSilence) {
            super.onLoadMore(isSilence);
            jobReleasePageNo++;
            jobReleaseBinding.xrvRefresh.setLoadComplete(false);
            getPersonalList("0");// 我的求职发布信息
        }
    };


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("相关记录");
    }

    /**
     * Empty body, so this screen does not react to any EventMessage.
     */
    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    /**
     * Registers the activity with BaseApplication, reads the starting page from the intent, sets
     * the content view, then builds the pages and the adapters.
     */
    @Override
    public void initUI() {
        //压栈
        BaseApplication.pushApplyActivity(this);
        BaseApplication.pushReleaseActivity(this);
        //获取传入的参数
        qureyType = getIntent().getStringExtra("queryType");
        // A null extra skips the switch entirely, leaving showType at its default of 0.
        if (qureyType != null) {
            switch (qureyType) {
                case "0":
                    showType = 3;
                    break;
                case "1":
                    showType = 2;
                    break;
                default:
                    showType = 0;
                    break;
            }
        }
        // The content binding must exist before initViewPage, which writes the cursor matrix into
        // binding.cursor.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);

        // Order matters here. initViewPage inflates the four page bindings, and setDataBinding
        // then reads their xrvRefresh views; called the other way round, those bindings would
        // still be null.
        initViewPage();
        setDataBinding();
    }

    /**
     * Builds the four adapters over the data lists and attaches a load-more listener to each page.
     * Only the two posted-entry adapters wire buttons; the two record adapters only format text.
     */
    private void setDataBinding() {

        //我的求职(我的求职信息)记录显示
        jobReleaseAdapter = new ListAdapter<GetIneInfoListBean>(context, jobReleaseDataList,
                R.layout.item_job_record,1) {

            @Override
            protected void setListener(View parent, int position) {
                final TextView tvMoney = parent.findViewById(R.id.tv_money);
                // The salary shows sal alone when it is "完工结" or "面议". Otherwise it shows sal
                // followed by salUnit; for example, sal "200" with salUnit "/day" gives "200/day".
                // The same rule is repeated in all four adapters.
                if ("完工结".equals(jobReleaseDataList.get(position).sal) || "面议".equals(jobReleaseDataList.get(position).sal)) {
                    tvMoney.setText(jobReleaseDataList.get(position).sal);
                } else {
                    tvMoney.setText(jobReleaseDataList.get(position).sal + jobReleaseDataList.get(position).salUnit);
                }

                // Replaces the location label text on posted job-seeking rows.
                final TextView  tvLocation = parent.findViewById(R.id.location);
                tvLocation.setText("期望区域：");

                Button btnDelete = parent.findViewById(R.id.btnDelete);
                // Delete asks for confirmation first. Confirming calls deleteWork with type "0"
                // and closes the row's swipe menu, which relies on the row root being a
                // SwipeMenuLayout, as the cast requires.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog(context, "",getResources().getColor(R.color.red),
                                "确定删除此发布记录吗？", R.string.btn_confirm, R.string.btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // No row is removed locally; deleteWork reloads this whole
                                        // list from page 1 when the server reports success.
                                        deleteWork(jobReleaseDataList.get(position).ineCode,"0");
                                        ((SwipeMenuLayout)parent).quickClose();//关闭滑动菜单
                                    }
                                }, null);
                    }
                });

                RelativeLayout relativeLayout = parent.findViewById(R.id.rl_item);
                //点击求职信息进入详细域
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail screen with the entry's ineCode as "id" plus its
                        // recordId. It is started without a request code, so coming back does not
                        // trigger a reload of this list.
                        Intent intent = new Intent(RecordActivity.this, JobReleaseDetailActivity.class);
                        intent.putExtra("id",jobReleaseDataList.get(position).ineCode);
                        intent.putExtra("recordId",jobReleaseDataList.get(position).recordId);
                        startActivity(intent);
                    }
                });

                TextView tvApply = parent.findViewById(R.id.tv_apply);
                // tv_apply sends a refresh of this post through updateIneInfo with type "0". The
                // list itself is not reloaded afterwards.
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateIneInfo(jobReleaseDataList.get(position).ineCode,"0");
                    }
                });

            }
        };


        //我的招工发布信息（个人）
        hireReleaseAdapter = new ListAdapter<GetIneInfoListBean>(context, hireReleaseDataList,
                R.layout.item_job_record,1) {

            // Uses the same row layout and wiring as the job-seeking adapter, but with type "1",
            // HireReleaseDetailActivity, and no location label override.
            @Override
            protected void setListener(View parent, int position) {
                final TextView tvMoney = parent.findViewById(R.id.tv_money);
                if ("完工结".equals(hireReleaseDataList.get(position).sal) || "面议".equals(hireReleaseDataList.get(position).sal)) {
                    tvMoney.setText(hireReleaseDataList.get(position).sal);
                } else {
                    tvMoney.setText(hireReleaseDataList.get(position).sal + hireReleaseDataList.get(position).salUnit);
                }
                Button btnDelete = parent.findViewById(R.id.btnDelete);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog(context, "",getResources().getColor(R.color.red),
                                "确定删除此发布记录吗？", R.string.btn_confirm, R.string.btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        deleteWork(hireReleaseDataList.get(position).ineCode,"1");
                                        ((SwipeMenuLayout)parent).quickClose();//关闭滑动菜单
                                    }
                                }, null);
                    }
                });

                //点击招工详情
                RelativeLayout relativeLayout = parent.findViewById(R.id.rl_item);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RecordActivity.this, HireReleaseDetailActivity.class);
                        intent.putExtra("id",hireReleaseDataList.get(position).ineCode);
                        intent.putExtra("recordId",hireReleaseDataList.get(position).recordId);
                        startActivity(intent);
                    }
                });

                //点击刷新
                TextView tvApply = parent.findViewById(R.id.tv_apply);
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateIneInfo(hireReleaseDataList.get(position).ineCode,"1");
                    }
                });


            }
        };


        //我的应聘投递记录
        jobAdapter = new ListAdapter<GetIneInfoListBean>(context, jobDataList,
                R.layout.item_job_apply_record,1) {

            // Application rows only format the salary. Taps on them are handled by the ListView
            // item listener in addListeners.
            @Override
            protected void setListener(View parent, int position) {
                final TextView tvMoney = parent.findViewById(R.id.tv_money);
                if ("完工结".equals(jobDataList.get(position).sal) || "面议".equals(jobDataList.get(position).sal)) {
                    tvMoney.setText(jobDataList.get(position).sal);
                } else {
                    tvMoney.setText(jobDataList.get(position).sal + jobDataList.get(position).salUnit);
                }
            }
        };


        //我的邀请记录
        hireAdapter = new ListAdapter<GetIneInfoListBean>(context, hireDataList,
                R.layout.item_job_apply_record,1) {

            // Invitation rows set the location label and format the salary. Taps go through the
            // ListView item listener in addListeners.
            @Override
            protected void setListener(View parent, int position) {
                final TextView tvMoney = parent.findViewById(R.id.tv_money);
                final  TextView  tvLocation = parent.findViewById(R.id.location);
                tvLocation.setText("期望区域：");

                if ("完工结".equals(hireDataList.get(position).sal) || "面议".equals(hireDataList.get(position).sal)) {
                    tvMoney.setText(hireDataList.get(position).sal);
                } else {
                    tvMoney.setText(hireDataList.get(position).sal + hireDataList.get(position).salUnit);
                }
            }
        };

        // Each refresh view gets its own load-more listener; the second argument is passed as
        // false for all four.
        XRefreshViewUtils.configXRfreshView(hireBinding.xrvRefresh,false,hireListener);
        XRefreshViewUtils.configXRfreshView(hireReleaseBinding.xrvRefresh,false,hireReleaseListener);
        XRefreshViewUtils.configXRfreshView(jobBinding.xrvRefresh,false,jobListener);
        XRefreshViewUtils.configXRfreshView(jobReleaseBinding.xrvRefresh,false,jobReleaseListener);
    }

    /**
     *视图滑动界面
     */
    private void initViewPage(){
        // Inflates the four page layouts without a parent, because the pager adds them later. It
        // then orders them into views and shifts the cursor image under the first tab.
        LayoutInflater inflater = getLayoutInflater();//获取布局

        // The two posted-entry pages share one layout and the two record pages share another; only
        // the tvAdd text set below tells the posted pages apart.
        jobReleaseBinding = DataBindingUtil.inflate(inflater, R.layout.layout_job_release,null,false);
        hireReleaseBinding = DataBindingUtil.inflate(inflater, R.layout.layout_job_release,null,false);
        jobBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_list,null,false);
        hireBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_list,null,false);

        jobReleaseBinding.tvAdd.setText("发布求职信息");
        hireReleaseBinding.tvAdd.setText("发布招工信息");

        views = new ArrayList<View>();
        views.add(hireBinding.getRoot());
        views.add(jobBinding.getRoot());//添加到View类型数据源
        views.add(jobReleaseBinding.getRoot());
        views.add(hireReleaseBinding.getRoot());

        // The cursor drawable is decoded only to read its pixel width.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_line);
        bmpWidth = bitmap.getWidth();//获取光标的宽度

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;//获取分辨率的宽度

        // Centers the cursor within one quarter of the screen. Example: screenW 1080 and bmpWidth
        // 100 give (270 − 100) / 2 = 85. Integer division rounds down, and a cursor wider than a
        // quarter of the screen makes offSet negative.
        offSet = (screenW / 4  - bmpWidth) / 2;//图片到屏幕的两边的距离
        Matrix matrix = new Matrix();
        // This shifts the image inside the cursor ImageView. Page changes then move the whole view
        // with a TranslateAnimation on top of this shift.
        matrix.postTranslate(offSet, 0);//设置光标的初始移动位置
        binding.cursor.setImageMatrix(matrix);
    }

    /**
     * Attaches each adapter to its page's list view. The adapters are created in setDataBinding
     * from initUI and must already exist when this runs.
     */
    @Override
    public void initData() {
        //关联布局的ListView和适配器
        jobBinding.lvLocation.setAdapter(jobAdapter);
        hireBinding.lvLocation.setAdapter(hireAdapter);
        jobReleaseBinding.lvJobRelease.setAdapter(jobReleaseAdapter);
        hireReleaseBinding.lvJobRelease.setAdapter(hireReleaseAdapter);
    }

    /**
     * Wires the tabs, the pager, the add buttons, the record item clicks and the back-to-top
     * controls, then selects the starting page.
     */
    @Override
    public void addListeners() {

        //设置条目的点击监听
        binding.tvFindJob.setOnClickListener(new MyOnClickListener(0));//我要找工作条目
        binding.tvJobJoin.setOnClickListener(new MyOnClickListener(1));//我的应聘
        binding.tvJobHire.setOnClickListener(new MyOnClickListener(2));//我要招工
        binding.tvHireRelease.setOnClickListener(new MyOnClickListener(3));//我的招工
        binding.vPager.setAdapter(new MyPagerAdapter(views));//给View滑动界面设置适配器已经数据源
        // The change listener is set before setCurrentItem, so moving to a non-zero starting page
        // reaches onPageSelected, which loads that page's list.
        binding.vPager.setOnPageChangeListener(new MyOnPageChangeListener());//添加View界面改变监听
        // A limit of 4 with only 4 pages keeps every page attached, so switching tabs never
        // destroys a page view or its scroll position.
        binding.vPager.setOffscreenPageLimit(4);
        binding.vPager.setCurrentItem(showType);//初始化当前加载的界面

        // For pages 3 and 2, only the tab color is set here, because onPageSelected does the
        // loading. Page 0 is already current, and ViewPager reports no selection when the item is
        // unchanged, so the invitation records are requested directly in the else branch.
        if (showType == 3) {
            binding.tvHireRelease.setTextColor(getResources().getColor(R.color.bg_titlbar));//我的招工变色
        } else if (showType == 2) {
            binding.tvJobHire.setTextColor(getResources().getColor(R.color.bg_titlbar));//我要招工的颜色变化
        } else {
            getPersonalRecordList("1");//我的邀请记录
            binding.tvFindJob.setTextColor(getResources().getColor(R.color.bg_titlbar));//我要找工作颜色变化
        }

        // The posted-entry layouts take a click handler through their onclick binding variable,
        // and here it opens the matching release screen.
        jobReleaseBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击增加求职信息跳转到求职发布界面
                startActivity(ReleaseInformationActivity.class);
            }
        });

        hireReleaseBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转到发布招工信息界面
                startActivity(HireReleaseInformationActivity.class);
            }
        });

        // Request code 1 is shared by both record lists; onActivityResult tells them apart by the
        // result code. The position indexes jobDataList directly.
        jobBinding.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(RecordActivity.this, JobRecordDetailActivity.class);
                intent.putExtra("id",jobDataList.get(position).ineCode);
                intent.putExtra("recordId",jobDataList.get(position).recordId);
                startActivityForResult(intent,1);
            }
        });

        hireBinding.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(RecordActivity.this, InvitationRecordActivity.class);
                intent.putExtra("id",hireDataList.get(position).ineCode);
                // Invitation records also pass infoUrl, which application records do not.
                intent.putExtra("infoUrl",hireDataList.get(position).infoUrl);
                intent.putExtra("recordId",hireDataList.get(position).recordId);
                startActivityForResult(intent,1);
            }
        });

        //页面回到顶部
        setTop(jobBinding.xrvRefresh, jobBinding.tvUp);
        setTop(jobReleaseBinding.xrvRefresh, jobReleaseBinding.tvUp);
        setTop(hireBinding.xrvRefresh, hireBinding.tvUp);
        setTop(hireReleaseBinding.xrvRefresh, hireReleaseBinding.tvUp);

    }

    /**
     * Shows the back-to-top text once the list scrolls past its first item and hides it again at
     * the top. Because one method serves all four pages, the click handler compares textView with
     * each page's tvUp to find which list to scroll.
     */
    private void setTop(final XRefreshView xRefreshView, final TextView textView) {
        xRefreshView.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible item position, so 0 means the list is at its top.
                if (i > 0) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are independent ifs, but only one can match because each page has its own
                // tvUp instance.
                if (textView.equals(hireBinding.tvUp)) {
                    hireBinding.lvLocation.smoothScrollToPosition(0);
                }
                if (textView.equals(hireReleaseBinding.tvUp)) {
                    hireReleaseBinding.lvJobRelease.smoothScrollToPosition(0);
                }
                if (textView.equals(jobBinding.tvUp)) {
                    jobBinding.lvLocation.smoothScrollToPosition(0);
                }
                if (textView.equals(jobReleaseBinding.tvUp)) {
                    jobReleaseBinding.lvJobRelease.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     *接收回退Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Only request code 1 is handled, and both record lists use it. Result 1 reloads
       // applications and result 2 reloads invitations, each by clearing its list and starting
       // again at page 1. Any other result leaves the lists as they are.
       if (requestCode == 1) {
           if (resultCode == 1) {//我的应聘
               jobDataList.clear();//在界面刷新后清空数据源重新加载
               jobPageNo = 1;
               getPersonalRecordList("0");
           }
           if (resultCode == 2) {//我的邀请
               hireDataList.clear();
               hirePageNo = 1;
               getPersonalRecordList("1");
           }
       }
    }


    /**
     *我的求职\招工信息查询
     */
    private void getPersonalList(final String qureyType) {
        // Loads one page of the account's posted entries. Type "0" uses jobReleasePageNo and fills
        // page 2; any other type uses hireReleasePageNo and fills page 3.
        GetIneInfoListParam getIneInfoListParam = new GetIneInfoListParam();

        //若传入的数据为0是求职信息，1是招工信息
        if ("0".equals(qureyType)) {
            getIneInfoListParam.pageno = jobReleasePageNo;
        } else {
            getIneInfoListParam.pageno = hireReleasePageNo;
        }
        // With a page size of 10, pageno 3 asks for entries 21 to 30.
        getIneInfoListParam.pagesize = 10L;
        getIneInfoListParam.queryType = qureyType;
        getIneInfoListParam.sfzh = SharedPreferencesUtils.getString(context,"accountId");
        IntegrationRequestImpl.getInstance()
                .getPersonalList(getIneInfoListParam, new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        // The refresh indicator is stopped before the result checks, so it stops
                        // even when the reply fails or is empty.
                        if ("0".equals(qureyType)) {   //我的求职信息
                            jobReleaseBinding.xrvRefresh.stopRefresh();
                        } else {//我的招工信息
                            hireReleaseBinding.xrvRefresh.stopRefresh();
                        }
                        ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>> resultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>) o;
                        // A failed reply or a missing data wrapper returns without changing the
                        // list.
                        if (!resultBean.isSuccess() || resultBean.data == null) {
                            return ;
                        }

                        // A total count of 0 shows the empty-state view rlNo, hides the refresh
                        // view, and returns without touching the list.
                        if (resultBean.data.count == 0) {
                            if ("0".equals(qureyType)) {//求职信息
                                jobReleaseBinding.rlNo.setVisibility(View.VISIBLE);
                                jobReleaseBinding.xrvRefresh.setVisibility(View.GONE);
                            } else {//招工信息
                                hireReleaseBinding.rlNo.setVisibility(View.VISIBLE);
                                hireReleaseBinding.xrvRefresh.setVisibility(View.GONE);
                            }
                            return;
                        }

                        // Every fetched post is marked with isClickble "1" and the label "刷新"
                        // before it is added.
                        for (int i = 0; i < resultBean.data.data.size(); i++) {
                            resultBean.data.data.get(i).isClickble = "1";
                            resultBean.data.data.get(i).text = "刷新";
                        }

                        // count is the server's total across all pages, and appending continues
                        // until the list size equals it. With count 25, pages 1 and 2 leave 10 and
                        // 20 rows and only stop the load-more spinner; page 3 reaches 25 and marks
                        // loading complete, so no further pages are requested.
                        int count = resultBean.data.count;
                        if ("0".equals(qureyType)) {
                            jobReleaseDataList.addAll(resultBean.data.data);
                            jobReleaseAdapter.notifyDataSetChanged();
                            if (jobReleaseDataList.size() == count) {
                                jobReleaseBinding.xrvRefresh.setLoadComplete(true,false);
                            } else {
                                jobReleaseBinding.xrvRefresh.stopLoadMore();
                            }

                        } else {
                            hireReleaseDataList.addAll(resultBean.data.data);
                            hireReleaseAdapter.notifyDataSetChanged();
                            if (hireReleaseDataList.size() == count) {
                                hireReleaseBinding.xrvRefresh.setLoadComplete(true,false);
                            } else {
                                hireReleaseBinding.xrvRefresh.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        // On error both indicators are stopped so the list can be pulled again.
                        // The page counter is stepped back so the failed page is requested again.
                        if ("0".equals(qureyType)) {
                            // The counter never drops below 1, so a failure on the first page
                            // simply retries page 1.
                            if (jobReleasePageNo > 1) {
                                jobReleasePageNo--;
                            }
                            jobReleaseBinding.xrvRefresh.stopRefresh();
                            jobReleaseBinding.xrvRefresh.stopLoadMore();
                        } else {
                            if (hireReleasePageNo > 1) {
                                hireReleasePageNo--;
                            }
                            hireReleaseBinding.xrvRefresh.stopRefresh();
                            hireReleaseBinding.xrvRefresh.stopLoadMore();
                        }

                    }
                }));
    }

    /**
     *应聘\邀请记录
     */
    private void getPersonalRecordList(final String qureyType) {
        // Loads one page of application records (type "0", jobPageNo, pager page 1) or invitation
        // records (type "1", hirePageNo, pager page 0).
        GetIneInfoListParam getIneInfoListParam = new GetIneInfoListParam();
        if ("1".equals(qureyType)) {  //邀请记录
            getIneInfoListParam.pageno = hirePageNo;
        } else {  //应聘记录
            getIneInfoListParam.pageno = jobPageNo;
        }
        getIneInfoListParam.pagesize = 10L;
        getIneInfoListParam.queryType = qureyType;
        getIneInfoListParam.sfzh = SharedPreferencesUtils.getString(context,"accountId");
        IntegrationRequestImpl.getInstance()
                .getPersonalRecordList(getIneInfoListParam, new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        if ("0".equals(qureyType)) {
                            jobBinding.xrvRefresh.stopRefresh();
                        } else {
                            hireBinding.xrvRefresh.stopRefresh();
                        }
                        ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>> resultBean = (ReplyBaseResultBean<ReplyListResultBean<List<GetIneInfoListBean>>>) o;
                        // Unlike getPersonalList, this also returns early when the inner list is
                        // missing.
                        if (!resultBean.isSuccess() || resultBean.data == null || resultBean.data.data == null) {
                            return ;
                        }
                        // A total of 0 shows rlNo and hides the refresh view for the matching
                        // page, then returns.
                        if (resultBean.data.count == 0) {
                            if ("0".equals(qureyType)) {//应聘信息
                                jobBinding.rlNo.setVisibility(View.VISIBLE);
                                jobBinding.xrvRefresh.setVisibility(View.GONE);
                            } else {//邀请信息
                                hireBinding.rlNo.setVisibility(View.VISIBLE);
                                hireBinding.xrvRefresh.setVisibility(View.GONE);
                            }
                            return;
                        }

                        // Application rows are labeled "已邀请" and invitation rows "已报名", both with
                        // isClickble "2". Completion follows the same size-equals-count rule as
                        // getPersonalList.
                        int count = resultBean.data.count;
                        if ("0".equals(qureyType)) {//应聘信息
                            for (int i = 0; i < resultBean.data.data.size(); i++) {
                                resultBean.data.data.get(i).isClickble = "2";
                                resultBean.data.data.get(i).text = "已邀请";
                            }

                            jobDataList.addAll(resultBean.data.data);
                            jobAdapter.notifyDataSetChanged();
                            if (jobDataList.size() == count) {
                                jobBinding.xrvRefresh.setLoadComplete(true,false);
                            } else {
                                jobBinding.xrvRefresh.stopLoadMore();
                            }

                        } else {
                            for (int i = 0; i < resultBean.data.data.size(); i++) {
                                resultBean.data.data.get(i).isClickble = "2";
                                resultBean.data.data.get(i).text = "已报名";
                            }
                            hireDataList.addAll(resultBean.data.data);
                            hireAdapter.notifyDataSetChanged();
                            if (hireDataList.size() == count) {
                                hireBinding.xrvRefresh.setLoadComplete(true,false);
                            } else {
                                hireBinding.xrvRefresh.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                        // As in getPersonalList, a failure steps the page back (never below 1) and
                        // stops both indicators, so the next load-more asks for the same page
                        // again.
                        if ("0".equals(qureyType)) {
                            if (jobPageNo > 1) {
                                jobPageNo--;
                            }
                            jobBinding.xrvRefresh.stopRefresh();
                            jobBinding.xrvRefresh.stopLoadMore();
                        } else {
                            if (hirePageNo > 1) {
                                hirePageNo--;
                            }
                            hireBinding.xrvRefresh.stopRefresh();
                            hireBinding.xrvRefresh.stopLoadMore();
                        }
                    }
                }));

    }

    /**
     *刷新求职/招工信息
     */
    private void updateIneInfo(String infoId, String queryType) {
        // Sends a refresh for one posted entry identified by infoId, with channelcode "App" and
        // the type "0" or "1" passed by the row's adapter. It then toasts the server message
        // whether or not the reply succeeded, and does not reload the list.
        UpdateIneInfoParam updateIneInfoParam = new UpdateIneInfoParam();
        updateIneInfoParam.channelcode = "App";
        updateIneInfoParam.infoId = infoId;
        updateIneInfoParam.queryType = queryType;
        IntegrationRequestImpl.getInstance()
                .updateIneInfo(updateIneInfoParam, new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean<ReplyBaseResultBean<Object>> resultBean = (ReplyBaseResultBean<ReplyBaseResultBean<Object>>) o;
                        if (resultBean.isSuccess()) {
                            ToastUtils.showToast(context, resultBean.message);
                        } else {
                            ToastUtils.showToast(context, resultBean.message);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));

    }

    /**
     *删除我发布的信息
     */
    private void deleteWork(String infoId, final String queryType) {
        // Deletes one posted entry. On success it clears the matching list, resets that list's
        // page to 1 and fetches again, so the deleted row disappears through the reload. On
        // failure it only shows the server message.
        UpdateWorkMsgParam updateWorkMsgParam = new UpdateWorkMsgParam();
        updateWorkMsgParam.infoId = infoId;
        updateWorkMsgParam.queryType = queryType;
        IntegrationRequestImpl.getInstance()
                .deleteWork(updateWorkMsgParam, new ProgressSubscriber(context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        ReplyBaseResultBean<ReplyBaseResultBean<Object>> resultBean = (ReplyBaseResultBean<ReplyBaseResultBean<Object>>) o;
                        if (resultBean.isSuccess()) {
                            ToastUtils.showToast(context, resultBean.message);
                            // Type "1" reloads the hiring list; any other value reloads the
                            // job-seeking list.
                            if ("1".equals(queryType)) {//招工信息
                                hireReleaseDataList.clear();
                                hireReleasePageNo = 1;
                                getPersonalList("1");
                            } else {
                                jobReleaseDataList.clear();
                                jobReleasePageNo = 1;
                                getPersonalList("0");
                            }
                        } else {
                            ToastUtils.showToast(context, resultBean.message);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));

    }

    /**
     *看具体的内容，进行作选择
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Tab click handler fixed to one page index. It moves the pager and highlights its own
         * tab. onPageSelected also recolors the tabs and loads data when the page actually
         * changes, so tapping the current tab only recolors.
         */
        private int index = 0;
        public MyOnClickListener(int i) {
            index = i;
        }
        @Override
        public void onClick(View v) {
            binding.vPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    setTextColor(binding.tvFindJob, binding.tvHireRelease, binding.tvJobHire , binding.tvJobJoin);//我要找工作点击监听
                    break;
                case 1:
                    setTextColor(binding.tvJobJoin, binding.tvHireRelease, binding.tvJobHire , binding.tvFindJob);//我的应聘点击监听
                    break;
                case 2:
                    setTextColor(binding.tvJobHire, binding.tvHireRelease, binding.tvJobJoin , binding.tvFindJob);//我要招工点击监听
                    break;
                case 3:
                    setTextColor(binding.tvHireRelease, binding.tvJobHire, binding.tvJobJoin , binding.tvFindJob);//我的招工点击监听
                    break;
                default:
                    break;
            }
        }
    }

    /**
     *导航栏文字颜色变化
     */
    private void setTextColor(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        // Highlights the first view in the title-bar color and grays the other three. Every caller
        // passes all four tabs, each once, so exactly one tab stays highlighted.
        textView2.setTextColor(getResources().getColor(R.color.c_gray_02));
        textView3.setTextColor(getResources().getColor(R.color.c_gray_02));
        textView4.setTextColor(getResources().getColor(R.color.c_gray_02));
        textView1.setTextColor(getResources().getColor(R.color.bg_titlbar));
    }

    /**
     * 继承此类，在页面跳转后进行事件监听
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Distance between adjacent tab slots: 2 × offSet + bmpWidth, which is one quarter of the
         * screen up to rounding; with the numbers above, 2 × 85 + 100 = 270. It is computed once
         * when the listener is constructed, so initViewPage must already have set offSet and
         * bmpWidth.
         */
        int one = offSet * 2 + bmpWidth;// 页卡1 -> 页卡2 偏移量
        @Override
        public void onPageSelected(int position) {
            // Animates from the old slot to the new one. Going from page 0 to page 2 with one =
            // 270 moves the cursor from x 0 to x 540. currIndex is updated only after the start
            // position has been read from it.
            Animation animation = new TranslateAnimation(one * currIndex, one * position, 0, 0);
            currIndex = position;
            animation.setFillAfter(true);// 动画终止时停留在最后一帧，不然会回到没有执行前的状态
            animation.setDuration(400);// 动画持续时间，0.4秒
            binding.cursor.startAnimation(animation);// 是用ImageView来显示动画的

            // Each case fetches only when its list is empty, so revisiting a loaded page keeps its
            // rows and its page counter, while a list left empty by a count of 0 is requested
            // again on each visit.
            switch (currIndex) {
                case 0:
                    if (hireDataList.isEmpty()) {
                        getPersonalRecordList("1");
                    }
                    setTextColor(binding.tvFindJob, binding.tvJobJoin, binding.tvHireRelease , binding.tvJobHire);//我要找工作变色
                    break;
                case 1:
                    if (jobDataList.isEmpty()) {
                        getPersonalRecordList("0");
                    }
                    setTextColor(binding.tvJobJoin, binding.tvFindJob, binding.tvHireRelease , binding.tvJobHire);
                    break;
                case 2:
                    if (jobReleaseDataList.isEmpty()) {
                        getPersonalList("0");
                    }
                    setTextColor(binding.tvJobHire, binding.tvFindJob, binding.tvHireRelease , binding.tvJobJoin);
                    break;
                case 3:
                    if (hireReleaseDataList.isEmpty()) {
                        getPersonalList("1");
                    }
                    setTextColor(binding.tvHireRelease, binding.tvFindJob, binding.tvJobHire , binding.tvJobJoin);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2){

        }

        @Override
        public void onPageScrollStateChanged(int arg0){

        }
    }

    /**
     *视图载入ViewPage（滑动界面的相关设置）
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * The adapter works over a fixed list of prebuilt views, and each page object is the view
         * itself, which is why isViewFromObject compares by identity.
         */
        private List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)   {
            // Removes the same view instance, so instantiateItem can add it back later without
            // inflating it again.
            container.removeView(mListViews.get(position));//删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            container.addView(mListViews.get(position));//添加页卡
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return  mListViews.size();//返回页卡的数量
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }

    }




}
