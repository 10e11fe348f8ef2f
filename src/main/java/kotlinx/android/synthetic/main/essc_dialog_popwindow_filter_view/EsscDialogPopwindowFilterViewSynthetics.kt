// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/essc_dialog_popwindow_filter_view.xml: one extension property per view id the code reads.
package kotlinx.android.synthetic.main.essc_dialog_popwindow_filter_view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.widget.MyRecyclerView

val Activity.rv_filter_list_view: MyRecyclerView get() = findViewById(R.id.rv_filter_list_view)
val Activity.pop_layout: LinearLayout get() = findViewById(R.id.pop_layout)
val Activity.vSpace: View get() = findViewById(R.id.vSpace)
