/*
 * Lets a user who forgot their password request an SMS code and then set a new password, with both
 * steps sent as unauthenticated gateway calls. sendSms and doReset each read and validate the form
 * fields. Each serializes a parameter object to JSON, SM2-encrypts it into a DoPostParam with its
 * own transCode, and passes it to postNoAuth, which posts it and hands (success, message) back on
 * the UI thread. The countdown timer is rebuilt on each SMS request but only started after the
 * server accepts it. A successful reset logs the user out locally and opens the login screen.
 */
package pritator.jx.yt.phone.activity.user

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.RegexUtil
import com.pritator.base.util.ToastUtils
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.collector.ESSCBaseActivityCollector
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.ResetPwdNewParam
import pritator.jx.yt.phone.bean.SmsCodeNewParam
import pritator.jx.yt.phone.utils.CountDownTimerUtils

class ForgetPwdNewActivity : BaseActivity() {
    private val TAG = ForgetPwdNewActivity::class.java.simpleName
    /**
     * Replaced on every SMS request, and the previous instance is cancelled first so two
     * countdowns never drive the same TextView.
     */
    private var countDownTimer: CountDownTimerUtils? = null
    private val gson = Gson()

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("忘记密码")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initData() {}

    override fun initUI() {
        setContentView(R.layout.activity_forget_pwd_new)
        findViewById<Button>(R.id.btn_reset).setOnClickListener { doReset() }
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tv_get_sms).setOnClickListener { sendSms() }
    }

    override fun onEventMessage(em: EventMessage?) {}

    override fun onDestroy() {
        // Cancels any running countdown before the activity is torn down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /** 发送验证码 */
    private fun sendSms() {
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        // An empty field is rejected before RegexUtil.isMobile is consulted.
        if (phone.isEmpty() || !RegexUtil.isMobile(phone)) {
            ToastUtils.showToast(this, "请输入正确的手机号")
            return
        }

        countDownTimer?.cancel()
        // The timer is built here but started only in the success callback, so a failed request
        // never starts a countdown.
        countDownTimer = CountDownTimerUtils(this, findViewById(R.id.tv_get_sms), 60000)

        val innerParam = SmsCodeNewParam().apply {
            mobile = phone
            busiType = "resetPwd"
        }
        val postParam = DoPostParam().apply {
            transCode = "2010901"
            try { encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(innerParam), 0) } catch (e: Exception) { e.printStackTrace() }
        }

        // The lambda runs on the UI thread because postNoAuth switches there before calling it.
        postNoAuth(postParam) { success, msg ->
            if (success) {
                countDownTimer?.start()
                showToast("验证码已发送")
            } else showToast(msg ?: "发送失败")
        }
    }

    /** 重置密码 */
    private fun doReset() {
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        val smsCode = findViewById<EditText>(R.id.et_sms_code).text.toString().trim()
        val idCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim()
        val newPwd = findViewById<EditText>(R.id.et_new_pwd).text.toString().trim()
        val confirmPwd = findViewById<EditText>(R.id.et_confirm_pwd).text.toString().trim()

        // confirmPwd is left out on purpose: an empty confirmation fails the mismatch check below,
        // e.g. newPwd "abc123" against "" stops there.
        if (phone.isEmpty() || smsCode.isEmpty() || idCard.isEmpty() || newPwd.isEmpty()) {
            showToast("请完善信息")
            return
        }

        if (newPwd.length < 6) {
            showToast("密码至少6位")
            return
        }
        // The length check above gives a more specific message for short input, and
        // RegexUtil.isSecret makes the final decision on content.
        if (!RegexUtil.isSecret(newPwd)) {
            showToast("密码需6-15位，且包含字母和数字")
            return
        }
        if (newPwd != confirmPwd) {
            showToast("两次密码不一致")
            return
        }

        // 封装重置密码参数
        val resetPwdParam = ResetPwdNewParam().apply {
            this.phone = phone
            this.smsCode = smsCode
            this.idCard = idCard
            this.newPwd = newPwd
        }

        // The full parameter, including smsCode and newPwd, is serialized once here and used only
        // for encryption.
        val jsonStr = gson.toJson(resetPwdParam)
        // 日志中不输出密码与验证码
        val logParam = ResetPwdNewParam().apply {
            this.phone = phone
            this.idCard = idCard
        }
        LogUtil.e(TAG, "重置密码入参JSON: ${gson.toJson(logParam)}")

        // 加密
        val postParam = DoPostParam().apply {
            transCode = "2010806"
            try { encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonStr, 0) } catch (e: Exception) { e.printStackTrace() }
        }

        postNoAuth(postParam) { success, msg ->
            if (success) {
                showToast("密码重置成功，请重新登录")
                // Runs only when the server reports isSuccess, so a rejected reset leaves the
                // session untouched.
                doLocalLogout()
            } else showToast(msg ?: "重置失败")
        }
    }

    /**
     * Posts the JSON form of postParam straight through OkGo rather than OkGoManager and tags it
     * with the gateway path. Both callbacks move to the UI thread before calling onResult.
     */
    private fun postNoAuth(postParam: DoPostParam, onResult: (Boolean, String?) -> Unit) {
        OkGo.post<DoPostBean>("https://gateway.example:8303/ykt-api-gateway/bff/service/invoke")
            .tag("/ykt-api-gateway/bff/service/invoke")
            .upJson(gson.toJson(postParam))
            .execute(object : AbsCallback<DoPostBean>() {
                override fun onSuccess(response: Response<DoPostBean>?) {
                    val body = response?.body()
                    // onResult gets the server's own isSuccess flag and msg, so a business-level
                    // refusal still arrives as false even though HTTP succeeded.
                    if (body != null) runOnUiThread { onResult(body.isSuccess, body.msg) }
                }

                override fun onError(response: Response<DoPostBean>?) {
                    // Any transport or conversion error reports the same fixed network-error text.
                    runOnUiThread { onResult(false, "网络异常") }
                }

                // Reads the whole body as a string, closes the response, then parses the string
                // into DoPostBean with a fresh Gson.
                override fun convertResponse(response: okhttp3.Response?): DoPostBean {
                    val result = StringConvert().convertResponse(response)
                    response?.close()
                    return Gson().fromJson(result, DoPostBean::class.java)
                }
            })
    }

    /**
     * With a registered main activity, the code logs it out, finishes every collected activity,
     * launches the login screen and then clears the stored reference. The login screen is started
     * after the stack is finished. finish() runs in either case, so this screen always closes.
     */
    private fun doLocalLogout() {
        if (ESSCBaseActivityCollector.getBaseMainActivity() != null) {
            ESSCBaseActivityCollector.getBaseMainActivity().LogOut()
            ESSCBaseActivityCollector.finishAllActivity()
            startActivity(Intent(this, UserLoginActivity::class.java))
            ESSCBaseActivityCollector.clearBaseMainActivity()
        }
        finish()
    }
}
