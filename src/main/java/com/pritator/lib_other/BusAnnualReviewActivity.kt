/*
 * Screen that shows the signed-in holder's name and masked ID number, collects up to three photos
 * and submits a review request. Pressing submit with photos opens a non-cancelable progress
 * dialog, has PhotoUploadHelper upload every photo, then passes the returned IDs to submitReview.
 * submitReview turns the request fields into JSON with Gson, encrypts it into a DoPostParam and
 * posts it through OkGoManager. Either result closes the dialog. Picker results from
 * onActivityResult go to the same helper, which shares the dialog label through tvStage.
 */
package com.pritator.lib_other

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

/** 公交年检 */
class BusAnnualReviewActivity : BaseActivity() {

    /**
     * Assigned only in initData. Because it is lateinit, any use by a listener or by
     * onActivityResult before that throws UninitializedPropertyAccessException.
     */
    private lateinit var photoHelper: PhotoUploadHelper
    private var tvStage: TextView? = null
    /**
     * Non-null only from showStageDialog until dismissStage. Clearing it there makes a second
     * dismiss do nothing.
     */
    private var stageDialog: AlertDialog? = null

    /**
     * Gson names the JSON keys after these properties. Fields that submitReview never sets, such
     * as agentId, agentName and subtype, are still sent as empty strings because that is their
     * default.
     */
    private class BusAnnualReviewParam {
        var idCard: String = ""// 身份证号码
        var name: String = ""// 姓名
        var cardNo: String = ""
        var agentId: String = ""
        var agentName: String = ""// 代理人姓名
        var subtype: String = ""
        var ptype: String = ""
        var ctype: String = ""
        var imageIds: String = ""// 资料图片ID，多个用逗号分隔
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("公交年检")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_bus_annual_review_activity)
    }

    override fun initData() {
        // The elvis operator shows a dash instead of null when no account name is available.
        findViewById<TextView>(R.id.tvName).text = BaseOtherConstant.getAccountName() ?: "－"
        findViewById<TextView>(R.id.tvIdCard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"

        // onStage writes helper progress text into the dialog label. Before showStageDialog has
        // run, tvStage is null and that text is dropped.
        photoHelper = PhotoUploadHelper(
            activity = this,
            photoContainer = findViewById(R.id.llPhotoContainer),
            addButton = findViewById(R.id.flAddPhoto),
            maxCount = 3,
            uploadCode = "0",
            photoItemLayout = R.layout.business_bus_photo_item,
            photoItemIvId = R.id.ivPhotoItem,
            photoItemDelId = R.id.ivDelete,
            onStage = { text -> tvStage?.text = text }
        )
    }

    override fun addListeners() {
        findViewById<FrameLayout>(R.id.flAddPhoto).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                photoHelper.showPicker()
            }
        })

        // With at least one photo, submission waits for every upload to finish. With none,
        // submitReview runs at once with an empty list, so no dialog appears and the dismissStage
        // calls in its callbacks do nothing.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            if (photoHelper.bitmapCount() > 0) {
                showStageDialog()
                // If any upload fails, only the error message is shown and the review is not
                // submitted.
                photoHelper.uploadAll(
                    onComplete = { ids ->
                        updateStage("提交中...")
                        submitReview(ids)
                    },
                    onError = { msg ->
                        dismissStage()
                        ErrorDoWith(this@BusAnnualReviewActivity).setMessage(msg).needFailPic().show()
                    }
                )
            } else {
                submitReview(emptyList())
            }
        }
    }

    private fun showStageDialog() {
        val ctx = this
        // The dialog content is built in code: a 36dp indeterminate spinner, a 12dp gap, then the
        // label.
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(24), dp(20), dp(24), dp(20))
            val pb = ProgressBar(ctx).apply { isIndeterminate = true }
            val lp = LinearLayout.LayoutParams(dp(36), dp(36)).also { it.rightMargin = dp(12) }
            pb.layoutParams = lp
            addView(pb)
            addView(TextView(ctx).also {
                it.text = "上传中..."
                it.textSize = 15f
                it.setTextColor(0xFF333333.toInt())
                // Kept so updateStage and the photo helper's onStage can change the dialog text
                // later. Until the dialog exists this is null and those updates are ignored.
                tvStage = it
            })
        }
        // Because it is not cancelable, the dialog can only be closed by dismissStage, after an
        // upload error or a submission result.
        stageDialog = AlertDialog.Builder(ctx).setCancelable(false).setView(layout).create()
        stageDialog?.show()
    }

    private fun updateStage(text: String) {
        tvStage?.text = text
    }

    private fun dismissStage() {
        stageDialog?.dismiss()
        stageDialog = null
    }

    private fun submitReview(imageIds: List<String>) {
        // The ID list is joined with commas, so ["a","b"] becomes "a,b" and an empty list becomes
        // "".
        val param1 = BusAnnualReviewParam().apply {
            idCard = BaseOtherConstant.getSFZH()
            name = BaseOtherConstant.getAccountName()
            cardNo = BaseOtherConstant.getSFZH()
            ptype = "8"
            ctype = "1"
            this.imageIds = imageIds.joinToString(",")
        }
        val param = DoPostParam()
        // The request carries only this transCode and the encrypted JSON in encData.
        param.transCode = "2010504"
        val gson = Gson()
        try {
            // The whole param1 JSON is encrypted with the key from SM2Utils2.getPublicKey(). The
            // trailing 0 is passed through as it stands.
            param.encData =
                SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param1), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", param,
            DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissStage()
                    // When the response reports failure, the server's msg is shown, or "提交失败" if
                    // msg is null. The activity stays open, so the user can press submit again.
                    if (t.isSuccess) {
                        showToast("提交成功")
                        finish()
                    } else {
                        ErrorDoWith(this@BusAnnualReviewActivity)
                            .setMessage(t.msg ?: "提交失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissStage()
                    ErrorDoWith(this@BusAnnualReviewActivity).setMessage("提交失败").needFailPic().show()
                }
            })
    }

    /**
     * The result is truncated toward zero. For example, at density 2.75, dp(24) is 66 and dp(12)
     * is 33.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    /**
     * EventMessage events are accepted and ignored on this screen.
     */
    override fun onEventMessage(em: EventMessage?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper gets the first claim on every result. When it returns true, the result counts
        // as consumed and super is skipped.
        if (photoHelper.handleResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
