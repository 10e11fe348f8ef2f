// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_ssc_info_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_ssc_info_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import pritator.jx.yt.phone.R

/**
 * Each getter looks the view up on every read with no caching, so it needs this layout set by
 * setContentView first; a missing id throws a NullPointerException from the non-null type.
 */
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvSFZH: TextView get() = findViewById(R.id.tvSFZH)
val Activity.tvSscNO: TextView get() = findViewById(R.id.tvSscNO)
val Activity.tvBankNo: TextView get() = findViewById(R.id.tvBankNo)
val Activity.tvBankName: TextView get() = findViewById(R.id.tvBankName)
val Activity.tvState: TextView get() = findViewById(R.id.tvState)
val Activity.tvCity: TextView get() = findViewById(R.id.tvCity)
val Activity.tvVersion: TextView get() = findViewById(R.id.tvVersion)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
/**
 * The three eye-toggle properties each do their own lookup, so a tap handler touching all three
 * searches the view tree three times.
 */
val Activity.ll_eye_toggle: LinearLayout get() = findViewById(R.id.ll_eye_toggle)
val Activity.ivEyeToggle: ImageView get() = findViewById(R.id.ivEyeToggle)
val Activity.tvEyeToggle: TextView get() = findViewById(R.id.tvEyeToggle)
