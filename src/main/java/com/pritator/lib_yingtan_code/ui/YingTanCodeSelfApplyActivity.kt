/*
 * Runs a self-service card-code application screen where the user picks a validity date, can
 * attach a cropped photo, and then submits. The submit click handler chooses one of two paths.
 * With a photo, it compresses the bitmap to a cache JPEG, uploads it as multipart, and passes the
 * returned file id to submitApply. Without a photo, it calls submitApply with an empty id.
 * submitApply turns the identity fields, date and image id into JSON, SM2-encrypts it, posts it
 * through OkGoManager and shows the result in a dialog. The chosen date and photo are held in two
 * fields that the click handlers, onActivityResult and the submit path all share.
 */
package com.pritator.lib_yingtan_code.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.pritator.base.bean.BaseUserTokenParam
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.PickerViewUtils
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.base.widget.ShowPicturePopWindowBuilder
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerFrameLayout
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_yingtan_code.util.RequestPermissionsResultUtil
import com.pritator.lib_yingtan_code.util.ShowApplyResultUtil
import com.bigkoo.pickerview.TimePickerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 一卡通码-自行申领
 *
 * 提交流程：
 * 1. 用户选择有效期（证件号、姓名来自登录信息）
 * 2. 可选拍摄/选择照片
 * 3. 上传照片到文件服务 → 获取 imageId
 * 4. 用公钥 SM2 加密请求体（交易码 2010607）
 * 5. 提交申领并展示结果
 */
class YingTanCodeSelfApplyActivity : BaseActivity() {

    private val TAG = YingTanCodeSelfApplyActivity::class.java.simpleName
    /**
     * One shared instance turns the request map into JSON before it is encrypted.
     */
    private val gson = Gson()

    // 选中的有效期（yyyyMMdd 格式，用于接口）
    private var selectedValidDate: String = ""
    // 选中的照片 Bitmap
    private var collectionPic: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.business_yingtan_code_self_apply_activity

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitleColor(resources.getColor(R.color.black))
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitle("一卡通码申领")
    }

    /**
     * Name and ID number are shown after passing through JavaStringTool, while submitApply sends
     * the raw BaseOtherConstant values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 姓名（只读）
        findViewById<TextView>(R.id.tv_name).text =
            JavaStringTool.replaceName(BaseOtherConstant.getAccountName())

        // 证件号（只读）
        findViewById<TextView>(R.id.tv_idcard).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())

        // 有效期选择
        findViewById<LinearLayout>(R.id.ll_validity).setOnClickListener {
            PickerViewUtils.createTimePickerView(this@YingTanCodeSelfApplyActivity,
                object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        val fmtForApi = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        // Kept in compact yyyyMMdd form because this string goes straight into the
                        // validDate field of the request; the label below uses the dashed form for
                        // display only.
                        selectedValidDate = fmtForApi.format(date)

                        val fmtForDisplay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        findViewById<TextView>(R.id.tv_validity).text =
                            fmtForDisplay.format(date)
                        findViewById<TextView>(R.id.tv_validity)
                            .setTextColor(resources.getColor(R.color.black))
                    }
                }, true, true, true, false, false, false)
                .show()
        }

        // 拍照区域点击
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd)
            .setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    PictureSelectPopWindowBuilder(this@YingTanCodeSelfApplyActivity)
                        .createUpdatePhotoPopupWindow()
                        .showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
                }
            })

        // 查看大图
        findViewById<ImageView>(R.id.ivPic)
            .setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The preview receives the current collectionPic, and its delete callback runs
                    // clearPic, which is the same reset the delete icon uses.
                    ShowPicturePopWindowBuilder(
                        this@YingTanCodeSelfApplyActivity,
                        collectionPic,
                        object : ShowPicturePopWindowBuilder.DeleteListener {
                            override fun delete() = clearPic()
                        })
                        .createUpdatePhotoPopupWindow()
                        .showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
                }
            })

        // 删除照片
        findViewById<ImageView>(R.id.ivDel)
            .setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) = clearPic()
            })

        // 提交
        findViewById<Button>(R.id.btSubmit).setSingleClickListener {
            // Validation checks only the date, so the photo stays optional.
            if (!validateForm()) return@setSingleClickListener
            // This null check is the precondition for the non-null assertion in
            // uploadPhotoAndSubmit. The loading dialog is shown only on this branch.
            if (collectionPic != null) {
                // 先上传照片
                showLoadingDialog(false, false, "正在上传照片...")
                uploadPhotoAndSubmit()
            } else {
                // 无照片，直接提交
                submitApply(imageId = "")
            }
        }
    }

    /**
     * Undoes the visibility changes made for request code 102 in onActivityResult and drops the
     * bitmap, so the next submit skips the upload.
     */
    private fun clearPic() {
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flPic).visibility = View.GONE
        findViewById<ImageView>(R.id.ivPic).visibility = View.GONE
        findViewById<ImageView>(R.id.ivDel).visibility = View.GONE
        collectionPic = null
    }

    /**
     * selectedValidDate starts empty and is filled only by the picker callback, so an empty value
     * means no date has been picked yet.
     */
    private fun validateForm(): Boolean {
        if (selectedValidDate.isEmpty()) {
            showToast("请选择有效期")
            return false
        }
        return true
    }

    // ================================================================
    // 上传照片
    // ================================================================
    private fun uploadPhotoAndSubmit() {
        // 将 Bitmap 压缩保存为临时文件
        val tempFile = File(cacheDir, "self_photo_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws. 85 is the JPEG quality passed to
        // Bitmap.compress, and the millisecond timestamp in the name gives each attempt its own
        // file.
        tempFile.outputStream().use { fos ->
            collectionPic!!.compress(Bitmap.CompressFormat.JPEG, 85, fos)
        }

        // Multipart upload that sends the user token in Authorization; its tag string is one of
        // the two that cancelTag cancels.
        OkGo.post<FileUploadResult>("https://upload.example:8303/ykt-api-gateway/bff/file/upload")
            .tag("/ykt-api-gateway/bff/file/upload")
            .headers("Authorization", BaseUserTokenParam().getUserToken())
            .params("code", "0")
            .params("file", tempFile)
            .execute(object : AbsCallback<FileUploadResult>() {
                override fun onSuccess(response: Response<FileUploadResult>?) {
                    // The temp file is deleted in both the success and error callbacks once the
                    // upload has finished.
                    tempFile.delete()
                    val result = response?.body()
                    val data = result?.data
                    // Goes on only when the parsed body exists, code is 200 and data is present.
                    // For example, code 500 with a msg shows that msg in the toast. A null fileId
                    // still submits, with an empty image id. On the success path the loading
                    // dialog stays open and is closed by submitApply's callbacks.
                    if (result != null && result.isSuccess() && data != null) {
                        val imageId = data.fileId ?: ""
                        submitApply(imageId)
                    } else {
                        dismissLoadingDialog()
                        showToast("照片上传失败: ${result?.msg ?: ""}")
                    }
                }
                override fun onError(response: Response<FileUploadResult>?) {
                    tempFile.delete()
                    dismissLoadingDialog()
                    showToast("照片上传失败")
                }
                // Reads the body as text via StringConvert, closes the response, then parses the
                // text with Gson into FileUploadResult.
                override fun convertResponse(response: okhttp3.Response?): FileUploadResult {
                    val bodyStr = StringConvert().convertResponse(response)
                    response?.close()
                    return Gson().fromJson(bodyStr, FileUploadResult::class.java)
                }
            })
    }

    // ================================================================
    // 提交申领
    //
    // 加密说明：请求体 JSON 经 SM2 公钥加密后作为 encData 发送
    // ================================================================
    private fun submitApply(imageId: String) {
        // Cancels both request tags before the new invoke call is issued.
        cancelTag()

        // 第 1 步：业务体
        val requestBody = mapOf(
            "aac002" to BaseOtherConstant.getSFZH(),
            "aac003" to BaseOtherConstant.getAccountName(),
            "imageId" to imageId,
            "validDate" to selectedValidDate
        )

        // 第 2 步：公钥加密
        val encData: String
        // On any encryption exception, the loading dialog is dismissed and the method returns
        // without sending anything.
        try {
            // Passes the public key from SM2Utils2, the JSON of the four-field map and the
            // argument 0 as it stands; the result becomes encData.
            encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(requestBody), 0)
        } catch (e: Exception) {
            dismissLoadingDialog()
            Toast.makeText(this, "加密失败: ${e.message}", Toast.LENGTH_SHORT).show()
            return
        }

        // 第 3 步：拼装请求参数（交易码 2010607）
        val param = DoPostParam().apply {
            transCode = "2010607"
            this.encData = encData
        }

        // 第 4 步：发送请求
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            param,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                // The fallback text depends on isSuccess only when msg is null. For example, msg
                // null with isSuccess false gives the failure text, and the error flag is true.
                override fun onSuccess(response: DoPostBean) {
                    dismissLoadingDialog()
                    ShowApplyResultUtil().show(
                        this@YingTanCodeSelfApplyActivity,
                        response.msg ?: if (response.isSuccess) "申领成功" else "申领失败",
                        !response.isSuccess
                    )
                }

                // Failures reach ErrorDoWith with the throwable's message, or a generic text when
                // that message is null.
                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    ErrorDoWith(this@YingTanCodeSelfApplyActivity)
                        .setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic()
                        .show()
                }
            }
        )
    }

    /**
     * Covers both the invoke path and the upload path. It is called before each new submit and
     * again in onDestroy.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/file/upload")
    }

    // ================================================================
    // 相机相关（100：拍照，101：相册，102：裁剪）
    // ================================================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled camera, is ignored. No crop starts
        // and the current photo stays.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Camera result: crops from the URI held by TakePhotoUtils, asks for 1200x1200 and
            // reports back with request code 102.
            100 ->
                TakePhotoUtils.getInstance()
                    .cropImageUri2(this, TakePhotoUtils.getInstance().cropPicUri, 1200, 1200, 102)
            // Gallery result: crops the picked content URI. If data is null, a null URI is passed
            // on.
            101 ->
                TakePhotoUtils.getInstance()
                    .cropImageUri2(this, data?.data, 1200, 1200, 102)
            // Crop result: the decoded bitmap replaces the add area with the preview and the
            // delete icon. A null decode leaves the screen and collectionPic unchanged.
            102 -> {
                val bitmap = TakePhotoUtils.getInstance()
                    .decodeUriAsBitmap(this, TakePhotoUtils.getInstance().cropPicUri)
                if (bitmap != null) {
                    findViewById<RoundCornerFrameLayout>(R.id.rflAdd).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.flPic).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivPic).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDel).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivPic).setImageBitmap(bitmap)
                    collectionPic = bitmap
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands every permission outcome to RequestPermissionsResultUtil together with this
        // activity.
        RequestPermissionsResultUtil.doWithOnRequestPermissionsResultBiz(
            requestCode, permissions, grantResults, this)
    }

    /**
     * Cancels requests under both tags once the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
    }

    /**
     * Gson maps JSON fields by these property names. code defaults to 0 when the key is absent, so
     * a missing code counts as failure because only 200 passes isSuccess.
     */
    private class FileUploadResult {
        var code: Int = 0
        var data: FileUploadData? = null
        var msg: String? = null
        fun isSuccess(): Boolean = code == 200
    }
    /**
     * Nested data object of the upload response; its fileId becomes imageId in the request body.
     */
    private class FileUploadData {
        var fileId: String? = null
        var url: String? = null
        var name: String? = null
    }
}
