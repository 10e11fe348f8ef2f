/*
 * Collects a relative's name, ID number, relation and validity date for the signed-in agent,
 * optionally with a cropped photo, and sends them as an encrypted request. initView wires each
 * row: the relation dialog and the date picker fill selectedRelationCode and selectedValidDate.
 * Photo picking goes out through popups and comes back through onActivityResult into
 * collectionPic. On submit, validateForm must pass first. With a photo, uploadPhotoAndSubmit
 * writes a JPEG, uploads it and hands the returned fileId to submitApply; without one, submitApply
 * runs with an empty image id.
 */
package com.pritator.lib_yingtan_code.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.TimePickerView
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.pritator.base.bean.BaseUserTokenParam
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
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

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @Class:      添加亲属
 */
class YingTanCodeAddRelativeActivity : BaseActivity() {
    private val TAG = YingTanCodeAddRelativeActivity::class.java.simpleName

    private val gson = Gson()

    /**
     * Holds the cropped photo currently shown. It is set only by the crop result in
     * onActivityResult and cleared by clearPic. When it is non-null at submit time, the upload
     * path is chosen.
     */
    var collectionPic: Bitmap? = null
    /**
     * Stays empty until a relation is picked; validateForm treats empty as "not chosen".
     */
    var selectedRelationCode: String = ""  // 选中的亲属关系码
    /**
     * Stored as yyyyMMdd, eight digits with no separators, and sent as-is in validDate; the screen
     * shows the same date with hyphens.
     */
    var selectedValidDate: String = ""  // 选中的有效期

    // 亲属关系选项
    val relationNames = arrayOf("父母", "子女", "兄弟姐妹", "外孙子女", "孙子女", "祖父母", "外祖父母", "其他")
    /**
     * Index-aligned with relationNames: the dialog position selects both arrays, so picking index
     * 7 ("其他") stores "09". Keep both arrays the same length and order when editing.
     */
    val relationCodes = arrayOf("01", "02", "03", "04", "05", "06", "07", "09")

    override fun getLayoutId(): Int {
        return R.layout.business_yingtan_code_add_relative_activity
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("添加亲属")
        titleBar.setTitleColor(R.color.black)
        titleBar.setBackgroundResource(R.color.c_white)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_agent_name).text = JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        findViewById<TextView>(R.id.tv_agent_id).text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())

        // 亲属关系点击
        findViewById<LinearLayout>(R.id.ll_relation).setOnClickListener {
            // The dialog writes the code into state and the name into the label; only the code is
            // sent on submit.
            AlertDialog.Builder(this)
                .setTitle("请选择亲属关系")
                .setItems(relationNames) { _, which ->
                    selectedRelationCode = relationCodes[which]
                    findViewById<TextView>(R.id.tv_relation).text = relationNames[which]
                    findViewById<TextView>(R.id.tv_relation).setTextColor(resources.getColor(R.color.black))
                }.show()
        }

        // 有效期点击
        findViewById<LinearLayout>(R.id.ll_validity).setOnClickListener {
            PickerViewUtils.createTimePickerView(
                this,
                TimePickerView.OnTimeSelectListener { date, _ ->
                    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    // This value is the one submitted; the hyphenated text below is display only.
                    selectedValidDate = dateFormat.format(date)
                    val displayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    findViewById<TextView>(R.id.tv_validity).text = displayFormat.format(date)
                    findViewById<TextView>(R.id.tv_validity).setTextColor(resources.getColor(R.color.black))
                },
                true, true, true, false, false, false
            ).show()
        }

        // 添加照片
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The popup only starts camera or gallery selection; the chosen image comes back
                // through onActivityResult with request codes 100 or 101.
                PictureSelectPopWindowBuilder(this@YingTanCodeAddRelativeActivity)
                    .createUpdatePhotoPopupWindow()
                    .showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
            }
        })

        // 预览照片
        findViewById<ImageView>(R.id.ivPic).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The preview popup receives the current bitmap and can delete it through the same
                // clearPic used by the delete icon.
                ShowPicturePopWindowBuilder(this@YingTanCodeAddRelativeActivity, collectionPic, object : ShowPicturePopWindowBuilder.DeleteListener {
                    override fun delete() {
                        clearPic()
                    }
                }).createUpdatePhotoPopupWindow()
                .showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
            }
        })

        // 删除照片
        findViewById<ImageView>(R.id.ivDel).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                clearPic()
            }
        })

        // 提交
        findViewById<Button>(R.id.btSubmit).setSingleClickListener {
            // A failed check has already shown its own toast, so the click simply ends here.
            if (!validateForm()) return@setSingleClickListener

            // The loading dialog is only opened on the photo path; both request paths still call
            // dismissLoadingDialog when they finish.
            if (collectionPic != null) {
                // 先上传照片
                showLoadingDialog(false, false, "正在上传照片...")
                uploadPhotoAndSubmit()
            } else {
                submitApply("")
            }
        }
    }

    /**
     * Reverses the visibility changes made by the crop branch of onActivityResult and drops the
     * bitmap, so a later submit skips the upload.
     */
    fun clearPic() {
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flPic).visibility = View.GONE
        findViewById<ImageView>(R.id.ivPic).visibility = View.GONE
        findViewById<ImageView>(R.id.ivDel).visibility = View.GONE
        collectionPic = null
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns false. The
     * name only needs to be non-blank after trimming. The ID number must be non-empty and then
     * pass IdcardUtils.validateCard. Relation and validity must both have been picked.
     */
    private fun validateForm(): Boolean {
        val name = findViewById<EditText>(R.id.et_name).text?.toString()?.trim() ?: ""
        if (name.isBlank()) {
            showToast("请输入姓名")
            return false
        }

        val idcard = findViewById<EditText>(R.id.et_idcard).text?.toString()?.trim() ?: ""
        if (idcard.isEmpty()) {
            showToast("请输入身份证号")
            return false
        }
        if (!IdcardUtils.validateCard(idcard)) {
            showToast("请输入正确的身份证号")
            return false
        }

        if (selectedRelationCode.isEmpty()) {
            showToast("请选择亲属关系")
            return false
        }

        if (selectedValidDate.isEmpty()) {
            showToast("请选择有效期")
            return false
        }

        return true
    }

    private fun uploadPhotoAndSubmit() {
        // The millisecond timestamp gives each attempt its own cache file name; the file is
        // deleted in both upload callbacks.
        val file = File(cacheDir, "relative_photo_${System.currentTimeMillis()}.jpg")
        // Compresses at JPEG quality 85, and use closes the stream before the file is handed to
        // the upload.
        FileOutputStream(file).use { out ->
            collectionPic!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
        }

        OkGo.post<FileUploadResult>("https://gateway.example:8303/ykt-api-gateway/bff/file/upload")
            .tag("/ykt-api-gateway/bff/file/upload")
            .headers("Authorization", BaseUserTokenParam().userToken)
            .params("code", "0")
            .params("file", file)
            .execute(object : AbsCallback<FileUploadResult>() {
                override fun onSuccess(response: Response<FileUploadResult>?) {
                    file.delete()
                    val result = response?.body()
                    // Success requires code 200 and a non-null data object. A missing fileId
                    // inside data is passed on as an empty string rather than stopping the submit.
                    if (result != null && result.isSuccess() && result.data != null) {
                        submitApply(result.data?.fileId ?: "")
                    } else {
                        dismissLoadingDialog()
                        showToast("照片上传失败: ${result?.msg ?: ""}")
                    }
                }

                override fun onError(response: Response<FileUploadResult>?) {
                    file.delete()
                    dismissLoadingDialog()
                    showToast("照片上传失败")
                }

                // Reads the body as a string, closes the response, then parses it with Gson into
                // FileUploadResult, so onSuccess receives the parsed object.
                override fun convertResponse(response: okhttp3.Response?): FileUploadResult {
                    val str = StringConvert().convertResponse(response)
                    response?.close()
                    return Gson().fromJson(str, FileUploadResult::class.java)
                }
            })
    }

    /**
     * Takes imageId from the upload, or "" when no photo was chosen. Name and ID number are read
     * again from the fields here instead of reusing the values from validateForm.
     */
    private fun submitApply(imageId: String) {
        // Clears anything still pending under both tags before starting a new invoke request.
        cancelTag()

        val idcard = findViewById<EditText>(R.id.et_idcard).text?.toString()?.trim() ?: ""
        val name = findViewById<EditText>(R.id.et_name).text?.toString()?.trim() ?: ""

        // Keys are sent exactly as written; agentId and agentName come from the signed-in account,
        // not from the form.
        val dataMap: Map<String, String?> = mapOf(
            "aac002" to idcard,
            "aac003" to name,
            "agentRelation" to selectedRelationCode,
            "agentId" to BaseOtherConstant.getSFZH(),
            "agentName" to BaseOtherConstant.getAccountName(),
            "imageId" to imageId,
            "validDate" to selectedValidDate
        )

        val post: DoPostParam = DoPostParam()
        post.setTransCode("2010607")
        try {
            // The whole map is serialized to JSON and encrypted with SM2Utils2 into encData; only
            // the transaction code travels beside it.
            post.setEncData(SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(dataMap), 0))
        } catch (e: Exception) {
            dismissLoadingDialog()
            Toast.makeText(this, "加密失败: ${e.message}", Toast.LENGTH_SHORT).show()
            // An encryption failure ends the submit without sending any request.
            return
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", post, DoPostBean::class.java,
                object : OkGoRequestCallback<DoPostBean>() {
                    override fun onSuccess(t: DoPostBean) {
                        dismissLoadingDialog()
                        // The server message wins when present; otherwise the text is chosen from
                        // isSuccess, and the last argument is true on failure.
                        ShowApplyResultUtil().show(this@YingTanCodeAddRelativeActivity, t.msg ?: (if (t.isSuccess) "申领成功" else "申领失败"), !t.isSuccess)
                    }

                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        ErrorDoWith(this@YingTanCodeAddRelativeActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                    }
                })
    }

    /**
     * Passes the invoke and upload tag strings, the same ones used when the requests are built, to
     * OkGoManager.myCancelTag.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/file/upload")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored for all three request codes, so the current
        // photo stays as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 拍照返回，裁剪拍好的照片
            100 -> {
                // Both crop calls ask for a 1200 by 1200 crop and report back with code 102. The
                // camera path crops TakePhotoUtils' cropPicUri, while the gallery path crops the
                // Uri returned in data.
                TakePhotoUtils.getInstance().cropImageUri2(this, TakePhotoUtils.getInstance().cropPicUri, 1200, 1200, 102)
            }
            // 相册返回，裁剪选中的图片
            101 -> {
                TakePhotoUtils.getInstance().cropImageUri2(this, data?.data, 1200, 1200, 102)
            }
            // 裁剪返回，显示照片
            102 -> {
                val collectionPicNew = TakePhotoUtils.getInstance().decodeUriAsBitmap(this, TakePhotoUtils.getInstance().cropPicUri)
                // A null decode leaves the previous photo and layout untouched.
                if (collectionPicNew != null) {
                    findViewById<RoundCornerFrameLayout>(R.id.rflAdd).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.flPic).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivPic).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDel).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivPic).setImageBitmap(collectionPicNew)
                    collectionPic = collectionPicNew
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are handed on so the camera or gallery flow started from the popup
        // can continue.
        RequestPermissionsResultUtil.doWithOnRequestPermissionsResultBiz(requestCode, permissions, grantResults, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both tagged requests when the screen closes.
        cancelTag()
    }

    private class FileUploadResult {
        var code: Int = 0
        var msg: String? = null
        var data: FileUploadData? = null
        /**
         * Only code 200 counts as success; a response without a code keeps the default 0 and is
         * treated as failure.
         */
        fun isSuccess(): Boolean = code == 200
    }

    private class FileUploadData {
        var name: String? = null
        var url: String? = null
        /**
         * Only fileId is read; name and url are parsed but not used here.
         */
        var fileId: String? = null
    }
}
