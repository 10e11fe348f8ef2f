/*
 * Records one spoken clip per prompt, taking the prompts from the "datas" extra, and submits them
 * for voiceprint enrollment. Each press of the button starts a VisualControl recording with
 * mListener, and release stops it. When a clip completes, mListener stores it in
 * voices[currPosition] and shows the next prompt. After the last prompt, it passes the array to
 * VisualControl.notifyVoiceList. The MultiRecorderCallback bound on VisualControl enrolls exactly
 * REGIST_TIME clips through HciCloudFuncHelper on a worker thread, then saves the user id under
 * "voice_collect_id", the key the verification screen reads.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.Intent;
import android.media.AudioRecord;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvalia.hcicloudsdk.common.vpr.VprEnrollResult;
import com.velvalia.hcicloudui.recorder.RecordEvent;
import com.velvalia.hcicloudui.recorder.RecorderListener;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.progress.ProgressDialogHandler;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.demo.controller.VisualControl;
import pritator.jx.yt.phone.activity.demo.example.HciCloudFuncHelper;
import pritator.jx.yt.phone.activity.demo.listener.MultiRecorderCallback;
import pritator.jx.yt.phone.databinding.ActivityVoiceCollectBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.VoiceCollectionParam;

public class VoiceCollectActivity extends BaseActivity {

    /**
     * Exact clip count onRecordResult accepts before enrolling.
     */
    private static final int REGIST_TIME = 5;

    private boolean mHciVprInitSuccess;

    private VprEnrollResult mEnrollResult;

    /**
     * Created fresh for each enrollment submission, since dismissProgressDialog sets it back to
     * null.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    // 是否需要显示音量动画,true需要显示,false不需要显示
    private volatile boolean isNeedAnimation = false;

    // 二进制音频内容
    private byte[][] voices;

    /**
     * Used from both touch and recorder callbacks to update the prompt, the tip text and the wave
     * view.
     */
    private ActivityVoiceCollectBinding binding;

    private List<String> mPathList = new ArrayList<>();

    private AudioRecord mRecorder;
    private int delay = 0; //delay 波浪间隔(起伏)频率
    private int i = 0;
    /**
     * Replaced in initUI by the number of prompts; the completion check in onRecordComplete
     * compares against it.
     */
    private int MAX_RECORD_TIMES = 5;

    /**
     * Prompt texts in recording order. initUI reads its length and element 0, so the extra must
     * hold at least one entry.
     */
    private String[] datas;

    /**
     * Built in initRecorder, which addListeners calls. ACTION_DOWN passes it to startRecord.
     */
    private RecorderListener mListener;

    private Random random;
    /**
     * Index of the prompt being recorded, from 0 to MAX_RECORD_TIMES-1. It stops at the last index
     * once reached, so a further recording replaces the last clip.
     */
    private int currPosition = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
       // The three values come from extras on the launching intent, and the keys must match what
       // the sender writes.
       mHciVprInitSuccess = getIntent().getBooleanExtra("mHciVprInitSuccess", false);
        delay = getIntent().getIntExtra("delayTime", 0);
        datas = getIntent().getStringArrayExtra("datas");
        //加入栈
        BaseApplication.pushApplyActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_collect);

        // One slot per prompt. With five prompts, slots 0 to 4 are filled in order by
        // onRecordComplete.
        voices = new byte[datas.length][];
        MAX_RECORD_TIMES = datas.length;
        currPosition = 0;
        binding.tvNum.setText(datas[currPosition]);
        // The tip counts finished clips, so it starts at 0.
        String tip = "温馨提示：需要采集<font color='#ff8a00'>5次</font>声音，已采集<font color='#ff8a00'>"+currPosition+"次</font>";
        binding.tvTip.setText(Html.fromHtml(tip));
        binding.voiceWave.setWaveDelay(delay);
    }

    /**
     * Fills the request from stored account preferences, fixed channel codes and five clips, then
     * opens the success or the failure screen depending on ReplyBaseResultBean.isSuccess; errors
     * produce no screen change.
     */
    private void voiceCollection(byte[] colVoice, byte[] colVoice2, byte[] colVoice3, byte[] colVoice4, byte[] colVoice5) {
        VoiceCollectionParam param = new VoiceCollectionParam();
        /** 身份证号*/
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");
        /** 姓名  */
        param.xm = SharedPreferencesUtils.getString(context, "accountXm");
        /** 采集地点    */
        param.colAddress = "";
        /** 采集时间  */
        param.colTime = TimeUtils.getCurrentTime();
        /** 采集端类型  */
        param.colType = "02";
        /** 采集渠道  */
        param.colChannel = "App";
        /** 渠道表编码  */
        param.channelcode = "App";
        /** 业务代码  */
        param.colBus = "030";
        /** / 音频文件*/
        param.colVoice = colVoice;
        param.colVoice2 = colVoice2;
        param.colVoice3 = colVoice3;
        param.colVoice4 = colVoice4;

        param.colVoice5 = colVoice5;
        //音频格式
        param.audioformat = "pcm16k16bit";
        // 音频编码
        param.property = "16k_common";

        IntegrationRequestImpl.getInstance().voiceCollection(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object sndResult) {
                if (((ReplyBaseResultBean) sndResult).isSuccess()) {
                    Intent intent = new Intent(VoiceCollectActivity.this, CeritificationSucceedActivity.class);
                    intent.putExtra("ceri_Type", "collect");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(VoiceCollectActivity.this, CeritificationFailedActivity.class);
                    intent.putExtra("ceri_Type", "collect");
                    startActivity(intent);
                }
            }

            @Override
            public void onErr(Throwable e) {
            }

        }));


    }

    @Override
    public void addListeners() {
        // A press starts recording, and either release or cancel stops it and flattens the wave.
        // Returning false leaves the event unconsumed for the view's own handling.
        binding.btnVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {

                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // 开始动画
                        setAnimationState(true);
                        // 调用中心录音部分接口，开始录音
                        VisualControl.getInstance().startRecord(mListener);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // 停止动画
                        setAnimationState(false);
                        // 调用中心录音部分接口，手动停止录音
                        VisualControl.getInstance().stopRecord(true);
                        // The animation flag is cleared first, so this draws a flat wave.
                        notifyVolume(0);
                        break;
                    }
                }
                return false;
            }
        });


        // Must run before any press, because ACTION_DOWN hands mListener to VisualControl.
        initRecorder();

        VisualControl.getInstance().bindListener(new MultiRecorderCallback() {

            @Override
            public void onRecordResult(byte[][] voices) {
                if (null == voices) {
                    showToast(R.string.voice_empty);
                    return;
                }
                // Only a full set enrolls. For example, five prompts give five clips and a
                // submission, while any other length is only logged.
                if (voices.length == REGIST_TIME) {
                    // 提交注册
                mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
                showProgressDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Enrollment runs on a worker thread. The returned user id is stored
                            // before it is tested.
                            mEnrollResult = HciCloudFuncHelper.getVprEnrollResult(voices);
                            SharedPreferencesUtils.put(context, "voice_collect_id", mEnrollResult.getUserId());
                            // A non-null id counts as success. finish() removes this screen after
                            // the success screen opens.
                            if (mEnrollResult.getUserId() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                        Intent intent = new Intent(VoiceCollectActivity.this, CeritificationSucceedActivity.class);
                                        intent.putExtra("ceri_Type", "collect");
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                        showToast("声纹注册失败");
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    LogUtils.e("Voice length should not be " + voices.length);
                    return;
                }
            }

            @Override
            public void onRecordEvent(RecordEvent event) {
                // Problem events become toasts, while begin and stop are only logged.
                switch (event) {
                    case RECORD_BEGIN:
                        LogUtils.d( "开始录音");
                        break;
                    case RECORD_TOO_SHORT:
                        showToast(R.string.record_too_short);
                        break;
                    case RECORD_TOO_LONG:
                        showToast(R.string.record_too_long);
                        break;
                    case RECORD_TIME_OUT_HEAD:
                        showToast(R.string.record_timeout_head);
                        break;
                    case RECORD_TIME_OUT_TAIL:
                        showToast(R.string.record_timeout_tail);
                        break;
                    case RECORD_STOP:
                        LogUtils.d( "停止录音 " );
                        break;
                    case CANCEL_BY_USER:
                        showToast(R.string.collect_cancel);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRecordError(String detail, int errorCode) {
                // The error is both logged and shown with its detail text.
                LogUtils.e( "ErrorCode = " + errorCode + ",Detail = " + detail);
                showToast("错误：" + detail);
            }
        });

    }

    private void initRecorder() {
        // Bridges the recorder to VisualControl by forwarding events and errors, so the
        // MultiRecorderCallback bound in addListeners handles them in one place.
        mListener = new RecorderListener() {
            // 音量
            @Override
            public void onRecording(int volume) {
                Log.i("VisualControl", "声音大小：" + volume);
                notifyVolume(volume);
            }

            // 录音事件
            @Override
            public void onRecordEvent(RecordEvent event) {
                VisualControl.getInstance().notifyRecordEvent(event);
            }

            // 错误
            @Override
            public void onRecordError(String detail, int errorCode) {
                VisualControl.getInstance().notifyError(detail, errorCode);
            }

            // 录音结束
            @Override
            public void onRecordComplete(byte[] voice) {
                // 停止动画
                setAnimationState(false);

                notifyVolume(0);
                // The clip is stored before the index moves, so each prompt's audio lands in its
                // own slot.
                voices[currPosition] = voice;

                // On the last slot the whole array is handed on. Otherwise the index advances; for
                // example, after the clip at index 2 it becomes 3, the tip shows 3 collected, and
                // prompt datas[3] is displayed.
                if (currPosition == MAX_RECORD_TIMES - 1) {
                    if (voices == null) {
                        showToast("音频文件为空");
                    } else if (voices.length == REGIST_TIME) {
                        binding.tvTip.setText(Html.fromHtml("温馨提示：需要采集<font color='#ff8a00'>5次</font>声音，已采集<font color='#ff8a00'>5次</font>"));
                        VisualControl.getInstance().notifyVoiceList(voices);
                    }
                } else {
                    currPosition++;

                    String tip = "温馨提示：需要采集<font color='#ff8a00'>5次</font>声音，已采集<font color='#ff8a00'>"+currPosition+"次</font>";
                    binding.tvTip.setText(Html.fromHtml(tip));
                    binding.tvNum.setText(datas[currPosition]);
                }
            }

        };
    }

    /**
     * 通知音量动画的变化
     */
    public synchronized void notifyVolume(int volume) {
        // Synchronized because both touch handling and recorder volume callbacks call it. While
        // the animation flag is off, the wave is drawn at 0 whatever volume arrives, so a late
        // volume report after release does not move it.
        if (binding.voiceWave == null) {
            return;
        }
        if (getAnimationState()) {
            binding.voiceWave.updateAmplitude(volume);
        } else {
            binding.voiceWave.updateAmplitude(0);
        }

    }

    private boolean getAnimationState() {
        return isNeedAnimation;
    }

    private void setAnimationState(boolean state) {
        isNeedAnimation = state;
    }

    @Override
    public void showProgressDialog() {
        // Does nothing until onRecordResult creates a handler for a submission.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Clearing the handler means the next submission must create a new one.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("声纹采集");
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }
}
