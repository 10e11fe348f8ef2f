/*
 * Shows the signed-in user's name and ID number, takes a phone number, and fetches the link for
 * the member one-code payment page. On confirm, querySignUrl builds a MemberCodeParam from the
 * stored account values and the phone. It SM2-encrypts that as JSON into a DoPostParam and sends
 * it through OkGoManager to the gateway path. On a successful reply, the data field is decrypted
 * with the private key and parsed into MemberCodeData. Its forwardUrl plus randomKey then opens in
 * WebContainerActivity. Each request shares one tag, which is cancelled before a new request and
 * in onDestroy.
 */
package pritator.jx.yt.phone.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.pritator.base.util.JavaStringTool
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.MemberCodeData
import pritator.jx.yt.phone.bean.MemberCodeParam

class MemberCodeActivity : BaseActivity() {

    private val gson = Gson()

    override fun getLayoutId(): Int = R.layout.activity_member_code

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("会员一码付")
        titleBar.setBackgroundColor(getResources().getColor(R.color.white))
        titleBar.setTitleColor(getResources().getColor(R.color.black))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvIdcard = findViewById<TextView>(R.id.tv_idcard)
        val etPhone = findViewById<EditText>(R.id.et_phone)
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)

        // 1. 数据回显
        tvName.text = JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        tvIdcard.text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())

        // 2. 点击事件
        btnConfirm.setSingleClickListener {
            val phone = etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                showToast("请输入手机号")
                return@setSingleClickListener
            }
            // Only the length is checked here, e.g. a 10-digit entry "1380013800" stops at this
            // point.
            if (phone.length < 11) {
                showToast("请输入正确的11位手机号")
                return@setSingleClickListener
            }
            querySignUrl(phone)
        }
    }

    /**
     * 请求接口获取跳转链接
     */
    private fun querySignUrl(phone: String) {
        // Cancels any pending request under the shared tag before starting a new one.
        cancelTag()
        showLoadingDialog(msg = "正在请求...")

        // 构建内层业务请求参数
        val innerParam = MemberCodeParam().apply {
            idNo = BaseOtherConstant.getSFZH()
            name = BaseOtherConstant.getAccountName()
            this.phone = phone
        }

        // 构建外层加密请求
        val postParam = DoPostParam().apply {
            transCode = "2010703" // 接口编号
            // apply is inline, so the return in the catch leaves querySignUrl itself: the dialog
            // is closed and no request is sent.
            try {
                encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(innerParam), 0)
            } catch (e: Exception) {
                dismissLoadingDialog()
                showToast("加密失败")
                return
            }
        }

        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke",
            postParam, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // Dismissed first so that every branch below, success or failure, ends with
                    // the dialog closed.
                    dismissLoadingDialog()
                    // Both the success flag and a non-null encrypted payload are required before
                    // decryption is attempted.
                    if (t.isSuccess && t.data != null) {
                        try {
                            // 解密
                            val decryptStr = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                            LogUtil.e("MemberCode", "解密后: $decryptStr")

                            // 解析
                            val resultData = gson.fromJson(decryptStr, MemberCodeData::class.java)

                            // 拼接最终跳转链接
                            val finalUrl = "${resultData.forwardUrl}?randomKey=${resultData.randomKey}"
                            // finalUrl appends randomKey as a query parameter, e.g. forwardUrl
                            // "/page" and randomKey "k1" give "/page?randomKey=k1".
                            LogUtil.e("MemberCode", "跳转地址: $finalUrl")

                            // 跳转到 WebContainerActivity
                            val intent = Intent(this@MemberCodeActivity, WebContainerActivity::class.java)
                            // The title and the built link are passed under the keys "title" and
                            // "url".
                            intent.putExtra("title", "会员一码付")
                            intent.putExtra("url", finalUrl)
                            startActivity(intent)

                        } catch (e: Exception) {
                            // Any exception from decryption, parsing or building the intent lands
                            // here and shows a toast instead of navigating.
                            LogUtil.e("MemberCode", "解析失败", e)
                            showToast("数据解析失败")
                        }
                    } else {
                        // Falls back to a generic message when the server sends no msg.
                        showToast(t.msg ?: "请求失败")
                    }
                }

                override fun onError(t: Throwable?) {
                    dismissLoadingDialog()
                    showToast("网络请求失败")
                }
            })
    }

    private fun cancelTag() {
        // Uses the same path string as the request, so this cancels exactly the calls made by
        // querySignUrl.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight so its callback does not act on a destroyed
        // activity.
        cancelTag()
    }
}
