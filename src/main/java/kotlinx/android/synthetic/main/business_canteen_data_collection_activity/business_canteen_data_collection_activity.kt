// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/business_canteen_data_collection_activity.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.business_canteen_data_collection_activity

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import pritator.jx.yt.phone.R

/**
 * Each property calls findViewById on every read, and nothing is cached; it works only on an
 * Activity whose content view holds that id, as a missing view fails the non-null return type.
 */
val Activity.tvCanteenDataName: TextView get() = findViewById(R.id.tvCanteenDataName)
val Activity.tvCanteenDataSfzh: TextView get() = findViewById(R.id.tvCanteenDataSfzh)
val Activity.tvCanteenDataSex: TextView get() = findViewById(R.id.tvCanteenDataSex)
val Activity.etCanteenDataIdentity: EditText get() = findViewById(R.id.etCanteenDataIdentity)
val Activity.etCanteenDataPhone: EditText get() = findViewById(R.id.etCanteenDataPhone)
val Activity.tvUnitName: TextView get() = findViewById(R.id.tvUnitName)
val Activity.etOffice: EditText get() = findViewById(R.id.etOffice)
val Activity.etRemark: EditText get() = findViewById(R.id.etRemark)
val Activity.rflAdd: FrameLayout get() = findViewById(R.id.rflAdd)
/**
 * Looked up afresh on each read like the rest, so keep a local val when one method uses a view
 * several times.
 */
val Activity.flPic: FrameLayout get() = findViewById(R.id.flPic)
val Activity.ivPic: ImageView get() = findViewById(R.id.ivPic)
val Activity.ivDel: ImageView get() = findViewById(R.id.ivDel)
/**
 * Typed Button, so the layout's view with this id must be a Button or a subclass, or the read
 * fails with a ClassCastException.
 */
val Activity.btCollect: Button get() = findViewById(R.id.btCollect)
