/*
 * Locates the device once with the AMap location client, asks the server for branches near that
 * point, and shows them on two swipeable pages: a list at index 0 and a map with markers at index
 * 1. A successful fix stores the position in the shared search intent and calls getBranch. Its
 * reply appends to latList and mDataList, which must stay index-aligned because the map code reads
 * mDataList.get(i) for the point at latList index i. The title-bar search opens
 * SearchLocationActivity with that intent. When that screen returns coordinates through
 * onNewIntent, both lists are cleared and the branch query runs again. Each branch can be handed
 * to an installed third-party map app, or a download page opens when the app is missing.
 */
package pritator.jx.yt.phone.activity.location;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pritator.base.util.PackgeTools;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.GetBranchBean;
import pritator.jx.yt.phone.databinding.ActivitySelectBranchBinding;
import pritator.jx.yt.phone.databinding.LayoutLocationListTwoBinding;
import pritator.jx.yt.phone.databinding.LayoutLocationMappBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetBranchParam;
import pritator.jx.yt.phone.utils.CoodinateCovertorUtil;
import pritator.jx.yt.phone.utils.LngLat;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

public class BranchActivity extends BaseActivity implements AMap.OnMarkerClickListener {
    /**
     * Root binding of the screen, holding the two tab labels, the underline cursor image and the
     * ViewPager.
     */
    private ActivitySelectBranchBinding binding;
    /**
     * Search field placed in the title bar; it is never focusable by touch, so a tap acts as a
     * click that opens the search screen instead of raising the keyboard.
     */
    private ClearEditText editText;
    private LayoutLocationListTwoBinding listBinding;
    private LayoutLocationMappBinding mapBinding;
    private LayoutLvBottomBinding bottomBinding;
    /**
     * The two pager pages, list first and map second; the tab indexes 0 and 1 used by the click
     * and page listeners refer to this order.
     */
    private List<View> views;
    /**
     * Branches from the last query(s), backing the list adapter; element i describes the point at
     * latList index i.
     */
    private List<GetBranchBean> mDataList = new ArrayList<>();
    /**
     * Left margin in pixels that centres the cursor image under a half-screen-wide tab, computed
     * in initBodyUi.
     */
    private int offSet = 0;
    private int bmpW;// 动画图片宽度

    private int currIndex = 0;// 当前页卡编号

    /**
     * One-shot location client, created in initLocation and stopped and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private AMap aMap = null;
    /**
     * Marker positions parsed from the branch strings, appended in the same order as mDataList.
     */
    private List<LatLng> latList = new ArrayList<>();
    /**
     * Markers added by the latest showMapLocation call; element 0 is the marker created for the
     * first branch, which onMarkerClick uses as the reference position.
     */
    private List<Marker> markerlst;
    private List<MarkerOptions> markerOptionsList = new ArrayList<>();
    private Circle circle;
    private String myLocation;
    /**
     * Intent to SearchLocationActivity, built once in initBodyUi and reused, so extras set by the
     * location listener stay on it for every later search.
     */
    private Intent intent;
    private ListAdapter adapter;

    /**
     * Coordinates received back from the search screen in onNewIntent; a missing extra yields 0.0.
     */
    private double latitude;
    private double longitude;

    /**
     * Position and address of the last successful location fix.
     */
    private Double mLatitude;
    private Double mLongitude;
    private String mAddress;

    /**
     * Message 1 shows the progress dialog and message 2 dismisses it; the field is set to null
     * after the first dismiss, so later show or dismiss calls do nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;


    @Override
    public void setTitleBar(TitleBar titleBar) {
        // Inflated without a parent so its layout params can be set explicitly to full width
        // before it replaces the title text.
        View editView = getLayoutInflater().inflate(R.layout.layout_editext, null, false);
        editText = editView.findViewById(R.id.et_hospital);
        editText.setFocusableInTouchMode(false);
        editText.setHint("输入位置搜索");
        editView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.setCustomTitle(editView);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        // The text action does the same as tapping the search field: it opens the search screen
        // with the current intent extras.
        titleBar.addAction(new TitleBar.TextAction("搜索") {
            @Override
            public void performAction(View v) {
                // The trimmed text is passed only when non-empty; otherwise an earlier search text
                // is removed from the shared intent.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    intent.putExtra("searchAddress", editText.getText().toString().trim());
                } else {
                    intent.removeExtra("searchAddress");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Removes all old markers and the circle before the new query draws its own.
        aMap.clear();
        longitude = intent.getDoubleExtra("longitude", 0.0);
        latitude = intent.getDoubleExtra("latitude", 0.0);
        // The text shown in the search field is the location name sent back by the search screen.
        editText.setText(intent.getStringExtra("search_location"));
        // Both lists are emptied before the query because its reply only appends; without this,
        // old and new branches would mix and the list indexes would drift apart.
        mDataList.clear();
        adapter.notifyDataSetChanged();
        latList.clear();
        getBranch(latitude, longitude);
        LogUtils.d("onNewIntent");
    }

    @Override
    protected void afterSuperOnCreate(Bundle savedInstanceState) {

        // The bindings created here must exist before initUI and addListeners run, since both read
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_branch);
        BaseApplication.pushApplyActivity(this);
        LayoutInflater inflater = getLayoutInflater();
        // Both pages are inflated without a parent; MyPagerAdapter attaches them to the pager when
        // it instantiates each page.
        listBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_list_two, null, false);
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.layout_location_mapp, null, false);
        // The MapView must receive onCreate with the saved state before getMap is called; the
        // other lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and
        // onDestroy.
        mapBinding.map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapBinding.map.getMap();
            //修改自定义infowindow的布局
            aMap.setInfoWindowAdapter(new RecentlyInfoWindowAdapter());
            //设置默认缩放级别
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            //隐藏缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);

        }
    }

    @Override
    public void initUI() {
        // The handler drives the progress dialog shown while the first location fix is pending.
        mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
        // initBodyUi comes first because it creates the adapter and the search intent that the
        // location callback later uses; initLocation must precede startLocation, which relies on
        // the client it creates.
        initBodyUi();
        initLocation();
        startLocation();
    }

    @Override
    public void showProgressDialog() {
        // Does nothing once the handler has been cleared by dismissProgressDialog.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }

    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    /**
     * Gives every marker the same fixed info-window layout; getInfoWindow returns a full view, so
     * the default frame and the getInfoContents result are not used.
     */
    class RecentlyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        //隐藏默认的样式
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        //自定义信息窗口
        @Override
        public View getInfoWindow(Marker marker) {
            return getLayoutInflater().inflate(R.layout.layout_recently_infowindow, null);
        }
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(mLocationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Configures a single high-accuracy fix with reverse-geocoded address, so each
        // startLocation triggers one listener callback.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不使用gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // The protocol is set through a static method, so it applies to every location client in
        // the process, not only this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }


    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
        // The dialog stays up until the location listener's first callback dismisses it.
        showProgressDialog();
    }

    /**
     * 在地图上标记网点位置
     */
    private void showMapLocation() {
        //清空地图上所有已经标记的 marker
        aMap.clear();
        // The click listener is set again on every redraw, which is harmless because the map keeps
        // only one.
        aMap.setOnMarkerClickListener(this);
        ArrayList<MarkerOptions> optionsList = new ArrayList<>();
        markerlst = new ArrayList<>();
        // Only index 0 gets the camera move, a 200 m circle, the highlighted icon, the shown info
        // window and the detail pane text; every other point gets the plain point icon. With an
        // empty latList the map is left cleared with no markers.
        for (int i = 0; i < latList.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();

            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latList.get(i)));
                // Stroke alpha 20 and fill alpha 80 out of 255 give a faint ring around a slightly
                // stronger translucent fill in the same red.
                circle = aMap.addCircle(new CircleOptions().
                        center(latList.get(i)).
                        radius(200).
                        strokeColor(Color.argb(20, 254, 75, 77)).
                        strokeWidth(20).
                        fillColor(Color.argb(80, 254, 75, 77)));
                markerOptions.position(latList.get(i)).
                        icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker)));
                // Fills the map page's detail pane with the first branch, relying on mDataList
                // being aligned with latList.
                mapBinding.setBean(mDataList.get(i));
                // The traffic text is wrapped in an HTML font tag so that only the route part is
                // grey when parsed by Html.fromHtml.
                String text = "公交 ：<font color='#4e4e4e'>" + mDataList.get(i).traffic + "</font>";
                mapBinding.station.setText(Html.fromHtml(text));
                //给第一个MarkerOption设置不同图标
                Marker marker = aMap.addMarker(markerOptions);
                marker.showInfoWindow();
                markerlst.add(marker);
            } else {
                markerOptions.position(latList.get(i)).
                        icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_location_point)));
            }
            optionsList.add(markerOptions);
        }
        // The false argument keeps the map from moving the camera to fit all markers, so the view
        // stays centred on the first branch.
        List<Marker> markers = aMap.addMarkers(optionsList, false);
        // The batch is appended after the marker added for index 0, keeping that marker at
        // position 0 of markerlst.
        markerlst.addAll(markers);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            //非第一个标记不显示信息窗口
            if (!marker.getPosition().equals(markerlst.get(0).getPosition())) {
                marker.setInfoWindowEnable(false);
            }
            LogUtils.d("latLng为：" + marker.getPosition().longitude + "  " + marker.getPosition().latitude);
            // Finds the clicked branch by rebuilding each LatLng from its strings and comparing
            // for equality; the first match fills the detail pane, and with no match the pane
            // keeps its previous branch.
            for (int i = 0; i < mDataList.size(); i++) {
                LatLng latLng1 = new LatLng(Double.parseDouble(mDataList.get(i).latitude), Double.parseDouble(mDataList.get(i).longitude));
                if (marker.getOptions().getPosition().equals(latLng1)) {

                    LogUtils.d("j为：" + i + "latLng为：" + latLng1.longitude + "  " + latLng1.latitude);
                    mapBinding.setBean(mDataList.get(i));
                    String text = "公交 ：<font color='#4e4e4e'>" + mDataList.get(i).traffic + "</font>";
                    mapBinding.station.setText(Html.fromHtml(text));
                    break;
                }
            }
            // Returning false lets the map carry out its default marker-click handling after the
            // pane is updated.
            return false;
        }
        return false;
    }

    /**
     * 初始化页卡与网点列表
     */

    private void initBodyUi() {

        views = new ArrayList<>();
        views.add(listBinding.getRoot());
        views.add(mapBinding.getRoot());

        //计算偏移量
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blue_line).getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenW = displayMetrics.widthPixels;
        // Example: a 1080 px screen and a 200 px cursor give ((540 - 200) / 2) = 170, centring the
        // cursor in the left half.
        offSet = ((screenW / 2) - bmpW) / 2;
        Matrix matrix = new Matrix();
        // The cursor's image matrix starts shifted by offSet, under the first page's tab.
        matrix.postTranslate(offSet, 0);
        binding.cursor.setImageMatrix(matrix);// 设置动画初始位置

        // The anonymous adapter wires each row's navigation popup and expand toggle from the
        // branch at that position.
        adapter = new ListAdapter<GetBranchBean>(context, mDataList, R.layout.item_location_list_new, 1) {
            @Override
            protected void setListener(View convertView, int position) {
                TextView station = convertView.findViewById(R.id.station);
                TextView navigation = convertView.findViewById(R.id.tv_navigation);
                final GetBranchBean bean = mDataList.get(position);
                final String address = bean.address;
                // The coordinates are stored as strings; a null or non-numeric value makes
                // Double.parseDouble throw while the row is bound.
                final Double logtitu = Double.parseDouble(bean.longitude);
                final Double lagtitu = Double.parseDouble(bean.latitude);
                navigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] navigationData = new String[]{"腾讯地图", "百度地图", "高德地图", "取消"};
                        new SelectPopupWindow(BranchActivity.this, navigationData, new SelectPopupWindow.TextClickPositionListener() {
                            @Override
                            public void getTextClickPositionListener(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_baidu:
                                        //百度地图
                                        if (PackgeTools.checkApkExist(context, "com.baidu.BaiduMap")) {
                                            // The Baidu route request receives the coordinates
                                            // after bd_encrypt conversion, written as latitude
                                            // then longitude in the latlng parameter.
                                            LngLat baiduLatLng = CoodinateCovertorUtil.bd_encrypt(new LngLat(logtitu, lagtitu));
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse("baidumap://map/direction?destination=name:"
                                                    + Uri.encode(address) + "|latlng:" + baiduLatLng.getLantitude() + "," + baiduLatLng.getLongitude()
                                                    + "&mode=transit&sy=3&index=0&target=1"));
                                            startActivity(intent); //启动调用
                                        } else {
                                            // When the map app is missing, the download screen
                                            // opens with the app's display name as its title.
                                            Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                            intent.putExtra("title", "百度地图");
                                            BranchActivity.this.startActivity(intent);
                                        }
                                        break;
                                    case R.id.tv_gaode:
                                        //高德地图
                                        if (PackgeTools.checkApkExist(context, "com.autonavi.minimap")) {
                                            try {
                                                // The AMap app link carries the branch name
                                                // URL-encoded plus the stored latitude and longitude
                                                // as separate parameters.
                                                Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=人社一体化&poiname="
                                                        + Uri.encode(address) + "&lat=" + String.valueOf(lagtitu) + "&lon=" + String.valueOf(logtitu) + "&dev=0");
                                                startActivity(intent);
                                            } catch (URISyntaxException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                            intent.putExtra("title", "高德地图");
                                            BranchActivity.this.startActivity(intent);
                                        }
                                        break;
                                    case R.id.tv_tecent:
                                        //腾讯地图-驾车导航
                                        if (PackgeTools.checkApkExist(context, "com.tencent.map")) {
                                            Intent intent = new Intent();
                                            // The Tencent route plan uses driving mode and a
                                            // destination given as latitude,longitude.
                                            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord="
                                                    + String.valueOf(lagtitu) + "," + String.valueOf(logtitu)));
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                            intent.putExtra("title", "腾讯地图");
                                            BranchActivity.this.startActivity(intent);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).showAtLocation((View) findView(R.id.ll_pay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                    }
                });
                // The trailing space inside the font tag sets the list rows apart from the map
                // pane text.
                String text = "公交 ：<font color='#4e4e4e'>" + bean.traffic + " </font>";
                station.setText(Html.fromHtml(text));
                CheckBox checkBox = convertView.findViewById(R.id.tv_contraction);

                // The checked state is stored in the bean and the whole list is refreshed, so a
                // recycled row is redrawn from its own bean and not from whatever state the reused
                // view had.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        bean.mIsUnfold = isChecked;
                        notifyDataSetChanged();
                    }
                });
                // Applied on every bind, so the row's line limit and label always follow
                // bean.mIsUnfold.
                setUnfoldOrPackUp(bean.mIsUnfold, station, checkBox);
            }

            // Expanded shows up to 100 lines with the close icon, collapsed shows one line with
            // the open icon; setCompoundDrawables draws nothing useful unless the bounds are set
            // first, hence setBounds from the drawable's minimum size.
            private void setUnfoldOrPackUp(boolean mIsUnfold, TextView station, CheckBox checkBox) {
                Resources resources = getResources();
                if (mIsUnfold) {
                    // 展开状态
                    station.setMaxLines(100);
                    checkBox.setText("收起");
                    Drawable drawable = resources.getDrawable(R.drawable.ic_close_naw);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // 收缩状态
                    station.setLines(1);
                    checkBox.setText("展开");
                    Drawable drawable = resources.getDrawable(R.drawable.ic_open_naw);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                }
            }
        };
        listBinding.lvLocation.setAdapter(adapter);
        //设置ListView的最下条目

        bottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_lv_bottom, null, false);
        // The footer is added after the adapter, so it appears below the last branch row.
        listBinding.lvLocation.addFooterView(bottomBinding.getRoot());

        // Created here, before the location fix, so the listener can put its extras on it.
        intent = new Intent(BranchActivity.this, SearchLocationActivity.class);

    }

    private void getBranch(double latitude, double longitude) {
        // Each query sends the current token and the given point and asks for up to 100 branches
        // across all service codes.
        GetBranchParam param = new GetBranchParam();
        param.tokenid = BaseApplication.mTokenId;
        param.deviceid = "1234";
        param.latitude = latitude;
        param.longitude = longitude;
        param.channelcode = "App";
        param.pagesize = 100;
        param.servicesCode = "all";

        // The ProgressSubscriber wraps the listener for this request; results arrive in onNext as
        // an untyped object that is cast to the expected reply shape.
        IntegrationRequestImpl.getInstance().getBranch(param, new ProgressSubscriber<>(context,
                new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {
                        @SuppressWarnings("unchecked")
                        ReplyBaseResultBean<ReplyListResultBean<List<GetBranchBean>>> setting = (ReplyBaseResultBean<ReplyListResultBean<List<GetBranchBean>>>)
                                o;
                        // On success, each item is parsed into a LatLng before the whole batch is
                        // added to mDataList, keeping both lists aligned; the map is drawn before
                        // the list adapter is refreshed.
                        if (setting.isSuccess() && setting.data != null) {
                            LogUtils.d("解析成功");
                            for (int i = 0; i < setting.data.data.size(); i++) {
                                LatLng latLng = new LatLng(Double.parseDouble(setting.data.data.get(i).latitude), Double.parseDouble(setting.data.data.get(i).longitude));
                                latList.add(latLng);
                            }
                            mDataList.addAll(setting.data.data);
                            //加载主页面信息
                            showMapLocation();
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failed or empty reply only shows the server's message; the lists
                            // stay as they were.
                            ToastUtils.showToast(context, setting.message);
                        }

                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));
    }

    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The dialog is dismissed on every callback, including a null location or an error.
            dismissProgressDialog();
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    myLocation = location.getAddress();
                    if (myLocation != null) {
                        LogUtils.d("myLocation:" + myLocation);
                        // The address extra is the province and city names joined without a
                        // separator.
                        String locationCCa = location.getProvince() + location.getCity();
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        mAddress = location.getAddress();
                        //页面跳转上传当前定位信息
                        intent.putExtra("address", locationCCa);
                        intent.putExtra("myLocation", myLocation);
                        intent.putExtra("longitude", location.getLongitude());//经度
                        intent.putExtra("latitude", location.getLatitude());//纬度

                    }
                    // The branch query runs for every fix with error code 0, even when no address
                    // came back.
                    getBranch(location.getLatitude(), location.getLongitude());
                } else {
                    //定位失败
                    ToastUtils.showToast(context, "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void addListeners() {
        //添加点击时间
        binding.tvBaseInfo.setOnClickListener(new MyOnClickListener(0));
        binding.tvCbInfo.setOnClickListener(new MyOnClickListener(1));
        // The adapter uses the views list built in initBodyUi, and the page listener reads offSet
        // and bmpW computed there.
        binding.vPager.setAdapter(new MyPagerAdapter(views));
        binding.vPager.setOnPageChangeListener(new MyOnPageChangeListener());
        binding.vPager.setCurrentItem(0);
        // The list tab starts highlighted because the pager opens on page 0.
        binding.tvBaseInfo.setTextColor(getResources().getColor(R.color.bg_titlbar));
        // Same logic as the title-bar action: the trimmed text is passed when present, otherwise
        // the old search text is removed before opening.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    intent.putExtra("searchAddress", editText.getText().toString().trim());
                } else {
                    intent.removeExtra("searchAddress");
                }
                startActivity(intent);
            }
        });

        /**--------------------------------地图定位点击事件的监听------------------------------------------*/
        mapBinding.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Expands or collapses the map page's traffic text directly on the view; unlike the list
        // rows, the state is kept only in the checkbox.
        mapBinding.tvContraction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Resources resources = getResources();

                if (isChecked) {
                    // 展开状态
                    mapBinding.station.setMaxLines(100);
                    mapBinding.tvContraction.setText("收起");
                    Drawable drawable = resources.getDrawable(R.drawable.ic_close_naw);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mapBinding.tvContraction.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // 收缩状态
                    mapBinding.station.setLines(1);
                    mapBinding.tvContraction.setText("展开");
                    Drawable drawable = resources.getDrawable(R.drawable.ic_open_naw);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mapBinding.tvContraction.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });

        mapBinding.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no bean until showMapLocation or a marker click has set one, so the tap
                // is ignored before the first branches arrive.
                if (mapBinding.getBean() == null) {
                    return;
                }
                final String address = mapBinding.getBean().address;
                final Double logtitu = Double.parseDouble(mapBinding.getBean().longitude);
                final Double lagtitu = Double.parseDouble(mapBinding.getBean().latitude);
                String[] navigationData = new String[]{"腾讯地图", "百度地图", "高德地图", "取消"};
                new SelectPopupWindow(BranchActivity.this, navigationData, new SelectPopupWindow.TextClickPositionListener() {
                    @Override
                    public void getTextClickPositionListener(View v) {
                        switch (v.getId()) {
                            case R.id.tv_baidu:
                                //百度地图
                                if (PackgeTools.checkApkExist(context, "com.baidu.BaiduMap")) {
                                    Intent intent = new Intent();
                                    // This Baidu request uses the stored coordinates as they are,
                                    // written as latitude then longitude.
                                    intent.setData(Uri.parse("baidumap://map/direction?destination=name:"
                                            + Uri.encode(address) + "|latlng:" + String.valueOf(lagtitu) + "," + String.valueOf(logtitu)
                                            + "&mode=transit&sy=3&index=0&target=1"));
                                    startActivity(intent); //启动调用
                                } else {
                                    Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                    intent.putExtra("title", "百度地图");
                                    BranchActivity.this.startActivity(intent);
                                }
                                break;
                            case R.id.tv_gaode:
                                //高德地图
                                if (PackgeTools.checkApkExist(context, "com.autonavi.minimap")) {
                                    try {
                                        Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=人社一体化&poiname="
                                                + Uri.encode(address) + "&lat=" + String.valueOf(lagtitu) + "&lon=" + String.valueOf(logtitu) + "&dev=0");
                                        startActivity(intent);
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                    intent.putExtra("title", "高德地图");
                                    BranchActivity.this.startActivity(intent);
                                }
                                break;
                            case R.id.tv_tecent:
                                //腾讯地图-驾车导航
                                if (PackgeTools.checkApkExist(context, "com.tencent.map")) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + String.valueOf(lagtitu) + "," + String.valueOf(logtitu)));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(BranchActivity.this, DownLoadActivity.class);
                                    intent.putExtra("title", "腾讯地图");
                                    BranchActivity.this.startActivity(intent);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).showAtLocation((View) findView(R.id.ll_pay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });


    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped and released once and then nulled, so a repeated call skips it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The MapView must get onDestroy to free its map resources.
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
        mapBinding.map.onSaveInstanceState(outState);
    }

    /**
     * Switches the pager to its fixed tab index and recolours the two tab labels; onPageSelected
     * recolours them again for the same page.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;

        }

        @Override
        public void onClick(View v) {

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

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        /**
         * Computed when the listener is created in addListeners, so offSet and bmpW must already
         * be set. It is the cursor travel between adjacent tabs; example: 170 * 2 + 200 = 540,
         * half of a 1080 px screen.
         */
        int one = offSet * 2 + bmpW;

        @Override
        public void onPageSelected(int arg0) {
            // Moves the cursor from the old tab's x to the new one's, for example from 0 to 540
            // when going from page 0 to page 1; currIndex is updated only after the start point is
            // read.
            Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);
            currIndex = arg0;
            // Fill-after keeps the cursor at the end position, since the animation does not move
            // the view itself; 400 ms is the slide duration.
            animation.setFillAfter(true);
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

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Serves a fixed list of prebuilt page views: each view is added when instantiated, removed
     * when destroyed, and returned as its own key, so isViewFromObject compares by identity.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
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
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
