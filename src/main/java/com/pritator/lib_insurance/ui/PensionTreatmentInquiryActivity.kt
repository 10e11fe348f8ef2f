/*
 * Shows a three-tab pension lookup screen and loads the person records that the user picks a
 * number from. initView builds the pager and its three fragments, then calls request(). A
 * successful response fills instanceInfoQueryList, sorts it and hands it to setOnClick. setOnClick
 * wires the number picker and, when there is exactly one record, fills the number in and clicks
 * search for the user. The search button passes aac001Str to the view model, so that field must be
 * set (by the picker result or the auto-select) before a search does anything.
 */
package com.pritator.lib_insurance.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.TabAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.InstanceInfoQueryParam
import com.pritator.lib_insurance.fragment.pension_query.PensionBasicInfoFragment
import com.pritator.lib_insurance.fragment.pension_query.PensionDetailsFragment
import com.pritator.lib_insurance.fragment.pension_query.ProvideDetailsFragment
import com.pritator.lib_insurance.network.PersonalNumber
import com.pritator.lib_insurance.viewmodel.PersonalNumModel

class PensionTreatmentInquiryActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.business_pension_treatment_inquiry_activity

    /**
     * Filled only by request() on success and then shared by reference with the picker intent and
     * the single-record check.
     */
    private val instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data> = arrayListOf()

    private var pensionBasicInfoFragment: PensionBasicInfoFragment? = null
    private var pensionDetailsFragment: PensionDetailsFragment? = null
    private var provideDetailsFragment: ProvideDetailsFragment? = null

    private val model: PersonalNumModel by viewModels()
    /**
     * Follows the fragment of the visible page; it starts at the basic-info fragment and changes
     * in onPageSelected.
     */
    private var doWithOnKeyDownFragment: BaseRecycleViewFragment? = null

    /**
     * The number sent to model.pn; it stays empty until the picker returns or a single record is
     * auto-selected, and a null aac001 becomes empty.
     */
    private var aac001Str: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        val topTabFragment =
            supportFragmentManager.findFragmentById(R.id.fm_top_tab_title) as myTopTabLayoutGrayFragment
        topTabFragment.setTopTabNames(
            resources.getStringArray(R.array.bureau_arr_pension_treatment_inquiry)
        )
        //实例化viewPager
        val viewPager = findViewById<ViewPager>(R.id.vp_top_tab_content)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtil.e("onPageSelected")
                LogUtil.e(position)

                // Page index maps to fragment order; for example, position 2 falls to else and
                // picks provideDetailsFragment.
                when (position) {
                    0 -> doWithOnKeyDownFragment = pensionBasicInfoFragment
                    1 -> doWithOnKeyDownFragment = pensionDetailsFragment
                    else -> doWithOnKeyDownFragment = provideDetailsFragment
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        )


        // With three pages and a limit of 2, every page is within two of the current one, so the
        // pager never detaches any of the fragments.
        viewPager.offscreenPageLimit = 2
        //实例化适配器
        val fragments = ArrayList<Fragment>()
        // This must run before the adapter is built, because the adapter takes the filled list and
        // onPageSelected reads the fragment fields it sets.
        initAndAddFragment(fragments)
        val adapter = TabAdapter(supportFragmentManager, fragments)
        //设置适配器
        viewPager.adapter = adapter
        //把适配器和组件绑定在一起
        topTabFragment.mView.findViewById<TabLayout>(R.id.tl_top_tab).setupWithViewPager(viewPager)


        findViewById<TextView>(R.id.tvSearchData).setSingleClickListener {
            val tvPerson = findViewById<TextView>(R.id.tvPersonNumber)
            val personalNumber = tvPerson.text
            // The check reads the TextView text rather than aac001Str; each shown path sets the
            // two together.
            if (personalNumber.isNullOrEmpty()) {
                showToast("请选择编号")
                return@setSingleClickListener
            }
            model.pn(aac001Str)

        }
        // This is called last so the views and listeners exist before the response can call
        // setOnClick or performClick.
        request()
    }

    private fun initAndAddFragment(fragments: ArrayList<Fragment>) {
        pensionBasicInfoFragment = PensionBasicInfoFragment()
        pensionDetailsFragment = PensionDetailsFragment()
        provideDetailsFragment = ProvideDetailsFragment()


        fragments.add(pensionBasicInfoFragment!!)
        fragments.add(pensionDetailsFragment!!)
        fragments.add(provideDetailsFragment!!)

        // onPageSelected does not fire for the first page shown, so page 0 is set here by hand.
        doWithOnKeyDownFragment = pensionBasicInfoFragment
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("养老待遇查询")
    }

    private val TAG = PensionTreatmentInquiryActivity::class.java.simpleName

    /**
     * Auto-selects only when exactly one record exists, and then goes through the search button's
     * click handler, so the empty check and model.pn run as if the user tapped. With two or more
     * records the user has to pick one.
     */
    private fun childBeginGetNetData(instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data>?) {
        if (instanceInfoQueryList == null) return
        if (instanceInfoQueryList.size == 1) {
            val data = instanceInfoQueryList[0]
            val aac001 = data.aac001
            val tvPerson = findViewById<TextView>(R.id.tvPersonNumber)
            tvPerson.text = aac001 ?: ""
            aac001Str = aac001 ?: ""
            findViewById<TextView>(R.id.tvSearchData).performClick()
        }
    }

    /**
     * This is registered as a property initializer so it exists before the activity starts. A
     * result only fills in the number and does not start a search.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val intent: Intent? = it.data
                val dataBean = intent?.getParcelableExtra<InstanceInfoQueryEntity.Data>(
                    "filter_list_data"
                )
                if (dataBean != null) {

                    val tvPerson = findViewById<TextView>(R.id.tvPersonNumber)
                    tvPerson.text = dataBean.aac001
                    aac001Str = dataBean.aac001
                }
            }

        }
    /**
     * The picker click is attached only once records exist, so tapping the row earlier does
     * nothing.
     */
    internal fun setOnClick(instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data>?) {
        if (instanceInfoQueryList == null) return

        findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setSingleClickListener {
            val intent = Intent(this, FilterItemActivity::class.java)
            intent.putParcelableArrayListExtra("filter_list_data", instanceInfoQueryList)
            requestDataLauncher.launch(intent)
        }

        childBeginGetNetData(instanceInfoQueryList)

    }

    /**
     * Sends an empty InstanceInfoQueryParam. Both failure paths show an error dialog that closes
     * the activity, so the screen never stays open without records.
     */
    private fun request() {


        val param = InstanceInfoQueryParam()


        showLoadingDialog()
        OkGoManager.getInstance().okGoRequestManage(
            "/sisp/iface/thirdParty/si/queryPersonInfo", param, InstanceInfoQueryEntity::class.java,
            object : OkGoRequestCallback<InstanceInfoQueryEntity>() {
                override fun onSuccess(t: InstanceInfoQueryEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "Any = ", t)
                    val data = t.data
                    // Success needs the flag, non-null data and at least one entry; otherwise the
                    // server message is shown, or an empty string if there is none.
                    if (t.isSuccess && data != null && data.size > 0) {

                        instanceInfoQueryList.addAll(data)
                        // Sorts by the Data type's own compareTo, so the picker and the
                        // single-record check see the same order.
                        instanceInfoQueryList.sort()
                        setOnClick(instanceInfoQueryList)
                    } else {



                        ErrorDoWith(this@PensionTreatmentInquiryActivity)
                            .setMessage(
                                t.message ?: ""

                            )
                            .needFailPic().needCloseFinish().show()

                    }
                }

                // Shows the throwable's text in the error dialog and closes the activity on
                // dismissal.
                override fun onError(throwable: Throwable) {

                    LogUtil.e(TAG, "throwable = ", throwable)
                    dismissLoadingDialog()
                    ErrorDoWith(this@PensionTreatmentInquiryActivity).setMessage(
                        throwable.toString()
                    )
                        .needCloseFinish()
                        .needFailPic().show()


                }
            })
    }

    /**
     * Passes two callbacks to PersonalNumber.requestData: the first shows the loading dialog, and
     * the second ignores all three of its arguments.
     */
    private fun getPersonalNum() {

        PersonalNumber.requestData(
            this@PensionTreatmentInquiryActivity,
            {
                showLoadingDialog()
            }, { _: PensionTreatmentInquiryActivity, _, _ -> }
        )
    }


}
