// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_metro_card_recharge_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_metro_card_recharge_activity

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import pritator.jx.yt.phone.R

/**
 * Every read searches the view tree again and nothing is kept; before setContentView, or with the
 * id absent, the non-null return type makes the read throw a NullPointerException.
 */
val Activity.cenRechargeSfzh: EditText get() = findViewById(R.id.cenRechargeSfzh)
val Activity.tvCardNumber: TextView get() = findViewById(R.id.tvCardNumber)
val Activity.btRecharge: Button get() = findViewById(R.id.btRecharge)
val Activity.rgCardType: RadioGroup get() = findViewById(R.id.rgCardType)
val Activity.virtualCard: RadioButton get() = findViewById(R.id.virtualCard)
val Activity.physicalCard: RadioButton get() = findViewById(R.id.physicalCard)
val Activity.rlCardNumber: RelativeLayout get() = findViewById(R.id.rlCardNumber)
val Activity.rcfQuery: FrameLayout get() = findViewById(R.id.rcfQuery)
val Activity.btSearchCardNumber: Button get() = findViewById(R.id.btSearchCardNumber)
val Activity.ivRight: ImageView get() = findViewById(R.id.ivRight)
/**
 * This is the only id here that the balance layout's package lacks; the other names repeat there,
 * so importing both packages into one file needs an import alias.
 */
val Activity.etInputOrSelectSum: EditText get() = findViewById(R.id.etInputOrSelectSum)
