/*
 * Collects a family registration form: the person's name and ID number, one of six card types
 * shown as radio buttons three per row, and up to three photos through PhotoUploadHelper. On
 * submit, the form is checked and a progress dialog that cannot be cancelled is shown. The helper
 * then uploads the photos, and its image IDs go into a BusApplyParam. That parameter is turned
 * into Gson JSON, encrypted with SM2Utils2, and posted through OkGoManager. selectedTypeCode is
 * the state shared between the radio clicks and the submit check. The dialog's label is refreshed
 * through onStage and updateStage until a callback dismisses it.
 */
package com.pritator.lib_other

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

class FamilyRegisterActivity : BaseActivity() {

    /**
     * Used as the log tag in submitApply.
     */
    private val TAG = FamilyRegisterActivity::class.java.simpleName

    /** 选中的卡类型 */
    var selectedTypeCode = ""

    /**
     * Assigned in initData, and the click handlers and onActivityResult use it, so reaching them
     * before initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var photoHelper: PhotoUploadHelper
    private var stageDialog: AlertDialog? = null
    /**
     * Holds the label of the most recently built progress dialog, and while it is still null
     * updateStage does nothing.
     */
    private var tvStage: TextView? = null

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("亲情注册")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_family_register_activity)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvAgentName).text = BaseOtherConstant.getAccountName() ?: "－"
        findViewById<TextView>(R.id.tvAgentIdCard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"

        photoHelper = PhotoUploadHelper(
            activity = this,
            photoContainer = findViewById(R.id.llPhotoContainer),
            addButton = findViewById<FrameLayout>(R.id.flAddPhoto),
            maxCount = 3,
            uploadCode = "0",
            photoItemLayout = R.layout.business_bus_photo_item,
            photoItemIvId = R.id.ivPhotoItem,
            photoItemDelId = R.id.ivDelete,
            onStage = { updateStage(it) }
        )

        // 构建卡类型单选按钮（3列一行）
        var row: LinearLayout? = null
        // Each Pair is split into code and label. A new row starts at indices 0 and 3, so the six
        // types make two rows of three. Zero width with weight 1 gives the buttons in a row equal
        // shares.
        cardTypes.forEachIndexed { index, (code, label) ->
            if (index % 3 == 0) {
                row = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, dp(4), 0, dp(4))
                }
                // The buttons sit inside LinearLayout rows, not directly in the RadioGroup, so the
                // group's own single choice does not reach them and the click listener enforces it
                // by hand.
                findViewById<RadioGroup>(R.id.rgCardType).addView(row)
            }
            val radio = RadioButton(this).apply {
                text = label
                tag = code
                setTextColor(0xFF333333.toInt())
                textSize = 14f
                setPadding(dp(16), dp(10), dp(16), dp(10))
                gravity = Gravity.CENTER
                // 隐藏原生按钮外观
                buttonDrawable = null
                background = resources.getDrawable(R.drawable.business_bus_card_type_selector)
                layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                ).apply { setMargins(dp(4), 0, dp(4), 0) }
                // The click records code, unchecks every other button, checks this one and
                // recolors all of them. Only codes outside 50, 51 and 52 show the proof section:
                // tapping 拥军码 (59) shows it, while tapping 学生卡 (52) hides it.
                setOnClickListener {
                    selectedTypeCode = code  // 用 code，不用 tag
                    uncheckAllRadioExcept(this)
                    isChecked = true
                    updateRadioColors()
                    // 控制拥军码照片区域
                    this@FamilyRegisterActivity.findViewById<LinearLayout>(R.id.llProofSection).visibility =
                        if (noProofNeeded(code)) View.GONE else View.VISIBLE
                }
            }
            row?.addView(radio)
            // 默认选中第一个
            if (index == 0) {
                // Setting isChecked in code does not run the click listener, so selectedTypeCode
                // has to be set here as well.
                radio.isChecked = true
                selectedTypeCode = code  // 用 code，不用 tag
            }
        }
        // 首次刷新颜色
        updateRadioColors()
        // Hidden to match the default choice 50, which needs no proof; later changes come from the
        // click listener.
        findViewById<LinearLayout>(R.id.llProofSection).visibility = View.GONE
    }

    /** 把除 target 外的所有 RadioButton 取消选中 */
    private fun uncheckAllRadioExcept(target: RadioButton) {
        // Walks two levels, the LinearLayout rows in the group and then the RadioButtons in each
        // row; the safe casts skip any other view.
        for (i in 0 until findViewById<RadioGroup>(R.id.rgCardType).childCount) {
            val row = findViewById<RadioGroup>(R.id.rgCardType).getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until row.childCount) {
                val r = row.getChildAt(j) as? RadioButton ?: continue
                if (r != target) r.isChecked = false
            }
        }
    }

    /** 根据选中状态给所有卡类型 Radio 刷新颜色 */
    private fun updateRadioColors() {
        for (i in 0 until findViewById<RadioGroup>(R.id.rgCardType).childCount) {
            val row = findViewById<RadioGroup>(R.id.rgCardType).getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until row.childCount) {
                val r = row.getChildAt(j) as? RadioButton ?: continue
                // The checked button gets c_598df2 and all the others the fixed gray 0xFF333333,
                // the same color each button starts with.
                r.setTextColor(
                    if (r.isChecked) resources.getColor(R.color.c_598df2) else 0xFF333333.toInt()
                )
            }
        }
    }

    override fun addListeners() {
        findViewById<FrameLayout>(R.id.flAddPhoto).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                photoHelper.showPicker()
            }
        })

        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            val name = findViewById<EditText>(R.id.etName).text.toString().trim()
            val idCard = findViewById<EditText>(R.id.etIdCard).text.toString().trim()

            // The checks run in order and stop at the first failure with a toast. The photo check
            // applies only to codes that need proof, so 53, 54 and 59 require at least one photo.
            when {
                name.isEmpty() -> { showToast("请输入注册人姓名"); return@setOnClickListener }
                idCard.isEmpty() -> { showToast("请输入注册人身份证"); return@setOnClickListener }
                selectedTypeCode.isEmpty() -> { showToast("请选择卡类型"); return@setOnClickListener }
                !noProofNeeded(selectedTypeCode) && photoHelper.bitmapCount() == 0 -> { showToast("请上传照片"); return@setOnClickListener }
            }

            // Shown before the upload starts. It is dismissed only by dismissStage, on an upload
            // error or in either network callback of submitApply.
            showStageDialog()
            photoHelper.uploadAll(
                onComplete = { imageIds ->
                    updateStage("提交中...")
                    submitApply(name, idCard, imageIds)
                },
                onError = { msg ->
                    dismissStage()
                    ErrorDoWith(this)
                        .setMessage(msg)
                        .needFailPic()
                        .show()
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper gets the first chance at each result, and only results it reports as
        // unhandled reach the base class.
        if (photoHelper.handleResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateStage(text: String) { tvStage?.text = text }

    private fun showStageDialog() {
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(24), dp(20), dp(24), dp(20))
            addView(ProgressBar(this@FamilyRegisterActivity).apply {
                isIndeterminate = true
                layoutParams = LinearLayout.LayoutParams(dp(36), dp(36)).apply { rightMargin = dp(12) }
            })
            addView(TextView(this@FamilyRegisterActivity).apply {
                text = "上传中..."
                textSize = 15f
                setTextColor(0xFF333333.toInt())
                // Captured so that onStage and updateStage can change this label, for example to
                // 提交中... before submitApply.
                tvStage = this
            })
        }
        stageDialog = AlertDialog.Builder(this).setCancelable(false).setView(layout).create()
        stageDialog?.show()
    }

    private fun dismissStage() { stageDialog?.dismiss(); stageDialog = null }

    /**
     * Called from the upload's onComplete with the image IDs, while the progress dialog is still
     * showing.
     */
    private fun submitApply(name: String, idCard: String, imageIds: List<String>) {
        val param = BusApplyParam().apply {
            this.agentId = BaseOtherConstant.getSFZH()
            this.agentName = BaseOtherConstant.getAccountName() ?: ""
            this.idCard = idCard
            this.name = name
            // cardNo takes the same value as idCard.
            this.cardNo = idCard
            this.subtype = selectedTypeCode
            this.ptype = "1"
            this.ctype = "1"
            // For example, ["a","b"] becomes "a,b" and an empty list becomes "".
            this.imageIds = imageIds.joinToString(",")
        }
        val doPostParam = DoPostParam().apply { this.setTransCode("2010501") }
        val gson = Gson()
        LogUtil.e(TAG, "提交参数: subtype=${param.subtype}, imageCount=${imageIds.size}")
        try {
            // The JSON of param is encrypted with the public key from SM2Utils2, and the result
            // becomes the request's encrypted data.
            doPostParam.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0))
        } catch (e: Exception) { e.printStackTrace() }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissStage()
                    // On success a toast is shown and finish closes the screen. Otherwise the
                    // server's msg is shown, or 提交失败 when msg is null.
                    if (t.isSuccess()) {
                        showToast("提交成功")
                        finish()
                    } else {
                        ErrorDoWith(this@FamilyRegisterActivity)
                            .setMessage(t.msg ?: "提交失败")
                            .needFailPic()
                            .show()
                    }
                }
                // A failed request always shows the fixed message 提交失败 after the dialog is closed.
                override fun onError(throwable: Throwable) {
                    dismissStage()
                    ErrorDoWith(this@FamilyRegisterActivity)
                        .setMessage("提交失败")
                        .needFailPic()
                        .show()
                }
            }
        )
    }

    /** 无需拥军码照片的卡类型：普通卡、老年卡、学生卡 */
    private fun noProofNeeded(code: String) =
        code in arrayOf("50", "51", "52")

    /** 卡类型标签列表 Pair(code, label) */
    private val cardTypes = arrayOf(
        "50" to "普通卡",
        "51" to "老年卡",
        "52" to "学生卡",
        "53" to "员工卡",
        "54" to "爱心卡",
        "59" to "拥军码"
    )

    /**
     * Converts dp to pixels by multiplying by density and truncating; at density 2.75, dp(4) is 11
     * and dp(10) is 27.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()
    override fun onEventMessage(em: EventMessage) {}

    /**
     * Gson turns this into the JSON that submitApply encrypts, and each field name becomes a JSON
     * key, so renaming a field changes the request body.
     */
    private class BusApplyParam {
        var idCard = ""
        var name = ""
        var cardNo = ""
        var agentId = ""
        var agentName = ""
        var subtype = ""
        var ptype = ""
        var ctype = ""
        var imageIds = ""
    }
}
