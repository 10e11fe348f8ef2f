/*
 * Runs a voice-print check: the user holds a button, speaks, and the single recording is verified
 * on the device against the user id stored under "voice_collect_id". A touch on the button starts
 * and stops recording through the VisualControl singleton with mListener. mListener passes each
 * event, error and finished recording back to VisualControl, where the MultiRecorderCallback from
 * addListeners is bound. That callback verifies on a worker thread and opens the success or
 * failure screen. The volatile isNeedAnimation flag links touch, recorder and wave drawing. A
 * separate server chain runs insertVerifyResult, then voicePrintVerification, then
 * saveVerifyResult, sharing verifyId.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvalia.hcicloudsdk.common.vpr.VprEnrollResult;
import com.velvalia.hcicloudsdk.common.vpr.VprVerifyResult;
import com.velvalia.hcicloudui.recorder.RecordEvent;
import com.velvalia.hcicloudui.recorder.RecorderListener;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.demo.controller.VisualControl;
import pritator.jx.yt.phone.activity.demo.example.HciCloudFuncHelper;
import pritator.jx.yt.phone.activity.demo.listener.MultiRecorderCallback;
import pritator.jx.yt.phone.bean.InsertVerifyResultBean;
import pritator.jx.yt.phone.databinding.ActivityVoiceCollectBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FaceVerificationParam;
import pritator.jx.yt.phone.param.SendCaptchaParam;
import pritator.jx.yt.phone.param.VoicePrintVerificationParam;

/**
 * 开启声纹认证界面
 */
public class VoiceStartCeritificationActivity extends BaseActivity {
    private ActivityVoiceCollectBinding binding;
    private static final int NUMBER_LENGTH = 8;
    /**
     * Read from the "delayTime" extra, 0 when absent, and passed to the wave view in initUI.
     */
    private int delay; // 动画延迟

    /**
     * Filled from the "datas" extra; only the first element is shown on screen.
     */
    private String[] datas;//8个随机数字
    // 录音回调监听
    private VprEnrollResult mEnrollResult;
    /**
     * Built in initRecorder and handed to startRecord on each ACTION_DOWN.
     */
    private RecorderListener mListener;
    /**
     * Volatile so a value written by the touch handler is seen by notifyVolume on whichever thread
     * the recorder calls it from.
     */
    private volatile boolean isNeedAnimation = false;
    /**
     * A new handler is made for each verification and cleared by dismissProgressDialog, so each
     * show is paired with one dismiss.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    //验证返回的ID
    private String verifyId;


    @Override
    public void initUI() {

        BaseApplication.pushApplyActivity(VoiceStartCeritificationActivity.this);
        delay = getIntent().getIntExtra("delayTime", 0);
        datas = getIntent().getStringArrayExtra("datas");
        // The binding must exist before the next lines use tvNum and voiceWave.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_collect);
        // Needs a non-null, non-empty "datas" extra, or this line throws.
        binding.tvNum.setText(datas[0]);
        binding.voiceWave.setWaveDelay(delay);

    }

    @Override
    public void addListeners() {
        // Holding the button records and releasing it stops, so one press gives one recording.
        binding.btnVoice.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setAnimationState(true);
                        // 触摸后激活动画效果，开启录音
                        VisualControl.getInstance().startRecord(mListener);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // ACTION_CANCEL is handled like a release, so a gesture taken over by a
                        // parent still stops recording and the wave.
                        setAnimationState(false);
                        // 手指抬起,停止动画效果，停止录音
                        VisualControl.getInstance().stopRecord(true);
                        // 声音大小改为0
                        notifyVolume(0);
                        break;
                    default:
                        break;
                }
                // Returning false does not consume the event, so the button's own onTouchEvent
                // still receives it.
                return false;
            }
        });

        // Runs before any touch can arrive, so mListener is non-null when ACTION_DOWN calls
        // startRecord.
        initRecorder();
        // 绑定监听器
        VisualControl.getInstance().bindListener(new MultiRecorderCallback() {

            @Override
            public void onRecordResult(final byte[][] voices) {
                // A null result only shows a toast; nothing is verified.
                if (voices == null) {
                    showToast(R.string.voice_empty);
                } else if (voices.length == 1) {
                    // Verification uses the id saved under "voice_collect_id" as the enrolled
                    // user; the recording is matched against it.
                    mEnrollResult = new VprEnrollResult();
                    mEnrollResult.setUserId(SharedPreferencesUtils.getString(context,"voice_collect_id"));
                    // 激活完毕，可以开始验证了
                    if (BaseApplication.isHciVprInitSuccess) {
                        if (mEnrollResult != null) {
                            // The handler must be assigned before showProgressDialog, which does
                            // nothing while it is null.
                            mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
                            showProgressDialog();
                            // The verification call runs off the UI thread. Its result is posted
                            // back with runOnUiThread, because dismissing the dialog and starting
                            // an activity must happen on the main thread.
                            new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // voices[0] is the only recording, since this branch
                                            // runs only when the array length is 1.
                                            final VprVerifyResult vprVerifyResult = HciCloudFuncHelper.verifyResult(mEnrollResult, voices[0]);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissProgressDialog();
                                                    //如果成功了，进入下一个界面，认证成功
                                                    if (vprVerifyResult.getStatus() == 0) {
                                                        Intent intent = new Intent(VoiceStartCeritificationActivity.this, CeritificationSucceedActivity.class);
                                                        intent.putExtra("ceri_Type", "ceri");
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(VoiceStartCeritificationActivity.this, CeritificationFailedActivity.class);
                                                        intent.putExtra("ceri_Type", "ceri");
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        }
                                    }
                            ).start();
                        }
                    }
                } else {
                    // Arrays with more than one recording are only logged.
                    LogUtils.e("Voice length should not be " + voices.length);
                }
            }

            @Override
            public void onRecordEvent(RecordEvent recordEvent) {
                // Begin and stop events are only logged. Too short, too long, head or tail timeout
                // and user cancel each show their own toast.
                switch (recordEvent) {
                    case RECORD_BEGIN: {
                        LogUtils.d("开始录音");
                        break;
                    }
                    case RECORD_TOO_SHORT: {
                        showToast(R.string.record_too_short);
                        break;
                    }
                    case RECORD_TOO_LONG: {
                        showToast(R.string.record_too_long);
                        break;
                    }
                    case RECORD_TIME_OUT_HEAD: {
                        showToast(R.string.record_timeout_head);
                        break;
                    }
                    case RECORD_TIME_OUT_TAIL: {
                        showToast(R.string.record_timeout_tail);
                        break;
                    }
                    case RECORD_STOP: {
                        LogUtils.d("停止录音 ");
                        break;
                    }
                    case CANCEL_BY_USER: {
                        showToast(R.string.collect_cancel);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onRecordError(String recordErrorMsg, int errorCode) {
                LogUtils.e("ErrorCode = " + errorCode + ",Detail = " + recordErrorMsg);
                // The SDK message is shown to the user with an "错误：" prefix, and the code goes to
                // the log.
                showToast("错误：" + recordErrorMsg);
            }
        });


    }

    @Override
    public void showProgressDialog() {
        // 显示进度条
        if (null != mProgressDialogHandler) {
            // The dialog is shown by posting a message to the handler, not by calling the dialog
            // directly, so showing happens when the handler processes it.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // 隐藏进度条
        if (null != mProgressDialogHandler) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the field makes a second dismiss, or a show before the next verification, a
            // no-op.
            mProgressDialogHandler = null;
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        // Sets the bar text to "声纹认证".
        titleBar.setTitle("声纹认证");
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }


    /**
     * The listener only forwards work, so recorder output goes through VisualControl and reaches
     * the bound MultiRecorderCallback.
     */
    private void initRecorder() {
        // 初始化录音监听器
        mListener = new RecorderListener() {
            @Override
            public void onRecording(int value) {
                Log.i("VisualControl", "声音大小：" + value);
                // Volume goes straight to the wave; notifyVolume decides whether it is drawn.
                notifyVolume(value);
            }

            @Override
            public void onRecordEvent(RecordEvent recordEvent) {
                VisualControl.getInstance().notifyRecordEvent(recordEvent);
            }

            @Override
            public void onRecordError(String recordErrorMsg, int errorCode) {
                VisualControl.getInstance().notifyError(recordErrorMsg, errorCode);
            }

            @Override
            public void onRecordComplete(byte[] record) {
                // The flag is cleared before notifyVolume(0), so the wave drops to zero even if
                // the finger is still down.
                setAnimationState(false);
                // 声音大小改为0，调用停止动画
                notifyVolume(0);
                // The single recording is wrapped in a one-element array, the shape onRecordResult
                // verifies.
                VisualControl.getInstance().notifyVoiceList(new byte[][]{record});
            }
        };
    }

    /**
     * Synchronized so volume updates from recorder callbacks and from the touch handler do not
     * interleave on the wave view. For example, a volume of 35 while the button is held draws 35,
     * and after release any value draws 0.0F.
     */
    public synchronized void notifyVolume(int volume) {
        if (binding.voiceWave == null) {
            return;
        }

        if (getAnimationState()) {
            binding.voiceWave.updateAmplitude(volume);
        } else {
            binding.voiceWave.updateAmplitude(0.0F);
        }
    }

    private boolean getAnimationState() {
        return isNeedAnimation;
    }

    private void setAnimationState(boolean needAnimation) {
        this.isNeedAnimation = needAnimation;
    }
    /**
     * 从业务系统获取验证唯一ID
     */
    private void insertVerifyResult() {
        // The request carries only channelcode "App".
        SendCaptchaParam sendCaptchaParam = new SendCaptchaParam();
        sendCaptchaParam.channelcode = "App";
        IntegrationRequestImpl.getInstance().insertVerifyResult(sendCaptchaParam, new ProgressSubscriber<>(false, context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                // On success the returned verifyId is stored before voicePrintVerification runs,
                // which sends it as verifyId.
                if (replyBaseResultBean.isSuccess()) {
                    verifyId = ((InsertVerifyResultBean) replyBaseResultBean.data).verifyId;
                    voicePrintVerification();
                } else {
                    // On failure the server message is shown, and confirming the dialog closes
                    // this screen.
                    DialogUtils.showDialog(context, replyBaseResultBean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            // An error ends the chain here and leaves verifyId unchanged.
            @Override
            public void onErr(Throwable e) {

            }
        }));

    }
    /**
     * 认证结果保存
     */
    private void saveVerifyResult(String failReason, String result) {
        FaceVerificationParam faceVerificationParam = new FaceVerificationParam();
        // deviceid takes the "accountId" preference, the same value voicePrintVerification sends
        // as sfzh.
        faceVerificationParam.deviceid = SharedPreferencesUtils.getString(context, "accountId");
        faceVerificationParam.verifyResult = result;
        // verifyId must already be set by insertVerifyResult for the saved result to carry it.
        faceVerificationParam.verifyId = verifyId;
        faceVerificationParam.failReason = failReason;
        IntegrationRequestImpl.getInstance().saveVerifyResult(faceVerificationParam, new ProgressSubscriber<>(false, "上传最终结果，请稍候", context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                if (replyBaseResultBean.isSuccess()) {
                    // The saved result decides the screen: "01" opens the success screen, anything
                    // else the failure screen. The screen opens only after the server accepts the
                    // save.
                    if ("01".equals(result)) {
                        Intent intent = new Intent(VoiceStartCeritificationActivity.this, CeritificationSucceedActivity.class);
                        intent.putExtra("ceri_Type", "ceri");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(VoiceStartCeritificationActivity.this, CeritificationFailedActivity.class);
                        intent.putExtra("ceri_Type", "ceri");
                        startActivity(intent);
                    }
                } else {
                    // If the save is rejected, only the server message is shown and the screen
                    // stays open.
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }
    /**
     * 声纹验证
     */
    private void voicePrintVerification() {
        //声纹验证参数信息
        VoicePrintVerificationParam voicePrintVerificationParam = new VoicePrintVerificationParam();
        // sfzh and xm come from the "accountId" and "accountXm" preferences.
        voicePrintVerificationParam.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        voicePrintVerificationParam.xm = SharedPreferencesUtils.getString(context, "accountXm");
        voicePrintVerificationParam.verifyAddress = "";
        voicePrintVerificationParam.verifyTime = TimeUtils.getCurrentTime();
        voicePrintVerificationParam.verifyType = "02";
        voicePrintVerificationParam.verifyChannel = "App";
        voicePrintVerificationParam.channelcode = "App";
        voicePrintVerificationParam.verifyBus = "030";
        voicePrintVerificationParam.verifyId = verifyId;
        // Audio format and property are fixed strings sent with every request.
        voicePrintVerificationParam.audioformat = "pcm16k16bit";
        voicePrintVerificationParam.property = "16k_common";
        IntegrationRequestImpl.getInstance().voicePrintVerification(voicePrintVerificationParam, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean replyBaseResultBean = (ReplyBaseResultBean) o;
                // Both outcomes are saved, with the server message as failReason. "01" marks
                // success and "02" any rejection, so saveVerifyResult opens the matching screen.
                if (replyBaseResultBean.isSuccess()) {
                    saveVerifyResult(replyBaseResultBean.message, "01");
                } else {
                    saveVerifyResult(replyBaseResultBean.message, "02");
                }
            }

            @Override
            public void onErr(Throwable e) {
            }
        }));
    }
}
