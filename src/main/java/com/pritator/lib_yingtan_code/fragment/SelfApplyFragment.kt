/*
 * Lets the signed-in user apply for themselves: it shows the stored name and ID number, takes a
 * photo chosen through a popup, takes a validity period from six buttons, and then sends the
 * application. Photo results arrive in onActivityResultBiz, which crops them to 1200x1200 and
 * stores the decoded bitmap in collectionPic. The period buttons store an index in days. The apply
 * button checks the account, the photo and the period, then calls applyButtonBiz, which leads to
 * nowApplyRequest. That step uploads the photo as a JPEG first and passes the returned file id to
 * submitApply, which encrypts the fields and posts them; both requests are tagged so a new attempt
 * cancels any still running.
 */
package com.pritator.lib_yingtan_code.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.pritator.base.bean.BaseUserTokenParam
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.ClearEditTextNormal
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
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
import java.util.Calendar
import java.util.Locale

/**
 * 本人申领
 */
open class SelfApplyFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.business_code_self_apply_fragment

    /**
     * Open so subclasses can log under their own tag; every LogUtil call here reads it.
     */
    open var TAG = SelfApplyFragment::class.java.simpleName

    /**
     * Holds the cropped photo set in the request-102 branch of onActivityResultBiz and cleared by
     * clearPic; the apply button refuses to submit while it is null.
     */
    var collectionPic: Bitmap? = null

    /**
     * The six period views in the same order as the days indexes 0 to 5, so setIsClick can restyle
     * all of them.
     */
    private var sumArray: Array<TextView?>? = null

    /**
     * Index into computeValidDate's day table; -1 means no period has been chosen, and the apply
     * button then shows tvCodeValidTime's text instead of submitting.
     */
    private var days: Int? = -1

    private val gson = Gson()

    /**
     * Cancels pending requests under both tags that uploadPhotoAndSubmit and submitApply use, the
     * same as the private cancelTag.
     */
    fun cancelTAG() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/file/upload")
    }

    /**
     * Fills the read-only name and ID fields from BaseOtherConstant after passing them through
     * JavaStringTool, and hides the editable inputs; subclasses may override this to show other
     * fields.
     */
    open fun surfacePrepare() {
        requireView().findViewById<TextView>(R.id.tvAccountName)
            .text = JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        requireView().findViewById<TextView>(R.id.tvCodeSfzh)
            .text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())
        requireView().findViewById<ClearEditTextNormal>(R.id.cetAccountName).visibility = View.GONE
        requireView().findViewById<ClearEditTextNormal>(R.id.cetCodeSfzh).visibility = View.GONE
    }


    /**
     * Reads back the two TextViews filled by surfacePrepare; when either is blank it shows that
     * view's hint as the toast and returns false, which stops the apply click.
     */
    open fun isRightAccount(): Boolean {
        val accountName = requireView().findViewById<TextView>(R.id.tvAccountName).text
        if (accountName.isNullOrBlank()) {
            showToast(requireView().findViewById<TextView>(R.id.tvAccountName).hint)
            return false
        }
        val codeSfzh = requireView().findViewById<TextView>(R.id.tvCodeSfzh).text


        if (codeSfzh.isNullOrBlank()) {
            showToast(requireView().findViewById<TextView>(R.id.tvCodeSfzh).hint)
            return false
        }
        return true
    }

    /**
     * Applies with the stored name and ID and empty agent fields; open so a subclass can pass
     * other values to nowApplyRequest.
     */
    open fun applyButtonBiz() {
        nowApplyRequest(
            BaseOtherConstant.getAccountName(),
            BaseOtherConstant.getSFZH(),
            "",
            ""
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Must be built before any period click, since setIsClick does nothing while sumArray is
        // null.
        sumArray =
            arrayOf<TextView?>(
                requireView().findViewById<Button>(R.id.tv7Days),
                requireView().findViewById<TextView>(R.id.tv15Days),
                requireView().findViewById<TextView>(R.id.tv30Days),
                requireView().findViewById<TextView>(R.id.tv90Days),
                requireView().findViewById<TextView>(R.id.tv180Days),
                requireView().findViewById<TextView>(R.id.tv360Days)
            )

        surfacePrepare()

        requireView().findViewById<RoundCornerFrameLayout>(R.id.rflAdd)
            .setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    PictureSelectPopWindowBuilder(activity)
                        .createUpdatePhotoPopupWindow()
                        .showAtLocation(
                            activity?.window?.decorView, Gravity.BOTTOM, 0, 0
                        )
                }
            })

        requireView().findViewById<ImageView>(R.id.ivPic)
            .setOnClickListener(
                PicClickListener(this)
            )

        requireView().findViewById<ImageView>(R.id.ivDel)
            .setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    clearPic()
                }
            })

        // Each period button stores its position in the countArray of computeValidDate, e.g. 0
        // means 7 days and 5 means 360 days, and then highlights itself.
        requireView().findViewById<Button>(R.id.tv7Days)
            .setSingleClickListener {
                days = 0
                setIsClick(it)
            }

        requireView().findViewById<TextView>(R.id.tv15Days)
            .setSingleClickListener {
                days = 1
                setIsClick(it)
            }

        requireView().findViewById<TextView>(R.id.tv30Days)
            .setSingleClickListener {
                days = 2
                setIsClick(it)
            }

        requireView().findViewById<TextView>(R.id.tv90Days)
            .setSingleClickListener {
                days = 3
                setIsClick(it)
            }

        requireView().findViewById<TextView>(R.id.tv180Days)
            .setSingleClickListener {
                days = 4
                setIsClick(it)
            }

        requireView().findViewById<TextView>(R.id.tv360Days)
            .setSingleClickListener {
                days = 5
                setIsClick(it)
            }

        requireView().findViewById<Button>(R.id.btCodeApply)
            .setSingleClickListener {


                if (!isRightAccount())
                    return@setSingleClickListener

                // The photo check comes after the account check, so a missing name or ID is
                // reported first.
                if (collectionPic == null) {
                    showToast("请添加图片")
                    return@setSingleClickListener
                }
                // The period is checked last; only when days has been set from -1 to 0..5 does the
                // request start.
                if (days != null && days!! != -1) {
                    applyButtonBiz()
                } else {
                    showToast(requireView().findViewById<TextView>(R.id.tvCodeValidTime).text)
                }

            }


    }

    /**
     * Brings back the add tile, hides the preview and drops the bitmap, so the user must pick a
     * new photo before applying.
     */
    fun clearPic() {
        requireView().findViewById<RoundCornerFrameLayout>(R.id.rflAdd)
            .visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.flPic)
            .visibility = View.GONE
        collectionPic = null
    }

    override fun onActivityResultBiz(pRequestCode: Int, pResultCode: Int, pData: Intent?) {

        LogUtil.e(TAG, "pResultCode = $pResultCode")
        LogUtil.e(TAG, "pRequestCode = $pRequestCode")
        LogUtil.e(
            TAG,
            "TakePhotoUtils.getInstance().cropPicUri = ${TakePhotoUtils.getInstance().cropPicUri}"
        )

        // Results other than RESULT_OK, and unknown request codes, are ignored and leave the
        // current photo unchanged.
        if (Activity.RESULT_OK == pResultCode) {
            when (pRequestCode) {
                // Crops the image at TakePhotoUtils' cropPicUri and asks for the crop result under
                // code 102.
                100 -> {
                    TakePhotoUtils.getInstance()
                        .cropImageUri2(
                            activity,
                            TakePhotoUtils.getInstance().cropPicUri,
                            1200,
                            1200,
                            102
                        )
                }
                // Crops the URI returned in the result intent instead, also reporting back under
                // 102.
                101 -> {
                    TakePhotoUtils.getInstance()
                        .cropImageUri2(
                            activity,
                            pData?.data,
                            1200,
                            1200,
                            102
                        )
                    return
                }
                // Only a successfully decoded bitmap replaces the add tile with the preview and
                // becomes collectionPic; a null decode keeps the earlier state.
                102 -> {
                    if (null != TakePhotoUtils.getInstance().mImageFile) {
                        val bitmap: Bitmap? = TakePhotoUtils.getInstance().decodeUriAsBitmap(
                            activity,
                            TakePhotoUtils.getInstance().cropPicUri
                        )
                        if (null != bitmap) {
                            requireView().findViewById<RoundCornerFrameLayout>(R.id.rflAdd).visibility =
                                View.GONE
                            requireView().findViewById<FrameLayout>(R.id.flPic).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.ivPic).setImageBitmap(bitmap)
                            collectionPic = bitmap
                            return
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Runs the fragment's own handling before the base class sees the result.
     */
    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        onActivityResultBiz(pRequestCode, pResultCode, pData)
        super.onActivityResult(pRequestCode, pResultCode, pData)
    }

    /**
     * Resets all six period views to the outlined blue style, then gives only the tapped view the
     * filled style with white text.
     */
    private fun setIsClick(tv: TextView?) {
        //先把所有状态设置为false
        if (sumArray != null) {
            for (item in sumArray!!) {
                item?.setTextColor((resources.getColor(R.color.c_2358ff)))
                item?.setBackgroundResource((R.drawable.base_bg_stroke_blue_shape))
            }
            tv?.setTextColor((resources.getColor(R.color.white)))
            tv?.setBackgroundResource((R.drawable.base_bg_solid_blue_shape))
        }
    }


    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/file/upload")
    }

    /**
     * Cancels earlier in-flight requests first so two attempts cannot overlap, and keeps the
     * loading dialog open until a callback or failure path dismisses it. With no photo it submits
     * directly with an empty image id.
     */
    fun nowApplyRequest(xm: String?, sfzh: String?, agencyXm: String?, agencySfzh: String?) {
        cancelTag()
        showLoadingDialog(msg = "正在申领...")
        if (collectionPic != null) {
            uploadPhotoAndSubmit(xm, sfzh, agencyXm, agencySfzh)
        } else {
            submitApply(xm, sfzh, agencyXm, agencySfzh, "")
        }
    }

    private fun uploadPhotoAndSubmit(xm: String?, sfzh: String?, agencyXm: String?, agencySfzh: String?) {
        // With no activity there is no cache directory, so it closes the dialog and stops.
        val ctx = activity ?: run { dismissLoadingDialog(); return }
        // A timestamped name keeps repeated attempts from writing over each other's file.
        val tempFile = File(ctx.cacheDir, "apply_photo_${System.currentTimeMillis()}.jpg")
        try {
            // The bitmap is written as a JPEG at quality 85; any failure here ends the attempt
            // with a toast.
            FileOutputStream(tempFile).use { out ->
                collectionPic!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            showToast("照片处理失败")
            return
        }

        // Multipart upload tagged with the path that cancelTag clears; the user token goes in the
        // Authorization header.
        OkGo.post<FileUploadResult>("https://yktapi.example:8303/ykt-api-gateway/bff/file/upload")
            .tag("/ykt-api-gateway/bff/file/upload")
            .headers("Authorization", BaseUserTokenParam().userToken)
            .params("code", "11")
            .params("file", tempFile)
            .execute(object : AbsCallback<FileUploadResult>() {
                // The temp file is deleted in both callbacks once the upload finishes. Submission
                // goes on only when the body parsed, code is 200 and data is present; a null
                // fileId is sent as an empty string.
                override fun onSuccess(response: Response<FileUploadResult>?) {
                    tempFile.delete()
                    val body = response?.body()

                    val uploadData = body?.data
                    if (body != null && body.isSuccess && uploadData != null) {
                        submitApply(xm, sfzh, agencyXm, agencySfzh, uploadData.fileId ?: "")
                    } else {
                        dismissLoadingDialog()
                        showToast("照片上传失败: ${body?.msg ?: ""}")
                    }
                }

                override fun onError(response: Response<FileUploadResult>?) {
                    tempFile.delete()
                    dismissLoadingDialog()
                    showToast("照片上传失败")
                }

                @Throws(Throwable::class)
                override fun convertResponse(response: okhttp3.Response?): FileUploadResult {
                    val s = StringConvert().convertResponse(response)
                    response?.close()
                    return gson.fromJson(s, FileUploadResult::class.java)
                }
            })
    }

    /**
     * Null arguments become empty strings in the map, and validDate is computed when the request
     * is sent. The map is serialised to JSON and encrypted with SM2Utils2's public key into
     * encData on a DoPostParam carrying the fixed trans code.
     */
    private fun submitApply(xm: String?, sfzh: String?, agencyXm: String?, agencySfzh: String?, imageId: String?) {
        val map = mapOf(
            "aac002" to (sfzh ?: ""),
            "aac003" to (xm ?: ""),
            "agentId" to (agencySfzh ?: ""),
            "agentName" to (agencyXm ?: ""),
            "imageId" to imageId,
            "validDate" to computeValidDate()
        )
        LogUtil.e(TAG, "submitApply bizParam = $map")

        val param = DoPostParam().apply {
            setTransCode("2010607")
        }
        // If encryption throws, nothing is sent; the dialog closes and a toast is shown.
        try {
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(map), 0)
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
                // Shows the server msg when present, otherwise a default success or failure text
                // chosen by isSuccess; the last argument marks failure.
                override fun onSuccess(t: DoPostBean) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "apply result = $t")
                    activity?.let { act ->
                        ShowApplyResultUtil().show(act, t.msg ?: if (t.isSuccess) "申领成功" else "申领失败", !t.isSuccess)
                    }
                }

                // Network or parse errors go to an ErrorDoWith dialog using the throwable's
                // message, with a default text when it has none.
                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(activity)
                        .setMessage(throwable?.message ?: "网络请求失败")
                        .needFailPic()
                        .show()
                }
            }
        )
    }

    /**
     * Maps days to a day count and adds it to today's date, formatted as yyyyMMdd. For example,
     * days = 3 picks 90, so the result is the date 90 days ahead. An index outside 0..5, such as
     * the initial -1, falls back to 7, and null is read as index 0.
     */
    private fun computeValidDate(): String {
        val countArray = intArrayOf(7, 15, 30, 90, 180, 360)
        val countDays = countArray.getOrElse(days ?: 0) { 7 }
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, countDays)
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.format(cal.time)
    }

    /**
     * Gson target for the upload reply; isSuccess is true only when code is 200.
     */
    private class FileUploadResult {
        var code: Int = 0
        var msg: String? = null
        var data: FileUploadData? = null
        val isSuccess: Boolean get() = code == 200
    }

    /**
     * Only fileId is read, and it becomes the imageId sent by submitApply.
     */
    private class FileUploadData {
        var name: String? = null
        var url: String? = null
        var fileId: String? = null
    }


    /**
     * Runs the fragment's permission handling before passing the result to the base class.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        onRequestPermissionsResultBiz(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Hands the permission result and the host activity to RequestPermissionsResultUtil.
     */
    override fun onRequestPermissionsResultBiz(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        RequestPermissionsResultUtil.doWithOnRequestPermissionsResultBiz(
            requestCode, permissions, grantResults, activity
        )
    }

}
