// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_metro_card_tips_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_metro_card_tips_activity

import android.app.Activity
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import pritator.jx.yt.phone.R

val Activity.cvContainer: MaterialCardView get() = findViewById(R.id.cvContainer)
val Activity.tvActiveNow: TextView get() = findViewById(R.id.tvActiveNow)
val Activity.tvClose: TextView get() = findViewById(R.id.tvClose)
