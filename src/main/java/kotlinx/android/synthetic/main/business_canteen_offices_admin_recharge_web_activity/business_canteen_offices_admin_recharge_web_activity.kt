// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_canteen_offices_admin_recharge_web_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_canteen_offices_admin_recharge_web_activity

import android.app.Activity
import android.widget.EditText
import pritator.jx.yt.phone.R

val Activity.etInputM: EditText get() = findViewById(R.id.etInputM)
