/*
 * Shows a web page in a WebView and answers the page's file-input requests with downscaled,
 * recompressed images. The page's URL comes from the "news_url" extra. When the page asks for
 * files, MyWebChromeClient stores the WebView callback in mUploadMessagesAboveL and selectImage
 * opens a photo picker popup. Camera or gallery results come back through onActivityResult, and
 * startCompressPic runs bitmapSave on an IO coroutine before passing the new URIs to the callback
 * on the UI thread. The result, cancel and no-storage paths each pass a value or null to the
 * stored callback and clear the field, so the page can ask again. step1, compressor, compressPic
 * and getFilePathFromUri form separate copy-and-compress helpers built on the Compressor and Luban
 * libraries.
 */
package com.pritator.lib_other

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pritator.base.BaseApplication
import com.pritator.base.util.BitmapUtils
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

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.size

import kotlinx.android.synthetic.main.business_e_wallet_web_activity.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Acts as its own CoroutineScope by handing out the context of scope, so a bare launch here runs
 * on Dispatchers.IO and stops when onDestroy cancels scope.
 */
class E_WalletWebActivity_backup : BaseActivity(),CoroutineScope {
    override fun getLayoutId(): Int =
        R.layout.business_e_wallet_web_activity
    
    /**
     * CoroutineScope() adds a Job when the given context has none, which is what lets
     * scope.cancel() stop pending compression work.
     */
    private val scope= CoroutineScope(Dispatchers.IO)
    
    var eWalletUrl = ""
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the file chooser request that is waiting for an answer; non-null means the page is
     * still waiting, and onActivityResult only forwards results while it is set.
     */
    var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null //新版本的图片接收回调函数
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is missing; a present but empty URL shows a toast and closes
        // the screen before the WebView is set up.
        eWalletUrl = intent.getStringExtra("news_url")!!
        LogUtil.e(TAG, "eWalletUrl =  ", eWalletUrl)
        if (eWalletUrl.isEmpty()) {
            showToast("加载链接不能为空!")
            finish()
            return
        }
        // A plain WebViewClient makes links load inside this WebView instead of opening another
        // app.
        wvWeb.webViewClient = WebViewClient()
        
        wvWeb.webChromeClient = MyWebChromeClient()
        WebViewUtil.set(wvWeb)
        wvWeb.loadUrl(eWalletUrl)
    }
    
    
    /**
     * If FileUtils.checkSDcard fails, the pending request gets null at once, so the page is not
     * left waiting with no picker shown.
     */
    private fun selectImage() {
        if (!FileUtils.checkSDcard(this)) {
            mUploadMessagesAboveL?.onReceiveValue(null)
            mUploadMessagesAboveL = null
            return
        }
        PictureSelectPopWindowBuilder(this).apply {
            setCancelListener(object : PictureSelectPopWindowBuilder.CancelListener {
                override fun cancel() {
                    // Dismissing the popup reuses ReOnCancelListener with a null dialog, which
                    // answers any pending callback with null.
                    ReOnCancelListener().onCancel(null)
                }
            })
        }.createUpdatePhotoPopupWindow().showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }
    
    
    /**
     * On a grant, request code 1 starts the camera, with results coming back as REQUEST_CAMERA,
     * and code 2 opens the gallery picker. On a denial a toast explains which permission to
     * enable. Other codes do nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            if (requestCode == 1) {
                TakePhotoUtils.getInstance().takePhoto(this, REQUEST_CAMERA)
            } else if (requestCode == 2) {
                TakePhotoUtils.getInstance().pickPhoto(this)
            }
        } else {
            if (requestCode == 1) {
                ToastUtils.showToast(this, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            } else if (requestCode == 2) {
                ToastUtils.showToast(this, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            }
        }
    }
    
    /**
     * Results that arrive while no chooser request is pending go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtil.e(TAG, "onActivityResult 2 ")
        if (mUploadMessagesAboveL != null) {
            LogUtil.e(TAG, "onActivityResult 3 ")
            onActivityResultAboveL(requestCode, resultCode, intent)
        }
        LogUtil.e(TAG, "onActivityResult 4 ")
        super.onActivityResult(requestCode, resultCode, intent)
    }
    
    
    /**
     * The camera branch reads the URI of the file TakePhotoUtils gave the camera, since the camera
     * returns no data. The gallery branch takes the URI from dataString. Any other code, or a
     * cancelled result, answers null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        var results: Array<Uri>? = null
        LogUtil.e(TAG, "onActivityResultAboveL requestCode = ", requestCode)
        LogUtil.e(TAG, "onActivityResultAboveL resultCode = ", resultCode)
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            val takePicUri = TakePhotoUtils.getInstance().getImageFileUri(this)
            LogUtil.e(TAG, "onActivityResultAboveL takePicUri = " + takePicUri)
            startCompressPic(arrayOf(takePicUri))
            
        } else if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            // A null intent answers null here, and the let block below is then skipped.
            if (data == null) {
                mUploadMessagesAboveL?.onReceiveValue(null)
                mUploadMessagesAboveL = null
            }
            data?.let {
                val dataString = it.dataString
                LogUtil.e(TAG, "onActivityResultAboveL dataString =  ", dataString)
                if (dataString != null) {
                    val uri = Uri.parse(dataString)
                    results = arrayOf(uri)
                }
                // If dataString was null, results is still null and startCompressPic answers the
                // page with null after briefly showing the loading dialog.
                startCompressPic(results)
                LogUtil.e(TAG, "onActivityResultAboveL 2 ")
            }
        } else {
            mUploadMessagesAboveL?.onReceiveValue(null)
            mUploadMessagesAboveL = null
        }
        
    }
    
    /**
     * Runs on Dispatchers.IO through this activity's scope. Each URI goes through bitmapSave in
     * order, so one picked image yields one new URI, or the picked URI itself when recompression
     * throws. Only the first element is checked for null. The callback is answered and cleared on
     * the UI thread because WebView callbacks and dialogs belong there.
     */
    private fun startCompressPic(results: Array<Uri>?) {
        showLoadingDialog(msg = "正在处理...")
        launch {
            LogUtil.e(TAG, "startCompressPic 1 ")
            var resultUri: Array<Uri>? = null
            if (results != null && results.isNotEmpty() && results.get(0) != null) {
                var listUri = ArrayList<Uri>()
                for (i in results) {
                    listUri.add(bitmapSave(i))
                }
                if (listUri.size > 0) {
                    resultUri= listUri.toTypedArray()
                }
                LogUtil.e(TAG, "startCompressPic 2 ")
                LogUtil.e(TAG, "startCompressPic listUri.size " + listUri.size)
            }
    
            runOnUiThread {
                dismissLoadingDialog()
                mUploadMessagesAboveL?.onReceiveValue(resultUri)
                mUploadMessagesAboveL = null
                LogUtil.e(TAG, "startCompressPic 3 ")
            }
            LogUtil.e(TAG, "startCompressPic 4 ")
        }
    }
    
    
    private fun filesToUri(files: List<File>): List<Uri> {
        var listUri = ArrayList<Uri>()
        for (i in 0 until files.size) {
            LogUtil.e(TAG, "filesToUri = ", files.get(i))
            var uri = Uri.fromFile(files.get(i))
            listUri.add(uri)
        }
        return listUri
    }
    
    private fun updateData(ll: Array<Uri>?) {
    }
    
    /**
     * The class's simple name, used as the log tag.
     */
    val TAG: String = this::class.java.simpleName
    
    /**
     * Wraps Luban's listener in a suspension point. The call resumes with the output file in the
     * app's external files directory, or fails if Luban reports an error or the reported file is
     * missing. ignoreBy(500) sets Luban's size threshold below which a file is left uncompressed.
     */
    suspend fun compressPic(uri: Uri) = suspendCoroutine<File> {
        Luban.with(this)
            .load(uri)
            .ignoreBy(500)
            .setTargetDir(BaseApplication.baseApplication.getExternalFilesDir("")!!.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File) {
                    if (!file.exists()) {
                        it.resumeWithException(Throwable("压缩后的文件不存在!"))
                    } else
                        it.resume(file)
                }
                
                override fun onStart() {
                
                }
                
                override fun onError(e: Throwable?) {
                    // A null error is replaced with a bare Throwable, so the caller always resumes
                    // with an exception rather than hanging.
                    it.resumeWithException(e ?: Throwable())
                }
                
            }).launch()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling scope first stops an in-flight compression coroutine before the WebView is
        // released.
        scope.cancel()
        WebViewUtil.release(wvWeb)
    }
    
    /**
     * These codes are compared against the incoming requestCode in onActivityResultAboveL to tell
     * camera results from gallery results.
     */
    private val REQUEST_CAMERA = 100  //调用相机拍照
    private val REQUEST_CHOOSE = 101  //调用相册选择图片
    
    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Mirrors each page's title into the title bar.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            setTitle(title)
        }
        
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // Any older request is answered with null before the new callback replaces it, so the
            // WebView is not left waiting on a request that was dropped.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL?.onReceiveValue(null)
                LogUtil.e(TAG, "onShowFileChooser 1 ")
            }
            mUploadMessagesAboveL = filePathCallback
            LogUtil.e(TAG, "onShowFileChooser 2 ")
            selectImage()
            // Returning true tells the WebView this activity will call filePathCallback itself.
            return true
        }
    }
    
    /**
     * Answers both the legacy and the array callback with null and clears them, so a cancelled
     * pick ends the page's request.
     */
    inner class ReOnCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {
            if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                LogUtil.e(TAG, "ReOnCancelListener 1 ")
            }
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL?.onReceiveValue(null)
                mUploadMessagesAboveL = null
                LogUtil.e(TAG, "ReOnCancelListener 2 ")
            }
        }
    }
    
    
    /**
     * Set only by setTitleBar; until then, page titles are ignored.
     */
    var mTitleBar: TitleBar? = null
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_business_e_wallet)
        mTitleBar = titleBar
    }
    
    
    /**
     * Posts to the UI thread because WebChromeClient callbacks are not guaranteed to arrive there;
     * a null title becomes an empty string.
     */
    private fun setTitle(title: String?) {
        runOnUiThread {
            if (mTitleBar != null) {
                mTitleBar?.setTitle(title ?: "")
            }
        }
    }
    
    //1.把所选图的uri解析成路径
    //2.根据路径压缩图片并返回压缩后图片的文件
    suspend fun step1(uri: Uri): File {
        // Copies the content into app-private storage first, because the content URI may have no
        // usable file path.
        var filePathFromUri = getFilePathFromUri(uri, this)
        LogUtil.e(TAG, "step1 解析出来的path= " + filePathFromUri)
        return compressor(File(filePathFromUri))
    }
    
    // 进行文件的压缩
    suspend fun compressor(imageFile: File): File {
        // 使用 Compressor 库进行压缩
        return Compressor.compress(this, imageFile) {
            format(Bitmap.CompressFormat.JPEG)
            // Sets Compressor's maximum file size constraint. The output is re-encoded as JPEG,
            // and Compressor does this work off the main thread.
            size(1536)
        }
    }
    
    //通过转换器拿到图片的文件路径
    fun getFilePathFromUri(uri: Uri, context: Context): String {
        // A null cursor fails at the !! below. An empty cursor makes moveToFirst return false, and
        // the following getString throws.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        // Get the column indexes of the data in the Cursor,
        // move to the first row in the Cursor, get the data,
        // and display it.
        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        val size = returnCursor.getLong(sizeIndex).toString()
        returnCursor.close()
        // Only the last path segment of the display name is kept. For example, "a/b.jpg" becomes
        // filesDir/b.jpg, and an existing file with the same name is overwritten.
        val file = File(context.filesDir, File(name).name)
        // Any exception, including the one thrown above, is passed on to the caller.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // A name such as ".." survives the step above. filesDir/.. resolves to the parent of
            // filesDir, whose own parent is not filesDir, so the copy is refused.
            if (file.canonicalFile.parentFile != context.filesDir.canonicalFile) {
                throw IOException("Invalid file name: $name")
            }
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
            var read = 0
            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable = inputStream!!.available()
            // available() may be 0; a zero-length buffer would never reach end of stream
            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            while (inputStream.read(buffers).also { read = it } != -1) {
                outputStream.write(buffers, 0, read)
            }
            inputStream.close()
            outputStream.close()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        return file.path
    }
    
    @SuppressLint("WrongConstant")
    fun bitmapSave(uriClipUri: Uri): Uri { //根据Uri裁减图片
        // Decodes a bitmap already downsampled to about screen size, so large photos do not have
        // to be decoded at full resolution.
        var bit = ImageSizeCompress(uriClipUri)
        // This timestamp-named copy is only logged. The URI returned below points to the second
        // file.
        var filePathOld = BitmapUtils.saveBitmap(bit, System.currentTimeMillis().toString())
        LogUtil.e(TAG, "原图地址: bitmapSave = ", filePathOld)
        // The second timestamp is read separately, so the two file names can differ.
        var filePathNew = BaseApplication.baseApplication.getExternalFilesDir("")!!.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        LogUtil.e(TAG, "压缩后的地址: bitmapSave = ", filePathNew)
        try {
            // A failure here is logged, and the picked URI is returned instead.
            ImageFactory.compressAndGenImage(bit, filePathNew, 1058)
        } catch (e: Exception) {
            LogUtil.e(TAG, " Exception bitmapSave = ", e)
            return uriClipUri
        }
        // The returned URI comes from TakePhotoUtils for the newly written file, which is what the
        // page receives.
        return TakePhotoUtils.getInstance().getFileUri(this, File(filePathNew))
    }
    
    private fun ImageSizeCompress(uri: Uri): Bitmap? {
        // Two streams are opened because the bounds-only decode consumes the first one.
        var `is`: InputStream? = null            // 以 InputStream 的方式关联选中的图片
        var isDecode: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            `is` = this.contentResolver.openInputStream(uri)
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true                // 只返回图片的范围不返回图片内容
            BitmapFactory.decodeStream(`is`, null, o)    // 获取图片的高宽, 通过 InputStream 获取Bitmap 对象
            val REQUIRED_HEIGHT = resources.displayMetrics.heightPixels
            val REQUIRED_WIDTH = resources.displayMetrics.widthPixels      // 设置原图的缩放大小
            val heightTmp = o.outHeight        // 获取原图的高宽
            val widthTmp = o.outWidth
            // The scale is the larger of the rounded-up height and width ratios. For example, a
            // 4000×3000 image on a 2340×1080 screen gives max(ceil(1.71), ceil(2.78)) = 3.
            // BitmapFactory rounds inSampleSize down to a power of two, so the decode uses 2.
            var scale = Math.max(Math.ceil(heightTmp.toDouble() / REQUIRED_HEIGHT.toDouble()).toInt(), Math.ceil(widthTmp.toDouble() / REQUIRED_WIDTH.toDouble()).toInt())
            if (scale > 1) {        // 设置缩小比例
                o.inSampleSize = scale
            }
            o.inJustDecodeBounds = false                   // 缩放完毕后真正显示图片内容
            isDecode = this.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(isDecode, null, o)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
                isDecode?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            
        }
        return bitmap
    }
    
    
    /**
     * Back steps through the WebView history and is consumed. With no history left, Back closes
     * the screen. Other keys are not passed to super.onKeyDown, and the method returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isBack = false
        if (wvWeb != null && keyCode == KeyEvent.KEYCODE_BACK && wvWeb.canGoBack()) {
            wvWeb.goBack()
            isBack = true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return isBack
    }
    
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    
}
