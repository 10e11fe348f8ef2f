/*
 * Shows the apply photo and runs its check. The static TakePhotoActivity.isThis flag picks the
 * source: when set, the camera file named by the apa extra is decoded and turned or mirrored by
 * camera position and board; when clear, the bitmap stored in BaseApplication by a gallery pick is
 * used, turned 180 degrees on one board. Confirming encodes the shown bitmap to Base64, uploads
 * it, passes the returned picture id to fastProcessPic, and ends in a dialog from failedDialog.
 * The take_photo_tip extra, kept in btnString, labels the cancel button and also decides what that
 * dialog's button does.
 */
package pritator.jx.yt.phone.activity.demo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.IOException;
import java.io.InputStream;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.apply.ApplyTwoActivity;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.PicParam;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.ComparePhotoParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.BitmapUtils;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * 申领照片确认
 */
public class PhotoConfirmActivity extends BaseActivity  {

    /**
     * Copied from BaseApplication's ApplyCardParam in initData.
     */
    private String xm;
    private String sfzh;


    private ImageView mIvConfirmPhoto;
    private Button btnCancel;
    /**
     * The bitmap on screen and the one encoded by uploadPicture; recycled in onDestroy.
     */
    private Bitmap mShowBitmap;

    /**
     * Latest gallery pick; the previous one is recycled before a new decode, and the result is
     * handed to BaseApplication.
     */
    private Bitmap mBitmap;

    private String mBitmapBase64;
    /**
     * Set from the upload reply and passed on to fastProcessPic.
     */
    private String picId;
    /**
     * Read from the take_photo_tip extra; failedDialog calls equals on it, so every launch of this
     * screen must supply the extra.
     */
    private String btnString;

    private CountDownTimer timer = new CountDownTimer(3000L, 1000L) {
        @Override
        public void onFinish() {}

        @Override
        public void onTick(long millisUntilFinished) {}
    };


    @Override
    public void initUI() {
        setContentView(R.layout.activity_photo_confirm);
        // Read before setText so the cancel button shows the caller's wording, such as 重新选择 after
        // a gallery pick.
        btnString = getIntent().getStringExtra("take_photo_tip");
        // Joins the apply group closed by finishAllApplyActivity.
        BaseApplication.pushApplyActivity(this);
        mIvConfirmPhoto = findView(R.id.iv_confirm_photo);

        btnCancel = findView(R.id.btn_cancel);
        btnCancel.setText(btnString);

    }

    @Override
    public void initData() {

        // PhotoStandardActivity sets this static flag true before opening the camera and false
        // before opening the gallery.
        if (TakePhotoActivity.isThis) {
            Intent intent = getIntent();
            int cameraPosition = intent.getIntExtra("cameraposition", 0);
            String apa = intent.getStringExtra("apa");
            // The apa path must decode to an image, since createBitmap below reads the result's
            // width.
            mShowBitmap = BitmapFactory.decodeFile(apa);
            Matrix matrix = new Matrix();

            // Same rotation table as PhotoConfirActivity: rear uses 90 on the listed boards and
            // 270 elsewhere, front uses 270 or 90 and then flips left to right.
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
                    matrix.postRotate(90);
                }
                matrix.postScale(-1, 1);
            }

            // A quarter turn swaps the sides, so 1280x720 becomes 720x1280.
            mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(),
                    matrix, true);
        } else {
            LogUtils.d("重新选择照片");
            if ("2014502".equals(Build.BOARD)) {//老设备相册旋转
                // Expects a bitmap stored earlier through setInsertPicture by a gallery pick.
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                Matrix matrix = new Matrix();
                matrix.postRotate(180);
                // A half turn keeps the size, so an 800x600 bitmap stays 800x600.
                mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(),
                        matrix, true);
            } else {
                mShowBitmap = ((BaseApplication) getApplication()).getInsertPicture();
            }

        }
        mIvConfirmPhoto.setImageBitmap(mShowBitmap);
        // ApplyCardParam must already be set on the application; its fields are read without a
        // null check.
        ApplyCardParam cp = ((BaseApplication) getApplication()).getApplyCardParam();
        xm = cp.xm;
        sfzh = cp.sfzh;
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.photo_confirm);
    }

    /**
     * 取消确认（重新拍摄）
     */
    public void photoConfirmCancel(View v) {
        // Only finishes, so the activity underneath shows again.
        finish();
    }

    /**
     * 相册打开
     */
    public void phoneImages() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, a null intent or any other request code falls to the toast branch
        // below.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            Uri uri = data.getData();
            ContentResolver resolver = getContentResolver();
            try {
                // Frees the bitmap from an earlier pick before replacing it.
                if (mBitmap != null) {
                    mBitmap.recycle();
                    mBitmap = null;
                }
                InputStream in = resolver.openInputStream(uri);
                try {
                    // decodeStream returns null for data it cannot read; the finally block closes
                    // the stream whether or not decoding throws.
                    mBitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null here covers both an IOException and undecodable data; super is called before
            // the early return so it still runs once.
            if (mBitmap == null) {
                ToastUtils.showToast(this, "请重新选择图片");
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Reopens this same activity for the picked image: the compressed bitmap goes to
            // BaseApplication, the tip becomes 重新选择, and this instance finishes so only the new
            // one stays.
            Intent intent = new Intent(this, PhotoConfirmActivity.class);
            mBitmap = BitmapUtils.compressImage(mBitmap, 80);
            ((BaseApplication) getApplication()).setInsertPicture(mBitmap);
            intent.putExtra("take_photo_tip", "重新选择");
            pritator.jx.yt.phone.activity.ceritification.TakePhotoActivity.isThis = false;
            finish();
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "请重新选择图片");
        }

        // Reached on every path except the early return above, which already called super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 照片确认
     */
    public void photoConfirm(View view) {

        // Starts the chain of upload, fast processing, then a result dialog.
        uploadPicture();
    }


    @Override
    public void onEventMessage(EventMessage message) {

    }


    @Override
    protected void onDestroy() {
        if (mShowBitmap != null && !mShowBitmap.isRecycled()) {
            mShowBitmap.recycle();
            mShowBitmap = null;
        }
        mBitmapBase64 = null;
        super.onDestroy();
    }

    @Override
    public void addListeners() {
    }

    /**
     * 上传照片
     */
    private void uploadPicture() {
        PictureParam param = new PictureParam();
        // Encoded at tap time from the bitmap on screen, and kept in a field until onDestroy
        // clears it.
        mBitmapBase64 = BitmapAndStringUtils.convertIconToString(mShowBitmap);
        param.picType = "101";
        param.picBase64 = mBitmapBase64;
        IntegrationRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<ReplyBaseResultBean>(false, "照片检测中，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<PictureBean> bean = (ReplyBaseResultBean<PictureBean>) o;
                // Only a successful reply moves on; otherwise the chain stops with no dialog.
                if (bean.isSuccess()) {
                    picId = bean.data.picId;
                    fastProcessPic(picId);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 图片快速处理
     *
     * @param picID 图片ID
     */
    private void fastProcessPic(String picID) {
        PicParam picParam = new PicParam();
        picParam.picType = "01";
        picParam.picId = picID;
        // The raw reply, possibly null, goes to manageFastPicResult, which decides the dialog.
        CardApplyRequestImpl.getInstance().fastProcessPic(picParam, new ProgressSubscriber<Object>(false, "照片检测中，请稍候", this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                manageFastPicResult(o);
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 照片快速处理结果
     *
     * @param o 接口返回结果
     */
    private void manageFastPicResult(Object o) {
        // A null reply shows the network-error tip but keeps btnString, so its button acts like
        // the cancel button.
        if (o == null) {
            failedDialog(R.string.tip_network_error, btnString);
        } else {
            ReplyBaseResultBean<Object> resultBean = (ReplyBaseResultBean<Object>) o;
            if (resultBean.isSuccess()) {
                // Success passes 返回首页, which matches neither retake label, so failedDialog shows
                // the success icon and its button closes the whole apply group.
                failedDialog("检测通过", "返回首页");
            } else {
                // A null message still yields a dialog, because failedDialog falls back to
                // tip_pic_upload_failed.
                failedDialog(resultBean.message, btnString);
            }
        }
    }

    /**
     * 通过图片ID上传照片
     */
    private void uploadPhotoPic() {
        PicParam param = new PicParam();
        param.sfzh = ((BaseApplication) getApplication()).getApplyCardParam().sfzh;
        param.xm = ((BaseApplication) getApplication()).getApplyCardParam().xm;
        param.picType = "01";
        param.picId = picId;

        LogUtils.e(param.sfzh);
        CardApplyRequestImpl.getInstance().uploadPicInfo(param, new ProgressSubscriber<Object>(false, "照片提交中，请稍候", this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                loadUploadResult(o);
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 上传结果
     *
     * @param o 接口返回结果
     */
    private void loadUploadResult(Object o) {
        if (o == null) {
            failedDialog(R.string.tip_network_error, btnString);
        } else {
            ReplyBaseResultBean<PictureBean> replyBaseResultBean = (ReplyBaseResultBean<PictureBean>) o;
            if (replyBaseResultBean.isSuccess()) {
                PictureBean picBean = replyBaseResultBean.data;
                if (picBean != null) {
                    ((BaseApplication) getApplication()).getApplyCardParam().photoBuzId = picBean.picId;
                    picId = picBean.picId;
                    startActivity(ApplyTwoActivity.class);
                }
            } else {
                failedDialog(replyBaseResultBean.message, btnString);
            }
        }
    }

    /**
     * 照片对比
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
        comparePhotoParam.picType = "101";
        comparePhotoParam.deviceid = sfzh;

        IntegrationRequestImpl.getInstance().comparePhoto(comparePhotoParam, new ProgressSubscriber<ReplyBaseResultBean>(false, "照片比对中，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                if (bean.isSuccess()) {
                    uploadPhotoPic();
                } else {
                    failedDialog(bean.message, btnString);
                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 失败提示Dialog
     *
     * @param tip 提示内容
     */
    private void failedDialog(Object tip, String btnText) {
        // tip may be a String message or a string resource id boxed as Integer; null falls back to
        // the generic upload-failed text.
        if (tip == null) tip = R.string.tip_pic_upload_failed;
        new SingleDialog.Builder(PhotoConfirmActivity.this)
                .setDailogContent(tip)
                .setPositiveButtonText(btnText)
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label picks the action: 重新拍摄 or 重新选择 finishes only this screen and
                        // shows the failure icon; any other label closes every apply activity and
                        // shows the success icon.
                        if (btnText.equals("重新拍摄") || btnText.equals("重新选择")) {
                            finish();
                        } else {
                            BaseApplication.finishAllApplyActivity();
                        }
                    }
                })
                .setIconRes(btnText.equals("重新拍摄") || btnText.equals("重新选择") ? R.drawable.ic_failed : R.drawable.ic_success)
                .build()
                .show();
    }

}
