// Stand-in for what the removed Kotlin Android Extensions plugin synthesised for
// res/layout/news_activity_list.xml: one extension property per view id the code uses.
package kotlinx.android.synthetic.main.news_activity_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pritator.jx.yt.phone.R

val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
