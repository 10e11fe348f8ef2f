/*
 * Singleton driving camera capture, gallery pick and system crop through startActivityForResult.
 * State is one image file and its shareable Uri, created lazily by prepareFile and reset by
 * changeImageFile. Capture and crop both write to that Uri, so cropping replaces the photo unless
 * changeImageFile is called between them. A typical order is takePhoto or pickPhoto, then
 * cropImageUri from onActivityResult, then decodeUriAsBitmap(getCropPicUri()).
 */
package com.pritator.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

/**
 * 拍照、从相册选图、裁剪: 照片和裁剪结果都写在同一个文件 mImageFile (cropPicUri 是它的 content Uri,
 * 经应用的 FileProvider "包名.YingTanProvider" 提供)。默认请求码: 拍照 100, 相册 101;
 * 结果在调用方 Activity 的 onActivityResult 中处理。
 */
public class TakePhotoUtils {

    public static final int REQUEST_TAKE_PHOTO = 100;
    public static final int REQUEST_PICK_PHOTO = 101;

    /**
     * One shared instance, so the file and Uri persist between the request and its
     * onActivityResult.
     */
    private static TakePhotoUtils instance;

    /**
     * 照片 (以及裁剪结果) 的文件
     */
    public File mImageFile;

    private Uri cropPicUri;

    /**
     * Protected, so subclasses may exist besides the singleton.
     */
    protected TakePhotoUtils() {
    }

    /**
     * Synchronized so two threads cannot create two instances; the fields themselves are not
     * guarded.
     */
    public static synchronized TakePhotoUtils getInstance() {
        if (instance == null) {
            instance = new TakePhotoUtils();
        }
        return instance;
    }

    /**
     * 照片文件的 content Uri (拍照写入、裁剪输出、读取结果都用它); 还没有照片文件时为 null
     */
    public Uri getCropPicUri() {
        return cropPicUri;
    }

    /**
     * 换一个新的照片文件 (下一张照片不覆盖上一张)
     */
    public void changeImageFile() {
        // Both fields are cleared together. The next prepareFile then makes a new timestamped file
        // and a Uri for it.
        mImageFile = null;
        cropPicUri = null;
    }

    public void takePhoto(Context context) {
        takePhoto(context, REQUEST_TAKE_PHOTO);
    }

    /**
     * 打开相机, 照片写入 mImageFile
     */
    public void takePhoto(Context context, int requestCode) {
        // Ensures the file and Uri exist before the camera is given the output location.
        prepareFile(context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT, the camera writes the full-size image into the file instead of
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropPicUri);
        grantOutput(intent, cropPicUri);
        start(context, intent, requestCode);
    }

    public void pickPhoto(Context context) {
        pickPhoto(context, REQUEST_PICK_PHOTO);
    }

    /**
     * 打开相册选一张图片 (结果 Intent 的 data 是它的 Uri)
     */
    public void pickPhoto(Context context, int requestCode) {
        // The gallery returns the chosen image's Uri as the result's data; no file here is
        // involved.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(context, intent, requestCode);
    }

    /**
     * 把 uri 的图片按 outputX:outputY 的比例裁剪、缩放到 outputX x outputY, 写入 mImageFile
     */
    public void cropImageUri(Context context, Uri uri, int outputX, int outputY, int requestCode) {
        // Fixed aspect equal to the output size. Example: 300x300 forces a square crop.
        crop(context, uri, outputX, outputY, requestCode, true);
    }

    /**
     * 自由比例裁剪, 结果不大于 outputX x outputY, 写入 mImageFile
     */
    public void cropImageUri2(Context context, Uri uri, int outputX, int outputY, int requestCode) {
        crop(context, uri, outputX, outputY, requestCode, false);
    }

    /**
     * 读出 uri 的图片; 读不出时为 null
     */
    public Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        // Null inputs return null rather than throwing.
        if (context == null || uri == null) {
            return null;
        }
        // try-with-resources closes the stream. decodeStream returns null when the data is not a
        // decodable image.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Missing files or denied access are logged, and null is returned.
            LogUtils.e("decodeUriAsBitmap " + e);
            return null;
        }
    }

    /**
     * 照片文件的 Uri
     */
    public Uri getImageFileUri(Context context) {
        // Creates the file and Uri if needed, so the result is never null.
        prepareFile(context);
        return cropPicUri;
    }

    /**
     * 文件的 Uri: Android 7.0 起经应用的 FileProvider (不在其目录中的文件用 file Uri)
     */
    public Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".YingTanProvider", file);
            } catch (IllegalArgumentException e) {
                LogUtils.e("getFileUri " + e);
            }
        }
        return Uri.fromFile(file);
    }

    private void prepareFile(Context context) {
        // The file is created only once, so repeated calls reuse the same path until
        // changeImageFile.
        if (mImageFile == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when external storage is unavailable; internal
            // storage is used instead.
            if (dir == null) {
                dir = new File(context.getFilesDir(), "pictures");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A millisecond timestamp gives each new file a distinct name.
            mImageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // A new file invalidates any old Uri, so it is recomputed below.
            cropPicUri = null;
        }
        if (cropPicUri == null) {
            cropPicUri = getFileUri(context, mImageFile);
        }
    }

    private void crop(Context context, Uri uri, int outputX, int outputY, int requestCode, boolean fixedAspect) {
        prepareFile(context);
        // Implicit crop action; start shows a toast if no app handles it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app read the source image Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        if (fixedAspect) {
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
        }
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false the crop app writes to EXTRA_OUTPUT instead of putting a bitmap
        // in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropPicUri);
        grantOutput(intent, cropPicUri);
        start(context, intent, requestCode);
    }

    private void grantOutput(Intent intent, Uri output) {
        // Grant flags cover the data Uri and the ClipData Uris. The capture intent has no data, so
        // the output Uri must also go in ClipData for the write grant to reach the other app.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri("output", output));
    }

    private void start(Context context, Intent intent, int requestCode) {
        // Only an Activity can receive onActivityResult, so other contexts just log and start
        // nothing.
        if (!(context instanceof Activity)) {
            LogUtils.e("TakePhotoUtils needs an Activity to get the result");
            return;
        }
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No app for the intent means nothing happens except this toast.
            ToastUtils.showToast(context, "没有可用的相机、相册或裁剪应用");
        }
    }
}
