/*
 * Shows the page named by the "news_url" extra in a JavaScript-enabled WebView and answers the
 * page's file-input requests with an image. A request from either chooser hook is parked in one of
 * two callback fields, and selectImage shows a bottom pop-up for camera or gallery.
 * onActivityResult picks the pending callback, builds the Uri or Uri[] from the camera file or the
 * picked image, and delivers it. For the array callback, a gallery pick is first scaled to the
 * screen, compressed and written to a fixed file. Every path, including cancel and failure, ends
 * by calling the pending callback once and clearing the field, so that the next request can
 * register.
 */
package com.pritator.lib_insurance.ui.test;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pritator.base.BaseApplication;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.ImageFactory;
import com.pritator.base.util.TakePhotoUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.widget.PictureSelectPopWindowBuilder;
import com.pritator.jc.base.utils.PermissionsUtils;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class TestMainActivity2 extends AppCompatActivity {

    /**
     * Request codes shared by the launchers and onActivityResult, which uses them to tell a camera
     * result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_CHOOSE = 101;
    private static final String TAG = "TestMainActivity";
    /**
     * Pending callback from the openFileChooser overloads. While it is non-null a request is
     * outstanding, and further openFileChooser calls are ignored.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser. It is cleared after onReceiveValue, either in
     * onActivityResultAboveL or on cancel.
     */
    ValueCallback<Uri[]> mUploadMessagesAboveL;
    String url;
    /**
     * Returned by getBitmapFromUri when Luban throws. It starts as null.
     */
    File myFile = null;
    boolean isCanWake = false;
    private WebView mWebView;
    /**
     * Output Uri of the camera capture. It is set by selectImage, openCarcme and the camera branch
     * of onActivityResult, and read by onActivityResultAboveL.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_test_main_activity);

        // Null when the extra is absent, and it is passed to loadUrl unchanged.
        url = getIntent().getStringExtra("news_url");
        LogUtil.e(TAG, "URL = ", url);

        initView();

    }

    /**
     * Both clients and the JavaScript setting are applied before loadUrl, so the first page load
     * already goes through them.
     */
    private void initView() {
        mWebView = findViewById(R.id.maim_web);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
    }


    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            openFileChooser(uploadFile, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            Log.d(TAG, "openFileChooser");
            // A second request while one is still pending is dropped, and the first callback keeps
            // waiting for its result.
            if (mUploadMessage != null) return;
            mUploadMessage = uploadFile;
            selectImage();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMessage, FileChooserParams fileChooserParams) {
            // A still-pending array callback is resolved with null before being replaced, so the
            // earlier request is not left without an answer.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
                LogUtil.e(TAG, "onShowFileChooser 1 ");
            }
            mUploadMessagesAboveL = uploadMessage;
            LogUtil.e(TAG, "onShowFileChooser 2 ");
            selectImage();
            // Returning true tells the WebView that this client will call uploadMessage itself,
            // later from onActivityResultAboveL or the cancel listener.
            return true;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        // Keep every navigation inside this WebView
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "URL地址:" + url + "");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i(TAG, "onPageFinished");
            super.onPageFinished(view, url);
        }

    }

    /**
     * Invoked directly with a null dialog, both from selectImage and from the pop-up's cancel
     * callback. It answers whichever callbacks are pending with null and clears them so a new
     * chooser request can register.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                LogUtil.e(TAG, "ReOnCancelListener 1 ");
            }

            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
                mUploadMessagesAboveL = null;
                LogUtil.e(TAG, "ReOnCancelListener 2 ");
            }
        }
    }

    private void selectImage() {

        // Without usable storage there is nowhere for the photo to go, so the pending request is
        // cancelled at once.
        if (!FileUtils.checkSDcard(this)) {
            new ReOnCancelListener().onCancel(null);
            return;
        }

        // The pop-up's camera (TakePhotoUtils) writes to the helper's photo file: that is the Uri
        // the page gets back.
        cameraUri = TakePhotoUtils.getInstance().getImageFileUri(this);
        PictureSelectPopWindowBuilder builder = new PictureSelectPopWindowBuilder(this);
        // Closing the pop-up without a choice resolves the pending request with null, the same way
        // as a failed storage check.
        builder.setCancelListener(() -> new ReOnCancelListener().onCancel(null));

        PopupWindow popupWindow = builder.createUpdatePhotoPopupWindow();
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Gallery picker wrapped in a system chooser. Its result comes back under REQUEST_CHOOSE.
     */
    private void chosePicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(intent, null);
        startActivityForResult(wrapperIntent, REQUEST_CHOOSE);
    }

    /**
     * Returns the picked content Uri only if its MIME type or path suffix marks a png or jpg
     * image. For a null intent it returns null without a toast.
     */
    private Uri afterChosePic(Intent intent) {
        if (intent != null) {
            String path = intent.getData().getPath();
            String type = getContentResolver().getType(intent.getData());
            // A png or jpeg MIME type passes, or else one of these four suffixes. For example, a
            // file path ending ".jpeg" or ".Png" is rejected with a toast and null is returned.
            if ("image/png".equals(type) || "image/jpeg".equals(type)
                    || (path != null && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG")))) {
                return intent.getData();
            } else {
                Toast.makeText(this, "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }


    /**
     * Captures to a timestamp-named .jpg at the external storage root, for example
     * "<root>/1700000000000.jpg", and the result comes back under REQUEST_CAMERA.
     */
    private void openCarcme() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg";

        File imageFile = new File(path);
        // When the file is missing its parent directories are created; when it exists it is
        // deleted so the camera writes a fresh file.
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
        } else if (imageFile.exists()) {
            imageFile.delete();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, "pritator.jx.yt.phone.YingTanProvider", imageFile);
        } else {
            cameraUri = Uri.fromFile(imageFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        LogUtil.e(TAG, "onActivityResult 2 ");
        // The array callback is served first. The single-Uri path below then runs only when
        // mUploadMessage is also pending.
        if (null != mUploadMessagesAboveL) {
            LogUtil.e(TAG, "onActivityResult 3 ");
            onActivityResultAboveL(requestCode, resultCode, intent);
        }

        if (mUploadMessage == null) {
            LogUtil.e(TAG, "onActivityResult 4 ");
            return;
        }
        LogUtil.e(TAG, "onActivityResult 5 ");

        Uri result = null;

        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            LogUtil.e(TAG, "onActivityResult 6 ");
            // The camera result is rebuilt from the helper's photo file rather than from the
            // returned intent, with the same FileProvider rule for Android N and later as
            // openCarcme.
            File imageFile = TakePhotoUtils.getInstance().mImageFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, "pritator.jx.yt.phone.YingTanProvider", imageFile);
            } else {
                cameraUri = Uri.fromFile(imageFile);
            }
            result = cameraUri;
        }

        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            LogUtil.e(TAG, "onActivityResult 7 ");
            result = afterChosePic(intent);
        }

        LogUtil.e(TAG, "onActivityResult 8 ");
        // result stays null for a cancelled or unknown request, which tells the page that nothing
        // was chosen.
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Resolves mUploadMessagesAboveL with at most one Uri. Any other request code or a non-OK
     * result delivers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {

        Uri[] results = null;
        // Reuses the cameraUri set when the chooser was shown (or by openCarcme), the file the
        // camera wrote to.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            results = new Uri[]{cameraUri};
        }

        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            if (intent != null) {

                String dataString = intent.getDataString();
                LogUtil.e(TAG, "onActivityResultAboveL dataString =  ", dataString);

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                    // The picked image is replaced by a compressed copy. If bitmapSave fails,
                    // results becomes null and the page receives nothing.
                    results = bitmapSave(results[0]);
                }

                LogUtil.e(TAG, "onActivityResultAboveL 2 ");
            }
        }

        mUploadMessagesAboveL.onReceiveValue(results);
        mUploadMessagesAboveL = null;
    }


    /**
     * Compresses every Uri in the array through yasuo and returns the resulting file Uris.
     * Contents are logged before and after.
     */
    private Uri[] fun01(Uri[] results) {

        LogUtil.e(TAG, "onActivityResultAboveL 压缩前  results.length = ", results.length);
        LogUtil.e(TAG, "onActivityResultAboveL 压缩前:  ", results);
        for (int i = 0; i < results.length; i++) {
            LogUtil.e(TAG, "onActivityResultAboveL 压缩前:  " + i + " = ", results[i]);
        }

        // An empty array is returned as it is, without calling Luban.
        if (results.length > 0) {
            List<Uri> themList = new ArrayList<>();
            int length = results.length;
            for (int i = 0; i < length; i++) {
                themList.add(results[i]);
            }

            // On an IOException yasuo hands back the input list, so the original Uris are returned
            // uncompressed.
            List<Uri> yasuoList = yasuo(themList);

            Uri[] uris = yasuoList.toArray(new Uri[yasuoList.size()]);
            results = uris;

            LogUtil.e(TAG, "onActivityResultAboveL 压缩后  results.length = ", results.length);
            LogUtil.e(TAG, "onActivityResultAboveL 压缩后:  ", results);
            for (int i = 0; i < results.length; i++) {
                LogUtil.e(TAG, "onActivityResultAboveL 压缩后:  " + i + " = ", results[i]);
            }
        }

        return results;
    }


    /**
     * Only results[0] is compressed. The returned array always has length one, holding a file Uri
     * to the Luban output.
     */
    private Uri[] fun02(Uri[] results) {
        Uri fromFile = Uri.fromFile(getBitmapFromUri(results[0]));
        results = new Uri[]{fromFile};
        LogUtil.e(TAG, "fun02 = ", results);
        return results;
    }


    /*****************************************
     * 开始图片压缩
     ******************************************/

    private List<Uri> yasuo(List<Uri> list) {

        try {
            List<File> files = Luban.with(this)
                    .setTargetDir(getPath())
                    .load(list)
                    .get();

            return filesToUri(files);
        } catch (IOException e) {
            LogUtil.e(TAG, "压缩报错 = ", e);
        }

        return list;
    }

    /**
     * Keeps the order of files, so uriList.get(i) is the Uri of files.get(i).
     */
    private List<Uri> filesToUri(List<File> files) {
        List<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            LogUtil.e(TAG, "filesToUri = ", files.get(i));
            Uri fromFile = Uri.fromFile(files.get(i));
            uriList.add(fromFile);
        }
        return uriList;
    }

    /**
     * The directory is created on first use. mkdirs also returns false when it already exists, so
     * the result is ignored and the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (!file.mkdirs()) {
        }
        return path;
    }

    /**
     * Returns the File of the first Luban output for uri rather than a Bitmap. When compression
     * throws, it returns myFile instead.
     */
    private File getBitmapFromUri(Uri uri) {

        File file = myFile;

        try {
            List<File> files = Luban.with(this)
                    .setTargetDir(getPath())
                    .load(uri)
                    .get();

            LogUtil.e(TAG, "files = ", files.get(0));

            file = files.get(0);

        } catch (IOException e) {
            LogUtil.e(TAG, "报错了 = ", e);
        }

        return file;
    }


    /*****************************************
     * 结束图片压缩
     ******************************************/


    private Uri[] bitmapSave(Uri uri) {

        Uri[] results;

        // The picked image is first decoded at a reduced sample size that fits the screen; see
        // ImageSizeCompress.
        Bitmap bitmap = ImageSizeCompress(uri);

        LogUtil.e(TAG, "原图: bitmapSave = ", BitmapUtils.saveBitmap(bitmap, "压缩前"));

        // Every call writes to the same file name, so each new pick overwrites the previous
        // output. Null is returned if compression threw.
        String filePath = BaseApplication.baseApplication.getExternalFilesDir("").getAbsolutePath() + "/压缩后.jpg";

        try {
            // Compresses the decoded bitmap into filePath, passing 1058 to
            // ImageFactory.compressAndGenImage.
            ImageFactory.compressAndGenImage(bitmap, filePath, 1058);
        } catch (Exception e) {
            LogUtil.e(TAG, " Exception bitmapSave = ", e);
            return null;
        }

        Uri fromFile = Uri.fromFile(new File(filePath));
        results = new Uri[]{fromFile};
        return results;
    }


    /**
     * 系统自动调整大小
     *
     * @param uri 原图uri
     * @return 设置大小后图片
     */
    public Bitmap bitmapFactory(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        //查询媒体库获取图片文件路径
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        //获得用户选择的图片的索引值
        int column_index = cursor.getColumnIndex(proj[0]);
        //将光标移至开头 ，这个很重要，不小心很容易引起越界
        cursor.moveToFirst();
        //最后根据索引值获取图片路径   结果类似：/mnt/sdcard/DCIM/100ANDRO/DSC_0001.JPG
        String path = cursor.getString(column_index);
        cursor.close();
        // Two passes over the file: the first reads only the bounds into options, and the second
        // decodes with the sample size computed from them.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = caculateSampleSize(options, 500, 50);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Doubles sampleSize until half the photo, divided by it, fits within both limits, so the
     * result is always a power of two. For a 4000x3000 photo with limits 500 and 50, the halves
     * are 2000 and 1500, and sampleSize goes 1, 2, 4, 8, 16, 32. At 32, 62 ≤ 500 and 46 ≤ 50, so
     * it returns 32.
     */
    private int caculateSampleSize(BitmapFactory.Options options, int deviceWidth, int deviceHeight) {
        final int photoWidth = options.outWidth;
        final int photoHeight = options.outHeight;
        int sampleSize = 1;
        if (photoWidth > deviceWidth || photoHeight > deviceHeight) {
            final int halfPhotoWidth = photoWidth / 2;
            final int halfPhotoHeight = photoHeight / 2;
            // A photo that is already within both limits skips this loop and gets 1.
            while (halfPhotoWidth / sampleSize > deviceWidth || halfPhotoHeight / sampleSize > deviceHeight) {
                sampleSize *= 2;

            }

        }
        return sampleSize;
    }

    /**
     * 通过uri获取图片并按屏幕尺寸进行采样压缩，出错时返回null
     *
     * @param uri 原图uri
     */
    private Bitmap ImageSizeCompress(Uri uri) {
        InputStream is = null;  //输入流
        InputStream isBm = null;//输入流2
        Bitmap bitmap = null;
        int widthScale = 1;
        int heightScale = 1;
        int maximum;
        int bitmapWidth;
        int bitmapHeight;

        try {
            is = getContentResolver().openInputStream(uri);         //创建输入流，只读一次

            BitmapFactory.Options options = new BitmapFactory.Options();//图片解析优化类
            options.inJustDecodeBounds = true;//设置只解析图片的边缘，获取宽高（存在options对象里）
            BitmapFactory.decodeStream(is, null, options);

            DisplayMetrics dm = getResources().getDisplayMetrics();//从系统中获取屏幕参数
            bitmapHeight = options.outHeight;
            bitmapWidth = options.outWidth;

            // The scale per axis is the ceiling of the image size over the screen size. For
            // example, a 4000x3000 image on a 1080x2340 screen gives widthScale ceil(3.70)=4 and
            // heightScale ceil(1.28)=2.
            if (bitmapHeight > dm.heightPixels) {
                heightScale = (int) Math.ceil((float) bitmapHeight / (float) dm.heightPixels);
            }
            if (bitmapWidth > dm.widthPixels) {
                widthScale = (int) Math.ceil((float) bitmapWidth / (float) dm.widthPixels);
            }

            // The larger factor wins, 4 in that example, so both sides fit the screen.
            // BitmapFactory rounds a sample size that is not a power of two down to the nearest
            // power of two.
            maximum = Math.max(widthScale, heightScale);
            if (maximum > 1) {
                options.inSampleSize = maximum;  //进行比例缩放
            }

            options.inJustDecodeBounds = false;  //设置解析整个图片
            // The bounds pass has already consumed the first stream, so the full decode needs a
            // fresh one.
            isBm = getContentResolver().openInputStream(uri);//解析图片要重新加载输入流
            bitmap = BitmapFactory.decodeStream(isBm, null, options); //解析图片
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed here on success and on failure. A null stream is skipped.
            try {
                if (is != null)
                    is.close();
                if (isBm != null)
                    isBm.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Re-launches the action once its permissions are granted: request code 1 starts the camera
     * through TakePhotoUtils with REQUEST_CAMERA, and code 2 starts its photo picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When requestPermissionResult returns false, only a toast is shown, and any pending
        // upload callback stays unanswered here.
        if (PermissionsUtils.requestPermissionResult(TestMainActivity2.this, permissions, grantResults)) {
            if (requestCode == 1) { // 判断请求码
                TakePhotoUtils.getInstance().takePhoto(TestMainActivity2.this, REQUEST_CAMERA);
            } else if (requestCode == 2) {
                TakePhotoUtils.getInstance().pickPhoto(TestMainActivity2.this);
            }
        } else {
            if (requestCode == 1) { // 判断请求码
                ToastUtils.showToast(TestMainActivity2.this, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            } else if (requestCode == 2) {
                ToastUtils.showToast(TestMainActivity2.this, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            }
        }
    }
}
