/*
 * Runs the same e-wallet authorization flow as a launcher screen: a loading dialog, one request to
 * the authorize endpoint through OkGoManager, then either opening E_WalletWebActivity with the
 * forward URL plus random key and finishing, or reporting the error through ErrorDoWith. It also
 * asks OkGoManager to cancel by the endpoint URL both before sending and in onDestroy.
 */
package com.pritator.lib_other

import android.content.Intent
import android.os.Bundle

import com.pritator.base.util.ErrorDoWith
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.E_WalletEntity
import com.pritator.lib_other.bean.param.E_WalletParam

/**
 * 电子钱包
 */
class E_WalletActivity2 : BaseActivity() {

    private val TAG = javaClass.simpleName

    override fun getLayoutId(): Int = R.layout.activity_base_other

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showLoadingDialog()
        // The cancel is requested before the request below is sent.
        cancelTag()

        OkGoManager.getInstance().okGoRequestManage(url = "/sisp/iface/thirdParty/ewallet/authorize"
                , param = E_WalletParam()
                , cls = E_WalletEntity::class.java
                , callback = object : OkGoRequestCallback<E_WalletEntity>() {
            override fun onSuccess(t: E_WalletEntity) {
                dismissLoadingDialog()
                LogUtil.e(TAG, "OfficeAdminEntity = ", t)
                // A false isSuccess or any null among data, forwardUrl and randomKey routes to
                // onError with the reply's message, or empty text if there is none.
                if (t.isSuccess && t.data != null && t.data.forwardUrl != null && t.data.randomKey != null) {
                    val url = t.data.forwardUrl + "?randomKey=${t.data.randomKey}"
                    LogUtil.e(TAG, "电子钱包 url = ", t.data.forwardUrl)

                    // 打开电子钱包网页
                    val title = getString(R.string.base_business_e_wallet)
                    val intent = Intent(
                            this@E_WalletActivity2,
                            E_WalletWebActivity::class.java
                    ).apply {
                        putExtra("news_title", title)
                        putExtra("news_content", "")
                        putExtra("news_url", url)
                        putExtra("KEY_MODE", "KEY_MODE_3")
                    }
                    this@E_WalletActivity2.startActivity(intent)
                    // Finishing here means that returning from the web page skips this loading
                    // screen.
                    finish()
                } else {
                    onError(Throwable(t.message ?: ""))
                }
            }

            override fun onError(throwable: Throwable?) {
                dismissLoadingDialog()
                LogUtil.e(TAG, "throwable = ", throwable)

                ErrorDoWith(this@E_WalletActivity2).setMessage(throwable?.message
                        ?: "").needCloseFinish().show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    private fun cancelTag() {
        // This URL must stay identical to the one passed to okGoRequestManage, because
        // cancellation is requested by that same string.
        OkGoManager.getInstance().myCancelTag(url = "/sisp/iface/thirdParty/ewallet/authorize")
    }

}
