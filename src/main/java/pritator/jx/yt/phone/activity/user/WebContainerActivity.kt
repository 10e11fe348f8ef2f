package pritator.jx.yt.phone.activity.user

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import pritator.jx.yt.phone.R

/**
 * Shows the web page of extra "url" under the title of extra "title" (MemberCodeActivity opens
 * the signed pay page here).
 */
class WebContainerActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web_container

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(intent.getStringExtra("title") ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        val webView = findViewById<WebView>(R.id.wv_web_container)
        webView.settings.javaScriptEnabled = true
        // Links open inside this view instead of an external browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
