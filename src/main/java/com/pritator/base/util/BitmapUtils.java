/*
 * Helpers for decoding, encoding, transforming and storing Bitmaps. Private photos live as named
 * files in the application's external files directory from phonePath, so saveBitmap(bmp,
 * "userPic") writes the file that getUserPhoto later reads, and getPhoto and getPhotoAbsolutePath
 * follow the same name-plus-.jpg rule. The two gallery savers write into public external storage,
 * ask the media scanner to index the result, and record the written file in the shared static
 * mPhotoFile for getPhotoFile. The crop and rotate helpers may recycle their source bitmap, so
 * callers must stop using it afterwards.
 */
package com.pritator.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.pritator.base.BaseApplication;
import com.pritator.base.util.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Shared across callers; the gallery savers set it only after closing their stream, so it
     * names the last file they closed or whatever setPhotoFile was given.
     */
    private static File mPhotoFile;

    /**
     * 缩放图片
     *
     * @param bitmap 位图
     * @param width  width
     * @param height height
     * @return Bitmap
     */
    public static Bitmap zoomImage(Bitmap bitmap, double width,
                                   double height) {
        float originWidth = bitmap.getWidth();
        float originHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scale factors are target over original per axis, so a 200x100 bitmap zoomed to 100x100
        // uses 0.5 and 1.0; the aspect ratio is not preserved.
        float scaleWidth = (float) width / originWidth;
        float scaleHeight = (float) height / originHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) originWidth,
                (int) originHeight, matrix, true);
    }

    /**
     * bitmap转base64字符串
     *
     * @param bitmap Bitmap
     * @return String
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 100; Base64.DEFAULT wraps the output in lines, and a
                // null bitmap yields null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * @param info String 图片字符串
     * @return Bitmap 将固定的String 类型的图片解码
     */
    public static Bitmap stringToBitmap(String info) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(info)) {
            return bitmap;
        }
        try {
            byte[] bitmapArray;
            // Malformed Base64 throws IllegalArgumentException, which is caught here, so it yields
            // null just like empty input or bytes that BitmapFactory cannot decode.
            bitmapArray = Base64.decode(info, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * saveBitmap
     *
     * @param bitmap   Bitmap
     * @param fileName String
     * @return String
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        String bitmapFile = phonePath() + "/" + fileName + ".jpg";
        File f = new File(bitmapFile);
        // Any old file is removed first; the path is returned even if the bitmap was null or
        // writing failed, so this value does not tell callers whether the write succeeded.
        if (f.exists()) {
            f.delete();
        }

        try {
            if (bitmap != null) {
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    // PNG is lossless, so the quality argument of 100 has no effect here; flush
                    // runs only when compression reports success, while close always runs.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        fos.flush();
                    }
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TAG", e);
        }
        return bitmapFile;
    }

    /**
     * getUserPhoto
     *
     * @return Bitmap
     */
    public static Bitmap getUserPhoto() {
        // Reads the file that saveBitmap writes for the name userPic.
        return loadBitmap(phonePath() + "/userPic.jpg");
    }

    /**
     * 获取社保卡照片
     *
     * @return
     */
    public static Bitmap getUserSscPhoto() {
        return loadBitmap(phonePath() + "/BASE_USER_SSC_PIC.jpg");
    }


    /**
     * @return String
     */
    private static String phonePath() {
        // Depends on BaseApplication.baseApplication being initialised before any caller; the
        // empty type argument selects the root of the app-specific external files directory.
        return BaseApplication.baseApplication.getExternalFilesDir("")
                .getAbsolutePath();
    }

    /**
     * 删除社保卡照片
     */
    public static void deleteSscPhoto() {
        try {
            // Same path that getUserSscPhoto reads; a missing file is left alone.
            String bitmapFile = phonePath() + "/BASE_USER_SSC_PIC.jpg";
            File f = new File(bitmapFile);
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mPhotoFile 传入File类型图片
     */
    public static void setPhotoFile(File mPhotoFile) {
        BitmapUtils.mPhotoFile = mPhotoFile;
    }

    /**
     * @return File File类型图片
     */
    public static File getPhotoFile() {
        return BitmapUtils.mPhotoFile;
    }

    /**
     * 保存到相册
     *
     * @param context  a
     * @param bmp      bmp
     * @param fileName fileName
     */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String fileName) {

        // The target is DCIM/Camera under public external storage; this method does not create
        // that folder.
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File file = null;
        String picName = null;
        FileOutputStream fos = null;

        try {
            file = new File(galleryPath, fileName + ".jpg");
            picName = file.toString();
            fos = new FileOutputStream(picName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    // Reached only if the stream opened, so mPhotoFile changes only when the file
                    // was created.
                    setPhotoFile(file);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        }

        // 最后通知图库更新
        try {
            // When the direct write did not produce a file, the bitmap is inserted through
            // MediaStore instead; the scanner broadcast and the success toast follow either way.
            if (!file.exists()) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        bmp, picName, null);
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtils.showToast(context, "图片保存成功");
        } catch (Exception e) {
            LogUtil.e("TAG", "e = " + e);
            ToastUtils.showToast(context, "图片保存失败");
        }
        LogUtil.e("TAG", "fileName = " + picName);
    }

    /**
     * 保存到相册
     *
     * @param activity a
     * @param bmp      bmp
     * @param fileName fileName
     */
    public static void saveBmp2Gallery2(final Activity activity, Bitmap bmp, String fileName) {
        // Writes under Pictures/yingtan in public external storage, creating the folder if needed.
        final String galleryPath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator
                + "yingtan";
        File sharkFolder = new File(galleryPath);
        if (!sharkFolder.exists()) {
            sharkFolder.mkdirs();
        }

        File file = new File(galleryPath, fileName + ".jpg");
        String picName = null;
        FileOutputStream fos = null;

        try {
            picName = file.toString();
            fos = new FileOutputStream(picName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            LogUtil.e("TAG", "e = " + e);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "图片保存失败");
                }
            });
            // Returning from the catch still runs the finally block, which closes any open stream
            // before leaving.
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    setPhotoFile(file);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        }

        // 最后通知图库更新
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            activity.sendBroadcast(intent);
            // Toasts go through runOnUiThread so this method may be called from a background
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "图片已保存至:" + galleryPath);
                }
            });
        } catch (Exception e) {
            LogUtil.e("TAG", "e = " + e);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "图片保存失败");
                }
            });
        }
        LogUtil.e("TAG", "fileName = " + picName);
    }


    /**
     * fun:将源bitmap按照指定的宽高比例裁切，并返回裁切好的目标bitmap</br>
     *
     * @param source   位图实例
     * @param tarW     目标图片的宽度
     * @param tarH     目标图片的高度
     * @param isRecycl 是否需要回收source
     * @return Bitmap 裁剪好的目标bitmap
     */
    public static Bitmap ImageCrop(Bitmap source, int tarW, int tarH, boolean isRecycl) {

        if (source == null) {
            return null;
        }

        // Center-crops to the tarW:tarH ratio by keeping one dimension whole and trimming the
        // other equally on both sides. For a 400x300 source with tarW=tarH=1, crtH is 400, which
        // exceeds 300, so crtW becomes 300 and x becomes 50, giving a 300x300 crop. Integer
        // division rounds down, and a zero tarW or tarH throws ArithmeticException.
        int x = 0;
        int y = 0;
        int width = source.getWidth();
        int height = source.getHeight();

        if (width > height) {    // 原图宽度比高度大
            int crtH = width * tarH / tarW;
            if (height > crtH) { // 裁剪高度
                y = (height - crtH) / 2;
                height = crtH;
            } else { // 裁剪宽度
                int crtW = tarW * height / tarH;
                x = (width - crtW) / 2;
                width = crtW;
            }
        } else {             // 原图高度不小于宽度
            int crtW = height * tarW / tarH;
            if (width > crtW) { // 裁剪宽度
                x = (width - crtW) / 2;
                width = crtW;
            } else { // 裁剪高度
                int crtH = tarH * width / tarW;
                y = (height - crtH) / 2;
                height = crtH;
            }
        }
        Bitmap target = Bitmap.createBitmap(source, x, y, width, height, null, false);
        // The source is recycled only on request and only when createBitmap returned a different
        // object, since it may hand back the source itself.
        if (isRecycl && source != null && !source.equals(target) && !source.isRecycled()) {
            source.recycle();
        }

        return target;
    }


    /**
     * fun:根据一个旋转角度，将目标bitmap进行旋转处理</br>
     *
     * @param source bitmap图片信息
     * @param degree 旋转的角度
     * @return Bitmap 完成旋转后的bitmap
     */
    public static Bitmap rotateBitmapByDegree(Bitmap source, int degree) {
        Matrix matrix = new Matrix();              // 新建一个矩阵
        matrix.postRotate(degree);                 // 设置矩阵旋转角度(0 - 360度)
        Bitmap target = null;
        try { // 创建一个新的bitmap，旋转角度
            target = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError error) {
            // On out-of-memory the rotation is skipped and the unrotated source is returned
            // without being recycled.
            target = null;
        }

        if (target == null) {                      // 如果创建失败，就还是原来的
            target = source;
        }
        // Whenever a new bitmap was made, the source is recycled here, so callers must not use it
        // after this call.
        if (source != target) {                    //如果targetbitmap和source的地址不一样，代表
            // 创建了新的，就可以清除之前的了
            source.recycle();
        }
        return target;
    }


    /**
     * 根据filePath将bitmap加载到内存中，这种方式不好，应该设置一个最大宽度和高度进行加载
     *
     * @param filePath String
     * @return Bitmap
     */
    public static Bitmap loadBitmap(String filePath) {
        // Decodes at full resolution with no size limit; an unreadable or missing file yields
        // null.
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * @param path       String
     * @param digRoation boolean
     * @return Bitmap
     */
    public static Bitmap loadBitmap(String path, boolean digRoation) {
        if (!digRoation) {
            return loadBitmap(path);
        }

        Bitmap bmp = loadBitmap(path);
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            exif = null;
        }

        // 这一步才是角度计算
        int roation = 0;
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_FLIP_VERTICAL);
            // A missing orientation tag falls back to FLIP_VERTICAL, which lands in default like
            // the mirrored, transposed and normal values and leaves the rotation at 0; only the
            // three pure rotations turn the bitmap.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    roation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    roation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    roation = 270;
                    break;
                default:
                    break;
            }
        }

        if (roation == 0) {
            return bmp;
        }
        // 旋转图片
        Matrix m = new Matrix();
        m.postRotate(roation);
        // The unrotated bitmap is replaced here but not recycled.
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                m, true);
        return bmp;
    }

    /**
     * 从默认路径下根据文件名获取Bitmap
     *
     * @param fileName String
     * @return Bitmap
     */
    public static Bitmap getPhoto(String fileName) {
        return loadBitmap(phonePath() + "/" + fileName + ".jpg");
    }

    /**
     * 获取绝对路径
     *
     * @param fileName String
     * @return String
     */
    public static String getPhotoAbsolutePath(String fileName) {
        // Same path scheme as saveBitmap and getPhoto, returned whether or not the file exists.
        return phonePath() + "/" + fileName + ".jpg";
    }
}
