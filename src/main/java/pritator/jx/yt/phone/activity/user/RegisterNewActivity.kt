/*
 * Validates a registration form, requests an SMS code and submits the registration, sending each
 * request as a Gson-serialized parameter object encrypted by SM2Utils2 inside a DoPostParam with a
 * transaction code, posted to one gateway path through OkGoManager. The get-code and submit
 * buttons each run a local check (checkSMSCode, checkRegisterInfo) first and only send when it
 * passes. Every send cancels requests tagged with that path before starting, and onDestroy does
 * the same and stops the countdown. SMS results end in a toast, while registration results end in
 * a success or failure dialog.
 */
package pritator.jx.yt.phone.activity.user

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.IdcardUtils
import com.pritator.base.util.RegexUtil
import com.pritator.base.util.ToastUtils
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.RegisterNewParam
import pritator.jx.yt.phone.bean.SmsCodeNewParam
import pritator.jx.yt.phone.utils.CountDownTimerUtils
import pritator.jx.yt.phone.widget.ClearEditText
import pritator.jx.yt.phone.widget.dialog.DoubleDialog
import pritator.jx.yt.phone.widget.dialog.SingleDialog

class RegisterNewActivity : BaseActivity() {
    private val TAG = RegisterNewActivity::class.java.getSimpleName()
    /**
     * Recreated on every code request and only started once the server accepts it, so a failed
     * request leaves the button usable for an immediate retry.
     */
    private var countDownTimer: CountDownTimerUtils? = null
    private val gson = Gson()
    /**
     * Kept as fields so the button lambdas built in successDialog can cancel the dialog that owns
     * them.
     */
    private var doubleDialog: DoubleDialog? = null
    private var singleDialog: SingleDialog? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.register)
    }

    override fun initData() {

    }

    override fun initUI() {
        setContentView(R.layout.activity_register_new)

        // Submission goes through checkRegisterInfo first; any failing check has already shown its
        // own toast, so nothing else happens here.
        findViewById<Button>(R.id.btn_submit_register).setOnClickListener(View.OnClickListener {
            if (checkRegisterInfo()) {
                doRegister()
            }
        })

        findViewById<TextView>(R.id.tv_read).setOnClickListener(View.OnClickListener {
            startAgreementPage()
        })
        findViewById<TextView>(R.id.tv_read2).setOnClickListener(View.OnClickListener {
            startPrivacyPage()
        })
    }

    override fun addListeners() {
        // The code request needs only a valid mobile, not the full form, so it uses the narrower
        // checkSMSCode.
        findViewById<TextView>(R.id.tv_register_get_code).setOnClickListener(View.OnClickListener {
            if (checkSMSCode()) {
                sendSmsCode()
            }
        })
        findViewById<LinearLayout>(R.id.id_ll_close).setOnClickListener {
            finish()
        }
    }

    override fun onEventMessage(em: EventMessage?) {

    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty fields, ID card, password
     * pattern, password match, mobile format, then the consent checkbox.
     */
    private fun checkRegisterInfo(): Boolean {
        val account =
            (findViewById<View>(R.id.et_register_account) as ClearEditText).text.toString().trim()
        val name = (findViewById<View>(R.id.et_register_name) as EditText).text.toString().trim()
        val pwd = (findViewById<View>(R.id.et_register_pwd) as ClearEditText).text.toString().trim()
        val confirmPwd =
            (findViewById<View>(R.id.et_register_confirm_pwd) as ClearEditText).text.toString().trim()
        val mobile =
            (findViewById<View>(R.id.et_register_mobile) as ClearEditText).text.toString().trim()
        val code = (findViewById<View>(R.id.et_register_code) as ClearEditText).text.toString().trim()

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(
                confirmPwd
            ) || TextUtils.isEmpty(mobile)
            || TextUtils.isEmpty(code)
        ) {
            ToastUtils.showToast(this, R.string.please_complete_info)
            return false
        }

        // The account field holds an ID card number, validated by IdcardUtils rather than a length
        // or empty check.
        if (!IdcardUtils.validateCard(account)) {
            ToastUtils.showToast(this, R.string.please_correct_id_num)
            return false
        }
        if (!RegexUtil.isSecret(pwd)) {
            // Both password fields are cleared, so the user must retype them and the match check
            // below never sees a rejected password.
            ToastUtils.showToast(this, R.string.pwd_not_conform_specification)
            (findViewById<View>(R.id.et_register_pwd) as ClearEditText).setText("")
            (findViewById<View>(R.id.et_register_confirm_pwd) as ClearEditText).setText("")
            return false
        }

        // For example, pwd "Abc12345" and confirm "Abc1234" pass the pattern check but differ, so
        // both fields are cleared and false is returned.
        if (pwd != confirmPwd) {
            ToastUtils.showToast(this, "两次密码输入不一致")
            (findViewById<View>(R.id.et_register_pwd) as ClearEditText).setText("")
            (findViewById<View>(R.id.et_register_confirm_pwd) as ClearEditText).setText("")
            return false
        }
        if (!RegexUtil.isMobile(mobile)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile)
            return false
        }

        // Consent is checked last, so format errors are reported before the agreement reminder.
        val checkBox = findViewById<CheckBox>(R.id.cb)
        if (!checkBox.isChecked) {
            ToastUtils.showToast(this, "请阅读并确认用户注册协议和用户服务协议")
            return false
        }
        return true
    }

    /**
     * 获取验证码校验，检查手机号是否填写正确
     */
    private fun checkSMSCode(): Boolean {
        val mobile =
            (findViewById<View>(R.id.et_register_mobile) as ClearEditText).text.toString().trim()
        if (TextUtils.isEmpty(mobile) || !RegexUtil.isMobile(mobile)) {
            ToastUtils.showToast(this, R.string.please_correct_mobile)
            return false
        }
        return true
    }

    private fun sendSmsCode() {
        // Both requests share the gateway path as their tag, so this cancels any pending send-code
        // or register call before a new one starts.
        cancelTag()
        // A fresh timer is bound to the get-code TextView here but not started; starting waits for
        // a successful response.
        countDownTimer = CountDownTimerUtils(
            this,
            findViewById<View>(R.id.tv_register_get_code) as TextView, 60000
        )
        val smsParam = SmsCodeNewParam()
        val mobile =
            (findViewById<View>(R.id.et_register_mobile) as ClearEditText).text.toString().trim()
        smsParam.setMobile(mobile)
        // The busiType value marks the code as a registration code for the server.
        smsParam.setBusiType("regist")

        val param = DoPostParam()
        param.setTransCode("2010901")
        try {
            // The whole parameter object is serialized to JSON and encrypted; the encrypted string
            // is the only payload set on the DoPostParam.
            val encrypt = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(smsParam), 0)
            param.setEncData(encrypt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    if (response.isSuccess) {
                        countDownTimer?.start()
                        ToastUtils.showToast(this@RegisterNewActivity, R.string.tip_sms_code_success)
                    } else {
                        // When the server gives no message, a fixed failure text is shown instead
                        // of an empty toast.
                        ToastUtils.showToast(this@RegisterNewActivity, response.msg ?: "获取验证码失败")
                    }
                }

                override fun onError(throwable: Throwable) {
                    ToastUtils.showToast(this@RegisterNewActivity, R.string.tip_network_error)
                }
            })
    }

    private fun doRegister() {
        // Cancels any earlier request under the shared tag so a repeated tap does not leave two
        // register calls in flight.
        cancelTag()

        val param = RegisterNewParam()
        // Fields are re-read and trimmed the same way as in checkRegisterInfo, so the values sent
        // are the ones that were validated.
        val name = (findViewById<View>(R.id.et_register_name) as EditText).text.toString().trim()
        param.setRealName(name)
        val account =
            (findViewById<View>(R.id.et_register_account) as ClearEditText).text.toString().trim()
        param.setIdCard(account)
        val mobile =
            (findViewById<View>(R.id.et_register_mobile) as ClearEditText).text.toString().trim()
        param.setPhone(mobile)
        val pwd = (findViewById<View>(R.id.et_register_pwd) as ClearEditText).text.toString().trim()
        param.setLoginPwd(pwd)
        val code = (findViewById<View>(R.id.et_register_code) as ClearEditText).text.toString().trim()
        param.setSmsCode(code)

        val postParam = DoPostParam()
        postParam.setTransCode("2010801")
        try {
            val encrypt = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
            postParam.setEncData(encrypt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", postParam, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(response: DoPostBean) {
                    if (response.isSuccess) {
                        successDialog()
                    } else {
                        // A null msg falls through to the default failure text in failedDialog.
                        failedDialog(response.msg)   //注册失败
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Passes an Int resource id, which failedDialog resolves through resources.
                    failedDialog(R.string.tip_network_error)
                }
            })
    }

    //注册成功dialog
    private fun successDialog() {
        // Offers two exits: return home, or go to login; both close this screen after cancelling
        // the dialog.
        doubleDialog = DoubleDialog.Builder(this)
            .setDailogContent(R.string.register_success)  //注册成功
            .setLeftButton(R.string.apply_back_home_01) {
                doubleDialog?.cancel()
                finish()
            }
            .setRightButton(R.string.login) {
                doubleDialog?.cancel()
                val intent = Intent(this@RegisterNewActivity, UserLoginActivity::class.java)
                // Tells UserLoginActivity that it was opened right after registration.
                intent.putExtra("UPDATE_ACCOUNT", "UPDATE_ACCOUNT")
                startActivity(intent)
                finish()
            }
            .build()
        doubleDialog?.show()
    }

    private fun failedDialog(msg: Any?) {
        // Int is treated as a string resource and String is shown as is; null or any other type,
        // e.g. a missing server msg, falls back to register_failed.
        val dialogContent = (when (msg) {
            is Int//传入资源id
            -> resources.getString(msg)

            is String//错误描述
            -> msg

            else//注册失败
            -> resources.getString(R.string.register_failed)
        })
        singleDialog = SingleDialog.Builder(this)
            .setDailogContent(dialogContent)
            .setPositiveButtonText(R.string.btn_confirm)
            .build()
        singleDialog?.show()
    }

    private fun startAgreementPage() {
        val intent = Intent(this, AgreementNewActivity::class.java)
        // Both document pages use the same activity, told apart only by the docType and title
        // extras.
        intent.putExtra("docType", "2")
        intent.putExtra("title", "用户协议")
        startActivity(intent)
    }

    private fun startPrivacyPage() {
        val intent = Intent(this, AgreementNewActivity::class.java)
        intent.putExtra("docType", "1")
        intent.putExtra("title", "隐私政策")
        startActivity(intent)
    }

    private fun cancelTag() {
        // Called before each request and in onDestroy, so callbacks for this path are cancelled
        // along with the screen.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
        // Safe call because the timer exists only after the first code request.
        countDownTimer?.cancel()
    }
}
