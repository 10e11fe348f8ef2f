/*
 * Shows a QR code for the account holder or for one of their relations, fetched through an
 * encrypted gateway call. initView wires up the eye and relation buttons and starts queryQrCode,
 * which sends the two aac fields as SM2-encrypted JSON and decrypts the reply into a DataBean. A
 * successful reply while selectedIndex is 0 is cached as selfData and rebuilds personList, and the
 * chips built from that list set selectedIndex. Picking self redraws from the cache, while picking
 * a relation sends a new query. showCodeData and showError switch the page between the code view
 * and the no-data view, and replies whose text matches isNotApplied send the user to the
 * self-apply page.
 */
package com.pritator.lib_yingtan_code.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pritator.base.util.QrCodeGenerator
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.BuildUtils
import com.pritator.jc.base.utils.KeyboardUtils
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_yingtan_code.bean.entity.YktQrCodeEntity

/**
 * 鹰潭一卡通 - 出示码展示页
 * 支持切换本人/关联人查看码
 */
class YingTanCodeShowActivity : BaseActivity() {

    /**
     * Log tag used by every LogUtil call in this class.
     */
    private val TAG = YingTanCodeShowActivity::class.java.simpleName
    /**
     * One shared Gson instance both serializes the request map and parses the decrypted reply.
     */
    private val gson = Gson()

    // 当前查询到的二维码数据（本人）
    private var selfData: YktQrCodeEntity.DataBean? = null
    // 当前展示中的码数据
    private var currentData: YktQrCodeEntity.DataBean? = null

    // 身份证是否显示明文
    private var isIdCardVisible = false

    // 人员列表（本人 + 关联人）
    data class PersonItem(
        val aac002: String,
        val aac003: String,
        val imageUrl: String? = null,
        val isSelf: Boolean = false
    )

    /**
     * Index 0 is always the holder and the rest are relations, in the order the reply lists them.
     * The list stays empty until the first successful self reply, so lookups by index fall back
     * until then.
     */
    private val personList = mutableListOf<PersonItem>()
    /**
     * Starts at 0, which means self. queryQrCode, the chip highlight and refreshIdCard all read
     * it, so it must change before any of them runs.
     */
    private var selectedIndex = 0

    /**
     * The layout must contain every view id that this class looks up with findViewById.
     */
    override fun getLayoutId(): Int = R.layout.business_yingtan_code_show_activity

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setLeftImageResource(R.drawable.title_icon_back)
        titleBar.title = "鹰潭一卡通"
    }

    /**
     * Makes the bar immersive on KitKat and later and gives it a transparent background. The back
     * button hides the soft keyboard before the page finishes.
     */
    override fun initTitleView() {
        super.initTitleView()
        val titleBar = findViewById<View>(com.ldw.project.lib_electronicssc.R.id.title_bar) as? TitleBar
        if (titleBar != null) {
            if (BuildUtils.hasKitKat()) {
                titleBar.setImmersive(true)
            }
            titleBar.setBackgroundColor(titleBar.resources.getColor(android.R.color.transparent))
            titleBar.setLeftTextColor(0xFFFFFFFF.toInt())
            titleBar.setLeftClickListener {
                KeyboardUtils.hideSoftKeyboard(this@YingTanCodeShowActivity)
                finish()
            }
            titleBar.setTitleColor(0xFF000000.toInt())
            titleBar.setSubTitleColor(0xFFFFFFFF.toInt())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Toggles the plain and masked id line. The text is refreshed only once currentData is
        // set, so a tap before the first reply only swaps the eye icon.
        findViewById<FrameLayout>(R.id.fl_look).setOnClickListener {
            isIdCardVisible = !isIdCardVisible
            currentData?.let { refreshIdCard(it) }
            findViewById<ImageView>(R.id.iv_look).setImageResource(
                if (isIdCardVisible) R.drawable.business_ic_eye_open
                else R.mipmap.ykt_look
            )
        }

        // Opens the add-relative page. This page is not closed and does not query again from here.
        findViewById<ImageView>(R.id.iv_switch_relation).setOnClickListener {
            myStartActivity(YingTanCodeAddRelativeActivity::class.java)
        }

        queryQrCode()
    }

    /**
     * Opens the self-apply page and closes this one, the same steps as goToSelfApply.
     */
    fun againApply() {
        myStartActivity(YingTanCodeSelfApplyActivity::class.java)
        finish()
    }

    private fun goToSelfApply() {
        myStartActivity(YingTanCodeSelfApplyActivity::class.java)
        finish()
    }

    /**
     * 加密发送码查询接口
     */
    private fun queryQrCode() {
        // Drops any query still in flight under the same tag, so only the response for the latest
        // selection reaches the callback.
        cancelTag()
        showLoadingDialog(message = "正在查询...")

        // On the first call personList is empty, so getOrNull(0) is null and both values come from
        // the logged-in account. After that, index 0 uses the account's value and the name from
        // the reply.
        val targetPerson = personList.getOrNull(selectedIndex)
        val aac002 = targetPerson?.aac002 ?: BaseOtherConstant.getSFZH()
        val aac003 = targetPerson?.aac003 ?: BaseOtherConstant.getAccountName()

        val sensitiveData = mutableMapOf<String, Any>(
            "aac002" to aac002,
            "aac003" to aac003
        )
        val sensitiveJson = gson.toJson(sensitiveData)
        val doPostParam = DoPostParam()
        // The gateway routes on transCode. The person fields travel only inside encData.
        doPostParam.transCode = "2010608"

        try {
            val pubKey = SM2Utils2.getPublicKey()
            val encrypted = SM2Utils2.encrypt(pubKey, sensitiveJson, 0)
            doPostParam.encData = encrypted
        } catch (e: Exception) {
            // If encryption fails, the loading dialog is closed and the method returns before any
            // request is sent.
            dismissLoadingDialog()
            android.widget.Toast.makeText(this, "加密失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
            return
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(bean: DoPostBean) {
                    dismissLoadingDialog()
                    // A reply counts only if both the success flag and a non-null data payload are
                    // present. Anything else goes to the message check below.
                    if (bean.isSuccess && bean.data != null) {
                        try {
                            // The payload is decrypted with the private key and then parsed as a
                            // single DataBean. A failure in either step shows the no-data view.
                            val decrypted = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), bean.data)
                            val qrCodeData = gson.fromJson(decrypted, YktQrCodeEntity.DataBean::class.java)

                            com.pritator.jc.base.utils.log.LogUtil.e(TAG, "2010608 返回 imageUrl = ${qrCodeData.imageUrl}")

                            currentData = qrCodeData

                            // 只有展示本人时才更新selfData
                            if (selectedIndex == 0) {
                                selfData = qrCodeData
                                buildPersonList(qrCodeData)
                            }

                            showCodeData(qrCodeData)
                        } catch (e: Exception) {
                            com.pritator.jc.base.utils.log.LogUtil.e(TAG, "解密/解析失败: $e")
                            showError("数据解析失败: ${e.message}")
                        }
                    } else {
                        val msg = bean.msg ?: "查询失败"
                        // Matching text in the message of a failed result for self, or of a network
                        // error, sends the user to the self-apply page and closes this one.
                        if (selectedIndex == 0 && isNotApplied(msg)) {
                            goToSelfApply()
                        } else {
                            showError(msg)
                        }
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    com.pritator.jc.base.utils.log.LogUtil.e(TAG, "throwable = ", throwable)
                    val errorMsg = throwable?.message ?: "网络请求失败"
                    if (isNotApplied(errorMsg)) {
                        goToSelfApply()
                    } else {
                        showError(errorMsg)
                    }
                }
            }
        )
    }

    /**
     * Plain substring tests on the message text. Any one match counts as not applied, and an empty
     * message never does.
     */
    private fun isNotApplied(msg: String): Boolean {
        if (msg.isNullOrEmpty()) return false
        return msg.contains("未申领") ||
               msg.contains("未查询到") ||
               msg.contains("无记录") ||
               msg.contains("已过期") ||
               msg.contains("重新申请")
    }

    /**
     * Rebuilds the list from scratch, so repeated self replies never duplicate entries. The
     * holder's aac002 comes from the account, not the reply. Relations get no imageUrl, and a null
     * relations list leaves only the holder.
     */
    private fun buildPersonList(qrCodeData: YktQrCodeEntity.DataBean) {
        personList.clear()
        personList.add(PersonItem(
            aac002 = BaseOtherConstant.getSFZH(),
            aac003 = qrCodeData.aac003,
            imageUrl = qrCodeData.imageUrl,
            isSelf = true
        ))
        qrCodeData.relations?.forEach { relation ->
            personList.add(PersonItem(
                aac002 = relation.aac002,
                aac003 = relation.aac003,
                isSelf = false
            ))
        }
        buildChips()
    }

    /**
     * Removes and re-inflates every chip on each call. Each listener captures its own index and
     * person, so selection changes always go through a rebuild.
     */
    private fun buildChips() {
        val container = findViewById<LinearLayout>(R.id.ll_person_chips)
        container.removeAllViews()

        val inflater = LayoutInflater.from(this)

        personList.forEachIndexed { index, person ->
            val chip = inflater.inflate(R.layout.item_ykt_person_chip, container, false) as FrameLayout
            val ivAvatar = chip.findViewById<ImageView>(R.id.iv_chip_avatar)
            val tvName = chip.findViewById<TextView>(R.id.tv_chip_name)

            tvName.text = maskName(person.aac003)

            if (index == selectedIndex) {
                chip.setBackgroundResource(R.mipmap.ykt_tx_bg)
                tvName.setTextColor(0xFFFFFFFF.toInt())
            } else {
                chip.setBackgroundResource(R.mipmap.ykt_tx_bg_noselect)
                tvName.setTextColor(0xFF000000.toInt())
            }

            chip.setOnClickListener {
                // Tapping the chip that is already selected does nothing. selectedIndex is set
                // first so that buildChips, refreshIdCard and queryQrCode all see the new choice.
                if (index != selectedIndex) {
                    selectedIndex = index
                    buildChips()
                    // 立即更新身份信息显示
                    if (currentData != null) {
                        // updateCardUI force-unwraps currentData, so it runs only after some reply
                        // has been shown.
                        updateCardUI(person)
                    }
                    if (person.isSelf) {
                        // Self is shown from cached data without a request. A relation is queried
                        // again on every switch. Any pending relation query is dropped first.
                        cancelTag()
                        dismissLoadingDialog()
                        selfData?.let { showCodeData(it) }
                    } else {
                        queryQrCode()
                    }
                }
            }
            container.addView(chip)
        }

        // The switch row becomes visible only after the chips exist, which means after the first
        // successful self reply.
        findViewById<FrameLayout>(R.id.fl_switch_wrapper).visibility = View.VISIBLE
    }

    /**
     * 展示码数据
     * 码数据为空或生成失败时显示遮罩
     */
    private fun showCodeData(data: YktQrCodeEntity.DataBean) {
        // Undoes what showError hid, so a later success restores the code view after an earlier
        // failure.
        findViewById<FrameLayout>(R.id.fl_no_data).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_top_area).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_card_header).visibility = View.VISIBLE

        // Name and avatar come from the reply. The id line is still taken from personList through
        // refreshIdCard.
        val targetPerson = PersonItem(
            aac002 = data.aac002,
            aac003 = data.aac003,
            imageUrl = data.imageUrl,
            isSelf = true
        )
        updateCardUI(targetPerson)

        // 生成QR码
        if (!data.codeData.isNullOrEmpty()) {
            try {
                val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_bmp_logo)
                // Renders a 600 by 600 bitmap with the logo drawn in. A null result or an
                // exception is handled the same way as missing codeData.
                val qrBitmap = QrCodeGenerator.generateQRCodeWithLogo(data.codeData, 600, 600, logoBitmap)
                if (qrBitmap != null) {
                    findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
                    // QR生成成功，隐藏遮罩
                    findViewById<View>(R.id.v_qr_overlay).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_qr_expired).visibility = View.GONE
                } else {
                    com.pritator.jc.base.utils.log.LogUtil.e(TAG, "QR code generation returned null")
                    // The overlay and the expired text cover the previous bitmap. They are hidden
                    // again only by a later successful render.
                    findViewById<View>(R.id.v_qr_overlay).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_qr_expired).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                com.pritator.jc.base.utils.log.LogUtil.e(TAG, "QR generate error: $e")
                findViewById<View>(R.id.v_qr_overlay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_qr_expired).visibility = View.VISIBLE
            }
        } else {
            com.pritator.jc.base.utils.log.LogUtil.e(TAG, "codeData is null or empty, cannot show QR code")
            findViewById<View>(R.id.v_qr_overlay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_qr_expired).visibility = View.VISIBLE
        }

        // 有效期（接口格式 yyyy-MM-dd HH:mm:ss，显示为 yyyy-MM-dd）
        if (!data.expireDate.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_expire_date).text = "有效期至：${formatDate(data.expireDate)}"
        }
    }

    /**
     * 更新卡片 UI（姓名、身份证、照片等）
     */
    private fun updateCardUI(person: PersonItem) {
        // Resets the id line to masked each time the shown person changes. This relies on
        // currentData being set, and both callers ensure it is.
        findViewById<TextView>(R.id.tv_card_name).text = maskName(person.aac003)

        // 重置眼睛状态为隐藏
        isIdCardVisible = false
        findViewById<ImageView>(R.id.iv_look).setImageResource(R.mipmap.ykt_look)
        refreshIdCard(currentData!!)

        // With no URL, the avatar is cleared so the previous person's photo does not stay behind.
        // Relation entries built in buildPersonList carry no URL.
        if (!person.imageUrl.isNullOrEmpty()) {
             Glide.with(this)
                 .load(person.imageUrl)
                 .into(findViewById(R.id.iv_qr_top_avatar))
        } else {
             findViewById<ImageView>(R.id.iv_qr_top_avatar).setImageDrawable(null)
        }
    }

    private fun refreshIdCard(data: YktQrCodeEntity.DataBean) {
        // Reads aac002 from the selected personList entry. If the list is still empty, it returns
        // and leaves the current text unchanged.
        val currentPerson = personList.getOrNull(selectedIndex) ?: return
        findViewById<TextView>(R.id.tv_card_idcard).text = if (isIdCardVisible) {
            currentPerson.aac002
        } else {
            maskIdCard(currentPerson.aac002)
        }
    }

    /**
     * Hides the code and header areas and shows the no-data frame. A toast appears only when the
     * message is not empty.
     */
    private fun showError(msg: String) {
        findViewById<FrameLayout>(R.id.fl_no_data).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_top_area).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_card_header).visibility = View.GONE
        if (!msg.isNullOrEmpty()) {
            android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 格式化日期：yyyy-MM-dd HH:mm:ss → yyyy-MM-dd
     */
    private fun formatDate(dateStr: String): String {
        // Input in the yyyy-MM-dd HH:mm:ss pattern comes out as its yyyy-MM-dd part. Input that
        // does not parse keeps its first 10 characters, or the whole string if it is shorter than
        // 10.
        if (dateStr.isEmpty()) return dateStr
        return try {
            val sdfInput = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            val sdfOutput = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
            val date = sdfInput.parse(dateStr)!!
            sdfOutput.format(date)
        } catch (e: Exception) {
            if (dateStr.length >= 10) dateStr.substring(0, 10) else dateStr
        }
    }

    /**
     * Keeps the first character, puts one star in place of the second, and keeps the rest. For
     * example, "abcd" becomes "a*cd" and "ab" becomes "a*". Names of zero or one character are
     * returned unchanged.
     */
    private fun maskName(name: String): String {
        if (name.isEmpty()) return ""
        if (name.length <= 1) return name
        return name[0].toString() + "*" + name.substring(2.coerceAtMost(name.length))
    }

    /**
     * Strings shorter than 8 characters are returned as they are. Otherwise the first 3 and last 4
     * characters frame a fixed run of 12 stars. For example, an 18-character "123456789012345678"
     * becomes "123************5678", 19 characters long.
     */
    private fun maskIdCard(id: String): String {
        if (id.isEmpty() || id.length < 8) return id
        return id.substring(0, 3) + "************" + id.substring(id.length - 4)
    }

    /**
     * Uses the same gateway path that queryQrCode posts to as the cancel tag.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any outstanding query so that its callback does not update views after the page
        // is destroyed.
        cancelTag()
    }
}
