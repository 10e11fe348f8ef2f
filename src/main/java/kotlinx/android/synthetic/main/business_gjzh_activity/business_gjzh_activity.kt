// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_gjzh_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_gjzh_activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import pritator.jx.yt.phone.R

val Activity.tvUserInfo: TextView get() = findViewById(R.id.tvUserInfo)
val Activity.tvdzzhye: TextView get() = findViewById(R.id.tvdzzhye)
val Activity.ll_personal_info: LinearLayout get() = findViewById(R.id.ll_personal_info)
val Activity.rclSecurityInfo: LinearLayout get() = findViewById(R.id.rclSecurityInfo)
val Activity.rclOldAgedQuery: LinearLayout get() = findViewById(R.id.rclOldAgedQuery)
val Activity.rclTreatmentQuery: LinearLayout get() = findViewById(R.id.rclTreatmentQuery)
val Activity.rclPayQuery: LinearLayout get() = findViewById(R.id.rclPayQuery)
val Activity.rclDisburseQuery: LinearLayout get() = findViewById(R.id.rclDisburseQuery)
val Activity.rclRecharge: LinearLayout get() = findViewById(R.id.rclRecharge)
