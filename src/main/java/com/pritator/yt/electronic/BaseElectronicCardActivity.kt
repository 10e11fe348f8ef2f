/*
 * Base activity for the electronic social security card screens. On creation it makes the status
 * bar transparent, initialises EsscSDK, shows a loading dialog that cannot be cancelled and asks
 * SignUtil for a signature, which comes back through the NetCallback onSuccess or onFail.
 * Subclasses choose where the identity comes from through isNotLoginBiz and whether isIndep is
 * passed through isIndepCanBe1, and in onSuccess they open an SDK page built from the signed data.
 * SDK results arrive in onESSCResult, which runs onResult and then onSceneResult. Each instance is
 * added to ESSCBaseActivityCollector on create and removed on destroy.
 */
package com.pritator.yt.electronic

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.alibaba.fastjson.JSONObject
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.CheckUtil
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.model.ESSCLoginMsg
import com.pritator.base.model.ESSCLoginMsg2
import com.pritator.jc.base.collector.ESSCBaseActivityCollector
import com.pritator.jc.base.common.BaseConstant
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.dialog.LoadingProgressDialog
import com.pritator.jc.base.utils.ColorUtil
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.IssueBean
import com.pritator.jc.electronic.card.builder.ElectronicCardBuilder
import com.pritator.jc.electronic.card.callback.NetCallback
import com.pritator.jc.electronic.card.utils.SignUtil
import com.pritator.yt.EsscInputInfoActivity
import hc.mhis.paic.com.essclibrary.EsscSDK
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack
import org.greenrobot.eventbus.EventBus

abstract class BaseElectronicCardActivity : AppCompatActivity(), NetCallback, ESSCCallBack {

    private val TAG = BaseElectronicCardActivity::class.java.simpleName

    /**
     * Holds the last result parsed in onResult; it is null until the SDK reports a result.
     */
    var bean: IssueBean? = null

    private var loadingProgressDialog: LoadingProgressDialog? = null

    /**
     * Passed as the last argument of SignUtil.sign when isIndepCanBe1 is true; otherwise null is
     * passed.
     */
    val isIndep = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        translucentStatusBar(activity, true)
        System.loadLibrary("nllvm1755524409775")
        // The SDK is initialised with the application and a base address before getInstance is
        // used on the lines below.
        EsscSDK.init(application, "https://ssc.mohrss.gov.cn")

        // Signing starts before the title colour is set and before this activity joins the
        // collector; initEsscSDKSign also shows the loading dialog.
        initEsscSDKSign()

        // A fixed hex colour is used when ColorUtil returns null.
        EsscSDK.getInstance().setTitleColor(ColorUtil.colorToString(this@BaseElectronicCardActivity, R.color.c_2358ff) ?: "#2591ff")

        ESSCBaseActivityCollector.addActivity(activity)
    }

    open fun initEsscSDKSign() {
        var aac003: String? = ""
        var aac002: String? = ""
        // Sign-up screens take the name and ID from the extras set by EsscInputInfoActivity, with
        // a missing extra becoming an empty string. Otherwise the stored account's ID (aac002) and
        // name (aac003) are used, and these may be null.
        if (isNotLoginBiz()) {
            aac003 = intent.getStringExtra("USER_NAME") ?: ""
            aac002 = intent.getStringExtra("USER_ID") ?: ""
        } else {
            aac002 = BaseOtherConstant.getSFZH()
            aac003 = BaseOtherConstant.getAccountName()
        }
        // A missing phone number is sent as a single space, not null.
        val aac067 = BaseOtherConstant.getPhone() ?: " "
        LogUtil.e("aac067")
        LogUtil.e(aac067)
        // The dialog is shown before signing so that onSuccess or onFail can dismiss it.
        showLoadingDialog()
        mySign(aac002, aac003, aac067)
    }

    open fun isNotLoginBiz(): Boolean {
        return false
    }

    open fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        if (isIndepCanBe1())
            SignUtil.sign(aac002, aac003, aac067, this, isIndep)
        else
            SignUtil.sign(aac002, aac003, aac067, this, null)
    }

    open fun isIndepCanBe1(): Boolean {
        return true
    }

    /**
     * Here the base only closes the loading dialog. Subclasses call super first and then open an
     * SDK page, using data as the query string.
     */
    override fun onSuccess(data: String?) {
        LogUtil.e(TAG, " BaseElectronicCardActivity  onSuccess(data: String?)   = $data")
        dismissLoadingDialog()
    }

    override fun onFail(data: String?) {
        LogUtil.e(TAG, " BaseElectronicCardActivity  onFail(data: String?)   = $data")
        dismissLoadingDialog()
        // Runs on the main thread. If CheckUtil.isNeedSign accepts the message, it is passed to
        // DialogUtils.showDialogAndClickButtonFinish and the activity stays open at this point.
        // Otherwise the message is shown as a long toast and the activity finishes at once.
        runOnUiThread {
            if (CheckUtil.isNeedSign(data)) {
                DialogUtils.showDialogAndClickButtonFinish(this@BaseElectronicCardActivity, data, null)
            } else {
                ToastUtils.showGravityLongToast(applicationContext, data)
                finish()
            }
        }
    }

    open fun onResult(p0: String?) {
        LogUtil.e(TAG, " BaseElectronicCardActivity   onResult(p0: String?)   = $p0")
        // The parsed bean is kept in the field. Only actionType 111 acts here, closing the SDK and
        // finishing; a null or any other type does nothing.
        bean = JSONObject.parseObject(p0, IssueBean::class.java)
        val actionType = bean?.actionType ?: ""
        if ("111".equals(actionType)) {
            myCloseSDK()
            finish()
        }
    }

    open fun onSceneResult(p0: String?) {
        LogUtil.e(TAG, " BaseElectronicCardActivity  onSceneResult(p0: String?)   = $p0")
        // Every raw result also goes to ElectronicCardBuilder.biz, whatever onResult did with it.
        ElectronicCardBuilder().biz(p0)
    }


    override fun onESSCResult(p0: String?) {
        LogUtil.e(TAG, " BaseElectronicCardActivity  onESSCResult  ")
        LogUtil.e(TAG, p0)
        // onResult always runs before onSceneResult, so a subclass's onResult handling comes
        // first.
        onResult(p0)
        onSceneResult(p0)
    }

    open fun showLoadingDialog() {
        // Each call builds a new dialog and replaces the field. The dialog is not shown if the
        // activity is already finishing.
        loadingProgressDialog = LoadingProgressDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogTip(getString(R.string.electronic_card_initialization))
                .build()
        if (!this@BaseElectronicCardActivity.isFinishing) {
            loadingProgressDialog?.show()
        }
    }


    open fun dismissLoadingDialog() {
        // Does nothing when no dialog has been built.
        loadingProgressDialog?.dismiss()
    }

    open fun myCloseSDK() {
        EsscSDK.getInstance().closeSDK()
    }

    override fun onDestroy() {
        ESSCBaseActivityCollector.removeActivity(this)
        super.onDestroy()
    }


    private fun translucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
        // Lollipop and later use translucentStatusBar1, KitKat uses the flag-only overload, and
        // older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            translucentStatusBar1(activity, hideStatusBarBackground)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            translucentStatusBar(activity)
        }
    }

    fun translucentStatusBar1(activity: Activity, hideStatusBarBackground: Boolean) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // To hide the background, the translucent flag is cleared, the bar colour is set to
        // transparent and layout flags let content draw behind the bar. Otherwise the translucent
        // flag is set and visibility is reset.
        if (hideStatusBarBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        val mContentView = window.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val mContentChild = mContentView.getChildAt(0)
        // The first content child stops fitting system windows and asks for insets again, so
        // padding from an earlier state is recomputed.
        if (mContentChild != null) {
            ViewCompat.setFitsSystemWindows(mContentChild, false)
            ViewCompat.requestApplyInsets(mContentChild)
        }
    }

    /**
     * 使状态栏透明
     *
     * @param activity 需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    open fun translucentStatusBar(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val mContentView = activity.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val mContentChild = mContentView.getChildAt(0)

        // Undoes earlier changes marked by the tags statusBarView and marginAdded, so the content
        // sits under the translucent bar.
        removeFakeStatusBarViewIfExist(activity)
        removeMarginTopOfContentChild(mContentChild, getStatusBarHeight(activity))

        if (mContentChild != null) {
            ViewCompat.setFitsSystemWindows(mContentChild, false)
        }
    }

    private fun removeFakeStatusBarViewIfExist(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView as ViewGroup
        val fakeView = decorView.findViewWithTag<View>("statusBarView")
        if (fakeView != null) {
            decorView.removeView(fakeView)
        }
    }

    private fun removeMarginTopOfContentChild(mContentChild: View?, statusBarHeight: Int) {
        if (mContentChild == null) return
        // Only a child tagged marginAdded is changed, and the tag is cleared after the
        // subtraction, so a second call leaves the margin alone. For example, a top margin of 72
        // px with a 72 px status bar becomes 0.
        if ("marginAdded" == mContentChild.tag) {
            val lp = mContentChild.layoutParams as FrameLayout.LayoutParams
            lp.topMargin -= statusBarHeight
            mContentChild.layoutParams = lp
            mContentChild.tag = null
        }
    }


    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // The platform dimension is looked up by name. If it is not found the result is 0, so the
        // margin subtraction changes nothing.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return context.resources.getDimensionPixelOffset(resourceId)
        }
        return 0
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>> onStop() ")

    }

    /**
     * 使用登录界面账号登录(调用登录方法)
     */
    fun finishAndAccountLogin() {
        // The SDK is closed and the activity finished first; the events below are still posted,
        // because finish only schedules destruction.
        myCloseSDK()
        finish()
        // Started from RegisterActivity (which set isRegiter): hand back to the registration instead.
        if (BaseConstant.isRegiter) {
            EventBus.getDefault().post(ESSCLoginMsg2())
            return
        }
        // A value typed on EsscInputInfoActivity takes priority. An empty one falls back to the
        // stored account value, and a null stored value becomes empty, so the message never
        // carries null.
        var sfzh = EsscInputInfoActivity.loginID
        if (sfzh.length == 0) {
            sfzh = BaseOtherConstant.getSFZH() ?: ""
        }
        var name = EsscInputInfoActivity.loginName
        if (name.length == 0) {
            name = BaseOtherConstant.getAccountName() ?: ""
        }

        Log.e(TAG, ">>>>>>>>>>>>>>> finishAndAccountLogin sfzh present = ${sfzh.isNotEmpty()}")
        Log.e(TAG, ">>>>>>>>>>>>>>> finishAndAccountLogin name present = ${name.isNotEmpty()}")

        // Subscribers to ESSCLoginMsg on the default EventBus receive the ID and name for the
        // account login.
        val msg = ESSCLoginMsg()
        msg.sfzh = sfzh
        msg.name = name
        EventBus.getDefault().post(msg)
    }
}
