/*
 * Declares what a web view wrapper must offer: loading a URL or raw data, back navigation,
 * release, and settings calls. The client is typed Any?, so each implementation decides its real
 * type.
 */
package com.pritator.jc.base.widget.webview

import android.view.View

interface IWebView {
    fun loadUrl(url: String)
    fun loadData(data: String, mimeType: String, encoding: String)
    fun canGoBack(): Boolean
    fun goBack()
    fun release()
    fun getWebView(): View
    fun setWebViewClient(client: Any?)
    fun getWebViewClient() : Any?

    fun setBlockNetworkImage(b: Boolean?)

    fun setParam()
    fun setParam2()
    fun setGeolocationParam()
    fun setParam(url: String)

    fun otherPerformSet()
}
