/*
 * Shows and edits the user's email, phone and address, and lets the user cancel the account.
 * Values first come from the serialized "user_info" cache file. A 2010803 query may then replace
 * them, but only when no cache was found. Every server call posts an SM2-encrypted DoPostParam to
 * the same gateway path and reads a DoPostBean back. Editing uses one button twice: the first tap
 * shows the inputs and the SMS row, and the second tap validates the fields and sends 2010805 with
 * a code requested through 2010901. A successful update rewrites the cache and the stored phone,
 * and a successful 2010816 cancellation opens the login screen.
 */
package pritator.jx.yt.phone.activity.user

import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.builder.UserInfoBuilder
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.model.EventMessage
import com.pritator.base.util.SharedPreferencesUtils
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.collector.ESSCBaseActivityCollector
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.GetPersonInfoBean
import pritator.jx.yt.phone.bean.UserProfileBean
import pritator.jx.yt.phone.utils.DataCache2LocalFileHelper

class UserProfileActivity : BaseActivity() {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private val TAG = UserProfileActivity::class.java.simpleName
    /**
     * One Gson instance parses the decrypted query result and serializes the SmsParam and
     * UpdateParam bodies.
     */
    private val gson = Gson()

    /**
     * Values shown on screen. This is null until the cache or the query fills it, and updateUI
     * returns early while it is null.
     */
    private var profile: UserProfileBean? = null
    /**
     * Chooses what btn_action does: false means the next tap enters edit mode, and true means it
     * submits. Only enterEditMode sets it, and only exitEditMode clears it, after a successful
     * update.
     */
    private var isEditMode = false
    /**
     * Set when loadProfileFromCache finds a GetPersonInfoBean. While it is true, the 2010803
     * result is discarded so the cached values stay on screen.
     */
    private var hasLocalCache = false
    /**
     * Holds the running SMS timer so that startCountDown, resetCountDown and onDestroy can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    // ==================== 基础生命周期 ====================

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("个人资料")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.activity_user_profile)
    }

    /**
     * The cache load runs before the query so that hasLocalCache is already decided when the
     * query's success callback checks it.
     */
    override fun initData() {
        // 必填标记
        findViewById<TextView>(R.id.tv_lbl_email).text =
            Html.fromHtml("<font color='#E53935'>*</font> 邮箱")
        findViewById<TextView>(R.id.tv_lbl_phone).text =
            Html.fromHtml("<font color='#E53935'>*</font> 手机号")

        // 1. 先从首页缓存加载基本信息
        loadProfileFromCache()

        // 2. 再从接口获取个人资料（仅在没有本地缓存时显示）
        queryUserProfile()
    }

    override fun addListeners() {
        findViewById<Button>(R.id.btn_action).setOnClickListener {
            // After a failed submit isEditMode stays true, so another tap runs submitUpdate again
            // with the fields as the user left them.
            if (!isEditMode) {
                // 点击修改：进入编辑模式
                enterEditMode()
            } else {
                // 点击确认修改：提交更新
                submitUpdate()
            }
        }

        findViewById<Button>(R.id.btn_get_code).setOnClickListener {
            sendSmsCode()
        }

        findViewById<Button>(R.id.btn_cancel_account).setOnClickListener {
            // doCancelAccount runs only from the confirm button's listener. The cancel button is
            // given null, and the title is an empty string.
            DialogUtils.showDialog(
                this@UserProfileActivity,
                "",
                resources.getColor(R.color.red),
                "确定要注销帐号吗？注销后数据将无法恢复",
                R.string.btn_confirm,
                R.string.btn_cancel,
                DialogInterface.OnClickListener { _, _ -> doCancelAccount() },
                null
            )
        }
    }

    // ==================== 查询个人资料（2010803）====================

    private fun queryUserProfile() {
        // Passes the shared gateway path to myCancelTag before sending. Every request in this
        // class posts to that same path.
        cancelTag()

        val param = DoPostParam()
        param.transCode = "2010803"

        LogUtil.e(TAG, "====> 2010803 入参: {}")

        // The query body is the empty JSON object, encrypted with the SM2 public key. If
        // encryption throws, the exception is only printed and the request below is still sent.
        try {
            param.setEncData(
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), "{}", 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    LogUtil.e(TAG, "====> 2010803 返回: code=${t.isSuccess}, data=${t.data}")
                    // Only a successful response with non-null data is decrypted with the SM2
                    // private key and parsed as UserProfileBean.
                    if (t.isSuccess && t.data != null) {
                        val result = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data!!)
                        LogUtil.e(TAG, "查询结果: $result")

                        val bean = gson.fromJson<UserProfileBean>(
                            result,
                            object : TypeToken<UserProfileBean>() {}.type
                        )
                        // The result replaces the profile only when no cache was loaded and at
                        // least one field is non-blank. For example, email "" with phone and
                        // address null leaves the current display unchanged.
                        if (!hasLocalCache && bean != null && (!bean.email.isNullOrBlank() || !bean.phone.isNullOrBlank() || !bean.address.isNullOrBlank())) {
                            profile = bean
                            updateUI()
                        }
                    }
                }

                // A failed query only logs, so whatever updateUI last wrote stays visible.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "2010803 查询失败，保持缓存显示", throwable)
                }
            }
        )
    }

    // 从首页缓存加载基本信息
    private fun loadProfileFromCache() {
        try {
            // The as? cast yields null for a null result or any other type, which leaves
            // hasLocalCache false so the query result can be shown.
            val obj = DataCache2LocalFileHelper.loadSerializedObject(this, "user_info")
            val personInfo = obj as? GetPersonInfoBean
            personInfo?.let {
                hasLocalCache = true
                // Only email, phone and address are copied into a new UserProfileBean.
                profile = UserProfileBean().apply {
                    email = it.email
                    phone = it.phone
                    address = it.address
                }
                updateUI()
            }
        } catch (e: Exception) {
            // A read failure is logged and leaves profile and hasLocalCache as they were.
            LogUtil.e(TAG, "读取本地资料缓存失败", e)
        }
    }

    /**
     * Writes into both the read-only TextViews and the EditTexts, so edit mode starts from the
     * current values. A null field shows "－" as text and an empty string in the input.
     */
    private fun updateUI() {
        val p = profile ?: return
        findViewById<TextView>(R.id.tv_user_email).text = p.email ?: "－"
        findViewById<TextView>(R.id.tv_user_phone).text = p.phone ?: "－"
        findViewById<TextView>(R.id.tv_user_address).text = p.address ?: "－"
        findViewById<EditText>(R.id.et_user_email).setText(p.email ?: "")
        findViewById<EditText>(R.id.et_user_phone).setText(p.phone ?: "")
        findViewById<EditText>(R.id.et_user_address).setText(p.address ?: "")
    }

    // ==================== 进入编辑模式 ====================

    private fun enterEditMode() {
        // Only visibility changes here. Input contents are those from the last updateUI, which
        // also runs before each exit from edit mode.
        isEditMode = true

        // 隐藏文本，显示输入框
        findViewById<TextView>(R.id.tv_user_email).visibility = View.GONE
        findViewById<TextView>(R.id.tv_user_phone).visibility = View.GONE
        findViewById<TextView>(R.id.tv_user_address).visibility = View.GONE
        findViewById<EditText>(R.id.et_user_email).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_user_phone).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_user_address).visibility = View.VISIBLE

        // 显示短信验证码行
        findViewById<LinearLayout>(R.id.ll_sms_code).visibility = View.VISIBLE
        // Clears any code left from an earlier edit session.
        findViewById<EditText>(R.id.et_sms_code).setText("")

        // 按钮变为"确认修改"
        findViewById<Button>(R.id.btn_action).text = "确认修改"
    }

    // ==================== 发送短信验证码（2010901）====================

    private class SmsParam {
        var mobile: String = ""
        var busiType: String = ""
    }

    private fun sendSmsCode() {
        // The number comes from the edit field, not from profile, so the code goes to the number
        // currently typed.
        val phone = findViewById<EditText>(R.id.et_user_phone).text.toString().trim()

        // Only emptiness is checked here. The 11-character rule applies later, in submitUpdate.
        if (phone.isEmpty()) {
            showToast("请先输入手机号")
            return
        }

        // The countdown starts before the request, which disables the button at once. A failed
        // response or an error re-enables it through resetCountDown.
        startCountDown()

        val smsParam = SmsParam().apply {
            mobile = phone
            busiType = "editInfo"
        }

        val param = DoPostParam()
        param.transCode = "2010901"
        try {
            param.setEncData(
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(smsParam), 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // On success the timer keeps running, and the button stays disabled until
                    // onFinish.
                    if (t.isSuccess) {
                        Toast.makeText(this@UserProfileActivity, "验证码已发送", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@UserProfileActivity, t.msg ?: "获取验证码失败", Toast.LENGTH_SHORT).show()
                        resetCountDown()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    Toast.makeText(this@UserProfileActivity, "获取验证码失败", Toast.LENGTH_SHORT).show()
                    resetCountDown()
                }
            }
        )
    }

    /**
     * Disables the button and replaces any earlier timer. Integer division truncates, so 45500 ms
     * remaining shows "45s"; onFinish restores the label and re-enables the button.
     */
    private fun startCountDown() {
        val btn = findViewById<Button>(R.id.btn_get_code)
        btn.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                btn.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                btn.isEnabled = true
                btn.text = "获取验证码"
            }
        }.start()
    }

    /**
     * A cancelled CountDownTimer does not call onFinish, so the button's text and enabled state
     * are restored here by hand.
     */
    private fun resetCountDown() {
        countDownTimer?.cancel()
        val btn = findViewById<Button>(R.id.btn_get_code)
        btn.isEnabled = true
        btn.text = "获取验证码"
    }

    // ==================== 提交更新（2010805）====================

    private class UpdateParam {
        var idCard: String = ""
        var email: String = ""
        var phone: String = ""
        var address: String = ""
        var smsCode: String = ""
    }

    /**
     * Checks run in this order: email empty, phone empty, phone length, SMS code empty. The first
     * failure shows a toast and returns without a request, so a 10-digit phone stops at the length
     * check even with a code entered.
     */
    private fun submitUpdate() {
        val email = findViewById<EditText>(R.id.et_user_email).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_user_phone).text.toString().trim()
        val address = findViewById<EditText>(R.id.et_user_address).text.toString().trim()
        val smsCode = findViewById<EditText>(R.id.et_sms_code).text.toString().trim()

        if (email.isEmpty()) {
            showToast("请输入邮箱")
            return
        }
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        // This only rejects numbers that are not exactly 11 characters. Email and address have no format
        // check here, and address may be empty.
        if (phone.length != 11) {
            showToast("请输入正确的11位手机号")
            return
        }
        if (smsCode.isEmpty()) {
            showToast("请输入短信验证码")
            return
        }

        val param = UpdateParam().apply {
            // idCard comes from BaseOtherConstant.getSFZH(), not from the form.
            idCard = BaseOtherConstant.getSFZH()
            this.email = email
            this.phone = phone
            this.address = address
            this.smsCode = smsCode
        }

        val param2 = DoPostParam()
        param2.transCode = "2010805"
        val jsonStr = gson.toJson(param)
        LogUtil.e(TAG, "====> 2010805 入参")

        try {
            param2.setEncData(
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonStr, 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both callbacks dismiss this dialog before doing anything else.
        showProgressDialog()
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param2,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissProgressDialog()
                    LogUtil.e(TAG, "====> 2010805 返回: code=${t.isSuccess}, msg=${t.msg}, data=${t.data}")
                    // On success the cache and the stored phone are updated first. profile is then
                    // rebuilt from the submitted values, not from the response, and updateUI
                    // refreshes the TextViews before exitEditMode shows them.
                    if (t.isSuccess) {
                        Toast.makeText(this@UserProfileActivity, "修改成功", Toast.LENGTH_SHORT).show()
                        syncLocalProfile(email, phone, address)
                        profile = UserProfileBean().apply {
                            this.email = email
                            this.phone = phone
                            this.address = address
                        }
                        updateUI()
                        exitEditMode()
                    } else {
                        Toast.makeText(this@UserProfileActivity, t.msg ?: "修改失败", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissProgressDialog()
                    Toast.makeText(this@UserProfileActivity, "修改失败", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    // ==================== 退出编辑模式 ====================

    private fun exitEditMode() {
        // Reached only after a successful update. The final resetCountDown stops the SMS timer and
        // re-enables the code button.
        isEditMode = false

        // 隐藏输入框，显示文本
        findViewById<EditText>(R.id.et_user_email).visibility = View.GONE
        findViewById<EditText>(R.id.et_user_phone).visibility = View.GONE
        findViewById<EditText>(R.id.et_user_address).visibility = View.GONE
        findViewById<TextView>(R.id.tv_user_email).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_user_phone).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_user_address).visibility = View.VISIBLE

        // 隐藏短信验证码行
        findViewById<LinearLayout>(R.id.ll_sms_code).visibility = View.GONE

        // 按钮恢复"修改"
        findViewById<Button>(R.id.btn_action).text = "修改"

        resetCountDown()
    }

    /**
     * 修改成功后同步本地个人信息缓存
     */
    private fun syncLocalProfile(email: String, phone: String, address: String) {
        // The cache file is rewritten only when it already holds a GetPersonInfoBean; otherwise
        // nothing is written. A failure here is logged and does not stop the phone saves below.
        try {
            val obj = DataCache2LocalFileHelper.loadSerializedObject(this, "user_info")
            val personInfo = obj as? GetPersonInfoBean
            personInfo?.let {
                it.email = email
                it.phone = phone
                it.address = address
                DataCache2LocalFileHelper.serialize2File(this, it, "user_info")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "同步本地个人资料失败", e)
        }
        // 同步更新已保存的手机号
        UserInfoBuilder.savePhone(this, phone)
        SharedPreferencesUtils.put(this@UserProfileActivity, "userPhone", phone)
    }

    /**
     * Called before the query, before the cancellation request and in onDestroy.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    // ==================== 注销帐号（2010816）====================

    fun doCancelAccount() {
        // Not private, unlike the other request methods. Its body is the empty JSON object,
        // encrypted the same way as the query.
        cancelTag()

        val param = DoPostParam()
        param.transCode = "2010816"

        LogUtil.e(TAG, "====> 2010816 入参: {}")

        try {
            param.setEncData(
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), "{}", 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showProgressDialog()
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissProgressDialog()
                    LogUtil.e(TAG, "====> 2010816 返回: code=${t.isSuccess}, msg=${t.msg}")
                    // Only a successful response leads to doLocalLogout. Any other result keeps
                    // the user on this screen.
                    if (t.isSuccess) {
                        Toast.makeText(this@UserProfileActivity, "注销成功", Toast.LENGTH_SHORT).show()
                        doLocalLogout()
                    } else {
                        Toast.makeText(this@UserProfileActivity, t.msg ?: "注销失败", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissProgressDialog()
                    LogUtil.e(TAG, "2010816 注销失败", throwable)
                    // The toast shows the throwable's message when there is one, and otherwise
                    // falls back to the fixed text.
                    Toast.makeText(this@UserProfileActivity, throwable?.message ?: "注销失败", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * If a main activity is registered, the steps run in this order: it logs out, all collected
     * activities finish, the login screen starts, and the reference is cleared. Without one, only
     * this screen finishes.
     */
    private fun doLocalLogout() {
        // 注销成功后退出登录并跳转到登录页
        if (ESSCBaseActivityCollector.getBaseMainActivity() != null) {
            ESSCBaseActivityCollector.getBaseMainActivity().LogOut()
            ESSCBaseActivityCollector.finishAllActivity()
            startActivity(Intent(this, UserLoginActivity::class.java))
            ESSCBaseActivityCollector.clearBaseMainActivity()
        }
        finish()
    }

    /**
     * Cancels the timer so its ticks stop touching the button after destruction, then cancels
     * requests on the shared path.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        cancelTag()
        super.onDestroy()
    }

    /**
     * Event messages are ignored on this screen.
     */
    override fun onEventMessage(em: EventMessage?) {}
}
