// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/essc_activity_essc_input_info.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.essc_activity_essc_input_info

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import pritator.jx.yt.phone.R

val Activity.etName: EditText get() = findViewById(R.id.etName)
val Activity.etNO: EditText get() = findViewById(R.id.etNO)
val Activity.btSure: Button get() = findViewById(R.id.btSure)
