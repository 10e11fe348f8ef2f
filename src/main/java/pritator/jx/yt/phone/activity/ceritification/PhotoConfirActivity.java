/*
 * Shows a photo taken earlier, loaded from a file path passed in the intent and turned to match
 * the camera and device, and lets the user flip it by 180 degrees before submitting it. Confirming
 * sends the photo's Base64 text, with identity and session values read from shared preferences, to
 * a backend check. On success it starts the face SDK's live recognition, and the SDK reports back
 * through the AEFaceInterface callbacks, chiefly onFinish. That result goes to a second backend
 * call, whose reply either ends the whole apply flow or offers another recognition attempt until
 * retryCount reaches 3. The fields bitmap, bytes and base64 are shared state that showPicPhoto and
 * reloteBitmap keep in step, and initData must load the intent values before the photo is decoded.
 */
package pritator.jx.yt.phone.activity.ceritification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.MacAddressUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.SystemUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.data.SettingData;
import pritator.jx.yt.phone.databinding.ActivityPhotoConfirBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.BackendRecognizeFormWisdomEyeParam;
import pritator.jx.yt.phone.param.CompleteIdentifyFormWisdomEyeParam;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.MyClickSpan;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;

/**
 * @description:照片确认
 */
public class PhotoConfirActivity extends BaseActivity implements AEFaceInterface {
    private ActivityPhotoConfirBinding binding;
    private ImageView imageView;
    /**
     * The currently displayed, already oriented photo; it is replaced on each rotate tap and
     * recycled in onDestroy.
     */
    private Bitmap bitmap;
    private String path;
    private Intent recogIntent = null;
    private DoubleDialog mDoubleDialog;
    private byte[] bytes;
    /**
     * Base64 form of bytes, sent as pics; it always reflects the latest orientation of bitmap.
     */
    private String base64;
    private String xm;
    private String sfzh;
    private int batchId;
    private String sysNo;
    private String sessionId;
    private String firstPic;
    private String sysCode;
    private String verifyId;
    /**
     * Set by onFinish to "01" when the SDK returned code 0 with non-empty data, otherwise "02";
     * the second backend reply handling branches on it.
     */
    private String bodyIdentifyResult = "";
    /**
     * Counts SDK results that were not a success; it only ever increases in this class, and 3 or
     * more ends the flow on a failed reply.
     */
    private int retryCount = 0;
    /**
     * Read from the "cameraposition" extra, defaulting to 0; zero and non-zero pick different
     * rotations in showPicPhoto.
     */
    private int cameraPosition;
    private TextView tvRotate;
    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_confir);
        BaseApplication.pushApplyActivity(this);
        imageView = binding.ivConfirmPhoto;
        tvRotate = binding.tvRotate;
    }
    @Override
    public void initData() {
        // The SDK is initialised first so that startRecog can use it later; onDestroy releases it
        // with AEYE_Destory.
        initAFCMPR();
        // Must run before showPicPhoto, which reads path and cameraPosition from the intent values
        // loaded here.
        initBaseData();
        showPicPhoto();
    }
    private void showPicPhoto() {
        // path must name a decodable image file; decodeFile gives null otherwise, and the
        // following lines use the result directly.
        bitmap = BitmapFactory.decodeFile(path);
        Matrix matrix = new Matrix();
        // Camera position 0 turns the image by 90 on the three listed boards and by 270 elsewhere;
        // any other position uses the opposite angle and then mirrors it.
        if(cameraPosition==0){
            if("mx4pro".equals(Build.BOARD)||"MSM8916".equals(Build.BOARD)||"2014502".equals(Build.BOARD)){
                matrix.setRotate(90);
            }else {
                matrix.setRotate(270);
            }
        }else {
            if("mx4pro".equals(Build.BOARD)||"MSM8916".equals(Build.BOARD)||"2014502".equals(Build.BOARD)){
                matrix.setRotate(270);
            }else {
                // On a fresh identity matrix postRotate gives the same result as setRotate, so
                // this is a plain 90-degree turn.
                matrix.postRotate(90);
            }
            // Applied after either rotation, this flips the image horizontally, so a front-camera
            // shot appears mirrored as the user saw it.
            matrix.postScale(-1, 1);
        }

        // A 90 or 270 turn swaps the dimensions, so a 640x480 decode becomes 480x640; the new
        // bitmap replaces the field.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
        // bytes and base64 are derived here, so confirming before any rotate tap submits this
        // orientation.
        bytes = BitmapAndStringUtils.transferBitmapToBytes(bitmap);
        base64 = BitmapAndStringUtils.encode(bytes);
        LogUtils.d("base64=============="+base64);
        LogUtils.d("宽为："+bitmap.getWidth()+"高为："+bitmap.getHeight()+"内存大小为："+bitmap.getByteCount());

    }
    /**
     * The parameter shadows the field, so the rotated result is stored back into the field. Each
     * tap rotates the current bitmap by 180, so a second tap restores the previous orientation.
     * onDestroy recycles only the field bitmap.
     */
    private void reloteBitmap(Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.setRotate(180);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        // Recomputed so that a later confirm submits exactly the orientation now on screen.
        bytes = BitmapAndStringUtils.transferBitmapToBytes(bitmap);
        base64 = BitmapAndStringUtils.encode(bytes);
    }

    private void initBaseData() {
        // Session, system number and batch values come from shared preferences written by earlier
        // screens; sysNo must hold a numeric string, because both requests parse it with
        // Long.valueOf.
        sessionId = SharedPreferencesUtils.getString(this, "sessionId");
        sysNo = SharedPreferencesUtils.getString(this, "sysNo");
        batchId = SharedPreferencesUtils.getInt(this, "batchId");
        xm = SharedPreferencesUtils.getString(context, "ceritification_name");
        sfzh = SharedPreferencesUtils.getString(context, "ceritification_id");
        Intent intent = getIntent();
        cameraPosition = intent.getIntExtra("cameraposition",0);
        sysCode = SharedPreferencesUtils.getString(this, "sysCode");
        LogUtils.d("sysCode=========PhotoConfirActivity========" + sysCode);
        // The photo file path arrives in the "apu" extra.
        path = intent.getStringExtra("apu");
    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single listener bound through data binding serves both buttons, told apart by
                // view id.
                switch (v.getId()) {
                    case R.id.btn_confirm:
                        getBackendRecognizeFormWisdomEye();//提交照片
                        break;
                    case R.id.btn_reset_photo:
                        // Closing this screen discards the current photo without sending anything.
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // The quoted word, quotes included, is the pattern; quotes are not regex metacharacters,
        // so only that literal text becomes tappable.
        setTextHighLightWithClick(tvRotate,"若照片显示为反转，请点击此处\"旋转\"，再进行提交", "\"旋转\"", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloteBitmap(bitmap);
            }
        });
    }

    private void initAFCMPR() {
        AEFacePack.getInstance().AEYE_Init(this);
    }

    private void startRecog(boolean isalive) {
        // Requires 200 * 1024 * 1024 = 209,715,200 bytes; on failure only a toast is shown and no
        // SDK setup happens.
        boolean bEnvCheckRet = AEFacePack.getInstance().AEYE_EnvCheck(this, 200 * 1024 * 1024);
        if (!bEnvCheckRet) {
            Toast.makeText(PhotoConfirActivity.this, "手机内存不足，请清理手机内存！", Toast.LENGTH_LONG).show();
            return;
        }
        SettingData settingData = SettingData.getInstance();
        // Refreshed on each attempt, so settings changed between retries take effect.
        settingData.updateData(this);
        Bundle bundle = new Bundle();
        bundle.putInt("ModelOverTime", settingData.getTimeout());
        bundle.putInt("AliveMotionNum", 1);
        bundle.putInt("AliveFirstMotion", 5);
        // Both callers in this class pass true, so from here AliveSwitch is always 1 whatever the
        // live setting says.
        bundle.putInt("AliveSwitch", (isalive || settingData.isAlive()) ? 1 : 0);
        bundle.putInt("VoiceSwitch", settingData.isVoice() ? 1 : 0);
        bundle.putInt("FetchImageNum", 2);
        bundle.putInt("ContinueSuccessDetectNum", 2);
        bundle.putInt("QualitySwitch", settingData.isQuality() ? 1 : 0);
        bundle.putInt("SingleAliveMotionTime", settingData.getSideTimeout());
        bundle.putInt("ModelMutiAngleSwitch", settingData.isSideMotion() ? 1 : 0);
        bundle.putInt("ContinueFailDetectNum", settingData.getLostFace());
        bundle.putInt("TrackSwitch", settingData.isTrack() ? 1 : 0);
        bundle.putInt("ColorBottomBarBg", Color.TRANSPARENT);
        // ARGB value with alpha 0xEE, which gives a nearly opaque dark top bar.
        bundle.putInt("ColorTopBarBg", 0xEE222222);
        bundle.putInt("ShowBackButton", 0);
        // The listener is registered before BeginRecog so that the result reaches onFinish on this
        // activity.
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        AEFacePack.getInstance().AEYE_BeginRecog(this);
    }

    private void getBackendRecognizeFormWisdomEye() {
        BackendRecognizeFormWisdomEyeParam backendRecognizeFormWisdomEyeParam = new BackendRecognizeFormWisdomEyeParam();
        backendRecognizeFormWisdomEyeParam.name = xm;
        backendRecognizeFormWisdomEyeParam.idCard = sfzh;
        backendRecognizeFormWisdomEyeParam.terminalId = MacAddressUtils.getAdresseMAC(this);
        backendRecognizeFormWisdomEyeParam.terminalType = "40001";
        backendRecognizeFormWisdomEyeParam.terminalVersion = SystemUtils.getVersionName(this);
        backendRecognizeFormWisdomEyeParam.sysType = "android";
        backendRecognizeFormWisdomEyeParam.sysVersion = SystemUtils.getSystemVersion();
        backendRecognizeFormWisdomEyeParam.sessionId = sessionId;
        // Long.valueOf throws NumberFormatException if sysNo is null or not numeric, before any
        // request is made.
        backendRecognizeFormWisdomEyeParam.sysNo = Long.valueOf(sysNo);
        backendRecognizeFormWisdomEyeParam.batchId = (long) batchId;
        // Sends the Base64 of the bitmap currently shown, which includes any rotate taps.
        backendRecognizeFormWisdomEyeParam.pics = base64;
        LogUtils.d("param.pics==============" + backendRecognizeFormWisdomEyeParam.pics);
        backendRecognizeFormWisdomEyeParam.sysCode = sysCode;
        LogUtils.d(" param.sysCode==============" + backendRecognizeFormWisdomEyeParam.sysCode);
        IntegrationRequestImpl.getInstance().getBackendRecognizeFormWisdomEye(backendRecognizeFormWisdomEyeParam, new ProgressSubscriber<Object>(false, context, new SubscriberResultListener() {

            @Override
            public void onNext(Object bData) {
                ReplyBaseResultBean result = (ReplyBaseResultBean) bData;
                // Only a successful reply moves on to live recognition; a failed one shows the
                // server's message, and pressing OK closes this screen.
                if (result.isSuccess()) {
                    startRecog(true);
                } else {
                    DialogUtils.showDialog(PhotoConfirActivity.this.context, result.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }

            }

            @Override
            public void onErr(Throwable t) {
                // A network error shows a message with no action, leaving the screen open so the
                // user can confirm again.
                DialogUtils.showDialog(PhotoConfirActivity.this, R.string.tip_network_error, null);
            }
        }));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("照片确认");
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    protected void showAlert(String title, Context mContext, DialogInterface.OnClickListener listener) {
        // The positive button runs listener, while the neutral button only dismisses.
        AlertDialog ad = new AlertDialog.Builder(mContext).setMessage(title).setPositiveButton("确定", listener).setNeutralButton("取消", null).create();
        ad.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AEFacePack.getInstance().AEYE_Destory(this);
        // Only the field's bitmap is recycled, and the isRecycled check keeps a second recycle
        // from being attempted.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();  // 回收图片所占的内存
            }
        }
        if (bytes != null) {
            bytes = null;
        }
    }

    private void faileDialog(String tipInfo) {
        // tipInfo is parsed with Html.fromHtml, so markup in it is rendered rather than shown as
        // text.
        mDoubleDialog = new DoubleDialog.Builder(this)
                .setDailogContent(Html.fromHtml(tipInfo))
                .setLeftButton(R.string.string_out, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setRightButton(R.string.string_re_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setIconRes(R.drawable.ic_failed)
                .build();
        mDoubleDialog.show();
    }

    @Override
    public void onStart(int arg0, String arg1) {
        LogUtils.d("onStart==============");
    }

    @Override
    public void onPrompt(int arg0, String arg1) {
        LogUtils.d("onPrompt==============");
    }

    @Override
    public void onProcess(int arg0, String arg1) {
        LogUtils.d("onProcess==============");
    }

    @Override
    public void onFinish(int arg0, String arg1) {
        LogUtils.d("onFinish==============");
        LogUtils.d("onFinish code==========" + arg0 + " data============" + arg1);
        // Success needs both code 0 and non-empty data; a zero code with empty data still counts
        // as a failure and raises retryCount.
        if (arg0 == 0 && !TextUtils.isEmpty(arg1)) {
            bodyIdentifyResult = "01";
        } else {
            bodyIdentifyResult = "02";
            retryCount++;
        }
        // The result is reported in both cases, passing the SDK data as bodyPics even when it is
        // empty.
        getCompleteIdentifyFormWisdomEye(arg1);

    }


    private void getCompleteIdentifyFormWisdomEye(final String data) {
        CompleteIdentifyFormWisdomEyeParam completeIdentifyFormWisdomEyeParam = new CompleteIdentifyFormWisdomEyeParam();
        completeIdentifyFormWisdomEyeParam.terminalId = MacAddressUtils.getAdresseMAC(this);
        completeIdentifyFormWisdomEyeParam.terminalType = "40001";
        completeIdentifyFormWisdomEyeParam.terminalVersion = SystemUtils.getVersionName(this);
        completeIdentifyFormWisdomEyeParam.sysType = "android";
        completeIdentifyFormWisdomEyeParam.sysVersion = SystemUtils.getSystemVersion();
        completeIdentifyFormWisdomEyeParam.sysNo = Long.valueOf(sysNo);
        completeIdentifyFormWisdomEyeParam.batchId = (long) batchId;
        completeIdentifyFormWisdomEyeParam.sessionId = sessionId;
        completeIdentifyFormWisdomEyeParam.sysCode = sysCode;
        completeIdentifyFormWisdomEyeParam.bodyPics = data;
        completeIdentifyFormWisdomEyeParam.bodyIdentifyResult = bodyIdentifyResult;
        LogUtils.d("bodyIdentifyResult===========" + bodyIdentifyResult);
        // Name and id are read again from preferences here rather than taken from the fields
        // loaded in initBaseData.
        completeIdentifyFormWisdomEyeParam.name = SharedPreferencesUtils.getString(context, "ceritification_name");
        completeIdentifyFormWisdomEyeParam.idCard = SharedPreferencesUtils.getString(context, "ceritification_id");
        IntegrationRequestImpl.getInstance().getCompleteIdentifyFormWisdomEye(completeIdentifyFormWisdomEyeParam, new ProgressSubscriber<Object>(false, "上传最终结果，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object bData) {
                ReplyBaseResultBean result = (ReplyBaseResultBean) bData;
                if (result.isSuccess()) {
                    // A successful reply for an "02" result shows nothing, so the user stays on
                    // this screen with no further prompt.
                    if (bodyIdentifyResult.equals("01")) {
                        DialogUtils.showDialog(PhotoConfirActivity.this.context, "认证成功", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BaseApplication.finishAllApplyActivity();
                            }
                        });
                    }
                } else {
                    LogUtils.d("retryCount======" + retryCount);
                    // Only SDK failures raise retryCount, so after three failed attempts whose
                    // replies also failed, the first two offer a retry and the third ends the
                    // apply flow.
                    if (retryCount >= 3) {
                        DialogUtils.showDialog(PhotoConfirActivity.this.context, "活体检测失败次数已达3次，请重新认证！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BaseApplication.finishAllApplyActivity();
                            }
                        });
                    } else {
                        DialogUtils.showDialog(PhotoConfirActivity.this.context, "活体检测失败，请重试！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retrying reruns live recognition directly, without sending the
                                // photo to the first backend check again.
                                startRecog(true);
                            }
                        });
                    }
                }
            }

            @Override
            public void onErr(Throwable t) {
                DialogUtils.showDialog(PhotoConfirActivity.this, R.string.tip_network_error, null);
            }
        }));

    }
    /**
     * Each match of specificText, treated as a regex, gets its own click span over the whole text.
     */
    public static void setTextHighLightWithClick(
            TextView textView, String text ,String specificText, View.OnClickListener clickListener) {

        //1.setMoveMethod
        textView.setClickable(true);
        // A transparent highlight hides the colored flash that a clickable span otherwise shows
        // when tapped.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass touches to click spans, so the
        // span's listener would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        //2.Spannablestring
        SpannableString spanString = new SpannableString(text);
        Pattern p = Pattern.compile(specificText);
        Matcher m = p.matcher(spanString);
        while (m.find()) {
            int start = m.start();
            int end = m.end();

            //3.核心：指定字体点击，自定义span类
            MyClickSpan span = new MyClickSpan(clickListener);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match outside the
            // clickable range.
            spanString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanString);
    }

}
