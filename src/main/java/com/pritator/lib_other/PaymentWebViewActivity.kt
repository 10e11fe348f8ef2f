/*
 * Hosts a payment page in a WebView and finishes with RESULT_OK once a page matching callbackUrl
 * finishes loading. initUI configures the WebView and its clients. initData reads payUrl and
 * callbackUrl from the intent and starts the load behind a progress dialog.
 */
package com.pritator.lib_other

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.view.TitleBar
import com.pritator.lib_business.R
import kotlinx.android.synthetic.main.activity_payment_webview.*

/**
 * 银联支付页面
 */
class PaymentWebViewActivity : BaseActivity() {

    // Both fields default to empty when the intent lacks the extra.
    private var payUrl = ""
    private var callbackUrl = ""
    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.title = "银联支付"
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.activity_payment_webview)

        wv_pay.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and above, insecure subresources are blocked on secure pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        wv_pay.webViewClient = object : WebViewClient() {
            // Links starting with "http" load in this WebView. Other schemes go to an ACTION_VIEW
            // intent, and a failure there is only printed. Returning true keeps the WebView from
            // handling the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http")) {
                    view.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every page, so the dialog from initData closes once the first page
                // finishes.
                dismissProgressDialog()
                if (isCallbackUrl(url)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        wv_pay.webChromeClient = WebChromeClient()
    }

    // A callbackUrl with a scheme must prefix the page URL, while one without a scheme may appear
    // anywhere in it. An empty callbackUrl never matches, so the screen never closes itself.
    private fun isCallbackUrl(url: String): Boolean {
        if (callbackUrl.isEmpty()) return false
        return if (Uri.parse(callbackUrl).scheme != null) {
            url.startsWith(callbackUrl)
        } else {
            url.contains(callbackUrl)
        }
    }

    override fun initData() {
        payUrl = intent.getStringExtra("payUrl") ?: ""
        callbackUrl = intent.getStringExtra("callbackUrl") ?: ""

        showProgressDialog()
        wv_pay.loadUrl(payUrl)
    }

    override fun addListeners() {

    }

    override fun onEventMessage(em: EventMessage?) {

    }
}
