/*
 * The fragment collects a feedback type, title, content, phone number and optional photos, checks
 * them, then sends the form as encrypted JSON to a gateway endpoint. The type dialog sets
 * selectedTypeCode, and the submit click reads it. Submit either uploads the photos through
 * photoHelper and then calls submitFeedback with the returned ids, or calls submitFeedback
 * directly. Camera and gallery results come back through onActivityResult, pass through a crop
 * step and land in photoHelper. Pending requests on both gateway paths are cancelled before each
 * submit and when the fragment is destroyed.
 */
package pritator.jx.yt.phone.activity.user

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.pritator.base.util.TakePhotoUtils
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_other.PhotoUploadHelper

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.FeedbackSubmitParam

/**
 * 意见反馈-提交
 */
class FeedbackCreateFragment : BaseFragment() {
    private lateinit var llFeedbackType: View
    private lateinit var tvFeedbackType: TextView
    private lateinit var etTitle: EditText
    private lateinit var etContent: EditText
    private lateinit var etPhone: EditText
    private lateinit var rflAdd: View
    private lateinit var btnSubmit: Button
    private lateinit var photoHelper: PhotoUploadHelper

    private val gson = Gson()
    /**
     * Stays empty until a type is picked, and the submit check treats empty as no type chosen.
     */
    var selectedTypeCode = ""

    /**
     * Parallel to feedbackTypeCodes by index, so both arrays must keep the same length and order:
     * picking "系统问题" (index 4) sends "5", and "其他" (index 5) sends "9".
     */
    val feedbackTypes = arrayOf("一卡通码申述", "社会保障卡", "公积金问题", "食堂问题", "系统问题", "其他")
    val feedbackTypeCodes = arrayOf("1", "2", "3", "4", "5", "9")


    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_creat
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assumes the root view already exists; the !! throws if initView runs before it does.
        val root = view!!
        llFeedbackType = root.findViewById(R.id.ll_feedback_type)
        tvFeedbackType = root.findViewById(R.id.tv_feedback_type)
        etTitle = root.findViewById(R.id.et_title)
        etContent = root.findViewById(R.id.et_content)
        etPhone = root.findViewById(R.id.et_phone)
        rflAdd = root.findViewById(R.id.rflAdd)
        btnSubmit = root.findViewById(R.id.btn_submit)
        val llPhotoContainer: LinearLayout = root.findViewById(R.id.ll_photo_container)

        // photoHelper is used by the add button, the submit path and onActivityResult, so it is
        // built here before any of them can run.
        photoHelper = PhotoUploadHelper(
            requireActivity(),
            llPhotoContainer,
            rflAdd,
            3,
            "0",
            R.layout.business_bus_photo_item,
            R.id.ivPhotoItem,
            R.id.ivDelete
        )

        llFeedbackType.setOnClickListener {
            AlertDialog.Builder(activity)
                .setItems(feedbackTypes) { _, which ->
                    selectedTypeCode = feedbackTypeCodes[which]
                    tvFeedbackType.text = feedbackTypes[which]
                    // Switches the label to black once a real choice replaces the placeholder.
                    tvFeedbackType.setTextColor(resources.getColor(R.color.black))
                }
                .show()
        }

        rflAdd.setOnClickListener { photoHelper.showPicker() }

        btnSubmit.setSingleClickListener {
            // The checks run in this order and stop at the first failure, so only one toast shows
            // per tap.
            if (selectedTypeCode.isEmpty()) {
                showToast("请选择反馈类型")
                return@setSingleClickListener
            }
            val title = etTitle.text.toString().trim()
            if (title.isEmpty()) {
                showToast("请输入反馈标题")
                return@setSingleClickListener
            }
            val content = etContent.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@setSingleClickListener
            }
            val phone = etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                showToast("请输入联系电话")
                return@setSingleClickListener
            }
            // Only the length is checked: a 10-character entry fails here, and any trimmed entry
            // of 11 or more characters passes.
            if (phone.length < 11) {
                showToast("请输入正确的手机号")
                return@setSingleClickListener
            }
            // Photos are uploaded before the form; returned ids are joined with commas, so ids a
            // and b become "a,b". If the upload fails, nothing is submitted, and the loading
            // dialog is dismissed on both paths.
            if (photoHelper.bitmapCount() > 0) {
                showLoadingDialog(false, false, "正在上传图片...")
                photoHelper.uploadAll(
                    { imageIds ->
                        dismissLoadingDialog()
                        submitFeedback(title, content, phone, imageIds.joinToString(","))
                    },
                    { errMsg ->
                        dismissLoadingDialog()
                        showToast("图片上传失败: $errMsg")
                    }
                )
            } else {
                // With no photos, an empty id string is sent.
                submitFeedback(title, content, phone, "")
            }
        }
    }

    fun submitFeedback(title: String, content: String, phone: String, imageIdStr: String) {
        // Clears any outstanding requests under both gateway paths so that an earlier submit does
        // not run alongside this one.
        cancelTag()

        val param = FeedbackSubmitParam().apply {
            feedbackType = selectedTypeCode
            feedbackTitle = title
            this.content = content
            this.phone = phone
            this.imageIds = imageIdStr
        }

        DoPostParam().apply { transCode = "2010809" }.let { doPostParam ->
            try {
                // The param is serialised to JSON and encrypted with the SM2Utils2 public key; if
                // this throws, a toast shows and no request is sent.
                doPostParam.encData =
                    SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
            } catch (e: Exception) {
                Toast.makeText(activity, "加密失败: ${e.message}", Toast.LENGTH_SHORT).show()
                return
            }

            OkGoManager.getInstance().okGoRequestManage(
                "/ykt-api-gateway/bff/service/invoke",
                doPostParam, DoPostBean::class.java,
                object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(t: DoPostBean) {
                        // On success the hosting activity is finished, which closes the form.
                        if (t.isSuccess) {
                            showToast("提交成功")
                            activity?.finish()
                        } else {
                            // Falls back to a generic message when the server gives none.
                            showToast(t.msg ?: "提交失败")
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        showToast("提交失败: ${throwable?.message ?: ""}")
                    }
                }
            )
        }
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/file/upload")
    }

    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        // Non-OK results, such as a cancelled camera or picker, are ignored.
        if (pResultCode != Activity.RESULT_OK) return
        when (pRequestCode) {
            // Codes 100 and 101 both start a crop with request code 102; 100 crops the image at
            // cropPicUri, and 101 crops the Uri returned in the intent.
            100 -> {
                TakePhotoUtils.getInstance().cropImageUri2(
                    requireActivity(), TakePhotoUtils.getInstance().cropPicUri,
                    800, 800, 102
                )
            }
            101 -> {
                TakePhotoUtils.getInstance().cropImageUri2(
                    requireActivity(), pData?.data, 800, 800, 102
                )
            }
            // Decodes the cropped image from cropPicUri and adds it only if decoding produced a
            // bitmap.
            102 -> {
                val bitmap = TakePhotoUtils.getInstance()
                    .decodeUriAsBitmap(requireActivity(), TakePhotoUtils.getInstance().cropPicUri)
                if (bitmap != null) {
                    photoHelper.addBitmap(bitmap)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending requests on these paths so their callbacks do not run against a destroyed
        // fragment.
        cancelTag()
    }
}
