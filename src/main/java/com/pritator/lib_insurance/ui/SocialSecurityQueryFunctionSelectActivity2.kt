/*
 * Shows a menu of social-security query screens and, on opening, fetches the user's insurance
 * records from a gateway. initView starts request, which serialises a CardBaseInfoParam, encrypts
 * it with SM2 and posts it. It then decrypts the reply into InstanceInfoQueryEntity.Data items,
 * appends them to instanceInfoQueryList, sorts the list and assigns it to BusinessConstant.pInfo.
 * Every menu entry opens its screen through mStartActivity, which attaches that list as an extra.
 * The post is asynchronous, so a screen opened before the reply arrives gets an empty list.
 */
package com.pritator.lib_insurance.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.SharedPreferencesUtils
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_base.BusinessConstant
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.CardBaseInfoParam
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.network.PersonalNumber
import com.pritator.lib_insurance.utils.SM2Utils2

//社保查询更多功能选项
class SocialSecurityQueryFunctionSelectActivity2 : BaseActivity() {
    private val TAG = SocialSecurityQueryFunctionSelectActivity2::class.java.simpleName;

    //本社保的所有缴费信息
    val instanceInfoQueryList = arrayListOf<InstanceInfoQueryEntity.Data>()

    override fun getLayoutId(): Int =
        R.layout.business_social_security_query_fun_select_activity2

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.apply {
            setTitle("社保查询")
            setBackgroundColor(resources.getColor(R.color.white))
            setTitleColor(resources.getColor(R.color.black))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only the post starts here; the reply fills instanceInfoQueryList later, so the click
        // listeners below send whatever the list holds at tap time.
        request()

        val accountXm = SharedPreferencesUtils.getString(this, "accountXm")
        val accountId = SharedPreferencesUtils.getString(this, "accountId")
        val tvUserInfo: TextView = findViewById(R.id.tvUserInfo)
        // The header joins the stored name and ID number with one space, after each passes through
        // JavaStringTool.
        tvUserInfo.text =
            JavaStringTool.replaceName(accountXm) + " " + JavaStringTool.replaceIdNum(accountId)

        //基础信息
        val ll_personal_info =
            findViewById<RoundCornerLinearLayout>(R.id.ll_personal_info)
        ll_personal_info.setOnClickListener {
            mStartActivity(InformationQueryActivity::class.java)
        }

        //社保信息
        val rclSecurityInfo =
            findViewById<LinearLayout>(R.id.rclSecurityInfo)
        rclSecurityInfo.setOnClickListener {
            mStartActivity(InsuranceInformationQueryActivity::class.java)
        }

        //缴费记录
        val rclPayQuery = findViewById<LinearLayout>(R.id.rclPayQuery)
        rclPayQuery.setOnClickListener {
            mStartActivity(CaptureExpendsQueryActivity::class.java)
        }

        //养老金账户
        val rclOldAgedQuery = findViewById<LinearLayout>(R.id.rclOldAgedQuery)
        rclOldAgedQuery.setOnClickListener {
            mStartActivity(PensionAccountEnquiryActivity::class.java)
        }

        //门诊医疗报销记录
        val rclTreatmentQuery = findViewById<LinearLayout>(R.id.rclTreatmentQuery)
        rclTreatmentQuery.setOnClickListener {
            mStartActivity(YLTreatmentActivity::class.java)
        }

        //门诊医疗待出差记录
        val rclDisburseQuery = findViewById<LinearLayout>(R.id.rclDisburseQuery)
        rclDisburseQuery.setOnClickListener {
            mStartActivity(YLDisburseActivity::class.java)
        }
    }

    /**
     * With a class, builds an explicit Intent; otherwise it builds one carrying action, which
     * stays null if both arguments are omitted. The list is stored under "filter_list_data", so
     * target screens read it by that key, and Data must be Parcelable for this call.
     */
    private fun mStartActivity(clazz: Class<*>? = null, action: String? = null) {
        val intent = if (clazz != null) Intent(this, clazz) else Intent().apply { this.action = action }
        intent.putParcelableArrayListExtra("filter_list_data", instanceInfoQueryList)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    /**
     * Uses the same gateway path that request posts to, and is called before each post and in
     * onDestroy, so it targets pending calls to that path.
     */
    fun cancelTAG() {
        OkGoManager.instance.myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * Loads records through PersonalNumber instead of the gateway. The first lambda shows the
     * loading dialog, and the second hides it, appends any returned list and passes any error to
     * PersonalNumber.conventionalTreatment.
     */
    private fun getPersonalNum() {
        PersonalNumber.requestData(this@SocialSecurityQueryFunctionSelectActivity2,
            {   //显示 loading 框
                showLoadingDialog()
            }, { _: SocialSecurityQueryFunctionSelectActivity2, list, e ->      //网络请求结束
                dismissLoadingDialog()
                list?.let {
                    instanceInfoQueryList?.addAll(it)
                }
                e?.let {
                    PersonalNumber.conventionalTreatment(this, it)
                }
            })
    }

    private fun request() {
        val cardBaseInfo = CardBaseInfoParam()
        cardBaseInfo.setPhotoFlag("1")

        val doPostParam = DoPostParam()
        doPostParam.setTransCode("2010401")
        val gson = Gson()
        val cardBaseInfoStr = gson.toJson(cardBaseInfo)
        LogUtil.e("====>", cardBaseInfoStr)
        try {
            // sm2 加密
            val encrypt = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(),
                cardBaseInfoStr,
                0
            )
            doPostParam.setEncData(encrypt)
            LogUtil.e("sm2加密 16进制：$encrypt")
        } catch (e: java.lang.Exception) {
            // If encryption throws, the stack trace is printed and the post still goes out without
            // encData set.
            e.printStackTrace()
        }
        showLoadingDialog()
        cancelTAG()
        // The body is the JSON of doPostParam, and the reply is parsed into DoPostBean.
        OkGoManager.instance.okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            gson.toJson(doPostParam), DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(data: DoPostBean) {
                    dismissLoadingDialog()

                    LogUtil.e(TAG, "Any = ", data)
                    // Decryption runs only when the reply reports success and carries data; any
                    // other reply shows the error dialog.
                    if (data.isSuccess && data.getData() != null) {
                        //解密
                        val privateKey = SM2Utils2.getPrivateKey()
                        val decodeData =
                            SM2Utils2.decrypt2(privateKey, data.getData())
                        // TypeToken keeps the generic element type, so Gson builds Data objects
                        // rather than untyped maps.
                        val infoList = gson.fromJson<List<InstanceInfoQueryEntity.Data>>(
                            decodeData,
                            object : TypeToken<List<InstanceInfoQueryEntity.Data>>() {
                            }.type
                        )
                        //加入列表
                        instanceInfoQueryList.addAll(infoList)
                        // sort() needs Data to be Comparable, so the order comes from its
                        // compareTo. addAll appends, so a later successful reply would be merged
                        // with earlier items before sorting.
                        instanceInfoQueryList.sort()
                        BusinessConstant.pInfo = instanceInfoQueryList
                    } else {
                        // A null server message becomes an empty string, and the dialog is set
                        // with a fail picture and needCloseFinish.
                        ErrorDoWith(this@SocialSecurityQueryFunctionSelectActivity2)
                            .setMessage(data.getMsg() ?: "").needFailPic().needCloseFinish()
                            .show()
                    }
                }

                override fun onError(throwable: Throwable) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    dismissLoadingDialog()
                    // Network or parsing failures show throwable.toString() in the same dialog
                    // setup as a failed reply.
                    ErrorDoWith(this@SocialSecurityQueryFunctionSelectActivity2).setMessage(
                        throwable.toString()
                    ).needCloseFinish().needFailPic().show()
                }
            })
    }
}
