/*
 * Fetches and displays the signed-in user's talent code. initView wires the ID-number reveal
 * toggle and then calls queryTalentCode. That method encrypts a JSON map of the account's ID
 * number and name with the SM2 public key and posts it to the gateway. On success it decrypts the
 * response data with the private key and parses it into TalentData. The parsed record is cached in
 * talentData so the toggle can re-render later, and showData and showError switch between the card
 * views and the no-data view. Pending requests on the gateway path are cancelled before each query
 * and on destroy.
 */
package com.pritator.lib_yingtan_code.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.QrCodeGenerator
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.BuildUtils
import com.pritator.jc.base.utils.KeyboardUtils
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/**
 * 鹰潭人才码界面
 */
class YingTanTalentCodeActivity : BaseActivity() {
    /**
     * Log tag used by the decryption and network error logs below.
     */
    private val TAG = YingTanTalentCodeActivity::class.java.simpleName

    override fun getLayoutId() = R.layout.business_yingtan_talent_code_activity

    /**
     * Gson fills this shape from the decrypted response; every field defaults to an empty string,
     * and showData tests level, qrCode and validDate with isNotEmpty to decide what to render.
     */
    data class TalentData(
        val aac002: String = "",   // 身份证号
        val aac003: String = "",   // 姓名
        val qrCode: String = "",   // 二维码内容（人才码文本）
        val validDate: String = "",// 赋码时间
        val level: String = ""     // 人才等级
    )

    private val gson = Gson()
    /**
     * Last successfully parsed record; it stays null until a query succeeds, and until then the
     * reveal toggle only flips the flag.
     */
    private var talentData: TalentData? = null
    /**
     * Starts false, so the first render of the ID number is masked; each fl_look click flips it.
     */
    private var isIdCardVisible = false

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("鹰才码")
    }

    override fun initTitleView() {
        super.initTitleView()
        // If the view is missing or is not a TitleBar, the styling below is skipped entirely.
        val titleBar = findViewById<View>(com.ldw.project.lib_electronicssc.R.id.title_bar) as? TitleBar ?: return
        if (BuildUtils.hasKitKat()) titleBar.setImmersive(true)
        titleBar.setBackgroundColor(titleBar.resources.getColor(android.R.color.transparent))
        titleBar.setLeftImageResource(R.drawable.title_icon_back)
        titleBar.setLeftTextColor(Color.WHITE)
        // The soft keyboard is hidden before finish() closes the screen.
        titleBar.setLeftClickListener(View.OnClickListener {
            KeyboardUtils.hideSoftKeyboard(this@YingTanTalentCodeActivity)
            finish()
        })
        titleBar.setTitleColor(Color.WHITE)
        titleBar.setSubTitleColor(Color.WHITE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A click before data arrives still flips the flag, and that state then applies when
        // showData first renders.
        findViewById<FrameLayout>(R.id.fl_look).setOnClickListener {
            isIdCardVisible = !isIdCardVisible
            talentData?.let { refreshIdCard(it) }
        }
        queryTalentCode()
    }

    /**
     * 查询人才码：业务参数经 SM2 加密后提交，返回数据解密后展示
     */
    private fun queryTalentCode() {
        // Cancels any earlier in-flight request on the same path before starting a new one.
        cancelTag()
        showLoadingDialog(msg = "正在查询...")

        // 组装业务参数
        val params = mapOf(
            "aac002" to BaseOtherConstant.getSFZH(),
            "aac003" to BaseOtherConstant.getAccountName()
        )
        // mapOf keeps insertion order, so the JSON has aac002 first and aac003 second.
        val json = gson.toJson(params)

        val param = DoPostParam().apply { transCode = "2010606" }
        // If encryption throws, the dialog is dismissed and the method returns before any request
        // is made, leaving the views unchanged.
        val encData = try {
            SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            dismissLoadingDialog()
            Toast.makeText(this, "加密失败: ${e.message}", Toast.LENGTH_SHORT).show()
            return
        }
        param.encData = encData

        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param,
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    dismissLoadingDialog()
                    // Only a success flag with non-null data is decrypted; otherwise the server
                    // msg, or a default text, goes to showError.
                    if (bean.isSuccess && bean.data != null) {
                        try {
                            // Decryption and parsing share one try, so a failure in either shows
                            // the same parse error, and talentData keeps its previous value.
                            val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.data)
                            val data: TalentData = gson.fromJson(decrypted, TalentData::class.java)
                            // Cached before rendering so later fl_look clicks can re-render the ID
                            // number from it.
                            talentData = data
                            showData(data)
                        } catch (e: Exception) {
                            LogUtil.e(TAG, "解密/解析失败: $e")
                            showError("数据解析失败")
                        }
                    } else {
                        showError(bean.msg ?: "查询失败")
                    }
                }

                // Falls back to a default message when the throwable or its message is null.
                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    showError(throwable?.message ?: "网络请求失败")
                }
            })
    }

    /**
     * 展示数据
     */
    private fun showData(data: TalentData) {
        // The reverse of showError: hides the no-data view and shows the header and card.
        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_header).visibility = View.VISIBLE
        findViewById<RoundCornerLinearLayout>(R.id.card_content).visibility = View.VISIBLE

        // 姓名脱敏
        findViewById<TextView>(R.id.tv_name).text = JavaStringTool.replaceName(data.aac003)

        // 身份证号
        refreshIdCard(data)

        // 人才等级
        if (data.level.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_level).text = data.level
            findViewById<LinearLayout>(R.id.ll_level_badge).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_level_badge).visibility = View.GONE
        }

        // 生成二维码
        if (data.qrCode.isNotEmpty()) {
            // Rendered at 600 by 600 pixels; when qrCode is empty or generation returns null, the
            // ImageView keeps whatever it showed before.
            val bitmap: Bitmap? = QrCodeGenerator.generateQrCode(data.qrCode, 600, 600)
            if (bitmap != null) {
                findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
            }
        }

        // 赋码时间，统一显示为 "yyyy-MM-dd HH:mm:ss"
        if (data.validDate.isNotEmpty()) {
            // When validDate is empty, the text view is left untouched.
            findViewById<TextView>(R.id.tv_valid_date).text =
                "赋码时间：${formatValidDate(data.validDate)}"
        }
    }

    /**
     * 时间字符串格式化：依次尝试几种格式，统一转为 "yyyy-MM-dd HH:mm:ss"
     */
    private fun formatValidDate(raw: String): String {
        // 尝试 "yyyyMMddHHmmss" 格式
        try {
            // Formats are tried in order (compact timestamp, dashed form, date only), and the
            // first that parses wins; a 14-digit compact value gets dashes, a space and colons
            // inserted.
            val date = java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault())
                .parse(raw)
            if (date != null) return java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()
            ).format(date)
        } catch (_: Exception) {}
        // 尝试标准格式 "yyyy-MM-dd HH:mm:ss"
        try {
            val date = java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()
            ).parse(raw)
            // Input already in the target form is returned unchanged rather than reformatted.
            if (date != null) return raw
        } catch (_: Exception) {}
        // 尝试 "yyyyMMdd" 格式补全时分秒
        try {
            val date = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault())
                .parse(raw)
            // A date-only value parses to midnight, so the output ends in 00:00:00.
            if (date != null) return java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()
            ).format(date)
        } catch (_: Exception) {}
        // 都解析不了，原样返回
        return raw
    }

    /**
     * 刷新身份证显示（明文或脱敏）
     */
    private fun refreshIdCard(data: TalentData) {
        val idcard = findViewById<TextView>(R.id.tv_idcard)
        // Shows the raw number when revealed, or the masked form from replaceIdNum otherwise.
        idcard.text = if (isIdCardVisible) data.aac002
        else JavaStringTool.replaceIdNum(data.aac002)
    }

    private fun showError(msg: String) {
        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_header).visibility = View.GONE
        findViewById<RoundCornerLinearLayout>(R.id.card_content).visibility = View.GONE
        // An empty message switches to the no-data view without a toast.
        if (msg.isNotEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun cancelTag() {
        // Uses the same path string as the request URL in queryTalentCode.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still pending when the screen is destroyed.
        cancelTag()
    }
}
