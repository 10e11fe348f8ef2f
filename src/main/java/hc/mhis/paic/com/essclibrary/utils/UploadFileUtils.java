/*
 * Starts the WebView upload flows: picking an image, taking a photo or recording a video, each
 * after asking for runtime permissions through XXPermissions. When every requested permission is
 * granted, it launches the matching intent with startActivityForResult on the given Activity.
 * Images and photos use UPLOADPICCODE and video uses UPLOADVIDEO; the result is handled outside
 * these methods. On denial, or on an exception while requesting, each non-null ValueCallback
 * receives null, and upLoadCancle does the same on its own. The photo flow leaves its output Uri
 * in the static takePhotoUri.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import essclib.permissions.OnPermissionCallback;
import essclib.permissions.XXPermissions;
import essclib.pingan.ai.request.biap.net.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UploadFileUtils {
    /**
     * Output Uri of the latest camera photo request. It is overwritten on each granted request and
     * stays null until the first one.
     */
    public static Uri takePhotoUri;
    /**
     * Request code for the video capture intent.
     */
    public static final int UPLOADVIDEO = 1235;
    /**
     * Request code shared by the gallery and camera flows, so a result carrying it can come from
     * either one.
     */
    public static final int UPLOADPICCODE = 1234;

    public static File createMediaFile() {
        // Subfolder ESSC of the shared public Movies directory; this method does not create it.
        File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ESSC");
        // Names follow VID_yyyyMMdd_HHmmss in local time, so two calls within the same second
        // produce the same path.
        String mediaFileName = "VID_" + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());

        return new File(mediaDir + File.separator + mediaFileName + ".mp4");
    }

    /**
     * Either callback may be null; each non-null one receives null as its result. Exceptions
     * thrown by the callbacks are logged and not rethrown.
     */
    public static void upLoadCancle(ValueCallback<Uri> mUploadCallbackBelow, ValueCallback<Uri[]> mUploadCallbackAboveL) {
        try {
            //webView一定要处理webChromeClient的这两个回传方法，否则下次点击将无法回调了
            if (mUploadCallbackBelow != null) {
                LogUtils.e("upload", "低版本取消");
                mUploadCallbackBelow.onReceiveValue(null);
            }
            if (mUploadCallbackAboveL != null) {
                LogUtils.e("upload", "高版本取消");
                mUploadCallbackAboveL.onReceiveValue(null);
            }

        } catch (Exception e) {
            LogUtils.e("uploadError", e.toString());
        }
    }

    public static void upLoadPic(Context context, Activity mActivity, ValueCallback<Uri> mUploadCallbackBelow, ValueCallback<Uri[]> mUploadCallbackAboveL) {
        try {
            // The image read permission comes from PermissionUtils for this context and is
            // requested together with external storage write.
            XXPermissions.with(context).permission(PermissionUtils.getReadMediaImage(context), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // When only some permissions are granted, no intent starts and neither
                            // callback is answered here.
                            if (all) {
                                // CATEGORY_OPENABLE limits the picker to images the app can open
                                // as a stream.
                                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                i.addCategory(Intent.CATEGORY_OPENABLE);
                                i.setType("image/*");
                                mActivity.startActivityForResult(i, UPLOADPICCODE);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Runs the interface's default onDenied first, then answers the
                            // callbacks with null and shows the permission tips dialog.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (mUploadCallbackBelow != null) {
                                LogUtils.e("upload", "低版本取消");
                                mUploadCallbackBelow.onReceiveValue(null);
                            }
                            if (mUploadCallbackAboveL != null) {
                                LogUtils.e("upload", "高版本取消");
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                            PermissionUtils.showPermissionTipsDialog(mActivity.getFragmentManager());
                        }
                    });

        } catch (Exception e) {
            LogUtils.e("uploadError", e.toString());
            // A failure while building or sending the request cancels both callbacks, so the page
            // is not left waiting for a result.
            upLoadCancle(mUploadCallbackBelow, mUploadCallbackAboveL);
        }
    }

    /**
     * 上传相机拍摄的照片
     *
     * @param mActivity            webview初始化的Activity
     * @param mUploadCallbackBelow 返回给h5的回调函数
     * @param mUploadCallbackAboveL 返回给h5的回调函数
     * @param context              上下文
     */
    public static void upLoadTakePhoto(Context context, Activity mActivity, ValueCallback<Uri> mUploadCallbackBelow, ValueCallback<Uri[]> mUploadCallbackAboveL) {
        try {
            // The photo flow needs the camera as well as the image read and storage write
            // permissions.
            XXPermissions.with(context).permission(Manifest.permission.CAMERA, PermissionUtils.getReadMediaImage(context),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                File f = FileCacheUtils.getFileCacheDirAndClear(  context);
                                // The file sits in the directory from FileCacheUtils, named IMG_
                                // plus the current time in milliseconds with a .jpg suffix.
                                File file = new File(f + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
                                LogUtils.e("upload", file.getAbsolutePath());
                                // takePhotoUri is set before the intent is sent; the camera writes
                                // the picture to this Uri, which is passed as EXTRA_OUTPUT.
                                takePhotoUri = UriUtils.getFileUri(context, file);
                                LogUtils.e("upload",takePhotoUri.toString()+"---");
                                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                i.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
                                mActivity.startActivityForResult(i, UPLOADPICCODE);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (mUploadCallbackBelow != null) {
                                LogUtils.e("upload", "低版本取消");
                                mUploadCallbackBelow.onReceiveValue(null);
                            }
                            if (mUploadCallbackAboveL != null) {
                                LogUtils.e("upload", "高版本取消");
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                            PermissionUtils.showPermissionTipsDialog(mActivity.getFragmentManager());
                        }
                    });

        } catch (Exception e) {
            // This flow prints the stack trace instead of logging through LogUtils, then cancels
            // the same way.
            e.printStackTrace();
            upLoadCancle(mUploadCallbackBelow,mUploadCallbackAboveL);
        }

    }

    public static void upLoadVideo(Context context, Activity mActivity, ValueCallback<Uri> mUploadCallbackBelow, ValueCallback<Uri[]> mUploadCallbackAboveL) {
        try {
            // Recording also needs the microphone, so RECORD_AUDIO joins the camera, storage write
            // and video read permissions.
            XXPermissions.with(context).permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionUtils.getReadMediaVideo(context),Manifest.permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                // An EXTRA_VIDEO_QUALITY of 1 asks the camera for high quality.
                                i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                i.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                File videoFile = createMediaFile();
                                // mkdirs creates Movies/ESSC when it is missing; its return value
                                // is not checked.
                                videoFile.getParentFile().mkdirs();
                                // This Uri is passed only to the camera as EXTRA_OUTPUT and is not
                                // stored, unlike takePhotoUri.
                                i.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getFileUri(context, videoFile));
                                mActivity.startActivityForResult(i, UPLOADVIDEO);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (mUploadCallbackBelow != null) {
                                LogUtils.e("upload", "低版本取消");
                                mUploadCallbackBelow.onReceiveValue(null);
                            }
                            if (mUploadCallbackAboveL != null) {
                                LogUtils.e("upload", "高版本取消");
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                            PermissionUtils.showPermissionTipsDialog(mActivity.getFragmentManager());
                        }
                    });

        } catch (Exception e) {
            LogUtils.e("uploadError", e.toString());
            // Same cancellation as upLoadCancle, written out inline.
            if (mUploadCallbackBelow != null) {
                LogUtils.e("upload", "低版本取消");
                mUploadCallbackBelow.onReceiveValue(null);
            }
            if (mUploadCallbackAboveL != null) {
                LogUtils.e("upload", "高版本取消");
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        }
    }


}
