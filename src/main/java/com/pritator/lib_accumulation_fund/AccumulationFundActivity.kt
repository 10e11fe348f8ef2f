/*
 * Shows a person's housing fund accounts: it fetches them with one request, fills the header from
 * the first account, and hosts three tab fragments in a ViewPager. Account data reaches the
 * fragments only through the activity-scoped SharedViewModel: getData pushes the loan list, and
 * surfaceChange pushes whichever account is currently shown. Tapping the personal number sends
 * gjjxxList to NumberFilterItemActivity, and the account picked there comes back through
 * requestDataLauncher and goes through surfaceChange again. doWithOnKeyDownFragment follows the
 * selected page. A failed or empty response ends in an ErrorDoWith dialog.
 */
package com.pritator.lib_accumulation_fund

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountEntity
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountParam
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx
import com.pritator.lib_accumulation_fund.fragment.AccountInfoFragment
import com.pritator.lib_accumulation_fund.fragment.BusinessDetailsFragment
import com.pritator.lib_accumulation_fund.fragment.LoansInfoFragment
import com.pritator.lib_accumulation_fund.viewmodel.SharedViewModel
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.TabAdapter

/**
 * 公积金管理
 */
class AccumulationFundActivity : BaseActivity() {
    private val TAG = AccumulationFundActivity::class.java.simpleName

    //onKeyDown key事件处理的框框fragment
    private var doWithOnKeyDownFragment: BaseFragment? = null

    /**
     * Scoped to this activity, so every read and write here goes to one shared instance.
     */
    private val model: SharedViewModel by viewModels()

    // 账户信息  对象
    private var accountInfoFragment: AccountInfoFragment? = null

    //贷款信息  对象
    private var loansInfoFragment: LoansInfoFragment? = null

    //业务明细  对象
    private var businessDetailsFragment: BusinessDetailsFragment? = null

    override fun getLayoutId() = R.layout.business_accumulation_fund_activity

    /**
     * The title and left text are fully transparent, so they are hidden while the left button
     * still finishes the screen.
     */
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.title = ""
        titleBar.setBackgroundColor(titleBar.resources.getColor(com.pritator.base.R.color.transparent))
        titleBar.setLeftTextColor(Color.TRANSPARENT)
        titleBar.setLeftClickListener { finish() }
        titleBar.titleColor = Color.TRANSPARENT
        titleBar.subTitleColor = Color.TRANSPARENT
    }

    /**
     * The order account, loans, business must match the tab name array and the position mapping in
     * onPageSelected. The key-handling fragment starts as the account page because page 0 is shown
     * first.
     */
    private fun initAndAddFragment(list: ArrayList<Fragment>) {
        accountInfoFragment = AccountInfoFragment()
        loansInfoFragment = LoansInfoFragment()
        businessDetailsFragment = BusinessDetailsFragment()
        list.add(accountInfoFragment!!)
        list.add(loansInfoFragment!!)
        list.add(businessDetailsFragment!!)
        doWithOnKeyDownFragment = accountInfoFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //TopTab 布局
        val fm_top_tab_title =
            supportFragmentManager.findFragmentById(R.id.fm_top_tab_title) as myTopTabLayoutGrayFragment
        fm_top_tab_title.setTopTabNames(resources.getStringArray(R.array.bureau_business_accumulation))

        val vp_top_tab_content = findViewById<ViewPager>(R.id.vp_top_tab_content)
        vp_top_tab_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtil.e("onPageSelected")
                LogUtil.e(position)
                // Only 0 and 1 are mapped explicitly, so any other position, here 2, selects the
                // business details fragment.
                doWithOnKeyDownFragment = when (position) {
                    0 -> {
                        accountInfoFragment
                    }
                    1 -> {
                        loansInfoFragment
                    }
                    else -> {
                        businessDetailsFragment
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // With three pages and a limit of 3, all fragments stay created, so their state survives
        // switching from tab 0 to tab 2.
        vp_top_tab_content.offscreenPageLimit = 3
        val fragmentList = ArrayList<Fragment>()
        initAndAddFragment(fragmentList)
        val adapter = TabAdapter(supportFragmentManager, fragmentList)
        vp_top_tab_content.adapter = adapter

        // The TabLayout lives inside the title fragment's mView, so that fragment must already
        // have its view. It is linked after the adapter is set so the tabs follow the pager's
        // pages.
        val tl_top_tab = fm_top_tab_title.mView.findViewById<TabLayout>(R.id.tl_top_tab)
        tl_top_tab.setupWithViewPager(vp_top_tab_content)


        getData()

        findViewById<TextView>(R.id.tvPersonalNumber).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent =
                    Intent(this@AccumulationFundActivity, NumberFilterItemActivity::class.java)
                // gjjxxList is empty until getData succeeds, so a tap before then opens an empty
                // picker.
                intent.putParcelableArrayListExtra("filter_list_data", gjjxxList)
                requestDataLauncher.launch(intent)
            }

        })
    }

    /**
     * Shows the loading dialog, posts an empty QueryFundAccountParam, and either fills the header
     * or routes to onError. Every path ends in dismissLoadingDialog.
     */
    fun getData() {
        showLoadingDialog()
        val queryFundAccountParam = QueryFundAccountParam()
        OkGoManager.getInstance().okGoRequestManage(
            "/sisp/iface/fund/queryFundAccount",
            queryFundAccountParam,
            QueryFundAccountEntity::class.java,
            object : OkGoRequestCallback<QueryFundAccountEntity>() {
                override fun onSuccess(t: QueryFundAccountEntity) {
                    dismissLoadingDialog()

                    LogUtil.e(TAG, "onSuccess")
                    LogUtil.e(TAG, "QueryFundAccountEntity = ", t)
                    // Success requires non-null data, a non-null first entry, and a non-empty
                    // gjjxx whose first item is non-null. For example, data=[{gjjxx:[]}] falls
                    // through to onError with the response message.
                    if (t.data !== null) {
                        if (t.data.size > 0) {
                            if (t.data[0] != null) {
                                if (t.data[0].gjjxx != null) {
                                    if (t.data[0].gjjxx.size > 0) {
                                        if (t.data[0].gjjxx[0] != null) {

                                            // The list is cleared first, so repeated calls replace
                                            // the accounts instead of appending to them.
                                            gjjxxList.clear()
                                            gjjxxList.addAll(t.data[0].gjjxx)
                                            // The loan list is optional: it is pushed to the model
                                            // only when it is non-empty and its first item is
                                            // non-null. Otherwise the accounts still load.
                                            if (t.data[0].dkxx != null) {
                                                if (t.data[0].dkxx.size > 0) {
                                                    if (t.data[0].dkxx[0] != null) {
                                                        val listDkxx = t.data[0].dkxx
                                                        model.listDkxx(listDkxx)
                                                    }
                                                }
                                            }

                                            surfaceChange(t.data[0].gjjxx[0])
                                            // Returning here keeps a valid response from also
                                            // reaching the error call below.
                                            return

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any failed check reuses the error path with the server message, or with an
                    // empty message when that is null.
                    onError(Throwable(t.message ?: ""))
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@AccumulationFundActivity).setMessage(throwable?.message ?: "")
                        .needCloseFinish().show()
                }
            })
    }

    /**
     * Holds every account from the last successful response and is the list handed to the picker.
     */
    var gjjxxList = ArrayList<Gjjxx>()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. A cancelled picker or a missing extra leaves the header unchanged.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Read under the same key the picker writes to.
                val bean = intent?.getParcelableExtra<Gjjxx>("filter_list_data")
                bean?.let {
                    surfaceChange(it)
                }
            }
        }

    /**
     * Shows the arrow and sets the balance (empty when null), the account number and the account
     * status. It then publishes the account to the shared model so the tabs can show it.
     */
    fun surfaceChange(gjjxx: Gjjxx) {
        findViewById<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvGrzhye).text = gjjxx.grzhye ?: ""
        findViewById<TextView>(R.id.tvPersonalNumber).text = "个人编号 : ${gjjxx.grzh}"
        findViewById<TextView>(R.id.tvAccountStatus).text = "账号状态 : ${gjjxx.grzhzt}"
        model.gjjxx(gjjxx)
    }
}
