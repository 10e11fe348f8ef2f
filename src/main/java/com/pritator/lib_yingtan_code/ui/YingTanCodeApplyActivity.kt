/*
 * Shows two application pages, one for applying for yourself and one for applying for others, in a
 * ViewPager driven by a tab strip fragment, and passes activity results and permission results to
 * whichever page is showing. initView fills in the tab names from a string array, builds the two
 * fragments, sets the pager adapter and then links the TabLayout inside the tab strip fragment to
 * the pager. A page-change listener keeps doWithOnKeyDownFragment up to date. The two callback
 * overrides read that field, call into the page, and only then call the base class.
 */
package com.pritator.lib_yingtan_code.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.TabAdapter
import com.pritator.lib_yingtan_code.fragment.HelpOthersApplyFragment
import com.pritator.lib_yingtan_code.fragment.SelfApplyFragment

class YingTanCodeApplyActivity : BaseActivity() {

    private val TAG = YingTanCodeApplyActivity::class.java.simpleName

    /**
     * The page listener reads these fields to pick its callback target, so they must point at the
     * same instances the adapter shows.
     */
    private var selfApplyFragment: SelfApplyFragment? = null
    private var helpOthersApplyFragment: HelpOthersApplyFragment? = null

    // 当前选中的 fragment，用于转发 onActivityResult 和权限回调
    private var doWithOnKeyDownFragment: BaseFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.business_yingtan_code_apply_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tab strip is a fragment declared in the layout under fm_top_tab_title; the hard cast
        // fails if that fragment is missing or of another type.
        val fmTopTabTitle =
            supportFragmentManager.findFragmentById(R.id.fm_top_tab_title) as myTopTabLayoutGrayFragment
        val strings = resources.getStringArray(R.array.bureau_arr_yingtan_code)
        fmTopTabTitle.setTopTabNames(strings)
        val vpTopTabContent = findViewById<ViewPager>(R.id.vp_top_tab_content)

        vpTopTabContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtil.e("onPageSelected")
                LogUtil.e(position)
                // Index 0 is the self page and any other index is the help-others page, which
                // matches the order initAndAddFragment adds them. For example, swiping to page 1
                // sends later results to helpOthersApplyFragment.
                doWithOnKeyDownFragment = if (position == 0) {
                    selfApplyFragment
                } else {
                    helpOthersApplyFragment
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 设置缓存页面，当前页面的相邻N各页面都会被缓存
        vpTopTabContent.offscreenPageLimit = 2
        val fragments = ArrayList<Fragment>()
        // The order of the list sets the page index, so it must stay in step with the position
        // check in onPageSelected.
        initAndAddFragment(fragments)
        vpTopTabContent.adapter =
            TabAdapter(
                supportFragmentManager, fragments
            )
        val tabLayout = fmTopTabTitle.mView.findViewById<TabLayout>(R.id.tl_top_tab)
        // This runs after the adapter is set because setupWithViewPager builds its tabs from the
        // pager's current adapter.
        tabLayout.setupWithViewPager(vpTopTabContent)
    }

    private fun initAndAddFragment(fragments: ArrayList<Fragment>) {
        // After the activity is recreated, the fragment manager may already hold restored pages.
        // Reusing them avoids duplicate fragments and makes sure callbacks reach the instances
        // that are actually on screen.
        selfApplyFragment = supportFragmentManager.fragments
            .filterIsInstance<SelfApplyFragment>().firstOrNull() ?: SelfApplyFragment()
        helpOthersApplyFragment = supportFragmentManager.fragments
            .filterIsInstance<HelpOthersApplyFragment>().firstOrNull() ?: HelpOthersApplyFragment()
        // Both fields were assigned just above with a fallback instance, so the non-null
        // assertions hold here.
        fragments.add(selfApplyFragment!!)
        fragments.add(helpOthersApplyFragment!!)

        // 初始化 要处理回调的页面为 本人申请页面
        doWithOnKeyDownFragment = selfApplyFragment
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_ying_tan_code_apply)
    }

    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        LogUtil.e(TAG, ">>>> pResultCode = $pResultCode")
        LogUtil.e(TAG, ">>>> pRequestCode = $pRequestCode")
        // The current page handles the result before the base class does; if no page is set, only
        // the base class runs.
        doWithOnKeyDownFragment?.onActivityResultBiz(pRequestCode, pResultCode, pData)
        super.onActivityResult(pRequestCode, pResultCode, pData)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        doWithOnKeyDownFragment?.onRequestPermissionsResultBiz(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
