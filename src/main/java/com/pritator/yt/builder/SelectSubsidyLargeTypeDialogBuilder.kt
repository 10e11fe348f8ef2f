/*
 * Builds and shows a dialog that lists subsidy categories in a RecyclerView backed by
 * SubsidyLargeTypeAdapter. Each show call dismisses any dialog from an earlier call and builds a
 * new dialog, layout and adapter over contentList, so changes to that list appear on the next
 * show. The listener receives taps together with this builder, and the pause and destroy hooks
 * dismiss the open dialog.
 */
package com.pritator.yt.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ldw.project.lib_electronicssc.R
import com.pritator.base.BaseActivity
import com.pritator.base.bean.subsidy.SubsidyLargeTypeBean
import com.pritator.yt.adapter.SubsidyLargeTypeAdapter

/**
 * 选取补贴列表
 *
 * */
class SelectSubsidyLargeTypeDialogBuilder(
    var baseActivity: BaseActivity?,
    var contentList: MutableList<SubsidyLargeTypeBean.Info> = mutableListOf(),
    var listener: SubsidyLargeTypeAdapter.ClickListener?
) : BaseBuilder() {
    private var adapter: SubsidyLargeTypeAdapter? = null
    var dialog: AppCompatDialog? = null
    private var rvItemPositionTag: RecyclerView? = null

    private val TAG = SelectSubsidyLargeTypeDialogBuilder::class.java.simpleName


    fun dismiss() {
        dialog?.dismiss()
    }

    override fun onCreate() {

    }

    override fun onResume() {
    }

    fun show() {
        // Dismissing first keeps repeated calls from stacking two dialogs.
        dialog?.dismiss()

        baseActivity?.run {
            if (baseActivity?.isFinishing == true) {
                return
            }

            val inflater =
                baseActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inside baseActivity.run, this is the activity, so assigning the builder's dialog
            // field needs the qualified this.
            this@SelectSubsidyLargeTypeDialogBuilder.dialog = AppCompatDialog(this, R.style.TransparentDialogStyle2)
            this@SelectSubsidyLargeTypeDialogBuilder.dialog?.run {
                // This must come before addContentView, because Android rejects window feature
                // requests once content has been added.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                val alertLayout = inflater.inflate(
                    R.layout.essc_item_select_subsidy_type_dialog, null
                )
                // MATCH_PARENT on both sides, so the layout fills the dialog window.
                addContentView(alertLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

                rvItemPositionTag = findViewById<RecyclerView?>(R.id.rvItemPositionTag)
                // Passing this builder in lets the listener's select call reach the builder and
                // its dialog.
                adapter = SubsidyLargeTypeAdapter(baseActivity, contentList, listener, this@SelectSubsidyLargeTypeDialogBuilder)
                rvItemPositionTag?.layoutManager = LinearLayoutManager(baseActivity)
                rvItemPositionTag?.adapter = adapter
                adapter?.loadMoreComplete()

                // Here isFinishing resolves to the activity, and show() calls the dialog's own
                // show rather than this builder's method, because the dialog is the inner
                // receiver.
                if (!isFinishing) {
                    show()
                }
            }
        }
    }

    override fun onStart() {
    }

    override fun onPause() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }
}
