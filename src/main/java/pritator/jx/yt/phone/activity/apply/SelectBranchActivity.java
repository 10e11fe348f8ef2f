/*
 * Shows nearby business branches on two swipeable pages, a list and an AMap map, and returns the
 * branch the user picks. Startup runs a single location fix. The location listener stores the
 * address and coordinates in a reused search intent and requests branches near that fix. The
 * branch reply is appended to mDataList and latList, which stay index-aligned. showMapLocation
 * then draws the markers and the list adapter refreshes. A new intent with other coordinates
 * clears both lists and reloads. Tapping a list row or the map card posts the branch with
 * sendEvent and finishes.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetBranchBean;
import pritator.jx.yt.phone.databinding.ActivitySelectBranchBinding;
import pritator.jx.yt.phone.databinding.LayoutLocationListNewBinding;
import pritator.jx.yt.phone.databinding.LayoutLocationMapBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetBranchParam;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * @description: 就近业务地点地图列表两种展示
 **/
public class SelectBranchActivity extends BaseActivity implements AMap.OnMarkerClickListener {
    private ActivitySelectBranchBinding binding;
    /**
     * Branch beans, also handed to the list adapter; the list is edited in place and
     * notifyDataSetChanged follows each change, and index i always pairs with latList index i.
     */
    private List<GetBranchBean> mDataList = new ArrayList<>();
    /**
     * The two pager pages: the list at index 0 and the map at index 1, matching the tab indexes
     * used by MyOnClickListener and onPageSelected.
     */
    private List<View> views;
    private LayoutLocationListNewBinding listBinding;
    private LayoutLocationMapBinding mapBinding;

    private int offSet=0;//动画图片偏移量
    private int currIndex = 0;//当前页卡编号
    private int bmpW;//动画图片宽度

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private AMap aMap = null;

    private ClearEditText editText;

    private String myLocation;//当前用户地址
    private double longitude;
    private double latitude;

    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Positions parsed from each bean's latitude and longitude strings, in the same order as
     * mDataList, so showMapLocation treats index 0 as the first branch.
     */
    private List<LatLng> latList = new ArrayList<>();
    private List<MarkerOptions> markerOptionsList = new ArrayList<>();
    /**
     * Markers drawn by showMapLocation; index 0 is always the highlighted first branch, which
     * onMarkerClick compares against.
     */
    private List<Marker> markerlst;
    private Circle circle;
    private ListAdapter adapter;

    /**
     * One Intent to SearchLocationActivity, created in initBodyUi and reused for every launch; it
     * collects the address and coordinates from the location fix plus the current search text.
     */
    private Intent intent;
    /**
     * 设置头部搜索样式
     */
    @Override
    public void setTitleBar(TitleBar titleBar) {
        // The box cannot take focus in touch mode, so a tap goes to the click listener set in
        // addListeners, which opens the search screen instead of typing here.
        View searchLayout = this.getLayoutInflater().inflate(R.layout.layout_editext, null, false);
        editText = searchLayout.findViewById(R.id.et_hospital);
        editText.setFocusableInTouchMode(false);
        editText.setHint("输入位置搜索");
        searchLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.setCustomTitle(searchLayout);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        // The text action repeats the box's tap handling, so either path opens the search screen
        // with the same extras.
        titleBar.addAction(new TitleBar.TextAction("搜索"){
            @Override
            public void performAction(View view) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())){
                    // The same intent is reused for every search. A searchAddress put earlier
                    // is removed when the box is later empty.
                    intent.putExtra("searchAddress",editText.getText().toString().trim());
                } else {
                    intent.removeExtra("searchAddress");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The intent parameter shadows the field, which stays untouched. Both lists are cleared
        // before getBranch because getBranch appends rather than replaces. Missing coordinates
        // fall back to 0. aMap.clear removes the old markers and circle.
        aMap.clear();
        longitude = intent.getDoubleExtra("longitude",0);
        latitude = intent.getDoubleExtra("latitude",0);
        editText.setText(intent.getStringExtra("search_location"));
        mDataList.clear();
        latList.clear();
        adapter.notifyDataSetChanged();
        getBranch(latitude,longitude);
        LogUtils.d("onNewIntent");
    }

    @Override
    protected void afterSuperOnCreate(Bundle savedInstanceState) {
        // The list and map pages are inflated without a parent; MyPagerAdapter attaches them when
        // the pager asks for them.
        binding =DataBindingUtil.setContentView(this, R.layout.activity_select_branch);
        BaseApplication.pushApplyActivity(this);
        LayoutInflater inflater = getLayoutInflater();
        listBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_list_new,null,false);
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_map, null, false);
        //必须要写
        mapBinding.map.onCreate(savedInstanceState);
        // aMap is fetched once here, and every later method uses this instance without checking
        // again, apart from onMarkerClick.
        if (aMap == null) {
            aMap = mapBinding.map.getMap();
            aMap.setInfoWindowAdapter(new RecentlyInfoWindowAdapter());
            //设置缩放级别
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        }

    }

    @Override
    public void initUI() {
        // Order matters: the handler must exist before startLocation shows the dialog, and
        // initBodyUi must create intent and adapter before any location result arrives, since the
        // listener and getBranch use both.
        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
        initBodyUi();
        initLocation();
        startLocation();
    }

    @Override
    public void addListeners() {

        // MyPagerAdapter receives views, which initBodyUi fills, so initUI must already have run.
        // Tab 0 opens the list and tab 1 the map.
        binding.tvBaseInfo.setOnClickListener(new MyOnClickListener(0));
        binding.tvCbInfo.setOnClickListener(new MyOnClickListener(1));
        binding.vPager.setAdapter(new MyPagerAdapter(views));

        binding.vPager.setOnPageChangeListener(new MyOnPageChangeListener());
        //默认显示页卡1
        binding.vPager.setCurrentItem(0);
        //设置成显示的颜色
        binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())){
                    intent.putExtra("searchAddress",editText.getText().toString().trim());
                } else {
                    intent.removeExtra("searchAddress");
                }
                startActivity(intent);
            }
        });

        // position indexes mDataList directly because the adapter was built on that list.
        listBinding.lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sendEvent(mDataList.get(position));//把网点信息传过去
                finish();
            }
        });

        // The card's bean comes from showMapLocation or onMarkerClick. With no bean yet, the
        // activity still finishes but sends nothing.
        mapBinding.rlMapInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapBinding.getBean()!=null){
                    sendEvent(mapBinding.getBean());//把网点信息传过去
                }
                finish();
            }
        });

    }

    /**
     *地图覆盖物监听事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Any marker not at the first marker's position gets its info window disabled. The tapped
        // marker's position is then compared with a LatLng rebuilt from each bean's strings, and
        // the first match is bound to the map card. Example: a marker at (30.1, 120.2) matches a
        // bean with latitude "30.1" and longitude "120.2". Returning false leaves the map's
        // default marker handling in place.
        if (aMap != null) {
            if (!marker.getPosition().equals(markerlst.get(0).getPosition())) {//只有首个网点marker展示信息窗
                marker.setInfoWindowEnable(false);
            }
            LogUtils.d("latLng为：" + marker.getPosition().longitude + "  " + marker.getPosition().latitude);
            for (int i = 0; i < mDataList.size(); i++) {
                LatLng latLng = new LatLng(Double.parseDouble(mDataList.get(i).latitude), Double.parseDouble(mDataList.get(i).longitude));
                if (marker.getOptions().getPosition().equals(latLng)) {
                    LogUtils.d("j为：" + i + "latLng为：" + latLng.longitude + "  " + latLng.latitude);
                    mapBinding.setBean(mDataList.get(i));
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showProgressDialog() {
        // Acts only while the handler exists; after the first dismissal it is null, so a later
        // call shows nothing.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Clearing the handler makes the dialog a one-time show and dismiss for this activity.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // The client is built on the application context. Its listener is registered here, before
        // startLocation runs.
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(mLocationListener);
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // A single high-accuracy fix that includes address details, so getAddress and the province
        // and city are filled. The network timeout is 30000 ms, i.e. 30 s. The protocol is set on
        // the class itself, not on mOption.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 开始定位
     *
     */
    private void startLocation() {
        // 设置定位启动选项
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // The dialog stays up until the listener's first callback dismisses it, whether the fix
        // succeeds or fails.
        showProgressDialog();
    }

    /**
     * 定位监听
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Dismissed first so that a failed fix also closes the dialog. A null result does
            // nothing else. Error code 0 means success.
            dismissProgressDialog();
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    myLocation = amapLocation.getAddress();
                    if (myLocation!=null) {
                        LogUtils.d("myLocation:" + myLocation);
                        String adress = amapLocation.getProvince() + amapLocation.getCity();
                        // The address passed on is the province followed by the city. These extras
                        // are written only when an address came back, but the branch request below
                        // runs either way.
                        intent.putExtra("address",adress);
                        intent.putExtra("myLocation", myLocation);
                        intent.putExtra("longitude",amapLocation.getLongitude());
                        intent.putExtra("latitude",amapLocation.getLatitude());
                    }
                    getBranch(amapLocation.getLatitude(),amapLocation.getLongitude());
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    ToastUtils.showToast(context,"location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private void showMapLocation() {
        // Clearing first keeps repeated calls from stacking markers or circles. The marker
        // listener is attached here, so taps are handled only once markers exist.
        aMap.clear();
        aMap.setOnMarkerClickListener(this);
        List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
        markerlst = new ArrayList<>();
        for (int i=0;i<latList.size();i++){
            MarkerOptions mark = new MarkerOptions();
            // Only the first branch moves the camera, gets the 200 m circle and the larger icon,
            // binds the map card and shows its info window. It is added alone so it lands at
            // markerlst index 0.
            if (i==0){
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latList.get(i)));
                // 圆心是首个网点，半径为200米
                circle = aMap.addCircle(new CircleOptions().center(latList.get(i)).radius(200).strokeColor(Color.argb(20, 254, 75, 77))
                        .strokeWidth(20).fillColor(Color.argb(80, 254, 75, 77)));
                mark.position(latList.get(i)).icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker)));
                mapBinding.setBean(mDataList.get(i));
                Marker marker = aMap.addMarker(mark);
                marker.showInfoWindow();
                markerlst.add(marker);
            }else {
                // The other branches are batched and added after the loop, after the first marker
                // in markerlst. With an empty latList nothing is drawn and markerlst stays empty.
                mark.position(latList.get(i)).icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_location_point)));
                markers.add(mark);
            }

        }
        List<Marker> result = aMap.addMarkers(markers, false);
        markerlst.addAll(result);
    }
    /**
     * 初始化头标
     */
    private void initBodyUi() {
        views=new ArrayList<View>();
        views.add(listBinding.getRoot());
        views.add(mapBinding.getRoot());
        // The cursor image's width is used both for its start offset and for the per-page slide
        // distance in MyOnPageChangeListener.
        bmpW = BitmapFactory.decodeResource(getResources(),R.drawable.ic_blue_line).getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenW = displayMetrics.widthPixels;
        // Centers the cursor under the first half of the screen. Example: screenW 1080 and bmpW
        // 200 give (540 - 200) / 2 = 170 px.
        offSet = (screenW/2 - bmpW)/2;
        Matrix matrix=new Matrix();
        matrix.postTranslate(offSet, 0);
        binding.cursor.setImageMatrix(matrix);

        // The adapter shows mDataList through the item_location_list layout; the last argument is
        // passed to ListAdapter unchanged.
        adapter = new ListAdapter<GetBranchBean>(context,mDataList,R.layout.item_location_list,1);
        listBinding.lvLocation.setAdapter(adapter);
        intent = new Intent(this, SearchLocationActivity.class);
    }

    /**
     * 获取网点信息
     */
    private void getBranch(double latitude, double longitude) {
        // pagesize caps one reply at 100 branches.
        GetBranchParam param = new GetBranchParam();
        param.tokenid = BaseApplication.mTokenId;
        param.deviceid = "1234";
        param.latitude = latitude;
        param.longitude = longitude;
        param.channelcode = "App";
        param.pagesize = 100;
        IntegrationRequestImpl.getInstance().getBranch(param,new ProgressSubscriber(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object resp) {
                // On success, each branch's string coordinates are parsed into latList and the
                // beans are appended to mDataList in the same order. The map is then redrawn and
                // the list refreshed. A failed or empty reply leaves everything unchanged.
                ReplyBaseResultBean bean = (ReplyBaseResultBean) resp;
                if (bean.isSuccess() && bean.data != null) {
                    LogUtils.d("解析成功");
                    for (int i=0;i<((List)((ReplyListResultBean)bean.data).data).size();i++){
                        LatLng latLng = new LatLng(Double.parseDouble(((List<GetBranchBean>)((ReplyListResultBean)bean.data).data).get(i).latitude),
                                Double.parseDouble(((List<GetBranchBean>)((ReplyListResultBean)bean.data).data).get(i).longitude));
                        latList.add(latLng);
                    }
                    mDataList.addAll((List<GetBranchBean>)((ReplyListResultBean) bean.data).data);
                    showMapLocation();
                    adapter.notifyDataSetChanged();

                }
            }

            // An error leaves the lists and map as they were; no message is shown.
            @Override
            public void onErr(Throwable error) {
            }
        }));
    }

    /**
     * getInfoWindow supplies the whole window, a fresh copy of one fixed layout for any marker, so
     * getInfoContents returning null is not used for content.
     */
    class RecentlyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            return getLayoutInflater().inflate(R.layout.layout_recently_infowindow, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;

        }
    }


    /**
     * 点击页卡切换页面
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Index 0 selects the list page and 1 the map. The selected label gets the title bar color
         * and the other turns gray.
         */
        private int index=0;

        public MyOnClickListener(int i) {
            index=i;
        }
        @Override
        public void onClick(View v) {
            // Changing pages also fires onPageSelected, which slides the cursor and sets the same
            // colors again.
            binding.vPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    break;
                case 1:
                    binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                    binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                    break;
            }
        }
    }

    /**
     * 定义适配器
     */
     private class MyPagerAdapter extends PagerAdapter {
        /**
         * Holds the two page views. instantiateItem returns the view itself, which is why
         * isViewFromObject can compare by identity.
         */
        private List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the same view instance that instantiateItem attached, so a page can be
            // added again later.
            container.removeView(mListViews.get(position));
        }

         @Override
         public Object instantiateItem(ViewGroup container, int position) {
             container.addView(mListViews.get(position));
             return mListViews.get(position);
         }

         @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    /**
     * 页卡切换监听
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Computed when the listener is created in addListeners, from the offSet and bmpW already
         * set by initBodyUi. Example: offSet 170 and bmpW 200 give 540 px, half of a 1080 px
         * screen.
         */
        int one =  offSet * 2 + bmpW;//页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageSelected(int position) {
             // The cursor slides from the old page's offset to the new one. currIndex is updated
             // only after the animation is built from it, over 400 ms.
             Animation animation = new TranslateAnimation(one*currIndex, one*position, 0, 0);
             currIndex = position;
             animation.setFillAfter(true);//True:图片停在动画结束位置
             animation.setDuration(400);
             binding.cursor.startAnimation(animation);
             switch (currIndex) {
                 case 0:
                     binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                     binding.tvCbInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                     break;
                 case 1:
                     binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.c_gray_02));
                     binding.tvCbInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
                     break;
             }
         }

     }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each activity lifecycle call is passed on to the MapView, as the map needs, and
        // onDestroy releases it.
        mapBinding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapBinding.map.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This bundle is the one that afterSuperOnCreate later hands to the map's onCreate when
        // the activity is recreated.
        mapBinding.map.onSaveInstanceState(outState);
    }
}
