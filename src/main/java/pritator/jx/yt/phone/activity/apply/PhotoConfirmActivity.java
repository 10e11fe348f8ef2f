/*
 * Shows the candidate photo for the card application and moves it through server processing and
 * upload. initData takes the image from one of two places: the file the camera screen wrote,
 * rotated and sometimes mirrored by camera position and board, or the picture held by
 * BaseApplication. Submit sends the image to fPhotoProcess, and a successful reply replaces it
 * with the returned image and swaps Submit for Next. Next uploads the current image, saves the
 * returned picId into the shared ApplyCardParam as photoBuzId and opens ApplyBankSelectActivity.
 * Cancel closes the screen, or, when isFromPolice is set, offers to choose or take another photo.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity;
import pritator.jx.yt.phone.bean.FPhotoProcessBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.UploadPictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.ComparePhotoParam;
import pritator.jx.yt.phone.param.FPhotoProcessParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.param.UploadPictureParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * ---------------------------------------------------------------<p/>
 * 该activity为办卡第一步拍照进入的照片确认界面
 * ---------------------------------------------------------------<p/>
 */

public class PhotoConfirmActivity extends BaseActivity {
    private Button btnCancel;

    /**
     * Text of the cancel button, read from the take_photo_tip extra; failedDialog reuses it as its
     * only button label, and it is null when the opener put no such extra.
     */
    private String btnString;
    private ImageView mIvConfirmPhoto;
    private Button btnSubmit;
    private Button btnNext;
    /**
     * The bitmap currently on screen; photoConfirm and photoNext both encode this field, so
     * whichever step replaced it last decides what gets sent.
     */
    private Bitmap mShowBitmap;
    private Bitmap mBitmap;
    /**
     * Decides which of Submit and Next shows first and whether cancel opens the reselect dialog
     * instead of closing.
     */
    private boolean isFromPolice;//是否从警务云进入本页面
    /**
     * Request object taken from BaseApplication in initData; cancel writes photoSource on it and
     * upload results write photoBuzId.
     */
    private ApplyCardParam applyCardParam;
    private String xm;
    private String sfzh;
    /**
     * Picture id from a successful upload reply, also stored as photoBuzId.
     */
    private String picId;
    private String mBitmapBase64;
    /**
     * Kept so either dialog button can dismiss the dialog before it starts the next step.
     */
    private DoubleDialog mDoubleDialog;

    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    public void initUI() {
        setContentView(R.layout.activity_photo_confirm);
        Intent btnIntent = getIntent();
        btnString = btnIntent.getStringExtra("take_photo_tip");
        // Registers this screen with BaseApplication's apply-flow list, as the other apply screens
        // do.
        BaseApplication.pushApplyActivity(this);
        mIvConfirmPhoto = findView(R.id.iv_confirm_photo);
        btnCancel = findView(R.id.btn_cancel);
        // A null btnString gives the button empty text.
        btnCancel.setText(btnString);
        btnSubmit = findView(R.id.btn_submit);
        btnNext = findView(R.id.btn_next);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        /**
         * get from police  mobile service Y/N
         */
        isFromPolice = intent.getBooleanExtra("take_photo_from_police", false);
        // Must run after initUI has found btnSubmit and btnNext, because it toggles their
        // visibility.
        showViewByPolicePhoto(isFromPolice);
        // isThis is a static flag set by the screen that launched the photo step: true after
        // takePic, false after a gallery pick, so the image source follows it.
        if (TakePhotoActivity.isThis) {
            LogUtils.d("TakePhotoActivity.isThis=================" + TakePhotoActivity.isThis);
            int cameraPosition = intent.getIntExtra("cameraposition", 0);
            // Decodes the file whose path the camera screen passed as apa; the full-size decode is
            // then turned upright by the matrix below.
            mShowBitmap = BitmapFactory.decodeFile(intent.getStringExtra("apa"));
            Matrix matrix = new Matrix();
            // cameraPosition 0 is only rotated, 90 degrees on the listed boards and 270 elsewhere;
            // any other position is rotated the opposite way and then mirrored.
            if (cameraPosition == 0) {
                if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD) || "2014502".equals(Build.BOARD)) {
                    matrix.setRotate(90);
                } else {
                    matrix.setRotate(270);
                }
            } else {
                if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD) || "2014502".equals(Build.BOARD)) {
                    matrix.setRotate(270);
                } else {
                    // On a fresh identity matrix postRotate(90) has the same effect as
                    // setRotate(90).
                    matrix.postRotate(90);
                }
                // Appended after the rotation, so the image is first turned and then flipped left
                // to right; createBitmap shifts the transformed result back to non-negative
                // coordinates.
                matrix.postScale(-1, 1);
            }
            mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(), matrix, true);
        } else {
            LogUtils.d("重新选择照片");
            // On this one board the gallery picture is displayed turned 180 degrees, while the
            // copy held by BaseApplication stays unturned.
            if("2014502".equals(Build.BOARD)){
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                Matrix matrix = new Matrix();
                matrix.postRotate(180);
                mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(), matrix, true);
            }else {
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
            }
        }
        mIvConfirmPhoto.setImageBitmap(mShowBitmap);
        // xm and sfzh are copied once here; sfzh is later sent with the photo for processing.
        applyCardParam = ((BaseApplication) getApplication()).getApplyCardParam();
        xm = applyCardParam.xm;
        sfzh = applyCardParam.sfzh;

    }

    /**
     * Exactly one of Submit and Next is visible: Next when the flag is true, Submit otherwise.
     */
    private void showViewByPolicePhoto(boolean isFromPolice) {
        if (isFromPolice) {//from police
            btnSubmit.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle(R.string.photo_confirm);
    }

    @Override
    public void addListeners() {
    }

    /**
     * Bound to the cancel button. On the isFromPolice path it marks photoSource as 02 and shows
     * Submit again, so a new photo goes through processing, then offers gallery or camera.
     * isFromPolice itself stays true, so pressing cancel again repeats this.
     */
    public void photoConfirmCancel(View view) {
        if (isFromPolice) {//返回，显示双按钮对话框
            applyCardParam.photoSource = "02";
            showViewByPolicePhoto(!isFromPolice);
            showDoubleDialog();
        } else {
            finish();
        }
    }

    /**
     * Opens a system chooser for any openable image; the pick comes back to onActivityResult with
     * request code 1.
     */
    public void phoneImages() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
// 设置数据类型为图片类型
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择图片"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other outcome, including the user backing out of the chooser, only shows a toast.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            //选中相册显示图片进行上传
            Uri uri = intent.getData();
            // 获得照片存放的地址
            ContentResolver cr = this.getContentResolver();
            // A failed open is only logged and leaves the previous bitmap in place.
            InputStream is = null;
            try {
                is = cr.openInputStream(uri);
                Bitmap picked = BitmapFactory.decodeStream(is);
                // Frees the previous bitmap before replacing it; an item that does not decode
                // keeps it.
                if (picked != null) {
                    if (mShowBitmap != null) {
                        mShowBitmap.recycle();
                    }
                    mShowBitmap = picked;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            ((BaseApplication) getApplication()).setInsertPicture(mShowBitmap);
            // The picture is stored before any rotation, even when the pick failed and the old
            // bitmap remains; on the listed board only the displayed copy is turned 180 degrees.
            if("2014502".equals(Build.BOARD)){
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                Matrix matrix = new Matrix();
                matrix.postRotate(180);
                mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(), matrix, true);
            }else {
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
            }
            mIvConfirmPhoto.setImageBitmap(mShowBitmap);
        } else {
            ToastUtils.showToast(this, "请重新选择图片");
        }
        // super runs on every path, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Submit button: encodes the shown bitmap as a string and sends it with sfzh for processing;
     * manageFastPicResult handles the reply.
     */
    public void photoConfirm(View view) {
        mBitmapBase64 = BitmapAndStringUtils.convertIconToString(mShowBitmap);
        fastProcessPic(sfzh, mBitmapBase64);
    }

    /**
     * Next button: encodes the current bitmap again, so after processing it is the server-returned
     * image, rotated on the listed board, that gets uploaded.
     */
    public void photoNext(View view) {
        mBitmapBase64 = BitmapAndStringUtils.convertIconToString(mShowBitmap);
        uploadPhotoPic();
    }

    /**
     * Sets isThis so the next confirm screen decodes the camera file. When a runtime request is
     * needed, the camera screen starts at once only if startRequestPermission returns true;
     * otherwise onRequestPermissionsResult starts it for request code 321.
     */
    public void takePic() {
        TakePhotoActivity.isThis = true;
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "apply_photo");
        if (PermissionsUtils.isRequestPermission()) {//获取权限
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                LogUtils.d("从这里去，1");
                startActivity(intent);
            }
        } else {
            LogUtils.d("从这里去，2");
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "apply_photo");
        // Starts the camera screen only when the helper reports the permissions granted and the
        // code is 321; case 321 runs on into default, which just breaks.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {//开启权限
            switch (requestCode) {
                // 相机权限（拍照）
                case 321:
                    LogUtils.d("从这里去，3");
                    startActivity(intent);
                default:
                    break;
            }
        }
    }


    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    protected void onDestroy() {
        // The isRecycled check keeps a bitmap from being recycled twice; the encoded string is
        // dropped as well.
        if (mShowBitmap != null && !mShowBitmap.isRecycled()) {
            mShowBitmap.recycle();
            mShowBitmap = null;
        }
        mBitmapBase64 = null;
        super.onDestroy();
    }

    /**
     * 05 寸照比对参数
     */
    private void uploadPicture() {
        PictureParam param = new PictureParam();
        mBitmapBase64 = BitmapAndStringUtils.convertIconToString(mShowBitmap);
        LogUtils.d("mBitmapBase64===========" + mBitmapBase64);
        param.picType = "101";
        param.picBase64 = mBitmapBase64;
        IntegrationRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<>(false, "照片检测中，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                ReplyBaseResultBean baseResultBean = (ReplyBaseResultBean) data;
                if (baseResultBean.isSuccess()) {
                    PictureBean pictureBean = (PictureBean) baseResultBean.data;
                    picId = pictureBean.picId;
                    ((BaseApplication) getApplication()).getApplyCardParam().photoBuzId = picId;
                    startActivity(ApplyBankSelectActivity.class);
                }
            }

            @Override
            public void onErr(final Throwable e) {
            }
        }));
    }

    /**
     * 04 比对图片算法
     */
    private void comparePhoto() {
        ComparePhotoParam comparePhotoParam = new ComparePhotoParam();
        comparePhotoParam.xm = xm;
        comparePhotoParam.sfzh = sfzh;
        comparePhotoParam.verifyType = "01";
        comparePhotoParam.verifyData = picId;
        comparePhotoParam.verifyTime = TimeUtils.getCurrentTime();
        comparePhotoParam.verifyChannel = "App";
        comparePhotoParam.verifyBus = "010";
        comparePhotoParam.picType = "101";//寸照
        comparePhotoParam.deviceid = sfzh;

        IntegrationRequestImpl.getInstance().comparePhoto(comparePhotoParam, new ProgressSubscriber<>(false, "照片比对中，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                ReplyBaseResultBean baseResultBean = (ReplyBaseResultBean) data;
                if (baseResultBean.isSuccess()) {
                    uploadPhotoPic();
                } else {
                    failedDialog(baseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable ex) {
            }
        }));

    }

    /**
     * 标准照图片处理
     *
     * @param sfzh
     * @param base64String
     */
    private void fastProcessPic(String sfzh, String base64String) {
        FPhotoProcessParam fPhotoProcessParam = new FPhotoProcessParam();
        fPhotoProcessParam.sfzh = sfzh;
        fPhotoProcessParam.base64String = base64String;
        // The reply goes to manageFastPicResult; this listener's onErr has an empty body, so the
        // screen is left as it was on an error.
        CardApplyRequestImpl.getInstance().fPhotoProcess(fPhotoProcessParam, new ProgressSubscriber<>(false, "照片检测中，请稍候", PhotoConfirmActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                manageFastPicResult(data);
            }

            @Override
            public void onErr(Throwable ex) {
            }
        }));
    }

    /**
     * 标准照图片处理结果处理
     *
     * @param data
     */
    private void manageFastPicResult(Object data) {
        // A null reply is shown as a network error. A failed reply shows its message, or the
        // default upload-failed text when that message is null.
        if (data == null) {
            failedDialog(R.string.tip_network_error);
            return;
        }
        ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) data;
        if (replyBaseResultBean.isSuccess()) {
            FPhotoProcessBean fPhotoProcessBean = (FPhotoProcessBean) replyBaseResultBean.data;
            String base64String = fPhotoProcessBean.destPhoto;
            // An empty destPhoto leaves the current image and buttons unchanged.
            if (!TextUtils.isEmpty(base64String)) {
                mShowBitmap = BitmapUtils.stringToBitmap(base64String);
                int targetWidth = 800;
                // Keeps the aspect ratio at 800 wide using integer division: a photo 600 wide and
                // 800 high gives 800*800/600 = 1066 high.
                int targetHeight = mShowBitmap.getHeight() * targetWidth / mShowBitmap.getWidth();
                mShowBitmap = pritator.jx.yt.phone.utils.BitmapUtils.zoomImage(mShowBitmap, targetWidth, targetHeight);

                mShowBitmap = pritator.jx.yt.phone.utils.BitmapUtils.compressImage(mShowBitmap, 50);
                ((BaseApplication) getApplication()).setInsertPicture(mShowBitmap);
                // As in onActivityResult, the processed picture is stored unturned and only the
                // displayed copy is rotated on the listed board; that copy is what photoNext
                // encodes later.
                if("2014502".equals(Build.BOARD)){
                    mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(180);
                    mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(), matrix, true);
                }else {
                    mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                }
                mIvConfirmPhoto.setImageBitmap(mShowBitmap);
                // Passing true shows Next and hides Submit whatever isFromPolice holds.
                showViewByPolicePhoto(true);
            }
        } else {
            failedDialog(replyBaseResultBean.message);
        }
    }


    /**
     * 照片上传
     */
    private void uploadPhotoPic() {
        UploadPictureParam uploadPictureParam = new UploadPictureParam();
        uploadPictureParam.channelcode = "App";
        // Sends the string that photoNext encoded just before this call.
        uploadPictureParam.picBase64 = mBitmapBase64;
        uploadPictureParam.picType = "102";
        LogUtils.d("new Gson().toJson(picParam)==================" + new Gson().toJson(uploadPictureParam));
        CardApplyRequestImpl.getInstance().uploadPicture(uploadPictureParam, new ProgressSubscriber<>(false, "照片提交中，请稍候", PhotoConfirmActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object data) {
                loadUploadResult(data);
            }

            @Override
            public void onErr(Throwable ex) {
            }
        }));

    }

    /**
     * 上传结果收集
     *
     * @param data
     */
    private void loadUploadResult(Object data) {
        if (data == null) {
            failedDialog(R.string.tip_network_error);
            return;
        }
        ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) data;
        if (replyBaseResultBean.isSuccess()) {
            UploadPictureBean uploadPictureBean = (UploadPictureBean) replyBaseResultBean.data;
            // A success reply with no data does nothing, and the user stays on this screen.
            if (uploadPictureBean != null) {
                // photoBuzId is written before ApplyBankSelectActivity starts.
                picId = uploadPictureBean.picId;
                ((BaseApplication) getApplication()).getApplyCardParam().photoBuzId = picId;
                startActivity(ApplyBankSelectActivity.class);
            }
        } else {
            failedDialog(replyBaseResultBean.message);
        }
    }

    /**
     * Called with both message strings and string resource ids; null falls back to the
     * upload-failed resource. The dialog's only button closes this screen.
     */
    private void failedDialog(Object content) {
        if (content == null) {
            content = R.string.tip_pic_upload_failed;
        }
        new SingleDialog.Builder(this).setDailogContent(content)
                .setPositiveButtonText(btnString)
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * The left button opens the gallery and the right button opens the camera; each listener
     * dismisses this dialog first.
     */
    private void showDoubleDialog() {
        mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(R.string.register_success).setLeftButton
                (R.string.photo_select, selectPhotoListener).setRightButton(R.string.take_pictures, takePhotoListener).build();
        mDoubleDialog.show();
    }

    //选择图片按钮点击事件
    View.OnClickListener selectPhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            phoneImages();
        }
    };

    //拍照按钮点击事件
    View.OnClickListener takePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDoubleDialog != null) {
                mDoubleDialog.cancel();
            }
            takePic();
        }
    };

}
