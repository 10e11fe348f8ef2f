/*
 * Loads an agreement document as HTML into a WebView. initData reads docType and title from the
 * intent, defaulting to "2" and "用户协议", then calls queryAgreement. queryAgreement puts docType in
 * the private AgreementParam, serializes it with Gson, encrypts it with the SM2 public key and
 * posts it to the gateway. On success the reply is decrypted with the private key, wrapped by
 * wrapHtml and shown. A failed reply or network error opens an ErrorDoWith dialog with a failure
 * picture.
 */
package pritator.jx.yt.phone.activity.user

import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R

class AgreementNewActivity : BaseActivity() {

    private val gson: Gson = Gson()
    private var docType: String = "2"
    private var title: String = "用户协议"

    override fun setTitleBar(titleBar: TitleBar) {
        // Reads the intent extra itself and falls back to the field's default, so it does not
        // depend on initData having run.
        titleBar.setTitle(intent.getStringExtra("title") ?: title)
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.activity_agreement_new)
        // JavaScript is turned on, and the plain WebViewClient keeps page navigation inside this
        // WebView.
        findViewById<WebView>(R.id.wv_agreement).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_agreement).webViewClient = WebViewClient()
    }

    override fun initData() {
        docType = intent.getStringExtra("docType") ?: "2"
        title = intent.getStringExtra("title") ?: "用户协议"
        queryAgreement()
    }

    private fun queryAgreement() {
        // Drops any pending gateway request before a new one is sent.
        cancelTag()
        val param = AgreementParam().apply {
            this.docType = this@AgreementNewActivity.docType
        }
        val payload = DoPostParam().apply {
            transCode = "2010811"
            try {
                // If encryption throws, the exception is only printed and the request still goes
                // out with encData as it was.
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            payload,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    if (t.isSuccess && t.data != null) {
                        // The decrypted text is treated as an HTML body fragment, not a full page.
                        val html = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e("Agreement", "html: $html")
                        // 解密后的 HTML 字符串直接交给 WebView
                        findViewById<WebView>(R.id.wv_agreement).loadDataWithBaseURL(
                            null, wrapHtml(html), "text/html", "utf-8", null
                        )
                    } else {
                        // Shows the server's msg, or the fallback text when msg is null.
                        ErrorDoWith(this@AgreementNewActivity)
                            .setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@AgreementNewActivity)
                        .setMessage("网络异常").needFailPic().show()
                }
            })
    }

    /**
     * Wraps the body in a full UTF-8 page with a mobile viewport and basic padding and font
     * styling; a null body shows "暂无内容".
     */
    private fun wrapHtml(body: String?): String {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>body{padding:16px;font-size:15px;color:#333;line-height:1.6}</style>" +
                "</head><body>" + (body ?: "暂无内容") + "</body></html>"
    }

    /**
     * Cancels by the same path tag the request was sent with.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    /**
     * Left empty: this screen reacts to no event messages and adds no listeners.
     */
    override fun onEventMessage(em: EventMessage) {}
    override fun addListeners() {}

    /**
     * Serialized by Gson as the request body, so the default docType gives {"docType":"2"}.
     */
    private class AgreementParam {
        var docType: String? = null
    }
}
