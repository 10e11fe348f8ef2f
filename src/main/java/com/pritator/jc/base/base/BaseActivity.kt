package com.pritator.jc.base.base

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.ToastUtils
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.collector.ESSCBaseActivityCollector
import com.pritator.jc.base.dialog.LoadingProgressDialog
import com.pritator.jc.base.widget.TitleBar

/**
 * Base of the jc screens. onCreate sets the layout of getLayoutId, styles the title bar (the view
 * with id title_bar, when the layout has one) and hands it to setTitleBar, then calls initView.
 * It offers toasts, the loading dialog and the message dialogs.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingProgressDialog: LoadingProgressDialog? = null

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ESSCBaseActivityCollector.addActivity(this)
        setContentView(getLayoutId())
        initTitleView()
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The default title bar: theme colour, white text, a back arrow that closes the screen.
     */
    open fun initTitleView() {
        val titleBar = findViewById<View>(R.id.title_bar) as? TitleBar ?: return
        titleBar.setBackgroundColor(resources.getColor(R.color.bg_titlbar))
        titleBar.setLeftImageResource(R.drawable.title_icon_back)
        titleBar.setLeftTextColor(Color.WHITE)
        titleBar.setLeftClickListener { finish() }
        titleBar.setTitleColor(Color.WHITE)
        titleBar.setSubTitleColor(Color.WHITE)
        setTitleBar(titleBar)
    }

    open fun setTitleBar(titleBar: TitleBar) {
    }

    fun setTitleBarTransparent() {
        (findViewById<View>(R.id.title_bar) as? TitleBar)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        ESSCBaseActivityCollector.removeActivity(this)
        super.onDestroy()
    }

    fun showToast(msg: CharSequence?) {
        ToastUtils.showToast(this, msg)
    }

    fun showToast(msgId: Int) {
        ToastUtils.showToast(this, msgId)
    }

    /**
     * One loading dialog at a time: a new one replaces the one showing. Nothing is shown while
     * the screen is finishing.
     */
    @JvmOverloads
    fun showLoadingDialog(
        isCancel: Boolean = false,
        isCanceledOnTouchOutside: Boolean = false,
        msg: String = getString(R.string.essc_loading),
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        dismissLoadingDialog()
        loadingProgressDialog = LoadingProgressDialog.Builder(this)
            .setCancelable(isCancel)
            .setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            .setDialogTip(msg)
            .setCancelListener(cancelListener)
            .build()
        if (!isFinishing) {
            loadingProgressDialog?.show()
        }
    }

    fun showLoadingDialog(message: String) {
        showLoadingDialog(msg = message)
    }

    fun dismissLoadingDialog() {
        loadingProgressDialog?.dismiss()
        loadingProgressDialog = null
    }

    /**
     * A message with a confirm button; with isFinish, confirming closes the screen.
     */
    @JvmOverloads
    fun showSuccessMessageDialog(msg: String, isFinish: Boolean = false) {
        if (isFinishing) return
        DialogUtils.showDialog(this, msg, DialogInterface.OnClickListener { _, _ ->
            if (isFinish) finish()
        })
    }

    /**
     * A failure message with the failure picture; with isFinish, confirming closes the screen.
     */
    @JvmOverloads
    fun showErrorMessageDialog(msg: String, isFinish: Boolean = false) {
        val errorDoWith = ErrorDoWith(this).setMessage(msg).needFailPic()
        if (isFinish) errorDoWith.needCloseFinish()
        errorDoWith.show()
    }

    /**
     * A message the server sent back with a refusal: a plain dialog, the screen stays.
     */
    fun showErrorMessageDialog2(msg: String) {
        ErrorDoWith(this).setMessage(msg).show()
    }

    fun myStartActivity(cls: Class<*>) {
        startActivity(android.content.Intent(this, cls))
    }

    /**
     * A click listener that ignores repeated taps in quick succession.
     */
    fun <T : View> setSingleClickListener(view: T, block: (T) -> Unit) {
        view.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                block(view)
            }
        })
    }
}
