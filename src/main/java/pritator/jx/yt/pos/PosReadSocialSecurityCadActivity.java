/*
 * Drives a card terminal's IC card reader through a fixed command sequence to read a holder's name
 * and ID number, then opens InformationCheckActivity with them. initData binds the device service,
 * then polls until the reader is available and opens it. A card-presence poll then triggers a
 * reset, and the reset triggers the command run. Failures along the way re-post the presence poll.
 * A 1-second tick counter closes the screen after time_close ticks, and most reader calls share
 * one throttle timestamp, oldTime.
 */
package pritator.jx.yt.pos;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.topwise.cloudpos.aidl.iccard.AidlICCard;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.informationCheck.InformationCheckActivity;
import pritator.jx.yt.phone.databinding.ActivityPosReadSbkBinding;
import pritator.jx.yt.pos.readssc.DeviceUtil;
import pritator.jx.yt.pos.readssc.HexUtil;

public class PosReadSocialSecurityCadActivity extends BaseActivity {
    public static final long DELAY_TIME = 200L;
private ActivityPosReadSbkBinding binding;
    /**
     * Timestamp of the last isNormalVelocityClick call; -1 means no call yet, so the next check
     * always passes.
     */
    private long oldTime = -1;
    private AidlICCard iccard = null;
    private DeviceUtil deviceUtil = null;
    /**
     * Counts consecutive presence-poll hits; the read-error toasts in transADPUcommand appear only
     * while it equals 1.
     */
    private int isCardExists = 0;

    Handler handler = new Handler();
    /**
     * Holds the 17 digits fed to getSum; coe gives the matching weight for each position.
     */
    int[] IDnums = new int[17];
    int[] coe = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Limit in timer ticks of about one second each: the screen closes when the counter passes
     * 120, so on the 121st tick.
     */
    int time_close = 2 * 60;
    /**
     * Sent in this order by apduComm; transADPUcommand parses the response of entry 5 as the ID
     * number and entry 6 as the name.
     */
    String[] apdulist =
            {
                    "00A404000F7378312E73682EC9E7BBE1B1A3D5CF",
                    "00A4020002EF05",
                    "00B207040B",
                    "0020000003888888",
                    "00A4000002EF06",
                    "00B2010414",
                    "00B2020420"
            };

    /**
     * Presence poll: with a card present it shows a toast and resets the card one second later;
     * otherwise it zeroes the counter and polls again in 300 ms.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isCardExists()) {
                isCardExists++;
                Log.e("readsocailcard", "isCardExists" + isCardExists);
                showToast("信息读取中,请勿拿走社保卡");

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cardReset();
                    }
                }, 1000);

            } else {
                isCardExists = 0;
                Log.e("readsocailcard", "isCardExists" + isCardExists);
                handler.postDelayed(runnable, 300);
            }
        }
    };

    String xm = "";
    String new_sfzh= "";

    int time = 0;
    /**
     * Counts timer ticks on the main thread and finishes the activity once the count exceeds
     * time_close; task feeds it one message per second.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time++;
                if (time > time_close) {

                    finish();
                }
            }
            super.handleMessage(msg);
        }
    };
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Shared throttle: returns false when called within the given milliseconds of the previous
     * call by any caller, and every call updates oldTime. Calls at 0, 150 and 400 ms return true,
     * false, true, because 400 - 150 = 250 is over 200.
     */
    synchronized boolean isNormalVelocityClick(long time) {

        long currentTime = System.currentTimeMillis();
        if (oldTime == -1) {
            oldTime = currentTime;
            return true;
        }
        if (currentTime - oldTime <= time) {
            oldTime = currentTime;
            return false;
        }

        oldTime = currentTime;
        return true;

    }

    /**
     * Opens the reader and starts the presence poll 200 ms later. A throttled call, a false result
     * or a RemoteException all end the activity.
     */
    public void openICCard(View v) {


        if (isNormalVelocityClick(DELAY_TIME)) {
            try {

                if (iccard.open()) {
                    handler.postDelayed(runnable, 200);
                    Log.e("readsocailcard", "读卡器打开成功");
                } else {
                    showToast("读卡器打开失败，请重新打开页面");
                    finish();
                    Log.e("readsocailcard", "读卡器打开失败");

                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
                showToast("读卡器打开失败，请重新打开页面");
                finish();
            }
        } else {
            showToast("读卡器打开失败，请重新打开页面");
            finish();
            Log.e("readsocailcard", "读卡器打开失败");
        }


    }

    public boolean isCardExists() {

        // A throttled call reports no card, so the poll in runnable treats it as absent and
        // retries.
        if (isNormalVelocityClick(DELAY_TIME)) {
            try {
                if (iccard.isExist()) {
                    Log.e("readsocailcard", "检卡成功");
                    return true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * A reset returning null or no bytes re-polls after 500 ms; any other result starts the
     * command run 500 ms later. A throttled call schedules nothing.
     */
    public void cardReset() {

        if (isNormalVelocityClick(DELAY_TIME)) {
            try {

                byte[] by = iccard.reset(0);
                Log.e("readsocailcard", "读卡器复位" + by);
                if (by == null || by.length == 0) {
                    handler.postDelayed(runnable, 500);
                } else {

                    Log.e("readsocailcard", "读卡器复位成功");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apduComm();

                        }
                    }, 500);
                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * The result is judged only by whether both xm and new_sfzh were filled, not by the
     * per-command results, and the method returns true in every case.
     */
    public boolean apduComm() {
        if (isNormalVelocityClick(DELAY_TIME)) {

            boolean reak = true;
            try {
                byte[] rev = new byte[200];
                for (int i = 0; i < apdulist.length; i++) {
                    reak = transADPUcommand(apdulist[i], rev);
                    // a failed PIN verification does not stop the sequence
                    if (!reak && !apdulist[i].contains("888888")) {
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e("readsocailcard3", e.toString());
                e.printStackTrace();
            }

            // Stops the close timer before leaving, so the tick counter cannot finish the next
            // screen's launch path twice.
            if (!TextUtils.isEmpty(new_sfzh) && !TextUtils.isEmpty(xm)) {
                mHandler.removeCallbacks(task);
                Intent intent = new Intent(this, InformationCheckActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("sfzh", new_sfzh);
                intent.putExtra("xm", xm);
                startActivity(intent);
                finish();
            } else {
                showToast("社保卡读卡失败，请重新打开页面");
                finish();
            }

        }

        return true;
    }

    /**
     * Returns true only when the response contains "9000", or when the command contains "8888".
     * Any other response, a null response or a RemoteException re-posts the presence poll in 300
     * ms and returns false.
     */
    public boolean transADPUcommand(String cmd, byte[] rev) {
        String str = "";
        byte[] cmdBytes = HexUtil.hexStringToByte(cmd);

        try {
            rev = iccard.apduComm(cmdBytes);
            Log.e("readsocailcard", HexUtil.bcd2str(rev));
            if (rev != null) {
                if (!HexUtil.bcd2str(rev).contains("9000") && !cmd.contains("8888")) {
                    if (isCardExists == 1) {
                        showToast("读卡错误,请退出重试");
                    }
                    handler.postDelayed(runnable, 300);
                    return false;
                }
            } else {
                if (isCardExists == 1) {
                    showToast("读卡错误,请退出重试");
                }
                handler.postDelayed(runnable, 300);
                return false;
            }

            // Every "9000" and "00" substring is removed from the hex text before parsing. This
            // also removes such pairs inside the data.
            String rev_str = HexUtil.bcd2str(rev).replaceAll("9000", "");
            rev_str = rev_str.replaceAll("00", "");

            if (cmd.equals("00B2020420")) {
                // Drops the first four hex characters and decodes the rest as GBK hex into the
                // name.
                xm = HexUtil.hexGBK2String(rev_str.substring(4, rev_str.length()));
                Log.e("readsocailcard3", "姓名：" + xm);
            } else if (cmd.equals("00B207040B")) {

            } else if (cmd.equals("00B2010414")) {
                String card_sfzh = rev_str.substring(4, rev_str.length());

                // Keeps the second character of each hex pair, so "3132" becomes "12". The last
                // kept character is then dropped, and the remaining 17 digits are used to compute
                // a fresh check digit.
                for (int i = 1; i < card_sfzh.length(); i = i + 2) {
                    str = str + card_sfzh.charAt(i);
                }

                String sfzhmain = str.substring(0, str.length() - 1);

                for (int i = 0; i < sfzhmain.length(); i++) {
                    // Each character becomes a digit by subtracting '0'. new_sfzh is appended to
                    // and never cleared here.
                    IDnums[i] = sfzhmain.charAt(i) - '0';
                    new_sfzh = new_sfzh + IDnums[i];
                }
                int sresult = getSum(IDnums, coe);
                int checkDigit = getLastNum(sresult);
                // getLastNum returns 10 for the letter X, so the ID ends in "X" instead of a
                // number.
                if (checkDigit == 10) {
                    System.out.println("X");
                    new_sfzh = new_sfzh + "X";
                } else {
                    System.out.println(checkDigit);
                    new_sfzh = new_sfzh + checkDigit;
                }
                Log.e("readsocailcard3", "身份证号：" + new_sfzh + "姓名" + xm);
            }
            return true;

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (isCardExists == 1) {
            showToast("读卡错误,请退出重试");
        }
        handler.postDelayed(runnable, 300);
        return false;
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.pos_insert_sbk);
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_read_sbk);

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        Glide.with(this)
                .load(R.drawable.pos_read_sbk)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.imgGif);

        binding.tvTips.setText(getString(R.string.pos_social_security_tips));

        initssc();
        startTimer();

    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    /**
     * The reader handle may not exist right after bindService, so the poll rechecks every second
     * until getmCardReader returns one and then opens the reader.
     */
    public void initssc() {
        Log.d("activitys2", "111");
        deviceUtil = new DeviceUtil(this, 0);
        deviceUtil.bindService();
        Log.d("activitys2", "222");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("activitys2", "333");
                iccard = (AidlICCard) deviceUtil.getmCardReader();
                if (iccard == null) {
                    handler.postDelayed(this, 1000);
                    return;
                }

                Log.d("activitys2", "444");
                openICCard(null);
                Log.d("activitys2", "555");
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        // Clearing the timestamp first makes closeCardReader's throttle check pass even if a
        // reader call happened just before.
        oldTime = -1;
        closeCardReader();
        // The reader is closed before the service is unbound; afterwards both handlers drop their
        // pending work so no poll or tick runs on a destroyed activity.
        deviceUtil.unBindService();
        mHandler.removeCallbacks(task);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void closeCardReader() {
        if (isNormalVelocityClick(DELAY_TIME)) {
            try {
                if (iccard == null) return;

                if (iccard.close()) {
                    Log.e("readsocailcard", "读卡器关闭成功");
                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        }
    }

    // weighted sum of the first 17 ID digits
    public static int getSum(int[] IDnum, int[] coe) {
        int sresult = 0;
        // With all 17 digits equal to 1 the sum is just the weights added up, 100.
        for (int i = 0; i < IDnum.length; i++) {
            sresult = sresult + IDnum[i] * coe[i];
        }
        return sresult;
    }

    // maps the weighted sum to the ID check digit (10 stands for X)
    public static int getLastNum(int sresult) {
        // The remainder maps to a check digit, for example 100 % 11 = 1 gives 0, and remainder 2
        // gives 10.
        int last = sresult % 11;
        switch (last) {
            case 0:
                last = 1;
                break;
            case 1:
                last = 0;
                break;
            case 2:
                last = 10;
                break;
            case 3:
                last = 9;
                break;
            case 4:
                last = 8;
                break;
            case 5:
                last = 7;
                break;
            case 6:
                last = 6;
                break;
            case 7:
                last = 5;
                break;
            case 8:
                last = 4;
                break;
            case 9:
                last = 3;
                break;
            case 10:
                last = 2;
                break;
        }
        return last;
    }

    Toast toast;

    public void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message, 1000);
        } else {
            // Cancelling the previous toast makes a new message replace it at once instead of
            // waiting in the queue behind it.
            toast.cancel();
            toast = Toast.makeText(context.getApplicationContext(), message, 1000);
            toast.setText(message);
        }
        if (toast != null) {
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }
    }

    public void startTimer() {
        // The first tick comes after one second; task then posts itself every second until it is
        // removed.
        mHandler.postDelayed(task, 1000);
    }
}
