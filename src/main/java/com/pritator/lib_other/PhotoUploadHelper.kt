/*
 * Manages a row of picked photos inside a container view and uploads them one at a time as
 * multipart posts. Photos come in through handleResult, which passes picker results on to a crop
 * and then decodes the cropped image, or through addBitmap. Each photo becomes an inflated item
 * view placed just before the add button, which must be the container's last child. photoBitmaps
 * is the shared state: the item views, the add button's visibility and the upload loop all read
 * it. uploadAll gathers server file ids in photo order and passes them to onComplete, or stops at
 * the first failure.
 */
package com.pritator.lib_other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.Response
import com.pritator.base.bean.BaseUserTokenParam
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import java.io.File

/**
 * 可重用的多图上传 Helper。
 *
 * 使用方式：
 *   1. 在宿主 Activity/Fragment 中持有一个 PhotoUploadHelper 实例
 *   2. 在 onActivityResult 中调用 helper.handleResult(requestCode, resultCode, data)
 *   3. 点击添加时调用 helper.showPicker()
 *   4. 提交时调用 helper.uploadAll(onComplete, onError)
 */
@Suppress("unused")
class PhotoUploadHelper(
    private val activity: Activity,
    private val photoContainer: ViewGroup,
    private val addButton: View,
    private val maxCount: Int = 3,
    private val uploadCode: String,
    private val photoItemLayout: Int,
    private val photoItemIvId: Int,
    private val photoItemDelId: Int,
    private val onStage: ((String) -> Unit)? = null
) {

    /**
     * Kept in selection order; upload step i always sends photoBitmaps[i].
     */
    private val photoBitmaps = mutableListOf<Bitmap>()
    /**
     * Grows by one per successful upload, so its size is the index of the next photo to send.
     */
    private val uploadedImageIds = mutableListOf<String>()

    fun bitmapCount(): Int = photoBitmaps.size

    /** 显示图片选择弹窗 */
    fun showPicker() {
        // At the limit, a toast is shown and no picker opens.
        if (photoBitmaps.size >= maxCount) {
            ErrorDoWith(activity).setMessage("最多${maxCount}张").needToast().show()
            return
        }
        val popup = PictureSelectPopWindowBuilder(activity).createUpdatePhotoPopupWindow()
        popup.showAtLocation(activity.window.decorView, android.view.Gravity.BOTTOM, 0, 0)
    }

    /** 处理拍照/相册/裁剪结果，由宿主 onActivityResult 调用 */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A non-OK result returns false even for this helper's own codes and changes nothing; true
        // means the request code was consumed here.
        if (resultCode != Activity.RESULT_OK) return false
        when (requestCode) {
            // Codes 100 and 101 both start an 800x800 crop that reports back under 102; 100 crops
            // cropPicUri and 101 crops the URI carried by the returned Intent.
            100 -> {
                TakePhotoUtils.getInstance().cropImageUri2(
                    activity, TakePhotoUtils.getInstance().cropPicUri, 800, 800, 102
                )
                return true
            }
            101 -> {
                TakePhotoUtils.getInstance().cropImageUri2(activity, data?.data, 800, 800, 102)
                return true
            }
            102 -> {
                val uri = TakePhotoUtils.getInstance().cropPicUri
                val bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(activity, uri)
                // A failed decode adds nothing but is still reported as handled.
                if (bitmap != null) addPhoto(bitmap)
                return true
            }
        }
        return false
    }

    /** 外部直接添加图片（跳过相机/相册流程） */
    fun addBitmap(bmp: Bitmap) {
        addPhoto(bmp)
    }

    private fun addPhoto(bmp: Bitmap) {
        photoBitmaps.add(bmp)
        val view = activity.layoutInflater.inflate(photoItemLayout, photoContainer, false)
        val iv = view.findViewById<ImageView>(photoItemIvId)
        val del = view.findViewById<ImageView>(photoItemDelId)
        iv.setImageBitmap(bmp)
        // The delete button removes this exact bitmap and its view, and shows the add button again
        // because the count is now below maxCount.
        del.setOnClickListener {
            photoBitmaps.remove(bmp)
            photoContainer.removeView(view)
            addButton.visibility = View.VISIBLE
        }
        // 插入到最后一个子 View（添加按钮）之前
        photoContainer.addView(view, photoContainer.childCount - 1)
        // With maxCount 3, adding the third photo hides the add button.
        if (photoBitmaps.size >= maxCount) addButton.visibility = View.GONE
    }

    /** 获取已上传的图片 ID 列表 */
    fun getImageIds(): List<String> = uploadedImageIds.toList()

    /**
     * 上传所有已添加的图片
     * @param onComplete 全部上传完成时回调，返回图片 ID 列表
     * @param onError 上传失败时回调，参数为错误消息
     */
    fun uploadAll(onComplete: (List<String>) -> Unit, onError: (String) -> Unit) {
        // Always starts again from the first photo, so a retry after a failure sends every photo
        // again.
        uploadedImageIds.clear()
        doUploadNext(onComplete, onError)
    }

    // 逐张上传，每张成功后递归上传下一张
    private fun doUploadNext(onComplete: (List<String>) -> Unit, onError: (String) -> Unit) {
        // Example: with 3 photos and 1 id collected, idx is 1 and the stage text reads "(2/3)";
        // once idx reaches 3, onComplete gets a copy of the ids.
        val idx = uploadedImageIds.size
        if (idx >= photoBitmaps.size) {
            onComplete(uploadedImageIds.toList())
            return
        }
        onStage?.invoke("上传中 (${idx + 1}/${photoBitmaps.size})...")
        val bitmap = photoBitmaps[idx]
        // Each photo is written to a temporary JPEG at quality 85, with a timestamp in its name;
        // both callbacks delete the file.
        val file = File(activity.cacheDir, "photo_upload_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        OkGo.post<FileUploadResult>("https://upload.example:8303/ykt-api-gateway/bff/file/upload")
            .tag("/ykt-api-gateway/bff/file/upload")
            .headers("Authorization", BaseUserTokenParam().userToken)
            .params("code", uploadCode)
            .params("file", file)
            .execute(object : AbsCallback<FileUploadResult>() {
                override fun onSuccess(response: Response<FileUploadResult>?) {
                    file.delete()
                    val body = response?.body()
                    val data = body?.data
                    if (body?.isSuccess == true && data != null) {
                        // A missing fileId still appends an empty string, so the index moves on
                        // and the list stays aligned with the photos.
                        uploadedImageIds.add(data.fileId ?: "")
                        doUploadNext(onComplete, onError)
                    } else {
                        // A failure ends the chain; ids already collected remain until the next
                        // uploadAll or reset.
                        onError(body?.msg ?: "上传失败")
                    }
                }

                override fun onError(response: Response<FileUploadResult>?) {
                    file.delete()
                    onError("上传失败")
                }

                // Reads the body as text, closes the response and parses the JSON into
                // FileUploadResult with Gson.
                override fun convertResponse(response: okhttp3.Response?): FileUploadResult {
                    val jsonStr = StringConvert().convertResponse(response)
                    response?.close()
                    return Gson().fromJson(jsonStr, FileUploadResult::class.java)
                }
            })
    }

    /** 清空所有已选图片 */
    fun reset() {
        photoBitmaps.clear()
        uploadedImageIds.clear()
        // Removes every child except the last one, which is the add button.
        photoContainer.removeViews(0, photoContainer.childCount - 1)
        addButton.visibility = View.VISIBLE
    }

    private class FileUploadResult {
        var code: Int = 0
        var msg: String? = null
        var data: FileUploadData? = null
        /**
         * A response counts as successful only when code is 200.
         */
        val isSuccess: Boolean get() = code == 200
    }

    private class FileUploadData {
        var fileId: String? = null
        var name: String? = null
        var url: String? = null
    }
}
