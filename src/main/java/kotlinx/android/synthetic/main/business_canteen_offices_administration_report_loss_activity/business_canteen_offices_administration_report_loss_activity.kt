// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_canteen_offices_administration_report_loss_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_canteen_offices_administration_report_loss_activity

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import pritator.jx.yt.phone.R

val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_idcard_no: TextView get() = findViewById(R.id.tv_idcard_no)
val Activity.btConfirm: Button get() = findViewById(R.id.btConfirm)
val Activity.llPWd: LinearLayout get() = findViewById(R.id.llPWd)
val Activity.cetPwd: EditText get() = findViewById(R.id.cetPwd)
