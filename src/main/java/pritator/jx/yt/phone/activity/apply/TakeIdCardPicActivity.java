/*
 * Runs the ID-card photo step of a card application. It fills two image slots either from a camera
 * screen or, when the application's status code is "301", by downloading pictures stored earlier.
 * On submit it chains the network calls. The positive bitmap is uploaded first and its id is kept
 * as picupId. Then the negative bitmap is uploaded and its id kept as picdownId. Recognition runs
 * on picdownId with type "104" and, only if a name comes back, on picupId with type "103". The
 * shared ApplyCardParam collects the ids and the recognized fields and is written back to the
 * application before ApplyOneActivity opens.
 */
package pritator.jx.yt.phone.activity.apply;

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
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.GetPictureBean;
import pritator.jx.yt.phone.bean.OrcIdCardBean;
import pritator.jx.yt.phone.bean.UploadPictureBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.param.GetPictureParam;
import pritator.jx.yt.phone.param.PictureParam;
import pritator.jx.yt.phone.param.UploadPictureParam;
import pritator.jx.yt.phone.request.CardApplyRequestImpl;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;

/**
 * 申领社会保障卡拍摄身份证正反面
 */
public class TakeIdCardPicActivity extends BaseActivity {
    // 扫描界面请求码
    private static final int REQUEST_SCAN = 100;
    /**
     * Request object shared through the application; upload ids and recognized fields are written
     * into it and it is stored back on the application before the next screen opens.
     */
    private ApplyCardParam mApplyCardParam;
    private ImageView mIvIdPositive;
    private ImageView mIvIdNegative;
    /**
     * Bitmaps for display and upload, filled from the camera result or from a downloaded Base64
     * string; they stay null until then, which applySubmit checks.
     */
    private Bitmap mNegativeBitmap;
    private Bitmap mPositiveBitmap;
    /**
     * Copy of mApplyCardParam.statusCode; only the value "301" triggers the picture download in
     * initData.
     */
    private String applyId;
    private GetApplyCardInfoByIdBean applyCardInfoByIdBean;
    private TextView mLlNegative;
    private TextView mLlPositive;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_take_id_card_pic);
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        // Both values come from the application object, so an earlier step must have stored them;
        // applyCardInfoByIdBean is read only in the "301" branch below.
        mApplyCardParam = ((BaseApplication) getApplication()).getApplyCardParam();
        applyCardInfoByIdBean = ((BaseApplication) getApplication()).getApplyCardInfoById();
        mIvIdPositive = findView(R.id.iv_id_positive_pic);
        mIvIdNegative = findView(R.id.iv_id_negative_pic);
        mLlNegative = findView(R.id.ll_negative_camera);
        mLlPositive = findView(R.id.ll_positive_camera);
        if (mApplyCardParam != null) {
            applyId = mApplyCardParam.statusCode;

            LogUtils.d("applyId=============" + applyId);
            if (!TextUtils.isEmpty(applyId)) {
                // For status "301" the two stored picture ids are fetched back through
                // getPictureResult: picupId with type "103" into the positive slot and picdownId
                // with type "104" into the negative slot.
                if ("301".equals(applyId)) {
                    String picupId = applyCardInfoByIdBean.picupId;
                    String picdownId = applyCardInfoByIdBean.picdownId;
                    LogUtils.d("picupId=============" + picupId);
                    LogUtils.d("picdownId=============" + picdownId);
                    getPicture(picupId, "103");
                    getPicture(picdownId, "104");
                }
            }
        }
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("社保卡申领");
    }

    /**
     * Both bitmaps must be present, otherwise a toast is shown and nothing is sent. Only the
     * positive upload starts here; each later request is started from the previous one's success
     * callback.
     */
    public void applySubmit(View view) {
        if (mNegativeBitmap == null) {
            ToastUtils.showToast(context, "请先拍摄身份证头像面");
            return;
        }
        if (mPositiveBitmap == null) {
            ToastUtils.showToast(context, "请先拍摄身份证国徽面");
            return;
        }
        uploadPositivePic();
    }

    /**
     * 拍摄身份证正面
     */
    public void takeIdPositivePic(View view) {
        // When a runtime check applies, the camera screen opens at once only if
        // startRequestPermission returns true. Otherwise onRequestPermissionsResult reopens it
        // with request code 321, which maps to source 1.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                startActivityResult(1);
            }
        } else {
            startActivityResult(1);
        }
    }

    /**
     * 拍摄身份证反面
     */
    public void takeIdNegativePic(View view) {
        // Same flow as takeIdPositivePic, but with request code 322, which maps to source 2.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this, PermissionsUtils.CAMERA_PERMISSIONS, 322)) {
                startActivityResult(2);
            }
        } else {
            startActivityResult(2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The codes 321 and 322 come from the two take methods and map back to sources 1 and 2;
        // any other code is ignored.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            if (requestCode == 321) {
                startActivityResult(1);
            } else if (requestCode == 322) {
                startActivityResult(2);
            }
        }
    }

    /**
     * 打开拍照页面
     */
    private void startActivityResult(int from) {
        // The source value 1 or 2 is sent as take_id_source. The request code is always 1, so
        // onActivityResult tells the two sides apart by resultCode.
        Intent intent = new Intent(this, TakeIdCardActivity.class);
        intent.putExtra("take_id_source", from);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            Log.e("onActivityResult", resultCode + "");
            // Result code 1 fills the positive slot and 2 the negative slot. The picture is read
            // from the application object, not from the Intent, and the placeholder view is hidden
            // even when that bitmap is null.
            if (resultCode == 1) {
                mPositiveBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                if (mPositiveBitmap != null) {
                    mIvIdPositive.setImageBitmap(mPositiveBitmap);
                }
                mLlPositive.setVisibility(View.GONE);
            } else if (resultCode == 2) {
                mNegativeBitmap = ((BaseApplication) getApplication()).getInsertPicture();
                if (mNegativeBitmap != null) {
                    mIvIdNegative.setImageBitmap(mNegativeBitmap);
                }
                mLlNegative.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传照片
     */
    private void uploadPositivePic() {
        UploadPictureParam param = new UploadPictureParam();
        // The bitmap is sent as a string with picType "103", the same type used when downloading
        // into this slot.
        String picBase64 = BitmapAndStringUtils.convertIconToString(mPositiveBitmap);
        param.picBase64 = picBase64;
        param.picType = "103";
        CardApplyRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<>(false,
                "正在上传国徽照，请稍候", this, new SubscriberResultListener() {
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
        if (o == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }

        // The listener delivers the reply as Object, hence the unchecked cast. On success with
        // data, picId becomes picupId and the negative upload starts; success with null data ends
        // the chain with no message. On failure the server message is shown, or a default text
        // when it is empty.
        ReplyBaseResultBean<UploadPictureBean> resultBean = (ReplyBaseResultBean<UploadPictureBean>) o;
        if (resultBean.isSuccess()) {
            UploadPictureBean bean = resultBean.data;
            if (bean != null) {
                mApplyCardParam.picupId = bean.picId;
                uploadNegativePic();
            }
        } else {
            String msg = resultBean.message;
            DialogUtils.showDialog(this, TextUtils.isEmpty(msg) ? getString(R.string.tip_pic_upload_failed) : msg, null);
        }
    }

    /**
     * 上传人像面照片
     */
    private void uploadNegativePic() {
        // Second upload, reached only after the first one succeeded. It uses type "104" and its
        // reply goes to manageNegativePicResult.
        UploadPictureParam param = new UploadPictureParam();
        param.picType = "104";
        param.picBase64 = BitmapAndStringUtils.convertIconToString(mNegativeBitmap);
        CardApplyRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<>(true,
                "正在上传人像照，请稍候", this, new SubscriberResultListener() {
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
     * 识别身份证信息
     */
    private void orcIdCard(String picType, String picId) {
        // Recognition request for one stored picture id; the channel code, device id and the token
        // held in BaseApplication go with it.
        PictureParam param = new PictureParam();
        param.picType = picType;
        param.picId = picId;
        param.channelcode = "App";
        param.deviceid = "1234";
        param.tokenid = BaseApplication.mTokenId;
        CardApplyRequestImpl.getInstance().orcIdCard(param, new ProgressSubscriber<>(true,
                "正在处理，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<OrcIdCardBean> bean = (ReplyBaseResultBean<OrcIdCardBean>) o;
                if (bean.isSuccess() && bean.data != null) {
                    // Type "104" (the picdownId picture) supplies name, id number, sex, address,
                    // nation and birthday, and guoji gets a fixed value. A blank name stops the
                    // chain with a toast; otherwise recognition runs again on picupId with type
                    // "103".
                    if ("104".equals(picType)) {
                        mApplyCardParam.xm = bean.data.name;
                        mApplyCardParam.sfzh = bean.data.idno;
                        mApplyCardParam.sex = bean.data.gender;
                        mApplyCardParam.address = bean.data.address;
                        mApplyCardParam.nation = bean.data.nation;
                        mApplyCardParam.birthday = bean.data.birthdate;
                        mApplyCardParam.guoji = "中华人民共和国";
                        if (TextUtils.isEmpty(bean.data.name)) {
                            ToastUtils.showToast(context, "身份证件照拍摄有误！");
                        } else {
                            orcIdCard("103", mApplyCardParam.picupId);
                        }
                    } else if ("103".equals(picType)) {
                        // Type "103" supplies the issuing organisation and the validity. The param
                        // is saved back before the check, so these fields are stored even when
                        // issuedby is blank and the next screen does not open.
                        mApplyCardParam.certIssuingOrg = bean.data.issuedby;
                        mApplyCardParam.certValidity = bean.data.validthru;
                        ((BaseApplication) getApplication()).setApplyCardParam(mApplyCardParam);
                        if (TextUtils.isEmpty(bean.data.issuedby)) {
                            ToastUtils.showToast(context, "身份证件照拍摄有误！");
                        } else
                            startActivity(ApplyOneActivity.class);
                    }
                } else {
                    // A failed reply or a reply with null data shows the server message as a
                    // toast.
                    ToastUtils.showToast(context, bean.message);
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
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }
        ReplyBaseResultBean<UploadPictureBean> resultBean = (ReplyBaseResultBean<UploadPictureBean>) o;
        if (resultBean.isSuccess()) {
            UploadPictureBean bean = resultBean.data;
            if (bean != null) {
                // The returned id becomes picdownId and goes straight to recognition with type
                // "104", which starts the two-step recognition.
                mApplyCardParam.picdownId = bean.picId;
                orcIdCard("104", mApplyCardParam.picdownId);
            }
        } else {
            String msg = resultBean.message;
            DialogUtils.showDialog(this, TextUtils.isEmpty(msg) ? getString(R.string.tip_pic_upload_failed) : msg, null);
        }
    }

    private void getPicture(String picId, final String picType) {
        GetPictureParam param = new GetPictureParam();
        param.picId = picId;
        param.picType = picType;
        // This subscriber uses the constructor that takes no progress text. picType is final so
        // the callback can pass it on to getPictureResult.
        CardApplyRequestImpl.getInstance().getPicture(param, new ProgressSubscriber<>(this,
                new SubscriberResultListener() {
                    @Override
                    public void onNext(Object o) {

                        getPictureResult(o, picType);
                    }

                    @Override
                    public void onErr(Throwable e) {
                        DialogUtils.showDialog(TakeIdCardPicActivity.this, R.string.tip_network_error, null);
                    }
                }));
    }

    private void getPictureResult(Object o, String picType) {
        if (o == null) {
            DialogUtils.showDialog(this, R.string.tip_network_error, null);
            return;
        }

        // A successful reply with a non-empty Base64 string is decoded into the slot that matches
        // picType ("104" negative, "103" positive), and that slot's placeholder is hidden. An
        // empty string or null data leaves the slot unchanged. A failed reply shows the server
        // message, or tip_no_can_apply when it is empty.
        ReplyBaseResultBean<GetPictureBean> resultBean = (ReplyBaseResultBean<GetPictureBean>) o;
        if (resultBean != null) {
            if (resultBean.isSuccess()) {
                GetPictureBean getPictureBean = resultBean.data;
                if (getPictureBean != null) {
                    String picBase64 = getPictureBean.picBase64;
                    if (!TextUtils.isEmpty(picBase64)) {
                        if (picType.equals("104")) {
                            mNegativeBitmap = BitmapUtils.stringToBitmap(picBase64);
                            mIvIdNegative.setImageBitmap(mNegativeBitmap);
                            mLlNegative.setVisibility(View.GONE);
                        } else if (picType.equals("103")) {
                            mPositiveBitmap = BitmapUtils.stringToBitmap(picBase64);
                            mIvIdPositive.setImageBitmap(mPositiveBitmap);
                            mLlPositive.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                String msg = resultBean.message;
                DialogUtils.showDialog(this, TextUtils.isEmpty(msg) ? getString(R.string.tip_no_can_apply) : msg, null);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Each bitmap is recycled and cleared before super.onDestroy to free its pixel memory. The
        // isRecycled check keeps recycle from being called on a bitmap that is already recycled.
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
}
