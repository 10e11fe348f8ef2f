/*
 * Fetches and shows one person's basic pension record for insurance type 110 or 120, chosen by
 * funIndex. The person number comes from the activity-scoped PersonalNumModel; each value is
 * stored in aac001Str and starts refreshData, which clears the list and calls request. request
 * turns a SocialQueryParam into JSON, SM2-encrypts it into a DoPostParam with a fixed transaction
 * code, and posts it to the gateway. The reply is SM2-decrypted into one
 * PensionBasicInfoEntity.Data, which is listed only if its aae140 matches the requested type.
 * cancelTAG drops the pending gateway request before each new one and in onDestroy.
 */
package com.pritator.lib_insurance.fragment.pension_query

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.adapter.pension_query.PensionBasicInfoAdapter
import com.pritator.lib_insurance.bean.entity.pension_query.PensionBasicInfoEntity
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.bean.param.insurance_info.SocialQueryParam
import com.pritator.lib_insurance.bean.param.pension_query.PensionBasicInfoParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_insurance.viewmodel.PersonalNumModel

/**
 * 个人基本信息
 */
class PensionBasicInfoFragment : BaseRecycleViewFragment() {
    var adapter: PensionBasicInfoAdapter? = null
    /**
     * Backing list of the adapter; refreshData and onSuccess clear and refill it in place.
     */
    val list = mutableListOf<Any>()
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    val TAG = PensionBasicInfoFragment::class.java.simpleName

    private val model: PersonalNumModel by activityViewModels()

    /**
     * The first time the tab becomes visible, this shows the spinner. It fetches only if a person
     * number has already arrived and nothing is listed yet; otherwise the pn observer starts the
     * fetch.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFristShowFragment) {
            isFristShowFragment = false
            mSwipeRefreshLayout?.isRefreshing = true
            if (aac001Str.isNotEmpty()) {
                LogUtil.e(TAG, "setUserVisibleHint refreshData  ")
                if (list.size == 0) {
                    refreshData()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // LiveData delivers its current value when observation starts, so a number set before this
        // view existed still triggers a fetch.
        model.pn.observe(viewLifecycleOwner, Observer {
            LogUtil.e(TAG, "initView refreshData  ", it)
            aac001Str = it
            refreshData()
        })
    }

    override fun refreshData() {
        super.refreshData()
        list.clear()
        request()
        LogUtil.e(TAG, "refreshData request")

    }

    /**
     * Load-more repeats the same request, since request sets no page value. Without a person
     * number it reports 0 items.
     */
    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        LogUtil.e(TAG, "onLoadMoreRequested request")
        if (aac001Str.isNotEmpty()) {
            request()
        } else {
            setListData2(list, 0, false)
        }
    }

    /**
     * Stays empty until pn emits. While it is empty, the visibility hook and load-more skip the
     * network.
     */
    var aac001Str: String = ""
    /**
     * 1 selects insurance type "110" and any other value selects "120". It is read on every
     * request, so setFunIndex must be called before the first fetch.
     */
    private var funIndex = 1 //1 2
    val errorListener = View.OnClickListener {
        refreshData()
    }

    fun setFunIndex(index: Int) {
        funIndex = index
    }

    /**
     * Builds a PensionBasicInfoParam holding only the person number; request does not use it and
     * builds its own SocialQueryParam.
     */
    fun getParam(): PensionBasicInfoParam {
        val pensionBasicInfoParam = PensionBasicInfoParam()
        pensionBasicInfoParam.aac001 = aac001Str
        return pensionBasicInfoParam
    }

    private fun request() {
        cancelTAG()
        val socialQueryParam = SocialQueryParam()
        socialQueryParam.aac001 = aac001Str
        socialQueryParam.aae140 = if (funIndex == 1) "110" else "120"
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010404"
        val data = Gson().toJson(socialQueryParam)
        LogUtil.e(TAG, "====> transCode=2010404, 加密前参数: $data")
        // If encryption throws, the exception is only printed and the post still goes out without
        // encData.
        try {
            val enc = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), data, 0)
            doPostParam.encData = enc
            LogUtil.e("sm2加密 16进制：$enc")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This gateway path is also the tag that cancelTAG cancels.
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {

            override fun onSuccess(requestResponse: DoPostBean) {
                LogUtil.e(TAG, "onSuccess")
                LogUtil.e(TAG, "PensionBasicInfoEntity = ", requestResponse)
                if (requestResponse.isSuccess) {
                    if (requestResponse.data.isNotEmpty()) {
                        // Decrypts with the private key and parses the result as a single Data
                        // object, not a list.
                        val decData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), requestResponse.data)
                        LogUtil.e(TAG, "====> 2010404 解密后结果: $decData")
                        val data = Gson().fromJson(decData, PensionBasicInfoEntity.Data::class.java)
                        val pensionBasicInfoEntity = PensionBasicInfoEntity()
                        pensionBasicInfoEntity.data = data
                        // Clears just before filling so a record from an earlier request, such as
                        // a load-more, is not duplicated.
                        list.clear()
                        // With funIndex 1 and reply type "110", one row is shown with a count of
                        // 1. With funIndex 1 and reply "120", neither branch adds anything, so the
                        // count is 0.
                        if (funIndex == 1) {
                            if (data.aae140 == "110") {
                                list.add(data)
                                setListData2(list, list.size, false)
                                return
                            }
                        }
                        if (funIndex == 2) {
                            if (data.aae140 == "120") {
                                list.add(data)
                            }
                        }
                        setListData2(list, list.size, false)
                        return
                    }
                }
                // On failure, the server message is toasted (empty if null). Both failure and an
                // empty success then submit the list as it stands: empty after refreshData, or the
                // previous record after a load-more.
                if (!requestResponse.isSuccess) {
                    ErrorDoWith(activity).setMessage(requestResponse.msg ?: "").needToast().show()
                }
                setListData2(list, list.size, false)
            }

            // Transport or callback errors replace the list with the base error view; its click
            // runs refreshData again.
            override fun onError(throwable: Throwable?) {
                LogUtil.e(TAG, "throwable = ", throwable)
                requestErrorView(errorListener)
            }
        })
    }

    /**
     * Drops any pending gateway request when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTAG()
    }

    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * Same lazy, cached adapter as the insurance-info tabs; it returns null until an activity is
     * attached.
     */
    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        if (adapter != null) {
            return adapter
        }
        if (activity == null) {
            return null
        }
        adapter = PensionBasicInfoAdapter(list)
        adapter?.setLoadMoreView(CustomLoadMoreView())
        return adapter
    }
}
