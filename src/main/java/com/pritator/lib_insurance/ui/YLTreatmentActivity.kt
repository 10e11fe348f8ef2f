/*
 * Screen for querying pension treatment. It shows the account holder's name and ID number and
 * builds a ViewPager whose single fragment is picked by the "funIndex" intent extra. It also gets
 * the list of personal numbers, either from the BusinessConstant.pInfo cache or from an encrypted
 * gateway request. A number is then chosen, either by the user through FilterItemActivity or
 * automatically when the list has exactly one entry. The query button passes the chosen number,
 * kept in aac001Str, to the view model's pn, and the type dialog repeats that call whenever the
 * type changes.
 */
package com.pritator.lib_insurance.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_business.adapter.TabAdapter
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.fragment.pension_query.PensionBasicInfoFragment
import com.pritator.lib_insurance.fragment.pension_query.PensionDetailsFragment
import com.pritator.lib_insurance.fragment.pension_query.ProvideDetailsFragment
import com.pritator.lib_insurance.network.PersonalNumber
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_insurance.viewmodel.PersonalNumModel

class YLTreatmentActivity : BaseActivity() {
	/**
	 * All three fragments are created in initAndAddFragment, but only one of them is added to the
	 * pager.
	 */
	private var pensionBasicInfoFragment: PensionBasicInfoFragment? = null
	private var pensionDetailsFragment: PensionDetailsFragment? = null
	private var provideDetailsFragment: ProvideDetailsFragment? = null
	
	private var mTitleBar: TitleBar? = null
	/**
	 * Set from "funIndex": 1 and 2 are kept, -1 becomes 1 with the type selector shown, and any
	 * other value selects provideDetailsFragment. It drives both setFunIndex and the title text.
	 */
	private var type: Int = 0
	/**
	 * Becomes true only when "funIndex" is absent. initView reads it after initAndAddFragment has
	 * run.
	 */
	private var showTypeSelector: Boolean = false
	/**
	 * Filled by getPersonInsureInfo and then stored in BusinessConstant.pInfo by reference, so the
	 * cache and this field are the same list object.
	 */
	private val instanceInfoQueryList = ArrayList<InstanceInfoQueryEntity.Data>()
	private val model by viewModels<PersonalNumModel>()
	private var doWithOnKeyDownFragment: BaseRecycleViewFragment? = null
	/**
	 * Holds the selected personal number, with empty meaning none is selected. It is written by
	 * the picker result and by the single-entry auto-select, and read by the query button and the
	 * type dialog.
	 */
	private var aac001Str = ""
	private val TAG = YLTreatmentActivity::class.java.simpleName
	
	override fun getLayoutId(): Int {
		return R.layout.yl_treatment_activity
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		findViewById<TextView>(R.id.tv_name).text = BaseOtherConstant.getAccountName()
		findViewById<TextView>(R.id.tv_sfz).text = BaseOtherConstant.getSFZH()
		// Puts a red asterisk before the label to mark the field as required.
		findViewById<TextView>(R.id.tv_lbl_person_number).text = Html.fromHtml("<font color='#E53935'>*</font>" + getString(R.string.base_business_social_person_number))
		
		val mTabContent = findViewById<ViewPager>(R.id.vp_top_tab_content)
		mTabContent.offscreenPageLimit = 1
		val mTabFragmentList = arrayListOf<Fragment>()
		// Must run before the showTypeSelector check below, because this call is what sets that
		// flag and type.
		initAndAddFragment(mTabFragmentList)
		val mTabAdapter = TabAdapter(supportFragmentManager, mTabFragmentList)
		mTabContent.adapter = mTabAdapter
		
		if ( this.showTypeSelector ){
			findViewById<LinearLayout>(R.id.llTypeSelectorGroup).visibility = View.VISIBLE
			findViewById<LinearLayout>(R.id.llTypeSelector).setSingleClickListener {
				showTypeDialog()
			}
		}
		
		findViewById<LinearLayout>(R.id.llQuery).setSingleClickListener {
			val tvPersonalNumber = findViewById<TextView>(R.id.tvPersonalNumber)
			// The check is on the shown text, not on aac001Str. An auto-selected entry with a null
			// aac001 shows "", so the toast appears instead of a query.
			if ( tvPersonalNumber.text.isNullOrEmpty() ){
				showToast("请选择编号")
			}else{
				model.pn(aac001Str)
			}
		}
		// A cached list from an earlier fetch is reused; otherwise the list is requested from the
		// network.
		if (BusinessConstant.pInfo == null) {
			getPersonInsureInfo()
		} else {
			setOnClick(BusinessConstant.pInfo)
		}
	}
	
	private fun initAndAddFragment(mTabFragmentList: ArrayList<Fragment>) {
		pensionBasicInfoFragment = PensionBasicInfoFragment()
		pensionDetailsFragment = PensionDetailsFragment()
		provideDetailsFragment = ProvideDetailsFragment()
		
		// Defaults to -1 when the extra is missing. For example, funIndex 2 yields the basic-info
		// fragment with setFunIndex(2).
		type = this.intent.getIntExtra("funIndex", -1)
		
		if ( type == 1 || type == 2){
			pensionBasicInfoFragment!!.setFunIndex(this.type)
			mTabFragmentList.add(pensionBasicInfoFragment!!)
		} else if (this.type == -1){
			this.showTypeSelector = true
			this.type = 1
			pensionBasicInfoFragment!!.setFunIndex(this.type)
			mTabFragmentList.add(pensionBasicInfoFragment!!)
		}else {
			mTabFragmentList.add(provideDetailsFragment!!)
		}
	}
	
	/**
	 * Item 0 maps to type 1 and item 1 to type 2. If a number is already chosen, the query runs
	 * again so the fragment follows the new type.
	 */
	private fun showTypeDialog(){
		AlertDialog.Builder(this)
			.setItems(arrayOf<CharSequence>("企业养老待遇","职工养老待遇")){ _, which->
				if ( which == 0 ){
					this.type = 1
					findViewById<TextView>(R.id.tvTreatmentType).setText("企业养老待遇")
					mTitleBar?.setTitle("企业养老待遇查询")
				}else{
					this.type = 2
					findViewById<TextView>(R.id.tvTreatmentType).setText("职工养老待遇")
					mTitleBar?.setTitle("职工养老待遇查询")
				}
				pensionBasicInfoFragment?.apply {
					setFunIndex(this@YLTreatmentActivity.type)
				}
				if ( aac001Str.length > 0 ){
					model.pn(aac001Str)
				}
			}
			.show()
	}
	
	override fun setTitleBar(titleBar: TitleBar) {
		super.setTitleBar(titleBar)
		mTitleBar = titleBar
		// The else branch covers any other type, including the initial 0 before initAndAddFragment
		// has set it.
		if (this.type == 1) {
			mTitleBar!!.setTitle("企业养老待遇查询")
		} else if (this.type == 2) {
			mTitleBar!!.setTitle("职工养老待遇查询")
		} else {
			mTitleBar!!.setTitle("养老待遇查询")
		}
		mTitleBar!!.setBackgroundColor(resources.getColor(R.color.white))
		mTitleBar!!.setTitleColor(resources.getColor(R.color.black))
	}
	
	/**
	 * 处理多个城保编号逻辑
	 */
	private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// A cancelled picker leaves the previous selection and text unchanged.
		if (it.resultCode == Activity.RESULT_OK) {
			val data = it.data
			var user = data?.getParcelableExtra<InstanceInfoQueryEntity.Data>("filter_list_data")
			user?.let {
				findViewById<TextView>(R.id.tvPersonalNumber).text = user.aac001
				aac001Str = user.aac001
			}
		}
	}
	
	/**
	 * 设置事件
	 */
	internal fun setOnClick(instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data>?) {
		// With a null list, the selector row gets no listener and no auto-query happens.
		instanceInfoQueryList?.let {
			findViewById<LinearLayout>(R.id.llSelectPersonalNumber).setSingleClickListener {
				val intent = Intent(this, FilterItemActivity::class.java)
				intent.putParcelableArrayListExtra("filter_list_data", instanceInfoQueryList)
				requestDataLauncher.launch(intent)
			}
			childBeginGetNetData(instanceInfoQueryList)
		}
	}
	
	/**
	 * 当用户有且仅有一个城保编号时，自动开始请求网络
	 */
	private fun childBeginGetNetData(instanceInfoQueryList: ArrayList<InstanceInfoQueryEntity.Data>?) {
		instanceInfoQueryList?.let {
			// Zero or several entries leave the choice to the user through the picker.
			if (instanceInfoQueryList.size == 1) {
				val item = instanceInfoQueryList[0]
				val aac001 = item.aac001
				findViewById<TextView>(R.id.tvPersonalNumber).text = aac001 ?: ""
				aac001Str = aac001 ?: ""
				// Goes through the same query listener, so the empty-text check applies here too.
				findViewById<LinearLayout>(R.id.llQuery).performClick()
			}
		}
	}
	
	
	private fun getPersonalNum() {
		PersonalNumber.requestData(this, {
			showLoadingDialog()
		}, { context: YLTreatmentActivity, dta, baseRespException ->
			context.dismissLoadingDialog()
			context.setOnClick(dta)
			baseRespException?.let {
				PersonalNumber.conventionalTreatment(context, it)
			}
		})
	}
	
	/**
	 * 查询个人编号接口
	 */
	private fun getPersonInsureInfo() {
		// 获取个人城保编号信息
		val cardbaseinfoParam = CardBaseInfoParam()
		cardbaseinfoParam.photoFlag = "1"
		
		val doPostParam = DoPostParam()
		doPostParam.transCode = "2010401"
		val gson = Gson()
		val srcStr = gson.toJson(cardbaseinfoParam)
		LogUtil.e(TAG, "====> transCode=2010401, 加密前参数: $srcStr")
		try {
			// The JSON of cardbaseinfoParam is encrypted with the public key and sent as encData
			// inside the outer JSON body.
			val cipherText = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), srcStr, 0)
			doPostParam.encData = cipherText
			LogUtil.e("sm2加密 16进制：$cipherText")
		} catch (e: Exception) {
			e.printStackTrace()
		}
		
		// Shown before the request; both onSuccess and onError dismiss it.
		showLoadingDialog()
		
		OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", gson.toJson(doPostParam), DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
			override fun onSuccess(any: DoPostBean) {
				dismissLoadingDialog()
				LogUtil.e(TAG, "Any = ", any)
				if (any.isSuccess && any.data != null) {
					// The response data is decrypted with the private key and then parsed as a
					// JSON list of Data.
					val s = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), any.data)
					LogUtil.e(TAG, "====> 2010401 解密后结果: $s")
					
					val userBeans: List<InstanceInfoQueryEntity.Data> = gson.fromJson(s, object : TypeToken<List<InstanceInfoQueryEntity.Data?>?>() {}.type)
					// The new entries are appended and then sorted by Data's own Comparable order,
					// which fixes what the picker lists first.
					instanceInfoQueryList?.addAll(userBeans)
					instanceInfoQueryList?.sort()
					// Caching the list here lets later openings skip this request in initView.
					BusinessConstant.pInfo = instanceInfoQueryList
					setOnClick(BusinessConstant.pInfo)
				} else {
					// The server msg is shown through ErrorDoWith, with an empty string when msg
					// is null.
					ErrorDoWith(this@YLTreatmentActivity).setMessage(any.msg ?: "").needFailPic()
						.needCloseFinish().show()
				}
			}
			
			override fun onError(throwable: Throwable) {
				LogUtil.e(TAG, "throwable = ", throwable)
				dismissLoadingDialog()
				// The error view shows the throwable's toString text.
				ErrorDoWith(this@YLTreatmentActivity).setMessage(throwable.toString())
					.needCloseFinish().needFailPic().show()
			}
		})
	} // getPersonInsureInfo
	
}
