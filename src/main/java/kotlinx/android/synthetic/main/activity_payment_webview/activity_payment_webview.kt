// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/activity_payment_webview.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.activity_payment_webview

import android.app.Activity
import android.webkit.WebView
import pritator.jx.yt.phone.R

val Activity.wv_pay: WebView get() = findViewById(R.id.wv_pay)
