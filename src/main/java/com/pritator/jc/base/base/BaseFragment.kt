package com.pritator.jc.base.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.util.ToastUtils
import com.pritator.jc.base.dialog.LoadingProgressDialog

/**
 * Base of the jc fragments: the view comes from getLayoutId, initView runs once it exists. It
 * offers toasts and the loading dialog, and the Biz hooks through which a host activity hands on
 * activity and permission results.
 */
abstract class BaseFragment : Fragment() {

    private var loadingProgressDialog: LoadingProgressDialog? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun onActivityResultBiz(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onRequestPermissionsResultBiz(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
    }

    fun showToast(msg: CharSequence?) {
        context?.let { ToastUtils.showToast(it, msg) }
    }

    fun showToast(msgId: Int) {
        context?.let { ToastUtils.showToast(it, msgId) }
    }

    /**
     * One loading dialog at a time; nothing is shown once the fragment has left its activity.
     */
    @JvmOverloads
    fun showLoadingDialog(
        isCancel: Boolean = false,
        isCanceledOnTouchOutside: Boolean = false,
        msg: String? = null,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        dismissLoadingDialog()
        val activity = activity ?: return
        if (activity.isFinishing) return
        loadingProgressDialog = LoadingProgressDialog.Builder(activity)
            .setCancelable(isCancel)
            .setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            .setDialogTip(msg ?: getString(R.string.essc_loading))
            .setCancelListener(cancelListener)
            .build()
        loadingProgressDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingProgressDialog?.dismiss()
        loadingProgressDialog = null
    }
}
