/*
 * Shows two service-list fragments in a tabbed ViewPager, gets the device location, and shares it
 * with those fragments through companion-object state. initUI builds the tabs, subscribes to
 * EventBus address events, and starts location either directly or after a permission request. A
 * location callback and a refused permission both end in firstRequest, which stores the
 * coordinates, marks location as finished and tells both fragments to load. The search button
 * refreshes whichever fragment is on the current page. onDestroy stops both location sources and
 * unsubscribes from EventBus.
 */
package com.pritator.lib_business.ui.address

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ldw.project.lib_locations.builder.LocationBuilder
import com.ldw.project.lib_locations.event.AddressEvent
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.utils.LocationUtils
import com.pritator.jc.base.utils.PermissionsUtils
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.TabAdapter
import com.pritator.lib_business.fragment.BusinessBaseFragment
import com.pritator.lib_business.fragment.FinancialServiceFragment
import com.pritator.lib_business.fragment.SscServiceFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BureauAddressActivity : BaseActivity(),
    LocationUtils.LocationCallback {

    private val TAG = BureauAddressActivity::class.java.simpleName

    private var sscServiceFragment: SscServiceFragment? = null
    private var financialServiceFragment: FinancialServiceFragment? = null

    /**
     * Tracks the fragment on the visible page so that search clicks refresh it. It starts as
     * sscServiceFragment and onPageSelected updates it.
     */
    private var doWithOnKeyDownFragment: BusinessBaseFragment? = null

    var etSearch: EditText? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.base_service_address)
    }

    //Fragment的处理
    private fun initAndAddFragment(fragmentList: ArrayList<Fragment>) {

        // The list order sets the page order, so index 0 is sscServiceFragment, which matches the
        // position check in onPageSelected.
        sscServiceFragment = SscServiceFragment()
        financialServiceFragment = FinancialServiceFragment()

        fragmentList.add(sscServiceFragment!!)
        fragmentList.add(financialServiceFragment!!)

        //这个一开始是第一页，所以默认它是sscServiceFragment处理
        doWithOnKeyDownFragment = sscServiceFragment
    }

    override fun addListeners() {

    }

    override fun initUI() {
        setContentView(R.layout.business_bureau_activity)

        // The companion values are static and outlive any one activity, so they are reset here;
        // otherwise the previous instance's coordinates and finished flag would still be visible
        // before a new location arrives.
        isGetLocationFinish = false
        longitude = 0.0
        latitude = 0.0

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        etSearch = findView(R.id.etSearch)

        val fmTobTabLayout =
            supportFragmentManager.findFragmentById(R.id.fm_top_tab_title) as myTopTabLayoutGrayFragment
        //设置TabTitle
        val arrServiceName = resources.getStringArray(R.array.bureau_arr_service)
        fmTobTabLayout.setTopTabNames(arrServiceName)

        //默认的缓存页限制 是1
        val vpTopTabContent = findViewById<ViewPager>(R.id.vp_top_tab_content)
        vpTopTabContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtil.e("onPageSelected")
                LogUtil.e(position)
                // Position 0 maps to sscServiceFragment and any other position to
                // financialServiceFragment, which holds because the adapter has exactly two pages.
                doWithOnKeyDownFragment = if (position == 0) {
                    sscServiceFragment
                } else {
                    financialServiceFragment
                }
            }
        })
        //设置缓存页
        vpTopTabContent.offscreenPageLimit = 2
        //初始化Fragment
        val fragmentList = ArrayList<Fragment>()
        initAndAddFragment(fragmentList)
        vpTopTabContent.adapter = TabAdapter(supportFragmentManager, fragmentList)
        //关联TabLayout和ViewPage
        val tobTabLayout = fmTobTabLayout.mView!!.findViewById<TabLayout>(R.id.tl_top_tab)
        tobTabLayout.setupWithViewPager(vpTopTabContent)

        //定位
        if (PermissionsUtils.isRequestPermission()) {
            //权限已同意时直接开始定位
            if (PermissionsUtils.startRequestPermission(
                    this,
                    PermissionsUtils.LOCATION_PERMISSIONS, 100
                )
            ) {
                LocationBuilder.getInstance().start(activity.application)
                LocationUtils.getInstance()
                    .initLocationManager(this, this)
            }
        } else {
            LocationBuilder.getInstance().start(activity.application)
            LocationUtils.getInstance().initLocationManager(this, this)
        }

        //设置监听
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LogUtil.i(TAG, "tvSearch", "")
                doWithOnKeyDownFragment?.refreshData()
            }
        }
        )
    }

    /**
     * This state is shared with the fragments. isGetLocationFinish can only be changed inside this
     * class, and the getters declare Double? but always return a number.
     */
    companion object {
        var isGetLocationFinish = false
            private set
        private var longitude = 0.0
        private var latitude = 0.0

        fun getLongitude(): Double? = longitude

        fun getLatitude(): Double? = latitude
    }
    //获取定位内容
    override fun onLocation(location: Location?) {
        // A null location becomes 0.0, 0.0, so firstRequest still runs and the fragments still
        // load.
        firstRequest(location?.longitude ?: 0.0, location?.latitude ?: 0.0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If permission is granted, location starts as in initUI. If it is refused, the fragments
        // still load with 0.0, 0.0 and a toast is shown.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {

            LocationBuilder.getInstance().start(activity.application)
            LocationUtils.getInstance().initLocationManager(
                this, this
            )
        } else {
            firstRequest(0.0, 0.0)

            ToastUtils.showGravityShortToast(
                this,
                resources.getString(R.string.location_permissions_prohibited)
            )
        }
    }

    override fun onDestroy() {
        LocationBuilder.getInstance().stop()
        LocationUtils.getInstance().stopLocation()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {

    }

    override fun onEventMessage(em: EventMessage) {

    }

    fun getSearchKeyWord(): String {
        return etSearch?.text.toString()
    }

     /**
      * Called from onLocation and after a refused permission. Each call overwrites the coordinates
      * and calls firstRequest on both fragments again.
      */
     fun firstRequest(lo:Double, la:Double) {

        longitude = lo
        latitude = la

        LogUtil.i(TAG, "onLocation()", "")
        LogUtil.e(TAG, "location?.longitude = ", longitude)
        LogUtil.e(TAG, "location?.latitude = ", latitude)

        // The flag is set only after the coordinates are stored, so any reader that sees true also
        // sees the stored values.
        isGetLocationFinish = true
        LogUtil.i(TAG, "firstRequest()", ">>> activity")
        sscServiceFragment?.firstRequest()
        financialServiceFragment?.firstRequest()
    }

    /**
     * MAIN thread mode keeps this view update on the UI thread. A null name shows as empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAddress(event: AddressEvent) {
        findViewById<TextView>(R.id.tvAddress).text = event.name ?: ""
    }
}
