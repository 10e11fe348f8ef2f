/*
 * A process-wide singleton that holds one recorder configuration and one bound callback. It opens
 * the registration or verification screen, starts and cancels recording through RecorderTool, and
 * passes recorder events, results and errors on to the callback. initRecorder must run first,
 * because it stores the Context used to start activities and builds the config handed to record.
 * Notifications are dropped silently while no callback is bound.
 */
package pritator.jx.yt.phone.activity.demo.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.velvalia.hcicloudui.recorder.RecordEvent;
import com.velvalia.hcicloudui.recorder.RecorderConfig;
import com.velvalia.hcicloudui.recorder.RecorderListener;
import com.velvalia.hcicloudui.recorder.RecorderTool;

import pritator.jx.yt.phone.activity.demo.VoiceCollectActivity;
import pritator.jx.yt.phone.activity.demo.VoiceStartCeritificationActivity;
import pritator.jx.yt.phone.activity.demo.listener.MultiRecorderCallback;

public class VisualControl {
    private static final String TAG = VisualControl.class.getSimpleName();
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * makes that creation happen once.
     */
    private static class VisualControlHolder{
        static final VisualControl INSTANCE = new VisualControl();
    }
    public static VisualControl getInstance(){
        return VisualControlHolder.INSTANCE;
    }
    /**
     * These static values are copied into the config only inside initRecorder, so changing them
     * later affects recording only after initRecorder runs again.
     */
    public static int MAX_SECONDS = 30;
    public static int MIN_LENGTH = 5000;
    public static int VAD_HEAD = 10000;
    public static int VAD_TAIL = 1000;
    public static int THREAD_HOLD = 10;

    private Context context;

    private RecorderConfig config;


    public void initRecorder(Context context){
        this.context = context;
        config = new RecorderConfig();
        config.setMaxSeconds(MAX_SECONDS);
        config.setMinLength(MIN_LENGTH);
        config.setVadHead(VAD_HEAD);
        config.setVadTail(VAD_TAIL);
        config.setVadThreshold(THREAD_HOLD);
    }
    public void notifyRecordEvent(RecordEvent recordEvent){
        Log.d(TAG, "RecordEvent = " + recordEvent.name());
        if (callback != null) {
            callback.onRecordEvent(recordEvent);
        }
    }

    public void notifyVoiceList(byte[][] voiceList){
        if (callback != null) {
            callback.onRecordResult(voiceList);
        }
    }

    public void notifyError(String message,int errorCode){
        Log.e(TAG, "Error code = " + errorCode + ",Detail = " + message);
        if (callback != null) {
            callback.onRecordError(message, errorCode);
        }
    }

    public static final int TYPE_REGIST = 1;
    public static final int TYPE_VERIFY = 2;
    /**
     * Type 1 opens VoiceCollectActivity and type 2 opens VoiceStartCeritificationActivity, each
     * receiving sqids as "datas" and minNum as "delayTime"; any other value, such as 0, only shows
     * a short toast.
     */
    public void startRecordInterface(int type,String []sqids,int minNum){
        if(TYPE_REGIST == type){//注册
            Intent intent = new Intent(context, VoiceCollectActivity.class);
            intent.putExtra("datas",sqids);
            intent.putExtra("delayTime",minNum);
            context.startActivity(intent);
         }else if(TYPE_VERIFY == type){//验证
            Intent intent = new Intent(context, VoiceStartCeritificationActivity.class);
            intent.putExtra("datas",sqids);
            intent.putExtra("delayTime",minNum);
            context.startActivity(intent);
         } else {
            Toast.makeText(context,"参数错误",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uses the config from the latest initRecorder call; before any call, config is still null.
     */
    public void startRecord(RecorderListener listener){
        RecorderTool.getInstance().record(listener,config);
    }
    public void stopRecord( boolean cancel){
        RecorderTool.getInstance().cancel(cancel);
    }

    /**
     * Holds one callback; binding again replaces it, and binding null stops all notifications.
     */
    private MultiRecorderCallback callback;
    public void bindListener(MultiRecorderCallback callback){
        this.callback = callback;
    }
}
