/*
 * Shows the web page named by the "news_url" extra in a WebView, and answers the page's
 * file-upload requests with a photo from the camera or gallery that is scaled down and compressed
 * first. When the page asks for a file, onShowFileChooser keeps the page's callback in
 * mUploadMessagesAboveL and opens the picture popup. Camera and gallery results come back through
 * onActivityResult to onActivityResultAboveL, which passes the Uris to startCompressPic. That
 * method runs bitmapSave on the activity's IO coroutine scope, then hands the new Uris to the page
 * on the UI thread and clears the callback. Each cancel path goes through ReOnCancelListener,
 * which answers the page with null; onDestroy cancels the scope and releases the WebView.
 */
package com.pritator.lib_other

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pritator.base.BaseApplication
import com.pritator.base.util.ImageFactory
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.util.ToastUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.PermissionsUtils
import com.pritator.jc.base.utils.WebViewUtil
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_insurance.ui.test.FileUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.business_e_wallet_web_activity.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The activity is its own CoroutineScope on Dispatchers.IO, so launch in startCompressPic runs off
 * the main thread, and cancel() in release cancels that scope.
 */
class E_WalletWebActivity : BaseActivity(), CoroutineScope by CoroutineScope(Dispatchers.IO) {
    var mTitleBar: TitleBar? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback from the page's current file chooser. It is answered with Uris or null and then set
     * to null; a non-null value means a request is still waiting.
     */
    var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null
    var eWalletUrl: String = ""
    private val TAG = E_WalletWebActivity::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.business_e_wallet_web_activity
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `!!` throws if the extra is missing. An empty string is caught below and closes the
        // activity before anything loads.
        eWalletUrl = intent.getStringExtra("news_url")!!
        LogUtil.e(TAG, "eWalletUrl =  ", eWalletUrl)

        if (eWalletUrl.isEmpty()) {
            showToast("加载链接不能为空!")
            finish()
            return
        }

        // A plain WebViewClient keeps link navigation inside wvWeb. MyWebChromeClient supplies
        // page titles and the file chooser.
        wvWeb.webViewClient = WebViewClient()
        wvWeb.webChromeClient = MyWebChromeClient()

        WebViewUtil.set(wvWeb)
        wvWeb.loadUrl(eWalletUrl);
    }

    private fun selectImage() {
        // If the storage check fails, the waiting callback gets null at once, so the page is not
        // left waiting for a picker that never opens.
        if (!FileUtils.checkSDcard(this)) {
            ReOnCancelListener().onCancel(null)
            return
        }

        val builder: PictureSelectPopWindowBuilder = PictureSelectPopWindowBuilder(this)
        builder.setCancelListener(object : PictureSelectPopWindowBuilder.CancelListener {
            override fun cancel() {
                ReOnCancelListener().onCancel(null)
            }
        })
        val popWindow = builder.createUpdatePhotoPopupWindow()
        popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 处理权限申请结果:拍照和文件读写权限
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //返回true表示都授予了权限,false表示有一个或多个权限被拒绝
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            // Request code 1 leads to takePhoto with REQUEST_CAMERA, whose result returns through
            // onActivityResultAboveL. Code 2 leads to pickPhoto. Any denied permission ends in
            // ReOnCancelListener, which answers the page with null.
            if (requestCode == 1) {
                TakePhotoUtils.getInstance().takePhoto(this, REQUEST_CAMERA)
            } else if (requestCode == 2) {
                TakePhotoUtils.getInstance().pickPhoto(this)
            }
        } else {
            //提示用户开启权限
            if (requestCode == 1) {
                ToastUtils.showToast(this, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            } else if (requestCode == 2) {
                ToastUtils.showToast(this, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            }
            ReOnCancelListener().onCancel(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtil.e(TAG, "onActivityResult 2 ")
        // Results are forwarded only while a chooser callback is waiting. In every case super
        // still receives them afterwards.
        if (mUploadMessagesAboveL != null) {
            LogUtil.e(TAG, "onActivityResult 3 ")
            onActivityResultAboveL(requestCode, resultCode, intent)
        }
        LogUtil.e(TAG, "onActivityResult 4 ")
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The request code passed to takePhoto in onRequestPermissionsResult.
     */
    private val REQUEST_CAMERA = 100
    /**
     * Matched in onActivityResultAboveL as the request code of a gallery pick.
     */
    private val REQUEST_CHOOSE = 101

    @SuppressLint("NewApi")
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.e(TAG, "onActivityResultAboveL requestCode = ", requestCode)
        LogUtil.e(TAG, "onActivityResultAboveL resultCode = ", resultCode)
        when {
            // For the camera, the image Uri comes from TakePhotoUtils, not from the intent. For a
            // gallery pick with null data, neither branch answers, so mUploadMessagesAboveL stays
            // set until the next onShowFileChooser answers it with null.
            requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK -> {
                val takePicUri = TakePhotoUtils.getInstance().getImageFileUri(this)
                LogUtil.e(TAG, "onActivityResultAboveL takePicUri = $takePicUri")
                startCompressPic(arrayOf(takePicUri))
            }
            requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK -> {
                data?.let { intent ->
                    val dataString: String? = intent.dataString
                    LogUtil.e(TAG, "onActivityResultAboveL dataString =  ", dataString)

                    // A single Uri is built from dataString. If dataString is null,
                    // startCompressPic receives null and the page is answered with null.
                    val resultUris: Array<Uri>? = dataString?.let { arrayOf(Uri.parse(it)) }
                    startCompressPic(resultUris)

                    LogUtil.e(TAG, "onActivityResultAboveL 2 ")
                }
            }
            else -> {
                // Any other request code, or a result other than RESULT_OK (such as a cancelled
                // camera), answers the page with null.
                mUploadMessagesAboveL?.onReceiveValue(null)
                mUploadMessagesAboveL = null
            }
        }
    }

    // 后台压缩所选图片，完成后回传给网页
    private fun startCompressPic(results: Array<Uri>?) {
        // The dialog is shown on the main thread before the coroutine starts, and it is dismissed
        // in the runOnUiThread block at the end.
        showLoadingDialog(msg = "正在处理...")

        launch {
            LogUtil.e(TAG, "startCompressPic 1 ")

            var result: Array<Uri>? = null
            results?.let { resultsList ->
                if (resultsList.isNotEmpty() && resultsList[0] != null) {
                    val listUri = ArrayList<Uri>()
                    resultsList.forEach {
                        listUri.add(bitmapSave(it))
                    }

                    // Because of the rule above, listUri is non-empty here, so the compressed list
                    // is the one used.
                    result = if (listUri.size > 0) listUri.toTypedArray() else results

                    LogUtil.e(TAG, "startCompressPic 2 ")
                    LogUtil.e(TAG, "startCompressPic listUri.size " + listUri.size)
                }
            }

            // The loading dialog is dismissed and the result is delivered together on the UI
            // thread. The callback is then cleared so a later chooser starts fresh.
            runOnUiThread {
                dismissLoadingDialog()
                mUploadMessagesAboveL?.let {
                    it.onReceiveValue(result)
                    mUploadMessagesAboveL = null
                }
                LogUtil.e(TAG, "startCompressPic 3 ")
            }

            LogUtil.e(TAG, "startCompressPic 4 ")
        }
    }

    /**
     * Answers whichever callback is waiting with null and clears it. The DialogInterface argument
     * is ignored, which is why callers can pass null.
     */
    inner class ReOnCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface?) {
            mUploadMessage?.apply {
                onReceiveValue(null)
                mUploadMessage = null
                LogUtil.e(TAG, "ReOnCancelListener 1 ")
            }

            mUploadMessagesAboveL?.apply {
                onReceiveValue(null)
                mUploadMessagesAboveL = null
                LogUtil.e(TAG, "ReOnCancelListener 2 ")
            }
        }
    }

    /**
     * Title start
     */
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_business_e_wallet)
        // Kept so that setTitle can later show the web page's own title.
        mTitleBar = titleBar
    }

    /**
     * Posts the change to the UI thread and does nothing once the activity is finishing. A null
     * title becomes an empty string.
     */
    private fun setTitle(title: String?) {
        if (!isFinishing) {
            runOnUiThread {
                mTitleBar?.setTitle(title ?: "")
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            setTitle(title)
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                       fileChooserParams: FileChooserParams?): Boolean {
            // A callback that is still waiting is answered with null before it is replaced. Both
            // branches store the new callback and open the picker. Returning true tells WebView
            // that this app will answer filePathCallback.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL?.onReceiveValue(null)
                LogUtil.e(TAG, "onShowFileChooser 1 ")
                mUploadMessagesAboveL = filePathCallback
                selectImage()
            } else {
                mUploadMessagesAboveL = filePathCallback
                LogUtil.e(TAG, "onShowFileChooser 2 ")
                selectImage()
            }

            return true
        }
    }

    /**
     * Title end
     */


    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    private fun release() {
        // Cancels the scope used by launch in startCompressPic before the WebView is released.
        cancel()

        WebViewUtil.release(wvWeb)

        mTitleBar = null
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Bitmap 保存为文件，返回文件路径
     */
    fun saveBitmap(bitmap: Bitmap?, bitName: String): String {
        // Any existing file with this name is deleted first. For example, bitName "qian_123" gives
        // "<eWallet dir>/qian_123.jpg". The bytes are PNG even though the name ends in .jpg. If
        // bitmap is null or writing fails, no image is written, but the path is still returned.
        val fileName = phonePath() + "/" + bitName + ".jpg"
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }

        bitmap?.apply {
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                // The stream is closed both here and in finally; closing a FileOutputStream a
                // second time has no effect.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    out.flush()
                    out.close()
                }
            } catch (e: Exception) {
                e.printStackTrace();
                com.pritator.base.util.log.LogUtil.e("TestMainActivity", "saveBitmap Exception= ", e)
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return fileName
    }

    /**
     * Scales the image down to about screen size, saves that as a qian_ file, then writes a
     * compressed hou_ copy with ImageFactory using 1024. It returns a Uri for the hou_ file, or
     * the input Uri if compression throws.
     */
    private fun bitmapSave(uriClipUri: Uri): Uri {
        var scaledBitmap: Bitmap? = ImageSizeCompress(uriClipUri)

        val qianPath = saveBitmap(scaledBitmap, "qian_" + System.currentTimeMillis())
        LogUtil.e(TAG, "原图地址: bitmapSave = ", qianPath)


        // currentTimeMillis is read again here, so the qian_ and hou_ names may carry different
        // numbers.
        val houPath = phonePath() + "/hou_" + System.currentTimeMillis() + ".jpg"
        LogUtil.e(TAG, "压缩后的地址: bitmapSave = ", houPath)
        try {
            ImageFactory.compressAndGenImage(scaledBitmap, houPath, 1024)
        } catch (e: Exception) {
            LogUtil.e(TAG, " Exception bitmapSave = ", e)
            return uriClipUri
        }


        return TakePhotoUtils.getInstance().getFileUri(this, File(houPath))
    }


    /**
     * Decodes in two passes. The first pass reads only the bounds; the second opens a new stream,
     * since the first has already been read, and decodes with a sample size. Example: a 4000×3000
     * image on a 1080×2340 screen gives hb = ceil(3000/2340) = 2 and wb = ceil(4000/1080) = 4, so
     * inSampleSize = 4. It returns null on any exception or failed decode.
     */
    private fun ImageSizeCompress(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        var iStream: InputStream? = null
        var input: InputStream? = null
        try {

            input = contentResolver.openInputStream(uri)
            val onlyBoundsOptions = BitmapFactory.Options()
            onlyBoundsOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions)

            val metrics = resources.displayMetrics
            val screenH = metrics.heightPixels
            val screenW = metrics.widthPixels
            val toH = onlyBoundsOptions.outHeight
            val toW = onlyBoundsOptions.outWidth
            val hb = Math.ceil(toH.toDouble() / screenH.toDouble()).toInt()
            val wb = Math.ceil(toW.toDouble() / screenW.toDouble()).toInt()
            if (Math.max(hb, wb) > 1) {
                onlyBoundsOptions.inSampleSize = Math.max(hb, wb)
            }
            onlyBoundsOptions.inJustDecodeBounds = false
            iStream = contentResolver.openInputStream(uri)

            bitmap = BitmapFactory.decodeStream(iStream, null, onlyBoundsOptions)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                iStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the web history. On the first page it finishes the activity.
        // Other keys return false without calling super.
        if (wvWeb != null && keyCode == KeyEvent.KEYCODE_BACK && wvWeb!!.canGoBack()) {
            wvWeb!!.goBack()
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }


    companion object {
        /**
         * 获取app外部存储中的 eWallet 目录路径
         */
        fun phonePath(): String {
            // getExternalFilesDir returns null when shared storage is unavailable, and the `!!`
            // then throws.
            val file = BaseApplication.baseApplication.getExternalFilesDir("eWallet")
            return file!!.absolutePath
        }

        /**
         * Deletes only plain files directly inside the eWallet directory, such as the qian_ and
         * hou_ images, and leaves subdirectories alone. A null listFiles result or any other
         * exception is caught and logged.
         */
        fun deleteEWalletImageFileDir() {
            val path = E_WalletWebActivity.phonePath()
            if (!path.isNullOrBlank()) {
                val fileDir = File(path)
                try {
                    if (fileDir.exists()) {
                        fileDir.listFiles().forEach {
                            if (it.isFile()) {
                                val file = File(it.path).apply {
                                    LogUtil.e(">>>>>>>>>>>>>  $this 文件已经删除 : " + delete())
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    LogUtil.e(">>>>>>>>>>>>>   Exception ApplyPreviewBuilder")
                    LogUtil.e(exception)
                }
            }
        }
    }

}
