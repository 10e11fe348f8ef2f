/*
 * Acts as a short-lived launcher for the e-wallet web page. On creation it shows a loading dialog
 * and requests authorization from the e-wallet endpoint through OkGoManager. A successful reply
 * that carries both a forward URL and a random key becomes a URL that E_WalletWebActivity opens,
 * and then this activity finishes. Any other reply, and any request failure, goes to onError,
 * which hides the dialog and shows the message through ErrorDoWith.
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

class E_WalletActivity : BaseActivity() {

    val TAG = javaClass.simpleName

    override fun getLayoutId(): Int = R.layout.activity_base_other

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cancelTag()

        showLoadingDialog()

        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once instead
        // of posting it.
        runOnUiThread {

            OkGoManager.getInstance().okGoRequestManage(
                    url = "/sisp/iface/thirdParty/ewallet/authorize",
                    param = E_WalletParam(),
                    cls = E_WalletEntity::class.java,
                    callback = object : OkGoRequestCallback<E_WalletEntity>() {
                        override fun onSuccess(t: E_WalletEntity) {
                            dismissLoadingDialog()
                            LogUtil.e(TAG, "OfficeAdminEntity = ", t)
                            // All four checks must pass; a false isSuccess or a null data,
                            // forwardUrl or randomKey falls to the else branch.
                            if (t.isSuccess && t.data != null && t.data.forwardUrl != null && t.data.randomKey != null) {
                                // The key is appended as a query parameter: for example,
                                // forwardUrl "/pay" with randomKey "abc" gives
                                // "/pay?randomKey=abc".
                                val url = t.data.forwardUrl + "?randomKey=${t.data.randomKey}"
                                LogUtil.e(TAG,"电子钱包 url = ", t.data.forwardUrl)

                                // 打开电子钱包网页
                                val title = getString(R.string.base_business_e_wallet)
                                val intent = Intent(
                                        this@E_WalletActivity,
                                        E_WalletWebActivity::class.java
                                ).apply {
                                    putExtra("news_title", title)
                                    putExtra("news_content", "")
                                    putExtra("news_url", url)
                                    putExtra("KEY_MODE", "KEY_MODE_3")
                                }
                                this@E_WalletActivity.startActivity(intent)
                                // Finishing removes this empty loading screen from the back stack
                                // once the web page has started.
                                finish()
                            } else {
                                onError(Throwable(t.message ?: ""))
                            }
                        }

                        override fun onError(throwable: Throwable?) {
                            dismissLoadingDialog()
                            LogUtil.e(TAG, "throwable = ", throwable)

                            ErrorDoWith(this@E_WalletActivity).setMessage(throwable?.message
                                    ?: "").needCloseFinish().show()
                        }
                    }
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    private fun cancelTag() {
    }

}
