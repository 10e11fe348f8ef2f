/*
 * Collects a name and ID-card number, checks them, and hands them to the card sign-up screen
 * EsscSignActivity as USER_NAME and USER_ID extras. The accepted values are also kept in the
 * companion object, so BaseElectronicCardActivity.finishAndAccountLogin can still read them after
 * this screen has finished. EsscSignActivity reads the extras because its isNotLoginBiz returns
 * true.
 */
package com.pritator.yt

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ldw.project.lib_electronicssc.R
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.BuildUtils
import com.pritator.base.util.IdcardUtils
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseConstant
import com.pritator.yt.electronic.EsscSignActivity
import kotlinx.android.synthetic.main.essc_activity_essc_input_info.*

/**
 *
 * 电子社保卡向导页
 */
class EsscInputInfoActivity : BaseActivity() {

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("电子社保卡授权登录")
    }

    // These values live as long as the process, not this activity. They are written only after a
    // number passes validation and stay empty until then, and an empty value makes
    // finishAndAccountLogin fall back to the stored account value.
    companion object {
        var loginName: String = ""
            private set
        var loginID: String = ""
            private set
    }

    private val TAG = EsscInputInfoActivity::class.java.simpleName

    // The title bar gets a white background, black text and a back arrow that calls dealBackClick;
    // setTitleBar then applies the title.
    override fun initTitleView(isSetImmersiveStatusBar: Boolean) {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        //The titleBar need set immersive or not
        if (isSetImmersiveStatusBar && BuildUtils.hasKitKat()) {
            titleBar.setImmersive(true)
        }
        titleBar.setBackgroundColor(resources.getColor(R.color.white))

        titleBar.setLeftImageResource(R.drawable.base_back_blue)
        titleBar.setLeftTextColor(Color.BLACK)
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dealBackClick()
            }
        })

        titleBar.setTitleColor(Color.BLACK)
        titleBar.setSubTitleColor(Color.BLACK)

        setTitleBar(titleBar)
    }

    override fun initUI() {
        setContentView(R.layout.essc_activity_essc_input_info)
        btSure.setOnClickListener {
            // Trimming with it <= ' ' strips spaces and control characters from both ends, so
            // input made only of whitespace counts as empty below.
            val name = etName.text.toString().trim { it <= ' ' }
            val idNo = etNO.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(name)) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idNo)) {
                showToast("请输入身份证号")
                return@setOnClickListener
            }

            // Only a number accepted by IdcardUtils.validateCard leads on; otherwise the user
            // stays here and sees a toast.
            if (IdcardUtils.validateCard(idNo)) {
                loginName = name
                loginID = idNo
                // 告诉全局，不是登录进来
                BaseConstant.isRegiter = false
                val intent = Intent(this@EsscInputInfoActivity, EsscSignActivity::class.java)
                intent.putExtra("USER_NAME", name)
                intent.putExtra("USER_ID", idNo)
                startActivity(intent)
                // Finishing here means pressing back on the signing screen does not return to this
                // form.
                finish()
            } else {
                showToast("请输入正确的身份证号")
            }
        }
    }

    override fun addListeners() {
    }

    override fun initData() {
    }

    override fun onEventMessage(em: EventMessage) {
    }

    override fun onDestroy() {
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>> onDestroy")
        // Only whether each value is present is logged, not the value itself.
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>> loginName set = ${loginName.isNotEmpty()}")
        Log.e(TAG, ">>>>>>>>>>>>>>>>>>>>> onDestroy = ${loginID.isNotEmpty()}")
        super.onDestroy()
    }

}
