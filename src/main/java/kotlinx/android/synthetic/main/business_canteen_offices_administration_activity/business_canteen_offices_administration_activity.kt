// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_canteen_offices_administration_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_canteen_offices_administration_activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import pritator.jx.yt.phone.R

val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvMoney: TextView get() = findViewById(R.id.tvMoney)
val Activity.tvStatus: TextView get() = findViewById(R.id.tvStatus)
val Activity.vRecharge: LinearLayout get() = findViewById(R.id.vRecharge)
val Activity.vExpenseDetails: LinearLayout get() = findViewById(R.id.vExpenseDetails)
val Activity.vLoss: LinearLayout get() = findViewById(R.id.vLoss)
val Activity.vCancelLoss: LinearLayout get() = findViewById(R.id.vCancelLoss)
