/*
 * Builds the home tab of a work screen: a looping image carousel hosted in a child fragment, plus
 * a grid of options whose clicks open other activities or send the user to login. onCreateView
 * builds the carousel's image list and fills the first grid, and onResume pushes that list and the
 * looping settings into the carousel each time the tab shows. A separate flow, started from a
 * second grid's first item, asks a server whether the account may verify and, if so, fetches its
 * verify record. It then either asks the user to confirm re-verifying or opens the verification
 * screen.
 */
package pritator.jx.yt.phone.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.util.ViewUtils;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.ceritification.CeritificationRecordActivity;
import pritator.jx.yt.phone.activity.ceritification.StartCeritificationActivity;
import pritator.jx.yt.phone.activity.user.HomeOptionAdapter;
import pritator.jx.yt.phone.activity.user.LoginActivity;
import pritator.jx.yt.phone.activity.user.UserLoginActivity;
import pritator.jx.yt.phone.activity.worker.CollectedSearchActivity;
import pritator.jx.yt.phone.bean.VerifyRecordBean;
import pritator.jx.yt.phone.cycle.ViewFactory;
import pritator.jx.yt.phone.cycle.port.ImageCycleViewListener;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FaceVerificationParam;
import pritator.jx.yt.phone.param.GetVerifyRecordParam;

/**
 * Keeps the carousel fragment and its image list as fields so that onResume can reapply them after
 * onCreateView has built them.
 */
public class TabMainWorkHomeFragment extends Fragment{

    /**
     * Grid inflated from gv_home_ss_card; it must be assigned before initSSCardBusiness runs,
     * since that method sets its adapter and click listener.
     */
    private GridView mGv01;
    /**
     * Grid that initQualification and initWordQualification fill and attach click handling to.
     */
    private GridView mGv02;

    private TextView tvSsCard;
    private static final String LOG_TAG = TabMainWorkHomeFragment.class
            .getSimpleName();

    /**
     * 轮播图片控件
     */
    private CycleViewPagerFragment cycleViewPager;

    /**
     * Image views handed to the carousel, padded at both ends with copies so that looping can wrap
     * around.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * The order here is the display order; initialize copies the last and first entries to the
     * ends of the padded list.
     */
    private int[] imageResIds = new int[] { R.drawable.ic_scroll_01,R.drawable.ic_scroll_02
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab_main_work_home, container, false);
        // Runs again on each new view, so it must neither add a second carousel fragment nor
        // append images twice.
        initialize();
        LogUtils.d("每次都到这里来");


        mGv01 = view.findViewById(R.id.gv_home_ss_card);

        // Needs mGv01 from the line above; calling it earlier would use a null grid.
        initSSCardBusiness();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // onCreateView always runs before onResume, so cycleViewPager is set by now, and the
        // settings are reapplied on every resume.
        initCycleViewPager();
        LogUtils.d("Fragment onResum到这里来");
    }


    private ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                position = position - 1;

            }
        }

    };

    /**
     * 初始化数据
     */
    private void initialize() {

        // Looks the carousel up by tag in the child fragment manager first, so a fragment that was
        // restored, for example after a configuration change, is reused rather than stacked under
        // a new one.
        if ( (cycleViewPager = (CycleViewPagerFragment) getChildFragmentManager()
                .findFragmentByTag("CycleViewPagerFragment")) == null) {
            Log.i(LOG_TAG, "add new FragmentA !!");
            cycleViewPager = new CycleViewPagerFragment();
            getChildFragmentManager().beginTransaction().add(R.id.fragment_cycle_viewpager, cycleViewPager, "CycleViewPagerFragment").commit();
        } else {
            Log.i(LOG_TAG, "found existing FragmentA, no need to add it again !!");
        }

        // Clearing first keeps a repeated onCreateView from growing the list with duplicate
        // images.
        views.clear();
        // A copy of the last image goes first; with the two ids here the list becomes scroll_02,
        // scroll_01, scroll_02, scroll_01, which is two real pages framed by one copy on each
        // side.
        views.add(ViewFactory.getImageView(getActivity(), imageResIds[imageResIds.length - 1]));
        for (int imageResId : imageResIds) {
            views.add(ViewFactory.getImageView(getActivity(), imageResId));
        }
        // A copy of the first image closes the list, so swiping past the last real page lands on a
        // copy of the first.
        views.add(ViewFactory.getImageView(getActivity(), imageResIds[0]));

    }

    /***
     *
     * 初始化轮播图
     */
    private void initCycleViewPager() {

        // Cycle mode is set before the data, to match the padded list built in initialize.
        cycleViewPager.setCycle(true);
        cycleViewPager.setCycleData(views, mAdCycleViewListener);

        // Turns on automatic paging, which moves every 5000 milliseconds as set below.
        cycleViewPager.setWheel(true);

        //设置轮播时间
        cycleViewPager.setCycleTime(5000);

        //设置指示器位置
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * 社会保险卡
     */
    private void initSSCardBusiness() {
        int[] drawables;
        String[] strings;

        // The option labels and their icons come from two parallel array resources, so both arrays
        // need the same length and order.
        strings = getResources().getStringArray(R.array.work_qualification);
        drawables = ViewUtils.getArrayDrawable(getActivity(), R.array.work_qualification_icons);
        // With no labels, no adapter is set and the grid stays empty, but the click listener is
        // still attached.
        if (strings.length > 0) {
            HomeOptionAdapter adapter = new HomeOptionAdapter(getActivity(), drawables, strings);
            mGv01.setAdapter(adapter);
        }
        mGv01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Login state here is read from the "login" shared preference, whereas the other
                // grids ask BaseApplication; when logged in, only the first item opens a screen
                // and the other positions do nothing.
                if (SharedPreferencesUtils.getBoolean(getContext(),"login")){
                    if (position == 0) {
                        startActivity(new Intent(getActivity(), CollectedSearchActivity.class));

                    }
                }else {
                    getActivity().startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }

            }
        });
    }

    private void initQualification() {
        int[] drawables;
        String[] strings;

        strings = getResources().getStringArray(R.array.home_qualification);
        drawables = ViewUtils.getArrayDrawable(getActivity(), R.array.home_qualification_icons);
        if (strings.length > 0) {
            HomeOptionAdapter adapter = new HomeOptionAdapter(getActivity(), drawables, strings);
            mGv02.setAdapter(adapter);
        }

        mGv02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // When logged in, position 0 starts the server-side verification check and
                // position 1 shows the record list.
                if (BaseApplication.getIsLogin()){
                    if (position == 1){
                        startActivity(new Intent(getActivity(), CeritificationRecordActivity.class));
                    }
                    if (position == 0){
                        isVerification();
                    }
                }else{
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
    }

    private void initWordQualification() {
        int[] drawables;
        String[] strings;

        strings = getResources().getStringArray(R.array.work_qualification);
        drawables = ViewUtils.getArrayDrawable(getActivity(), R.array.work_qualification_icons);
        if (strings.length > 0) {
            HomeOptionAdapter adapter = new HomeOptionAdapter(getActivity(), drawables, strings);
            mGv02.setAdapter(adapter);
        }

        mGv02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (BaseApplication.getIsLogin()){
                    startActivity(new Intent(getActivity(), CollectedSearchActivity.class));
                }else{
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
    }

    /**
     * 查询用户认证
     */
    private void getVerifyRecord() {
        GetVerifyRecordParam param = new GetVerifyRecordParam();
        // The account id stored at login is sent as the identity number for the record query.
        param.sfzh = SharedPreferencesUtils.getString(getContext(),"accountId");
        param.type = "01";
        param.verifyResult = "1";
        IntegrationRequestImpl.getInstance().getVerifyRecord(param, new ProgressSubscriber<>(getContext(), new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // A failed reply is taken to mean there is no passing record, so the verification
                // screen opens straight away.
                if (bean.isSuccess()) {
                    // On success with a list, the first record's verifyTime goes into the
                    // confirmation dialog, and the user chooses whether to re-verify; a null list
                    // leads to no action.
                    if ((((ReplyListResultBean)bean.data).data) != null){
                        String verifyTime = ((List<VerifyRecordBean>)(((ReplyListResultBean)bean.data).data)).get(0).verifyTime;
                        DialogUtils.showDialog(getContext(), "您于" + verifyTime + "已认证通过，请确定是否重新认证" , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button opens verification; the negative
                                // listener is null, so that choice just closes the dialog.
                                startActivity(new Intent(getActivity(), StartCeritificationActivity.class));
                            }
                        }, null);
                    }

                } else {
                    startActivity(new Intent(getActivity(), StartCeritificationActivity.class));
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    private void isVerification() {
        FaceVerificationParam param = new FaceVerificationParam();
        // Identity number and name both come from shared preferences saved at login; if nothing
        // was stored, the request goes out with whatever the helper returns.
        param.sfzh = SharedPreferencesUtils.getString(getContext(),"accountId");
        param.xm = SharedPreferencesUtils.getString(getContext(),"accountXm");
        param.verifyType = "01";

        IntegrationRequestImpl.getInstance().isVerification(param, new ProgressSubscriber<>(getContext(), new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                // A successful check leads on to getVerifyRecord, whose reply decides between the
                // confirmation dialog and opening verification directly.
                if (bean.isSuccess()) {
                    getVerifyRecord();
                } else {
                    // On refusal the server's own message is shown, and no screen is opened.
                    ToastUtils.showToast(getContext(),bean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }
}
