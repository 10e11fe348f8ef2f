/*
 * Receives broadcasts and, for each one, logs a debug line and starts LoginService with the
 * receiving context; the incoming intent's action and extras are never read.
 */
package pritator.jx.yt.phone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pritator.base.util.LogUtils;

import pritator.jx.yt.phone.service.LoginService;

public class AlarmReceiver extends BroadcastReceiver {
    private Context mContext;
    private int alarmTime = 25000;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("AlarmReceiver=================");
        mContext = context;
        mContext.startService(new Intent(mContext, LoginService.class));
    }
}
