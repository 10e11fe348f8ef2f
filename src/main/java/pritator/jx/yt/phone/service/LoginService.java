/*
 * Signs the app in once per start and then schedules a broadcast to AlarmReceiver 1500 seconds
 * later. onStartCommand calls appSignIn. Its subscriber stores the returned data as
 * BaseApplication.mTokenId on success, and it calls startAlarm when the call completes or fails.
 * onDestroy cancels the pending alarm if one was scheduled.
 */
package pritator.jx.yt.phone.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pritator.base.util.LogUtils;

import java.lang.reflect.Field;
import java.util.Calendar;

import rx.Subscriber;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.bean.SignInResultBean;
import pritator.jx.yt.phone.bean.param.SignInParam;
import pritator.jx.yt.phone.receiver.AlarmReceiver;
import pritator.jx.yt.phone.request.SignInRequestImpl;

public class LoginService extends Service {

    /**
     * Seconds, not milliseconds: startAlarm adds this value with Calendar.SECOND, so the alarm
     * fires 1500 s (25 minutes) after the call. The repeating branch multiplies it by 1000L to get
     * 1,500,000 ms.
     */
    private static final int INTERVAL_TIME = 1500;

    Calendar mCalendar;

    //获取AlarmManager系统服务
    AlarmManager alarmManager;

    PendingIntent pIntent;

    Context context;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service works only through onStartCommand.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("LoginService===============onStartCommand==================");
        context = this;
        appSignIn();

        return super.onStartCommand(intent, flags, startId);
    }


    private void startAlarm() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Example: a call at 10:00:00 sets the trigger to 10:25:00.
        mCalendar.add(Calendar.SECOND, INTERVAL_TIME);

        //获取AlarmManager系统服务
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(LoginService.this, AlarmReceiver.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // receiver intent. Each call therefore leaves a single one, stored in pIntent for
        // onDestroy to cancel.
        pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Below API 19 the alarm repeats. From 19 onward it fires once, and the next alarm is
        // scheduled after each sign-in attempt, whether it succeeded or failed.
        if (getApiLevel() < Build.VERSION_CODES.KITKAT) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, mCalendar.getTimeInMillis(), INTERVAL_TIME * 1000L, pIntent);
        }
        //在4.4到5.1之间
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, mCalendar.getTimeInMillis(), pIntent);
            }
        }
        //在6.0之上
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, mCalendar.getTimeInMillis(), pIntent);
            }
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT through reflection. Any failure falls back to CUPCAKE (API 3),
     * which sends startAlarm into the repeating branch.
     */
    public static int getApiLevel() {
        try {
            Field field = Build.VERSION.class.getField("SDK_INT");
            field.setAccessible(true);
            return field.getInt(null);
        }
        // For API Level 3 devices.
        catch (Throwable ignore) {
            return Build.VERSION_CODES.CUPCAKE;
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.d("LoginService===============onDestroy======");

        // Both fields are set only once startAlarm has run, so a service destroyed before any
        // sign-in finished has nothing to cancel.
        if (alarmManager != null) {
            LogUtils.d("LoginService===============alarmManager != null======");
            if (pIntent != null) {
                LogUtils.d("LoginService===============pIntent != null======");
                alarmManager.cancel(pIntent);
            }
        }
    }

    private void appSignIn() {
        LogUtils.d("appSignIn===================");
        SignInParam signInParam = new SignInParam();
        SignInRequestImpl.getInstance().signOn(signInParam, new Subscriber<SignInResultBean>() {

            @Override
            public void onCompleted() {
                // Reschedules on completion and on error, so a failed sign-in is tried again.
                startAlarm();
            }

            @Override
            public void onError(Throwable e) {
                startAlarm();
            }

            @Override
            public void onNext(SignInResultBean signInResultBean) {
                LogUtils.d("onNext===================");
                //保存tokenid
                BaseApplication.mTokenId = signInResultBean.data;
            }
        });
    }
}
