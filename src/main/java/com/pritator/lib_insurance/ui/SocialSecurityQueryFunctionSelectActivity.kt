/*
 * Shows the signed-in user's photo and identity line, wires six tiles to separate query screens,
 * and fetches the user's instance list from the gateway. request() serializes a CardBaseInfoParam,
 * encrypts it with the SM2 public key, and posts it. On success it decrypts the reply with the SM2
 * private key, parses it into instanceInfoQueryList, sorts it, and publishes it to
 * BusinessConstant.pInfo. mStartActivity passes that list to whichever screen is opened. The
 * pending request is cancelled by its gateway path both before each new request and in onDestroy.
 */
package com.pritator.lib_insurance.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.BitmapUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.SharedPreferencesUtils
import com.pritator.base.widget.RoundImageView
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.network.PersonalNumber
import com.pritator.lib_insurance.utils.SM2Utils2

class SocialSecurityQueryFunctionSelectActivity : BaseActivity(){
    private val TAG = SocialSecurityQueryFunctionSelectActivity::class.java.simpleName
    // 个人实例信息
    val instanceInfoQueryList:ArrayList<InstanceInfoQueryEntity.Data> = ArrayList()

    override fun getLayoutId(): Int = R.layout.business_social_security_query_fun_select_activity
    //社保查询功能选择
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The request is started before the views are filled and completes asynchronously, so the
        // list handed to the tiles stays empty until onSuccess adds to it.
        request()
        val headPic = BitmapUtils.getUserPhoto()
        if(headPic != null) findViewById<RoundImageView>(R.id.ivUserPic).setImageBitmap(headPic)
        val name = SharedPreferencesUtils.getString(this, "accountXm")
        val idCardNum = SharedPreferencesUtils.getString(this, "accountId")
        // Name and id number come from shared preferences and pass through JavaStringTool's
        // replace helpers before they are shown.
        findViewById<TextView>(R.id.tvUserInfo).text = "${JavaStringTool.replaceName(name)} ${JavaStringTool.replaceIdNum(idCardNum)}"
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { finish() }

        // Each tile calls mStartActivity with a class only, so these calls never reach its
        // implicit-action branch.
        findViewById<RoundCornerLinearLayout>(R.id.rclSecurityInfo).setOnClickListener {
            mStartActivity(InsuranceInformationQueryActivity::class.java)
        }
        findViewById<RoundCornerLinearLayout>(R.id.rclPayQuery).setOnClickListener {
            mStartActivity(CaptureExpendsQueryActivity::class.java)
        }
        findViewById<RoundCornerLinearLayout>(R.id.rclOldAgedQuery).setOnClickListener {
            mStartActivity(PensionAccountEnquiryActivity::class.java)
        }
        findViewById<RoundCornerLinearLayout>(R.id.rclInformationQuery).setOnClickListener {
            mStartActivity(InformationQueryActivity::class.java)
        }
        findViewById<RoundCornerLinearLayout>(R.id.rclTreatmentQuery).setOnClickListener {
            mStartActivity(YLTreatmentActivity::class.java)
        }
        findViewById<RoundCornerLinearLayout>(R.id.rclDisburseQuery).setOnClickListener {
            mStartActivity(YLDisburseActivity::class.java)
        }
    }

    // Opens the given activity, or falls back to an implicit intent for the action
    private fun mStartActivity(clazz: Class<*>? = null, action: String? = null) {
        val intent: Intent
        if (clazz != null) {
            intent = Intent(this, clazz)
        } else {
            intent = Intent()
            intent.action = action
        }
        // The list's current contents travel under the key "filter_list_data". A tile tapped
        // before the response arrives sends the list as it is then, possibly empty.
        intent.putParcelableArrayListExtra("filter_list_data",instanceInfoQueryList)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    fun cancelTAG() {
        // This is the same path string the request below uses, so the cancel targets that
        // request's tag.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    private fun getPersonalNum() {
        // The loading dialog is shown in the first callback, and the result lambda ignores all
        // three of its arguments.
        PersonalNumber.requestData(this,{showLoadingDialog()},{ _: SocialSecurityQueryFunctionSelectActivity, _, _ -> })
    }

    private fun request() {
        val bodyData = CardBaseInfoParam()
        // photoFlag is set before serialization because the JSON of this body is what gets
        // encrypted.
        bodyData.photoFlag = "1"
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010401"
        val gson = Gson()
        val input = gson.toJson(bodyData)
        LogUtil.e("====>",input)

        try {
            // If encryption throws, the stack trace is printed and the request is still sent, with
            // encData left unset.
            val encData = run {
                // 加密
                val sm2PubKey = SM2Utils2.getPublicKey()
                SM2Utils2.encrypt(sm2PubKey, input, 0)
            }
            doPostParam.encData = encData
            LogUtil.e("sm2加密 16进制：$encData")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showLoadingDialog()
        // Cancelling first means a repeated call replaces any earlier request on the same tag.
        cancelTAG()
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", gson.toJson(doPostParam),
            DoPostBean::class.java,object :OkGoRequestCallback<DoPostBean>(){
                override fun onSuccess(t: DoPostBean) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG,"Any = ",t)
                    // The reply counts as success only when the flag is set and data is non-null.
                    // Otherwise the error dialog shows msg, or an empty string when msg is null.
                    if (t.isSuccess && t.data != null) {
                        val decrypt2 = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        // The TypeToken keeps the List element type, which Gson needs to build
                        // Data objects instead of generic maps.
                        val data = gson.fromJson<List<InstanceInfoQueryEntity.Data>>(decrypt2, object : TypeToken<List<InstanceInfoQueryEntity.Data>>() {}.type)
                        instanceInfoQueryList.addAll(data)
                        // This sorts by Data's natural ordering, so Data must be Comparable.
                        instanceInfoQueryList.sort()
                        // pInfo holds this same list reference, so later changes to
                        // instanceInfoQueryList are visible through it.
                        BusinessConstant.pInfo = instanceInfoQueryList
                    }else{
                        ErrorDoWith(this@SocialSecurityQueryFunctionSelectActivity).setMessage(t.msg?:"")
                            .needFailPic()
                            .needCloseFinish().show()
                    }
                }
                override fun onError(throwable: Throwable) {
                    LogUtil.e(TAG,"throwable = ",throwable)
                    dismissLoadingDialog()
                    // On network or parse failure, the dialog shows the throwable's toString()
                    // text.
                    ErrorDoWith(this@SocialSecurityQueryFunctionSelectActivity).setMessage(throwable.toString())
                        .needCloseFinish()
                        .needFailPic().show()
                }
            }
        )
    }
}
