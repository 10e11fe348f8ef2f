/*
 * Collects an ID number, a name and a face photo, then verifies identity with two server calls in
 * sequence. Tapping the face image opens a bottom popup that offers either the camera
 * (TakePhotoActivity, after a runtime camera-permission check) or the system content picker. Both
 * routes come back through onActivityResult with request code 1, which turns the result into
 * mShowBitmap and shows it. The confirm button validates the inputs and calls uploadPicture; its
 * success stores picId and starts comparePhoto, whose outcome opens a success dialog that finishes
 * the screen or a failure dialog that finishes it or allows a retry. The static
 * TakePhotoActivity.isThis flag is set before each launch and tells onActivityResult which kind of
 * result it is reading.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.IOException;
import java.io.InputStream;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ComparePhotoBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.databinding.ActivityAuthenticationBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.ComparePhotoParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.BitmapUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;
import pritator.jx.yt.phone.widget.dialog.SingleDialog;

/**
 * 描述 人脸比对
 */
public class AuthenticationActivity extends BaseActivity {
    /**
     * Data-binding handle created in initUI; every listener and result handler reaches the views
     * through it, so initUI must run before any of them.
     */
    private ActivityAuthenticationBinding binding;
    // popwindow的布局
    private PopupWindow mPwUpdatePhoto;
    /**
     * Photo that will be uploaded. It stays null until a picture is chosen, and the confirm checks
     * refuse to upload while it is null. Each new camera or picker result replaces it.
     */
    private Bitmap mShowBitmap;
    /**
     * Kept as a field so that the retry button's listener can cancel the same dialog it belongs
     * to.
     */
    private DoubleDialog mDoubleDialog;
    /**
     * Id from a successful upload; comparePhoto sends it as verifyData, so it only has a meaning
     * after uploadPicture has succeeded.
     */
    private String picId;
    private String mBitmapBase64;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(AuthenticationActivity.this, R.layout.activity_authentication);
    }

    @Override
    public void addListeners() {
        // One listener is shared by the layout's clickable views through the binding, and it
        // dispatches on the view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_basic_face) {
                    getUpdatePhotoPopupWindow();
                    // getUpdatePhotoPopupWindow guarantees that mPwUpdatePhoto exists, then the
                    // popup is anchored to the decor view at the bottom of the screen.
                    mPwUpdatePhoto.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else if (id == R.id.btn_temporary_confirm) {
                    // Checks run in a fixed order: empty ID, ID format, empty name, then missing
                    // photo. The first one that fails shows a toast and returns, so the upload
                    // starts only when all four pass.
                    if (TextUtils.isEmpty(binding.etIdno.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请输入身份证号");
                        return;
                    }
                    if (!IdcardUtils.validateCard(binding.etIdno.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请输入正确的身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请输入姓名");
                        return;
                    }
                    if (mShowBitmap == null) {
                        ToastUtils.showToast(context, "请拍照");
                        return;
                    }
                    uploadPicture();
                }
            }
        });
    }

    private void uploadPicture() {
        PictureParam param = new PictureParam();
        // Encodes the current bitmap and keeps the string in a field. picType "101" is sent here
        // and again in comparePhoto.
        mBitmapBase64 = BitmapAndStringUtils.convertIconToString(mShowBitmap);
        param.picType = "101";
        param.picBase64 = mBitmapBase64;
        IntegrationRequestImpl.getInstance()
                .uploadPicture(param, new ProgressSubscriber<>(false, "照片检测中，请稍候", context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        ReplyBaseResultBean resultBean = (ReplyBaseResultBean) result;
                        // Only a successful reply moves on to the comparison, reading data as a
                        // PictureBean; an unsuccessful reply ends the flow here with no message.
                        if (resultBean.isSuccess()) {
                            picId = ((PictureBean) resultBean.data).picId;
                            comparePhoto();
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));
    }

    private void comparePhoto() {
        ComparePhotoParam param = new ComparePhotoParam();
        // Name and ID are trimmed the same way as in the confirm checks, so the values compared
        // are the ones that were validated.
        param.xm = binding.etName.getText().toString().trim();
        param.sfzh = binding.etIdno.getText().toString().trim();
        param.verifyType = "01";
        param.verifyData = picId;
        param.verifyTime = TimeUtils.getCurrentTime();
        param.verifyChannel = "App";
        param.verifyBus = "010";
        param.picType = "101";
        param.deviceid = binding.etIdno.getText().toString().trim();
        IntegrationRequestImpl.getInstance()
                .comparePhoto(param, new ProgressSubscriber<>(false, "照片比对中，请稍候", context, new SubscriberResultListener() {
                    @Override
                    public void onNext(Object result) {
                        ReplyBaseResultBean resultBean = (ReplyBaseResultBean) result;
                        if (resultBean.isSuccess()) {
                            succeedDialog("身份验证通过！");
                        } else {
                            String resultContent;
                            // On failure, a ComparePhotoBean with a score yields an orange HTML
                            // line with the score cut to five characters, for example "0.734512"
                            // becomes "0.734". Otherwise the server message is shown. faileDialog
                            // renders either one through Html.fromHtml.
                            if (resultBean.data != null && ((ComparePhotoBean) resultBean.data).score != null) {
                                String score = ((ComparePhotoBean) resultBean.data).score;
                                resultContent = "身份验证不通过！<font color='#f39800'>" + "比对值 :" + (score.length() > 5 ? score.substring(0, 5) : score) + " </font>";
                            } else {
                                resultContent = resultBean.message;
                            }
                            faileDialog(resultContent);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                }));
    }

    /**
     * content is an Object so that it can be a String or a string resource id; null falls back to
     * tip_pic_upload_failed. The single button finishes the activity.
     */
    private void succeedDialog(Object content) {
        Object dialogContent = content;
        if (content == null) {
            dialogContent = R.string.tip_pic_upload_failed;
        }
        new SingleDialog.Builder(this).setDailogContent(dialogContent)
                .setPositiveButtonText("返回首页")
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                })
                .setIconRes(R.drawable.ic_success)
                .build()
                .show();
    }

    private void faileDialog(String content) {

        // The left button finishes the screen. The right button only cancels the dialog, so the
        // user stays with the same name, ID and photo and can retake the picture or confirm again.
        mDoubleDialog = new DoubleDialog.Builder(this).setDailogContent(Html.fromHtml(content))
                .setLeftButton(R.string.string_out, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                })
                .setRightButton(R.string.string_re_authentication, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDoubleDialog.cancel();
                    }
                }).setIconRes(R.drawable.ic_failed)
                .build();
        mDoubleDialog.show();

    }

    /**
     * 设置图片的PopupWindow
     */
    private void getUpdatePhotoPopupWindow() {
        // 如果PopupWindow为空就创建
        if (mPwUpdatePhoto == null) {
            // 创建PopupWindow
            createUpdatePhotoPopupWindow();
        } else {
            // An existing window is dismissed before the caller shows it again, so repeated taps
            // reuse the one window instead of creating more.
            mPwUpdatePhoto.dismiss();
        }
    }

    /**
     * Builds the full-screen popup once and wires its three actions; each action dismisses the
     * popup before doing anything else.
     */
    private void createUpdatePhotoPopupWindow() {
        // 获取LayoutInflater实例
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // 这个布局就是自定义的popupwindow布局的id
        final View popupView = layoutInflater.inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        // 创建PopupWindow实例
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow
        mPwUpdatePhoto.setFocusable(true);
        // Outside touches together with a non-null background let the window close on touches
        // outside it. Because the window fills the screen, the touch listener below handles taps
        // on the empty area.
        mPwUpdatePhoto.setOutsideTouchable(true);
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap released above the top of the ll_image_update panel counts as a tap on the
                // empty area and dismisses the popup. Returning true consumes every touch so it
                // does not reach the views behind.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float y = (float) popupView.findViewById(R.id.ll_image_update).getTop();
                    if (event.getY() < y) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                return true;
            }
        });

        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
                // Set before launching so that onActivityResult reads a file path and camera
                // position instead of a content URI.
                TakePhotoActivity.isThis = true;
                Intent intent = new Intent(AuthenticationActivity.this, TakePhotoActivity.class);
                intent.putExtra("last_activity_photo", "AUTHENTICATION");
                // When runtime permissions apply, request code 321 is used. If
                // startRequestPermission returns true the camera opens at once; otherwise the
                // launch can only happen from onRequestPermissionsResult.
                if (PermissionsUtils.isRequestPermission()) {
                    if (PermissionsUtils.startRequestPermission(AuthenticationActivity.this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                        LogUtils.d("从这里去1");
                        startActivityForResult(intent, 1);
                    } else {
                        LogUtils.d("没有权限");
                    }
                } else {
                    LogUtils.d("从这里去2");
                    startActivityForResult(intent, 1);
                }

            }
        });

        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();

                // The picker result is read as a content URI because isThis is false.
                TakePhotoActivity.isThis = false; //不是拍照跳转
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); //"android.intent.action.GET_CONTENT"
                innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                innerIntent.setType("image/*");
                Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
                // Uses the same request code 1 as the camera, so only isThis tells the two results
                // apart.
                startActivityForResult(wrapperIntent, 1);

            }
        });

        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwUpdatePhoto.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rebuilds the camera intent. Only request 321 with granted permissions launches it, with
        // request code 1 like the direct path, so the result is handled the same way.
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("last_activity_photo", "AUTHENTICATION");
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            switch (requestCode) {
                case 321:
                    LogUtils.d("从这里去，3");
                    startActivityForResult(intent, 1);
                    break;
            }
        } else {
            LogUtils.d("没有权限1");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that carry no data (such as a cancelled pick), are
        // ignored and leave the current photo as it is.
        if (requestCode == 1 && data != null) {
            if (TakePhotoActivity.isThis) {
                // The camera result carries the file path under "apa" and the camera position
                // under "cameraposition", which defaults to 0.
                int cameraPosition = data.getIntExtra("cameraposition", 0);
                mShowBitmap = BitmapFactory.decodeFile(data.getStringExtra("apa"));
                //调整图片的正反面

                Matrix matrix = new Matrix();

                // The rotation depends on camera position and board. Position 0 rotates 90 degrees
                // on the two listed boards and 270 elsewhere. Any other position rotates 270 on
                // those boards and 90 elsewhere, then mirrors horizontally with postScale(-1, 1).
                if (cameraPosition == 0) {
                    if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD)) {
                        matrix.setRotate(90);
                    } else {
                        matrix.setRotate(270);
                    }

                } else {
                    if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD)) {
                        matrix.setRotate(270);
                    } else {
                        matrix.postRotate(90);
                    }
                    matrix.postScale(-1f, 1f);
                }
                // Applies the matrix by creating a new filtered bitmap from the decoded one.
                mShowBitmap = Bitmap.createBitmap(mShowBitmap, 0, 0, mShowBitmap.getWidth(), mShowBitmap.getHeight(), matrix, true);
            } else {
                Uri originalUri = data.getData();        //获得图片的uri
                ContentResolver cr = this.getContentResolver();
                try {
                    // The old bitmap is recycled before decoding the picked image, and
                    // try-with-resources closes the stream. An IOException leaves mShowBitmap
                    // null, so the confirm checks will ask for a photo again.
                    if (mShowBitmap != null) {
                        mShowBitmap.recycle();//回收图片所占的内存
                        mShowBitmap = null;
                    }
                    try (InputStream in = cr.openInputStream(originalUri)) {
                        mShowBitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (mShowBitmap != null) {
                    // 按宽800等比缩放后压缩
                    double width = 800.0;
                    // The height is computed in integer arithmetic before it widens to double. For
                    // a 1200×1600 image, 1600*800/1200 gives 1066 with the fraction dropped, so
                    // the image becomes 800×1066 and is then compressed with quality 50.
                    double hight = mShowBitmap.getHeight() * 800 / mShowBitmap.getWidth();
                    mShowBitmap = BitmapUtils.zoomImage(mShowBitmap, width, hight);
                    mShowBitmap = BitmapUtils.compressImage(mShowBitmap, 50);
                }
            }
            // Shows whichever bitmap resulted, including null when decoding failed.
            binding.ivBasicFace.setImageBitmap(mShowBitmap);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("身份验证");
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
