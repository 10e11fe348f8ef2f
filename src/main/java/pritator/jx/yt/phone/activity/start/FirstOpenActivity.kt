/*
 * Shows a first-run screen with the agreement text, in which two bracketed titles are colored and
 * made clickable to open the user agreement and privacy pages. Declining finishes the activity.
 * Agreeing stores a consent flag, sets the device id, encryption serial and user token on
 * BaseApplication and EncryptUtil, then hands off to StartPageActivity.startActivityBiz. The
 * permission result callback takes the same hand-off path for request code 7, whether or not the
 * permission was granted.
 */
package pritator.jx.yt.phone.activity.start

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.pritator.base.util.DeviceIdUtils
import com.pritator.base.util.EncryptUtil
import com.pritator.base.util.ToastUtils
import com.pritator.base.util.start.StartFunctionPreferenceUtil
import com.pritator.jc.base.base.BaseActivity

import pritator.jx.yt.phone.BaseApplication
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.StartPageActivity
import pritator.jx.yt.phone.activity.user.RegisterActivity
import pritator.jx.yt.phone.utils.PermissionsUtils

/**
 * 首次运行使用的界面
 *
 */
class FirstOpenActivity : BaseActivity() {

    /**
     * Only permission results carrying this request code are handled in
     * onRequestPermissionsResult.
     */
    private val REQUEST_READ_PHONE_STATE = 7

    override fun getLayoutId(): Int {
        // requestWindowFeature must run before the content view is set, so the window setup is
        // placed here, where the layout id is fetched, rather than after super.onCreate.
        openFullScreenModel()

        return R.layout.app_activity_first_open_tips
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ll_agree_page = findViewById<LinearLayout>(R.id.llAgreePage)
        //设置隐私协议显示
        ll_agree_page.visibility = View.VISIBLE

        findViewById<Button>(R.id.btLeft).setOnClickListener { finish() }
        findViewById<Button>(R.id.btRight).setOnClickListener {
            // The consent flag is stored before moving on. The device id is assigned before
            // EncryptUtil.devSn because devSn is copied from BaseApplication.mDeviceId.
            setIsAgreeApp()
            BaseApplication.mDeviceId = StartPageActivity.getDeviceId(this@FirstOpenActivity)
            EncryptUtil.devSn = BaseApplication.mDeviceId
            BaseApplication.mTokenId = BaseApplication.getUserToken()
            StartPageActivity.startActivityBiz(this@FirstOpenActivity)
        }
        initText()
    }


    private fun openFullScreenModel() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lp = getWindow().getAttributes()
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        getWindow().setAttributes(lp)

        val decorView = getWindow().decorView
        // Lays content out behind the status bar and hides it. Sticky immersive mode lets a swipe
        // show the bars briefly, after which they hide again.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun initText() {
        val textViewContent = getString(R.string.base_first_agree_content)
        val ss = SpannableStringBuilder(textViewContent)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#037af3"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#037af3"))

        val userAgreementTitle = "《服"
        val userAgreementBegin = textViewContent.indexOf(userAgreementTitle)
        // Both markers are two characters long, so adding the title length to the start of the
        // closing marker gives the exclusive end just past it. For example, if the closing marker
        // starts at 20, the end is 22. If either marker is missing from the string resource,
        // indexOf returns -1 and setSpan throws.
        val userAgreementEnd = textViewContent.indexOf("议》") + userAgreementTitle.length

        // ClickableSpan clicks only fire because tvContent gets a LinkMovementMethod below.
        val userAgreementSpan = object : ClickableSpan() {
            override//实现该方法，定义超链接文字的点击事件，其中的view代表当前的textview控件
            fun onClick(view: View) {
                RegisterActivity.startAgreementPage(this@FirstOpenActivity)
            }


            override//实现该方法，改变超链接文字的显示效果
            fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = false //去掉下划线
            }
        }

        val yinSiTitle = "《隐"
        val yinSiBegin = textViewContent.indexOf(yinSiTitle)
        val yinSiEnd = textViewContent.indexOf("策》") + yinSiTitle.length

        val yinSiSpan = object : ClickableSpan() {
            override//实现该方法，定义超链接文字的点击事件，其中的view代表当前的textview控件
            fun onClick(view: View) {
                RegisterActivity.startPrivacyPage(this@FirstOpenActivity)
            }

            override //实现该方法，改变超链接文字的显示效果
            fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = false //去掉下划线
            }
        }


        //设置点击事件的文字
        ss.setSpan(userAgreementSpan, userAgreementBegin, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy range is found the same way, using the first occurrence of each marker.
        ss.setSpan(yinSiSpan, yinSiBegin, yinSiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置点击事件的文字颜色
        ss.setSpan(foregroundColorSpan, userAgreementBegin, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each range gets its own ForegroundColorSpan instance, because setting an already
        // attached span again moves it rather than adding a second range.
        ss.setSpan(foregroundColorSpan2, yinSiBegin, yinSiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ss
        // Without a transparent highlight, the link area would flash the default highlight color
        // when tapped.
        tvContent.highlightColor = resources.getColor(android.R.color.transparent) //设置点击后的颜色为透明

    }

    //标示主动同意协议后的状态
    private fun setIsAgreeApp() {
        // Records agreement as the string "1" under "CONST_AGREE" through
        // StartFunctionPreferenceUtil.
        StartFunctionPreferenceUtil.set(this, "CONST_AGREE", "1")
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // A denial only shows a toast asking the user to enable the permission in settings.
            // Startup then continues as on a grant.
            if (!PermissionsUtils.requestPermissionResult(this@FirstOpenActivity, permissions, grantResults)) {
                ToastUtils.showToast(this@FirstOpenActivity, "读取通话状态和移动网络信息权限被拒绝，请到设置 应用权限管理打开该权限")
            }
            BaseApplication.mDeviceId = StartPageActivity.getDeviceId(this@FirstOpenActivity)
            EncryptUtil.devSn = BaseApplication.mDeviceId
            BaseApplication.mTokenId = BaseApplication.getUserToken()
            StartPageActivity.startActivityBiz(this@FirstOpenActivity)
        }
    }


    /**
     * Returns the value from DeviceIdUtils.getUUID unchanged and logs it at info level.
     */
    fun getDeviceId(context: Context): String {
        val androidId = DeviceIdUtils.getUUID(context)
        Log.i("TAG", ">>>>>>>>>>>>>>>>>>> getDeviceId DeviceIdUtils.getUUID(this) = $androidId")
        return androidId
    }

    /**
     * 返回设备唯一编号  android_id
     */
    private fun getDeviceSerialNumber2(context: Context): String {
        // Reads the ANDROID_ID secure setting directly, without DeviceIdUtils.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
    }
}
