// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_e_wallet_web_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_e_wallet_web_activity

import android.app.Activity
import android.webkit.WebView
import pritator.jx.yt.phone.R

val Activity.wvWeb: WebView get() = findViewById(R.id.wvWeb)
