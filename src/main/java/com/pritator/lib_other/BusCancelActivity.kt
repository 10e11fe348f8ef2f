/*
 * Shows a screen where the signed-in user picks a card type and cancels the matching ride code.
 * initData fills in the name and masked ID number and builds one radio button per card type, three
 * to a row, each row a LinearLayout inside the RadioGroup. Click listeners keep a single button
 * checked and recolor the labels. The chosen code is kept in selectedTypeCode for submitCancel,
 * which turns BusCancelParam into JSON, SM2-encrypts it into a DoPostParam and posts it through
 * OkGoManager. On success the screen closes; otherwise an error dialog is shown.
 */
package com.pritator.lib_other

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

class BusCancelActivity : BaseActivity() {

    /**
     * Each pair holds the code sent as subtype and the label shown on its button. Array order sets
     * the layout order, and the first entry starts out selected.
     */
    private val cardTypes = arrayOf(
        "50" to "普通卡",
        "51" to "老年卡",
        "52" to "学生卡",
        "53" to "员工卡",
        "54" to "爱心卡",
        "59" to "拥军码"
    )

    /**
     * Written by initData and by the button click listeners, and read when the request is built.
     */
    private var selectedTypeCode = ""

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("乘车码注销")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_bus_cancel_activity)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvName).text =
            BaseOtherConstant.getAccountName() ?: "－"
        findViewById<TextView>(R.id.tvIdCard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"

        // Card types are laid out three per row
        var currentRow: LinearLayout? = null
        // A new row starts whenever index % 3 == 0. For the six entries that is index 0 and index
        // 3, giving two rows of three; index 4 gives 4 % 3 = 1 and joins the row started at 3.
        cardTypes.forEachIndexed { index, (code, label) ->
            if (index % 3 == 0) {
                currentRow = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(0, dp(4), 0, dp(4))
                }
                findViewById<RadioGroup>(R.id.rgCardType).addView(currentRow)
            }
            val radio = RadioButton(this).apply {
                text = label
                tag = code
                setTextColor(0xFF333333.toInt())
                textSize = 14f
                setPadding(dp(16), dp(10), dp(16), dp(10))
                gravity = Gravity.CENTER
                // A null button drawable hides the radio circle, so the selector background alone
                // shows the checked state.
                this.buttonDrawable = null
                background = resources.getDrawable(R.drawable.business_bus_card_type_selector)
                // Zero width with weight 1 gives each button an equal share of its row.
                layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                ).apply { setMargins(dp(4), 0, dp(4), 0) }
                // These buttons are not direct children of the RadioGroup, so the group does not
                // make them exclusive. The listener records the code, unchecks the others and
                // checks this one by hand.
                setOnClickListener {
                    selectedTypeCode = code
                    uncheckAllRadioExcept(this)
                    this.isChecked = true
                    updateRadioColors()
                }
            }
            // Not null here, because index 0 always creates a row before any button is added.
            currentRow!!.addView(radio)
            if (index == 0) {
                radio.isChecked = true
                selectedTypeCode = code
            }
        }
        // Runs after the loop so the preselected first button starts with the checked color.
        updateRadioColors()
    }

    override fun addListeners() {
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            if (selectedTypeCode.isEmpty()) {
                showToast("请选择卡类型")
                return@setOnClickListener
            }
            submitCancel()
        }
    }

    override fun onEventMessage(em: EventMessage?) {}

    private fun submitCancel() {
        val param = DoPostParam().apply {
            transCode = "2010502"
            // Fields not set below keep their empty-string defaults in the JSON.
            val innerParam = Gson().toJson(BusCancelParam().apply {
                idCard = BaseOtherConstant.getSFZH()
                name = BaseOtherConstant.getAccountName()
                cardNo = BaseOtherConstant.getSFZH()
                subtype = selectedTypeCode
                ptype = "2"
                ctype = "1"
            })
            try {
                // If encryption throws, the stack trace is printed and the request below is still
                // sent.
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), innerParam, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // Only a success flag from the server closes the screen. A failure shows the
                    // server's message, or a fallback text when that message is null.
                    if (t.isSuccess) {
                        showToast("注销成功")
                        finish()
                    } else {
                        ErrorDoWith(this@BusCancelActivity)
                            .setMessage(t.msg ?: "注销失败")
                            .needFailPic()
                            .show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@BusCancelActivity)
                        .setMessage("注销失败")
                        .needFailPic()
                        .show()
                }
            }
        )
    }

    /**
     * Walks every row and button, because the RadioGroup only tracks direct children.
     */
    private fun uncheckAllRadioExcept(target: RadioButton) {
        val rgCardType = findViewById<RadioGroup>(R.id.rgCardType)
        for (rowIdx in 0 until rgCardType.childCount) {
            val row = rgCardType.getChildAt(rowIdx) as? LinearLayout ?: continue
            for (i in 0 until row.childCount) {
                val rb = row.getChildAt(i) as? RadioButton ?: continue
                if (rb != target) rb.isChecked = false
            }
        }
    }

    /**
     * Checked buttons get c_598df2; all others get 0xFF333333, the same color set when the button
     * is created.
     */
    private fun updateRadioColors() {
        val rgCardType = findViewById<RadioGroup>(R.id.rgCardType)
        for (rowIdx in 0 until rgCardType.childCount) {
            val row = rgCardType.getChildAt(rowIdx) as? LinearLayout ?: continue
            for (i in 0 until row.childCount) {
                val rb = row.getChildAt(i) as? RadioButton ?: continue
                rb.setTextColor(if (rb.isChecked) resources.getColor(R.color.c_598df2) else 0xFF333333.toInt())
            }
        }
    }

    /**
     * Converts dp to pixels, truncating. With density 2.75, dp(10) is 27.5, which truncates to 27.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    /**
     * Gson serializes these fields under their property names to form the encrypted payload.
     */
    private class BusCancelParam {
        var idCard: String = ""
        var name: String = ""
        var cardNo: String = ""
        var agentId: String = ""
        var agentName: String = ""
        var subtype: String = ""
        var ptype: String = ""
        var ctype: String = ""
    }
}
