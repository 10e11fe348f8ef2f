/*
 * Shows one promotion's detail. It reads the promoteId and promoteTitle extras, posts an encrypted
 * query to the gateway, decrypts the reply and wraps its promoteContent in an HTML page loaded
 * into a WebView. initUI must run before a reply arrives, because the success path looks up
 * wv_content. Any pending request on the gateway path is cancelled before each query and on
 * destroy. A failed reply or network error shows ErrorDoWith with the server message or a fallback
 * text.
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
import pritator.jx.yt.phone.bean.WelfareDetailBean
import pritator.jx.yt.phone.bean.WelfareDetailParam

class WelfareDetailActivity : BaseActivity() {

    private val gson = Gson()
    private val TAG = WelfareDetailActivity::class.java.simpleName

    /**
     * Null when the extra is absent; it is still put into the request as is.
     */
    private var promoteId: String? = null

    override fun onEventMessage(em: EventMessage) {}

    override fun setTitleBar(titleBar: TitleBar) {
        // Falls back to "详情" when the caller passes no title.
        titleBar.title = intent.getStringExtra("promoteTitle") ?: "详情"
        titleBar.titleColor = resources.getColor(R.color.black)
    }

    override fun initUI() {
        setContentView(R.layout.activity_welfare_detail)
        // JavaScript is enabled so that scripts in the promotion content can run. A plain
        // WebViewClient makes links open inside this WebView rather than in an external browser.
        findViewById<WebView>(R.id.wv_content).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_content).webViewClient = WebViewClient()
    }

    override fun initData() {
        promoteId = intent.getStringExtra("promoteId")
        queryDetail()
    }

    private fun queryDetail() {
        // Drops any earlier request with the same path tag before a new one is sent.
        cancelTag()
        val param = WelfareDetailParam()
        param.promoteId = promoteId
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2011003"
        // The parameters are serialized to JSON and then encrypted into encData; transCode selects
        // the service behind the shared gateway path.
        val json = gson.toJson(param)
        LogUtil.e(TAG, "请求: $json")
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // Success needs both the flag and a non-null payload; otherwise the server
                    // message, or "查询失败", is shown.
                    if (t.isSuccess && t.data != null) {
                        val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e(TAG, "解密: $decrypted")
                        // Gson returns null for empty input, so resp?. lets buildHtml fall back to
                        // its placeholder.
                        val resp = gson.fromJson(decrypted, WelfareDetailBean::class.java)
                        val html = buildHtml(resp?.promoteContent)
                        findViewById<WebView>(R.id.wv_content).loadDataWithBaseURL(
                            null, html, "text/html", "utf-8", null
                        )
                    } else {
                        ErrorDoWith(this@WelfareDetailActivity)
                            .setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "失败: ", throwable)
                    ErrorDoWith(this@WelfareDetailActivity)
                        .setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    /**
     * Wraps an HTML fragment in a page whose viewport matches the device width and whose images
     * scale down to fit. The content is inserted as raw markup, and null becomes "暂无内容".
     */
    private fun buildHtml(content: String?): String {
        return """<!DOCTYPE html><html><head><meta charset="utf-8">
            <meta name="viewport" content="width=device-width,initial-scale=1">
            <style>body{padding:16px;font-size:15px;color:#333;line-height:1.6;word-wrap:break-word}
            img{max-width:100%;height:auto}</style></head><body>${content ?: "暂无内容"}</body></html>"""
    }

    private fun cancelTag() {
        // The tag is the gateway path, which WelfareListActivity also uses for its requests.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    override fun addListeners() {}
}
