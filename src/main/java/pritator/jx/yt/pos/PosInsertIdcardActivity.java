/*
 * Reads a resident identity card on a POS terminal over NFC or a Bluetooth reader, and passes the
 * card holder's ID number and name to InformationCheckActivity. initData asks for runtime
 * permissions through DynamicPermission, then builds MyHandler and the two reader objects, which
 * post their callbacks to that handler. onResume posts message 11 to restart NFC listening.
 * onNewIntent stores the incoming intent in the static thisIntent and then posts message 12, so
 * the handler reads the card from that intent. The readers and the intent are static fields that
 * the nested handler reads directly, and onDestroy closes Bluetooth, clears pending messages and
 * nulls the readers, after which the handler ignores every message.
 */
package pritator.jx.yt.pos;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ivsign.android.IDCReader.IdentityCard;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.solsatec.YSBluetoothCardReader.BluetoothReader;
import com.solsatec.YSNfcCardReader.NfcCardReader;

import java.lang.ref.WeakReference;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.informationCheck.InformationCheckActivity;
import pritator.jx.yt.phone.databinding.ActivityPosReadSbkBinding;
import pritator.jx.yt.pos.readidcard.DynamicPermission;

/**
 * POS终端阅读身份证
 */
public class PosInsertIdcardActivity extends BaseActivity {

    private ActivityPosReadSbkBinding binding;
    private DynamicPermission dynamicPermission;


    private TextView tv_tips;


    /**
     * Latest intent from onNewIntent; it is static so MyHandler, which holds no strong reference
     * to the activity, can give it to the NFC reader when message 12 is handled.
     */
    private static Intent thisIntent;
    /**
     * Static reader instances shared with MyHandler; they are replaced on each initData and set to
     * null in onDestroy, which makes the handler drop all messages.
     */
    private static NfcCardReader nfcCardReaderAPI;
    private static BluetoothReader bluetoothReaderAPI;

    /**
     * Receives both this activity's own posts (11, 12) and the readers' callbacks; it must be set
     * in initData before onResume or onNewIntent post to it.
     */
    private Handler mHandler;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.pos_read_sfz);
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
        // Memory and disk caching are both turned off, so the animation is decoded from the
        // resource on each load.
        Glide.with(this).load(R.drawable.pos_read_sfz).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) // 不缓存到SD卡
                .into(binding.imgGif);
        // The pass callback does nothing; permission state is only checked and, if it is missing,
        // the dialog is shown.
        dynamicPermission = new DynamicPermission(this, new DynamicPermission.PassPermission() {
            @Override
            public void operation() {
            }
        });
        // Starts the permission request, then checks the result right away; if not yet granted,
        // the dialog is shown here and again in every onResume until the check passes.
        dynamicPermission.getPermissionStart();
        if (!dynamicPermission.checkPermissionPassState()) {
            dynamicPermission.showPermissionDialog();

        }
        Log.d("权限", dynamicPermission.checkPermissionPassState() + "");

        mHandler = new MyHandler(this);
        // Both readers report through mHandler, so their callbacks arrive on the handler's thread
        // and are dispatched by MyHandler.handleMessage.
        nfcCardReaderAPI = new NfcCardReader(mHandler, this);
        bluetoothReaderAPI = new BluetoothReader(this, mHandler);

        binding.tvTips.setText(getString(R.string.pos_idcard_tips));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("Info", "enter onNewIntent");
        super.onNewIntent(intent);
        thisIntent = null;
        // The handler reads thisIntent when message 12 is handled, not when it is posted, so a
        // newer intent that arrives first replaces this one.
        thisIntent = intent;

        // MESSAGE_VALID_NFCBUTTON
        mHandler.sendEmptyMessage(12);
    }

    @Override
    protected void onResume() {
        Log.i("Info", "enter onResume");
        // Runs on every return to the screen and closes Bluetooth through message 11, so Bluetooth
        // mode set up by message 13 does not survive a pause and resume.
        super.onResume();

        if (!dynamicPermission.checkPermissionPassState()) {
            dynamicPermission.showPermissionDialog();

        }
        // MESSAGE_VALID_NFCSTART
        mHandler.sendEmptyMessage(11);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the Bluetooth reader with the activity so it is not left open after the screen
        // closes. The readers are already null when another reader screen closed first.
        if (bluetoothReaderAPI != null) {
            bluetoothReaderAPI.closeBlueTooth();
        }
        // Drops messages still queued for this handler so that none of them is handled after the
        // readers are nulled below.
        mHandler.removeCallbacksAndMessages(null);
        nfcCardReaderAPI = null;
        bluetoothReaderAPI = null;
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    //监听权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to DynamicPermission, which owns the request started in initData.
        dynamicPermission.permissionRequestOperation(requestCode, permissions, grantResults);
    }


    /**
     * 处理读卡器回调消息，通过弱引用持有Activity
     */
    private static class MyHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while reader callbacks are still
         * queued; a cleared reference makes handleMessage return.
         */
        private WeakReference<PosInsertIdcardActivity> activityWeakReference;

        //nfc状态位，标志nfc自启动已经被初始化
        private boolean nfcInit = false;
        //bt状态位，标志蓝牙已经被初始化
        private boolean btInit = false;

        public MyHandler(PosInsertIdcardActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PosInsertIdcardActivity activity = activityWeakReference.get();
            // If any of the three is missing, for example after onDestroy nulls the readers, the
            // message is dropped without logging.
            if (activity == null || nfcCardReaderAPI == null || bluetoothReaderAPI == null) {
                return;
            }
            switch (msg.what) {

                case 10: // MESSAGE_VALID_OTGSTART

                    Log.i("Info", "enter MESSAGE_VALID_OTGSTART");
                    // Switching to the OTG path only closes Bluetooth; NFC listening is left as it
                    // is.
                    bluetoothReaderAPI.closeBlueTooth();


                    break;
                case 11: // MESSAGE_VALID_NFCSTART
                    // 此处是处理自动启动
                    Log.i("Info", "enter MESSAGE_VALID_NFCSTART");

                    // Bluetooth is closed before NFC listening starts so the two readers are not
                    // active together; startNFCListener runs on every message 11, but
                    // enabledNFCMessage runs only until it first returns true.
                    bluetoothReaderAPI.closeBlueTooth();

                    nfcCardReaderAPI.startNFCListener();
                    if (!nfcInit) {
                        boolean mTest = nfcCardReaderAPI.enabledNFCMessage();
                        if (mTest) {

                            nfcInit = true;
                        } else {
                            Toast.makeText(activity, "NFC初始化失败，请重启应用或设备重试", Toast.LENGTH_SHORT).show();
                        }
                    }


                    break;
                case 13: // MESSAGE_VALID_BTSTART
                    Log.i("Info", "enter MESSAGE_VALID_BTSTART");

                    // Checked only until one check succeeds; on success NFC listening is ended so
                    // card reads come from the Bluetooth reader.
                    if (!btInit) {
                        boolean myTest = bluetoothReaderAPI.checkBltDevice(activity);
                        if (myTest) {

                            btInit = true;
                            nfcCardReaderAPI.endNFCListener();
                            Toast.makeText(activity, "蓝牙初始化成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "当前设备无蓝牙或者蓝牙未开启", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
                case 12: // MESSAGE_VALID_NFCBUTTON
                    Log.i("Info", "enter MESSAGE_VALID_NFCBUTTON");

                    // thisIntent is whatever onNewIntent last stored; isNFC decides, and an intent
                    // it rejects only shows a toast.
                    if (nfcCardReaderAPI.isNFC(thisIntent)) {


                        nfcCardReaderAPI.CreateCard(thisIntent);
                    } else {
                        Toast.makeText(activity, "获取nfc失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 101: // BTREAD_BUTTON_ENABLED
                    Log.i("Info", "enter BTREAD_BUTTON_ENABLED");

                    break;
                case 44: // BLUETOOTH_CONNECTION_FAILED
                    Log.i("Info", "enter BLUETOOTH_CONNECTION_FAILED");
                    Toast.makeText(activity, "设备连接失败，请重新连接", Toast.LENGTH_SHORT).show();
                    break;
                case 45: // BLUETOOTH_CONNECTION_SUCCESS
                    Log.i("Info", "enter BLUETOOTH_CONNECTION_SUCCESS");
                    BluetoothDevice bltConnected = (BluetoothDevice) msg.obj;

                    break;
                case 10000001: // READ_CARD_START
                    Log.i("Info", "enter READ_CARD_START");
                    Toast.makeText(activity, "开始读卡", Toast.LENGTH_SHORT).show();

                    break;
                case 30000003: // READ_CARD_SUCCESS
                    Log.i("Info", "enter READ_CARD_SUCCESS");
                    // Error flag 78 skips the message check; any other flag with a non-empty
                    // reader message shows that message and returns without reading msg.obj. For
                    // example, flag 0 with an empty message falls through to the success path.
                    int error = nfcCardReaderAPI.getErrorFlag();

                    if (78 != error) {
                        String mMessage = nfcCardReaderAPI.getMessage();

                        if (!"".equals(mMessage)) {
                            Toast.makeText(activity, mMessage, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Toast.makeText(activity, "读卡成功", Toast.LENGTH_SHORT).show();

                    // msg.obj carries the parsed card; a null object still shows the success toast
                    // but starts nothing.
                    IdentityCard identityCard = (IdentityCard) msg.obj;

                    if (identityCard != null) {
                        // 姓名
                        String name = identityCard.getNameText();
                        // 性别
                        String sex = identityCard.getSexText();
                        // 出生
                        String birthday = identityCard.getBirthdayText();
                        // 名族
                        String People = identityCard.getMingZuText();
                        // 住址
                        String address = identityCard.getAddressText();
                        // 身份证号码
                        String idnum = identityCard.getNumberText();
                        // 签发机关
                        String department = identityCard.getQianfaText();
                        // 有效期限
                        String effectivetime = identityCard.getEffectiveDate();
                        // 头像照片
                        identityCard.getImage();


                        // Only the type, ID number and name are passed on; the other fields are
                        // read but not used.
                        Intent intent = new Intent(activity, InformationCheckActivity.class);
                        //类型
                        intent.putExtra("type", "2");
                        //身份证号
                        intent.putExtra("sfzh", idnum);
                        //姓名
                        intent.putExtra("xm", name);
                        // Finishing after the launch removes this screen from the back stack, and
                        // onDestroy then releases the readers.
                        activity.startActivity(intent);
                        activity.finish();

                        Log.d("Info:", "identity card read");

                        Log.i("Info:", "identity card data passed on");
                    }

                    break;
                case 90000009: // READ_CARD_FAILED
                    Log.i("Info", "enter READ_CARD_FAILED");

                    // msg.obj is appended as text, so a null reason shows as "读卡失败:null".
                    Toast.makeText(activity, "读卡失败:" + msg.obj, Toast.LENGTH_SHORT).show();

                    break;

            }
        }

    }
}
