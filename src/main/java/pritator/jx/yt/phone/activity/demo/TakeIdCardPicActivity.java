/*
 * Collects photos of both sides of an identity card and turns them into a filled ApplyCardParam
 * before opening ApplyOneActivity. Each side is shot by TakeIdCardActivity, launched with source 1
 * or 2. onActivityResult picks up the bitmap that screen leaves on the application object.
 * Submitting runs a strict chain in which each step starts only after the previous one succeeds:
 * upload the side-1 picture as type 103, upload the side-2 picture as type 104, run recognition on
 * 103, then run it on 104. The returned picture ids and recognised fields collect in
 * mApplyCardParam, which is stored on the application object before navigating.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.apply.ApplyOneActivity;
import pritator.jx.yt.phone.bean.OrcIdCardBean;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.bean.param.PicParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;

public class TakeIdCardPicActivity extends BaseActivity {
    private static final int REQUEST_SCAN = 100;
    private ImageView mIvIdPositive;
    private ImageView mIvIdNegative;
    private Bitmap mNegativeBitmap;
    private Bitmap mPositiveBitmap;
    /**
     * Created once per screen in initUI and filled step by step by the upload and recognition
     * callbacks.
     */
    private ApplyCardParam mApplyCardParam;
    private TextView mLlNegative;
    private TextView mLlPositive;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_take_id_card_pic);
        BaseApplication.pushApplyActivity(this);
        mApplyCardParam = new ApplyCardParam();

    }

    @Override
    public void initData() {
        mIvIdPositive = findView(R.id.iv_id_positive_pic);
        mIvIdNegative = findView(R.id.iv_id_negative_pic);
        mLlNegative = findView(R.id.ll_negative_camera);
        mLlPositive = findView(R.id.ll_positive_camera);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("拍摄身份证");
    }

    public void applySubmit(View view) {
        // Both sides must be captured before anything is uploaded. The checks stop at the first
        // missing side.
        if (mNegativeBitmap == null) {
            ToastUtils.showToast(context, "请先拍摄身份证头像面");
            return;
        }
        if (mPositiveBitmap == null) {
            ToastUtils.showToast(context, "请先拍摄身份证国徽面");
            return;
        }
        // Starts the chain. Each later step is started from the result handler of the step before
        // it.
        uploadPositivePic();

    }

    public void takeIdPositivePic(View view) {
        // When runtime permissions apply, the camera screen opens at once only if
        // startRequestPermission returns true. Otherwise onRequestPermissionsResult opens it and
        // uses request code 321 to select side 1.
        if (PermissionsUtils.isRequestPermission()) {
            int requestCode = 321;
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, requestCode)) {
                startActivityResult(1);
            }
        } else {
            startActivityResult(1);
        }

    }

    /**
     * Same flow as takeIdPositivePic, but with request code 322 for side 2.
     */
    public void takeIdNegativePic(View view) {
        if (PermissionsUtils.isRequestPermission()) {
            int requestCode = 322;
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, requestCode)) {
                startActivityResult(2);
            }
        } else {
            startActivityResult(2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera screen only when the helper accepts the grant results. Codes other than
        // 321 and 322 are ignored.
        if (PermissionsUtils.requestPermissionResult(TakeIdCardPicActivity.this, permissions, grantResults)) {
            int REQUEST_PERMISSION_POSITIVE = 321;
            int REQUEST_PERMISSION_NEGATIVE = 322;
            if (requestCode == REQUEST_PERMISSION_POSITIVE) {
                startActivityResult(1);
            } else if (requestCode == REQUEST_PERMISSION_NEGATIVE) {
                startActivityResult(2);
            }
        }
    }

    private void startActivityResult(int idSource) {
        Intent intent = new Intent(this, TakeIdCardActivity.class);
        intent.putExtra("take_id_source", idSource);
        // Every launch uses request code 1. The side comes back as the result code instead.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            Log.e("onActivityResult", resultCode + "");
            // Result codes 1 and 2 are the side numbers set by TakeIdCardActivity. Cancel (0) and
            // RESULT_OK (-1) match neither and leave the state unchanged.
            if (resultCode == 1) {
                BaseApplication app = (BaseApplication) getApplication();
                Bitmap bitmap = app.getInsertPicture();
                mPositiveBitmap = bitmap;
                if (bitmap != null) {
                    mIvIdPositive.setImageBitmap(bitmap);
                }
                // The placeholder is hidden even when the application returned no bitmap. In that
                // case applySubmit still asks for this side.
                mLlPositive.setVisibility(View.GONE);

            } else if (resultCode == 2) {
                BaseApplication app = (BaseApplication) getApplication();
                Bitmap bitmap = app.getInsertPicture();
                mNegativeBitmap = bitmap;
                if (bitmap != null) {
                    mIvIdNegative.setImageBitmap(bitmap);
                }
                mLlNegative.setVisibility(View.GONE);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPositivePic() {
        PicParam picParam = new PicParam();
        // The side-1 bitmap is sent as picture type 103. Its returned id later feeds the type 103
        // recognition.
        picParam.picBase64 = BitmapAndStringUtils.convertIconToString(mPositiveBitmap);
        picParam.picType = "103";
        CardApplyRequestImpl.getInstance().uploadPic(picParam, new ProgressSubscriber<>(false, "正在上传人像照，请稍候", TakeIdCardPicActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                managePositivePicResult(o);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    private void managePositivePicResult(Object o) {
        // A null result is shown as a network error and ends the chain.
        if (o == null) {
            DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
        } else {
            ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
            if (replyBaseResultBean.isSuccess()) {
                PictureBean data = (PictureBean) replyBaseResultBean.data;
                // A success with no data ends the chain without any message.
                if (data != null) {
                    mApplyCardParam.picupId = data.picId;
                    uploadNegativePic();
                }
            } else {
                // Falls back to the generic upload-failed text when the server message is empty.
                String codeMsg = TextUtils.isEmpty(replyBaseResultBean.message) ? getString(R.string.tip_pic_upload_failed) : replyBaseResultBean.message;
                DialogUtils.showDialog(TakeIdCardPicActivity.this, codeMsg, null);
            }
        }
    }

    private void uploadNegativePic() {
        PicParam picParam = new PicParam();
        picParam.picType = "104";
        picParam.picBase64 = BitmapAndStringUtils.convertIconToString(mNegativeBitmap);
        CardApplyRequestImpl.getInstance().uploadPic(picParam, new ProgressSubscriber<>(true, "正在上传国徽照，请稍候", TakeIdCardPicActivity.this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                manageNegativePicResult(o);
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    /**
     * Runs recognition for one picture and then calls itself once more. Type 103 records the
     * issuing authority and validity, then starts type 104 with the side-2 picture id. Type 104
     * records the personal fields and opens the next screen. picType is final so the inner
     * callback can read it.
     */
    private void orcIdCard(final String picType, String picId) {
        PictureParam pictureParam = new PictureParam();
        pictureParam.picType = picType;
        pictureParam.picId = picId;
        pictureParam.channelcode = "App";
        pictureParam.deviceid = "1234";
        pictureParam.tokenid = BaseApplication.mTokenId;
        CardApplyRequestImpl.getInstance().orcIdCard(pictureParam, new ProgressSubscriber<>(true, "正在处理，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object object) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) object;
                if (replyBaseResultBean.isSuccess() && replyBaseResultBean.data != null) {
                    if ("103".equals(picType)) {
                        mApplyCardParam.certIssuingOrg = ((OrcIdCardBean) replyBaseResultBean.data).issuedby;
                        mApplyCardParam.certValidity = ((OrcIdCardBean) replyBaseResultBean.data).validthru;
                        // An empty issuing authority ends the chain here, after the two fields
                        // have already been assigned.
                        if (TextUtils.isEmpty(((OrcIdCardBean) replyBaseResultBean.data).issuedby)) {
                            ToastUtils.showToast(context, "身份证件照拍摄有误！");
                            return;
                        }
                        orcIdCard("104", mApplyCardParam.picdownId);
                    } else if ("104".equals(picType)) {
                        mApplyCardParam.xm = ((OrcIdCardBean) replyBaseResultBean.data).name;
                        mApplyCardParam.sfzh = ((OrcIdCardBean) replyBaseResultBean.data).idno;
                        mApplyCardParam.sex = ((OrcIdCardBean) replyBaseResultBean.data).gender;
                        mApplyCardParam.address = ((OrcIdCardBean) replyBaseResultBean.data).address;
                        mApplyCardParam.nation = ((OrcIdCardBean) replyBaseResultBean.data).nation;
                        mApplyCardParam.birthday = ((OrcIdCardBean) replyBaseResultBean.data).birthdate;
                        // Nationality is a fixed value and is not taken from recognition.
                        mApplyCardParam.guoji = "中华人民共和国";
                        BaseApplication app = (BaseApplication) getApplication();
                        // The parameter object is stored on the application before the name check,
                        // so it is kept even when navigation is refused.
                        app.setApplyCardParam(mApplyCardParam);
                        if (TextUtils.isEmpty(((OrcIdCardBean) replyBaseResultBean.data).name)) {
                            ToastUtils.showToast(context, "身份证件照拍摄有误！");
                            return;
                        }
                        startActivity(ApplyOneActivity.class);
                    }
                } else {
                    // A failure, or a success without data, shows the server's message as a toast
                    // and ends the chain.
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    private void manageNegativePicResult(Object o) {
        if (o == null) {
            DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
        } else {
            ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
            if (replyBaseResultBean.isSuccess()) {
                PictureBean data = (PictureBean) replyBaseResultBean.data;
                if (data != null) {
                    // Both picture ids are known at this point, so recognition starts with the
                    // side-1 picture id under type 103.
                    mApplyCardParam.picdownId = data.picId;
                    orcIdCard("103", mApplyCardParam.picupId);
                }
            } else {
                String codeMsg = TextUtils.isEmpty(replyBaseResultBean.message) ? getString(R.string.tip_pic_upload_failed) : replyBaseResultBean.message;
                DialogUtils.showDialog(TakeIdCardPicActivity.this, codeMsg, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // These are the bitmaps handed over through the application object and shown in the image
        // views. Bitmaps that are already recycled are skipped.
        if (mNegativeBitmap != null && !mNegativeBitmap.isRecycled()) {
            mNegativeBitmap.recycle();
            mNegativeBitmap = null;
        }
        if (mPositiveBitmap != null && !mPositiveBitmap.isRecycled()) {
            mPositiveBitmap.recycle();
            mPositiveBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
