/*
 * Fetches the current account's list of InstanceInfoQueryEntity.Data over HTTP and caches it per
 * account name in a shared map. requestData serves a cached non-empty list straight away;
 * otherwise it runs beforeR, then launches a coroutine on this instance's IO scope that suspends
 * on request(), caches the result and hands the list or the error to afterR. Every afterR call is
 * posted through mHandler and skipped when the activity is finishing. Each instance observes the
 * activity's lifecycle, and onDestroy cancels both the HTTP tag and the coroutine scope.
 */
package com.pritator.lib_insurance.network

import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.bean.entity.InstanceInfoQueryEntity
import com.pritator.lib_insurance.bean.param.InstanceInfoQueryParam
import com.pritator.yt.builder.BaseBuilder
import com.pritator.yt.builder.BuilderLifeCycleObserver
import java.lang.ref.SoftReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Owning a private IO scope lets onDestroy cancel exactly the coroutines started through
 * number.launch.
 */
class PersonalNumber(baseActivity: BaseActivity) : BaseBuilder(), CoroutineScope by CoroutineScope(Dispatchers.IO) {
    var baseActivity = baseActivity
    companion object {
        val TAG: String = PersonalNumber::class.java.simpleName

        /**
         * Soft references let the garbage collector drop cached lists under memory pressure; a
         * cleared reference counts as a miss. Access is synchronized because the map is written
         * from IO threads.
         */
        val dataMap = HashMap<String, SoftReference<ArrayList<InstanceInfoQueryEntity.Data>>>()

        /**
         * The cast of baseActivity to T is unchecked, so T must match the activity's real class.
         */
        fun <T : BaseActivity> requestData(baseActivity: BaseActivity, beforeR: (PersonalNumber) -> Unit, afterR: (T, ArrayList<InstanceInfoQueryEntity.Data>?, Throwable?) -> Unit) {
            val number = PersonalNumber(baseActivity)
            var reference: SoftReference<ArrayList<InstanceInfoQueryEntity.Data>>?
            // Cached data for the account is reused unless the cached list is empty
            if (null != synchronized(dataMap) { dataMap.get(BaseOtherConstant.getAccountName()) }.also { reference = it }
                    && (null != reference?.get()
                    && 0 != reference?.get()?.size)) {
                LogUtil.e(TAG, ">>>>>> 2 ")
                if (!baseActivity.isFinishing) {
                    mHandler.post {
                        afterR(baseActivity as T, synchronized(dataMap) { dataMap.get(BaseOtherConstant.getAccountName()) }?.get(), null)
                    }
                }
            } else {
                // beforeR runs on the calling thread before any network work starts.
                beforeR(number)
                LogUtil.e(TAG, ">>>>>> 1 ")
                try {
                    number.launch(Dispatchers.IO) {
                        LogUtil.e(TAG, ">>>>>> 2 ")
                        var instanceInfoQueryList = ArrayList<InstanceInfoQueryEntity.Data>()
                        try {
                            instanceInfoQueryList = number.getData()
                            LogUtil.e(TAG, ">>>>>> 3 ")
                        } catch (e: Exception) {
                            LogUtil.e(TAG, e)
                            if (!baseActivity.isFinishing) {
                                mHandler.post {
                                    afterR(baseActivity as T, null, e)
                                }
                            }
                            LogUtil.e(TAG, ">>>>>> 4 ")
                            // Returning here keeps a failed fetch out of the cache.
                            return@launch
                        }
                        LogUtil.e(TAG, ">>>>>> 5 ")
                        // An empty result is cached too, but the check above treats an empty list
                        // as a miss, so the next call fetches again.
                        synchronized(dataMap) { dataMap[BaseOtherConstant.getAccountName()] = SoftReference(instanceInfoQueryList) }
                        if (!baseActivity.isFinishing) {
                            mHandler.post {
                                afterR(baseActivity as T, instanceInfoQueryList, null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reached only when launch itself throws; errors inside the coroutine are
                    // handled there.
                    LogUtil.e(TAG, e)
                    LogUtil.e(TAG, ">>>>>> 6 ")
                    if (!baseActivity.isFinishing) {
                        mHandler.post {
                            afterR(baseActivity as T, null, e)
                        }
                    }
                }
            }
        }

        /**
         * Shows an ErrorDoWith screen whose message is the throwable's toString, or null when no
         * throwable is given.
         */
        fun conventionalTreatment(activity: BaseActivity, throwable: Throwable?) {
            ErrorDoWith(activity).setMessage(throwable?.toString()).needCloseFinish().needFailPic().show()
        }
    }
    internal suspend fun getData(): ArrayList<InstanceInfoQueryEntity.Data> = request()
    /**
     * Wraps the callback API in a suspend call. A successful non-empty reply resumes with a sorted
     * copy. A successful empty reply resumes with an empty list. Anything else is routed to
     * onError.
     */
    internal suspend fun request(): ArrayList<InstanceInfoQueryEntity.Data> = suspendCoroutine { g ->
        LogUtil.e(TAG, "request()  ")
        val param = InstanceInfoQueryParam()
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/thirdParty/si/queryPersonInfo", param, InstanceInfoQueryEntity::class.java, object : OkGoRequestCallback<InstanceInfoQueryEntity>() {
            override fun onSuccess(item: InstanceInfoQueryEntity) {
                LogUtil.e(TAG, "Any = ", item)
                if (item.isSuccess && item.data != null && item.data.size > 0) {
                    val data = ArrayList<InstanceInfoQueryEntity.Data>().also { list -> list.addAll(item.data) }
                    data.sort()
                    g.resume(data)
                } else if (item.isSuccess && item.data != null && item.data.size == 0) {
                    val data = ArrayList<InstanceInfoQueryEntity.Data>().also { list -> list.addAll(item.data) }
                    g.resume(data)
                } else {
                    // Uses the reply's message, or an empty one, as the failure text.
                    onError(Throwable(item.message ?: ""))
                }
            }

            override fun onError(throwable: Throwable?) {
                LogUtil.e(TAG, "throwable = ", throwable)
                g.resumeWithException(throwable ?: Throwable())
            }
        })
    }

    /**
     * Registering here ties this instance to the activity's lifecycle, so onDestroy runs when the
     * activity is destroyed.
     */
    init {
        baseActivity.lifecycle.addObserver(BuilderLifeCycleObserver(this))
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the in-flight HTTP request by its path tag before the scope is cancelled,
        // leaving a suspended request() abandoned.
        cancelTAG()
        cancel()
    }

    private fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/thirdParty/si/queryPersonInfo")
    }
}
