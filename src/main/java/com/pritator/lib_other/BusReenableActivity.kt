/*
 * Lets the signed-in cardholder pick a card type and submit a request to re-enable their bus ride
 * code. initData shows the holder's name and masked ID, then builds a grid of six hand-managed
 * radio buttons. Clicking a button records its code in selectedTypeCode. The submit button packs
 * that code and the holder's details into BusReenableParam, encrypts the JSON and posts it through
 * OkGoManager. A successful reply closes the screen, and any failure shows an error dialog.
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

/**
 * 乘车码启用页面
 */
class BusReenableActivity : BaseActivity() {

    /**
     * Holds the tag code of the checked button. initData sets it to the first option, and the
     * submit click refuses to send while it is empty.
     */
    private var selectedTypeCode: String = ""

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("乘车码启用")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_bus_reenable_activity)
    }

    override fun initData() {
        // 填充持卡人信息
        val tvName = findViewById<TextView>(R.id.tvName)
        // The name and masked ID number fall back to a dash when the helpers return null.
        tvName.setText(BaseOtherConstant.getAccountName() ?: "－")

        val tvIdCard = findViewById<TextView>(R.id.tvIdCard)
        tvIdCard.setText(JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－")

        // 动态生成卡类型选项
        val rgCardType = findViewById<RadioGroup>(R.id.rgCardType)
        // In each pair, the first value becomes the button's tag and the submitted subtype, and
        // the second is the visible label.
        val cardTypes = arrayOf(
            "50" to "普通卡",
            "51" to "老年卡",
            "52" to "学生卡",
            "53" to "员工卡",
            "54" to "爱心卡",
            "59" to "拥军码"
        )

        // The buttons sit inside nested LinearLayouts, not directly under the RadioGroup, so the
        // group cannot keep them exclusive. The click handler does that through
        // uncheckAllRadioExcept.
        var row: LinearLayout? = null
        cardTypes.forEachIndexed { index, pair ->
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
                rgCardType.addView(row)
            }

            val rb = RadioButton(this).apply {
                text = pair.second
                tag = pair.first
                setTextColor(0xFF333333.toInt())
                textSize = 14f
                setPadding(dp(16), dp(10), dp(16), dp(10))
                gravity = Gravity.CENTER
                // Removing the button drawable hides the radio circle, so the selector background
                // alone shows the checked state.
                buttonDrawable = null
                background = resources.getDrawable(R.drawable.business_bus_card_type_selector)

                // With width 0 and weight 1, the row's width is split equally among its buttons.
                val lp = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                ).apply {
                    setMargins(dp(4), 0, dp(4), 0)
                }
                layoutParams = lp

                // The order matters: record the code, clear the other buttons, check this one,
                // then recolour the text, because text colour does not follow the checked state by
                // itself.
                setOnClickListener {
                    selectedTypeCode = pair.first
                    uncheckAllRadioExcept(this)
                    this.isChecked = true
                    updateRadioColors()
                }
            }
            // The non-null assertion holds because index 0 always creates a row before any button
            // is added.
            row!!.addView(rb)

            // 默认选中第一个
            if (index == 0) {
                // Setting the check directly does not run the click listener, so the colours are
                // refreshed once after the loop.
                rb.isChecked = true
                selectedTypeCode = pair.first
            }
        }

        // 初始化文字颜色
        updateRadioColors()
    }

    override fun addListeners() {
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            if (selectedTypeCode.isEmpty()) {
                showToast("请选择卡类型")
                return@setOnClickListener
            }
            submitReenable()
        }
    }

    /**
     * The request is built by serialising the bean with Gson, passing it through SM2Utils2.encrypt
     * with its public key into encData, and posting it with transCode to the gateway invoke path.
     */
    private fun submitReenable() {
        val bean = BusReenableParam()
        bean.idCard = BaseOtherConstant.getSFZH()
        bean.name = BaseOtherConstant.getAccountName()
        bean.cardNo = BaseOtherConstant.getSFZH()
        bean.subtype = selectedTypeCode
        bean.ptype = "3"
        bean.ctype = "1"

        val postParam = DoPostParam()
        postParam.transCode = "2010503"
        val gson = Gson()
        try {
            postParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(bean), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", postParam, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@BusReenableActivity)
                        .setMessage("启用失败")
                        .needFailPic()
                        .show()
                }

                override fun onSuccess(t: DoPostBean) {
                    // Even a delivered reply can report failure. In that case the server's msg is
                    // shown, or the generic failure text when msg is null.
                    if (t.isSuccess) {
                        showToast("启用成功")
                        finish()
                    } else {
                        ErrorDoWith(this@BusReenableActivity)
                            .setMessage(t.msg ?: "启用失败")
                            .needFailPic()
                            .show()
                    }
                }
            })
    }

    /**
     * Walks two levels, from the group to its row layouts to the buttons in each row. Children
     * that are not LinearLayouts are skipped.
     */
    private fun uncheckAllRadioExcept(except: RadioButton) {
        val rg = findViewById<RadioGroup>(R.id.rgCardType)
        for (i in 0 until rg.childCount) {
            val child = rg.getChildAt(i)
            if (child is LinearLayout) {
                for (j in 0 until child.childCount) {
                    val rb = child.getChildAt(j)
                    if (rb is RadioButton && rb != except) {
                        rb.isChecked = false
                    }
                }
            }
        }
    }

    private fun updateRadioColors() {
        val rg = findViewById<RadioGroup>(R.id.rgCardType)
        for (i in 0 until rg.childCount) {
            val child = rg.getChildAt(i)
            if (child is LinearLayout) {
                for (j in 0 until child.childCount) {
                    val rb = child.getChildAt(j)
                    if (rb is RadioButton) {
                        // Checked buttons get the c_598df2 colour, and all others return to the
                        // same grey set when they were created.
                        rb.setTextColor(
                            if (rb.isChecked) resources.getColor(R.color.c_598df2)
                            else 0xFF333333.toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Scales by screen density and truncates. For example, 10 dp at density 2.75 gives 27.5, which
     * becomes 27.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    override fun onEventMessage(em: EventMessage?) {}

    /**
     * Gson serialises these properties by name. agentId and agentName are never assigned in this
     * activity, so they keep their defaults.
     */
    private class BusReenableParam {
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
