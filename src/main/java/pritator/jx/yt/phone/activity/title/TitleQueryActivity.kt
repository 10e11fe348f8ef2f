/*
 * Shows the signed-in user's professional title record on a single result card. On start the card
 * is hidden and login is checked: a signed-out user leaves the screen at once, otherwise
 * queryTitle runs. It serializes two account values with Gson, encrypts them with the SM2 public
 * key into a DoPostParam and posts it to the gateway. A successful reply is decrypted with the
 * private key, parsed as a list, and its first entry fills the card. Every failure path still
 * shows the card, filled with an empty TitleQueryBean so each field reads "-", plus a toast.
 */
package pritator.jx.yt.phone.activity.title

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.MainActivity
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.TitleQueryBean

class TitleQueryActivity : BaseActivity() {

    private lateinit var cardContent: View
    private lateinit var tvTitleLevel: TextView
    private lateinit var tvCertNo: TextView
    private lateinit var tvMajorSeries: TextView
    private lateinit var tvReviewDate: TextView
    private lateinit var tvIssuingOrg: TextView
    private lateinit var tvApprovalDoc: TextView

    private val gson: Gson = Gson()

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("职称查询")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun getLayoutId(): Int = R.layout.app_activity_title_query

    override fun initView(savedInstanceState: Bundle?) {
        cardContent = findViewById(R.id.card_content)
        tvTitleLevel = findViewById(R.id.tv_title_level)
        tvCertNo = findViewById(R.id.tv_cert_no)
        tvMajorSeries = findViewById(R.id.tv_major_series)
        tvReviewDate = findViewById(R.id.tv_review_date)
        tvIssuingOrg = findViewById(R.id.tv_issuing_org)
        tvApprovalDoc = findViewById(R.id.tv_approval_doc)

        // Hidden until showData runs, so the card only appears once a reply or failure has been
        // handled.
        cardContent.setVisibility(View.GONE)

        // Without a login no request is sent and the activity finishes.
        if (MainActivity.checkIsLogin(this)) {
            queryTitle()
        } else {
            finish()
        }
    }

    private fun queryTitle() {
        // Drops any pending gateway request before a new one is sent.
        cancelTag()
        showLoadingDialog(msg = "正在查询...")

        val accountName = BaseOtherConstant.getAccountName()
        val map = mapOf(
            "aac002" to BaseOtherConstant.getSFZH(),
            "aac003" to accountName
        )

        val param = DoPostParam()
        param.transCode = "2011001"

        // If encryption throws, the loading dialog shown above is dismissed and no request is
        // sent.
        try {
            val json = gson.toJson(map)
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), json, 0)
        } catch (e: Exception) {
            dismissLoadingDialog()
            showToast("加密失败")
            return
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissLoadingDialog()
                    // Both the success flag and a non-null payload are required; otherwise the
                    // server message is shown.
                    if (t.isSuccess && t.data != null) {
                        // Decryption and JSON parsing share one try, so a failure in either one
                        // leads to the same fallback.
                        try {
                            val json = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                            val type = object : TypeToken<List<TitleQueryBean>>() {}.type
                            val list: List<TitleQueryBean> = gson.fromJson(json, type)
                            // Only the first record is shown; any further entries in the list are
                            // ignored.
                            if (list.isNotEmpty()) {
                                showData(list[0])
                            } else {
                                showData(TitleQueryBean())  // 显示空占位
                                showToast("暂无职称信息")
                            }
                        } catch (e: Exception) {
                            LogUtil.e("TitleQuery", "解析失败", e)
                            showData(TitleQueryBean())
                            showToast("数据解析失败")
                        }
                    } else {
                        showData(TitleQueryBean())
                        // Uses the server's msg when present, else the fixed fallback text.
                        showToast(t.msg ?: "查询失败")
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    showData(TitleQueryBean())
                    showToast("网络请求失败")
                }
            }
        )
    }

    /**
     * Sets the card visible and writes every field, so a later call fully replaces what an earlier
     * one showed.
     */
    private fun showData(bean: TitleQueryBean) {
        cardContent.setVisibility(View.VISIBLE)
        tvTitleLevel.setText(bean.titleLevel.orDash())
        tvCertNo.setText(bean.certNo.orDash())
        tvMajorSeries.setText(bean.majorSeries.orDash())
        tvReviewDate.setText(bean.reviewDate.orDash())
        tvIssuingOrg.setText(bean.issuingOrg.orDash())
        tvApprovalDoc.setText(bean.approvalDoc.orDash())
    }

    /**
     * Null, empty or whitespace-only text becomes "-", so "  " shows as "-" and "A" shows
     * unchanged.
     */
    private fun String?.orDash(): String {
        return if (this == null || !this.isNotBlank()) "-" else this
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    /**
     * Cancels the gateway request by its path tag when the screen is destroyed.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }
}
