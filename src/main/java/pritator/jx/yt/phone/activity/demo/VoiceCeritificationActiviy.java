/*
 * Runs the voiceprint screen's two actions: an enrollment run that records five random eight-digit
 * prompts, and a verification run that records one. On entry, if the process-wide flag
 * BaseApplication.isHciVprInitSuccess is still false, it initializes HciCloudFuncHelper on a
 * worker thread behind a progress dialog, and sets the flag on the UI thread only when that
 * succeeds. Both buttons need the flag and the record-audio permission, and verification also
 * needs a saved "voice_collect_id" preference. When startRequestPermission returns false, the same
 * prompt array is built later in onRequestPermissionsResult under the matching request code.
 */
package pritator.jx.yt.phone.activity.demo;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.progress.ProgressDialogHandler;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.demo.controller.VisualControl;
import pritator.jx.yt.phone.activity.demo.example.HciCloudFuncHelper;
import pritator.jx.yt.phone.activity.demo.util.CrashHandler;
import pritator.jx.yt.phone.databinding.ActivityVoiceCeritificationBinding;
import pritator.jx.yt.phone.utils.PermissionsUtils;

public class VoiceCeritificationActiviy extends BaseActivity {
    /**
     * Request codes must stay distinct. A denied storage request closes the screen, and the two
     * audio codes choose whether the permission callback starts enrollment or verification.
     */
    private static final int REQUEST_CODE_STORAGE = 1;
    private static final int REQUEST_CODE_RECORD_AUDIO = 2;
    private static final int REQUEST_CODE_RECORD_AUDIO_TWO = 3;

    /**
     * Written only by the init worker thread, and read only on that thread right after
     * HciCloudFuncHelper.init returns.
     */
    private boolean mHciVprInitSuccess;
    /**
     * Created only when SDK init is needed. dismissProgressDialog sets it to null, so later show
     * or dismiss calls do nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Passed as the third argument of every startRecordInterface call made here.
     */
    private static final int DELAY_TIME = 0;
    /**
     * Prompt count for an enrollment run, and the size of its prompt array.
     */
    private static final int REGIST_TIME = 5;
    /**
     * Prompt count for a verification run. Only index 0 of that array is filled, so this must stay
     * 1.
     */
    private static final int VERIFY_TIME = 1;
    /**
     * Digits per prompt passed to getRandom.
     */
    private static final int NUMBER_LENGTH = 8;


    private ActivityVoiceCeritificationBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        //加入栈
        BaseApplication.pushApplyActivity(this);
        // Kept for addListeners, which attaches the shared click listener through
        // binding.setOnclick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_ceritification);

        // These are static fields, so the values written here also stay in force for every later
        // user of VisualControl in the process.
        VisualControl.MAX_SECONDS = 10;
        VisualControl.MIN_LENGTH = 2000;
        VisualControl.VAD_HEAD = 10000;
        VisualControl.VAD_TAIL = 2000;
        VisualControl.THREAD_HOLD = 10;

        // The flag lives on BaseApplication, so init runs once per process after a success. A
        // failure leaves it false, and the next entry retries.
        if (!BaseApplication.isHciVprInitSuccess) {
            mProgressDialogHandler = new ProgressDialogHandler(context, null, true, null, false);
            showProgressDialog();
            // Init runs off the main thread. The dialog and toast are touched only inside
            // runOnUiThread.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // The crash handler is set up on the worker thread before the SDK init call.
                    CrashHandler crashHandler = CrashHandler.getInstance();
                    crashHandler.init(getApplicationContext());
                    mHciVprInitSuccess = HciCloudFuncHelper.init(VoiceCeritificationActiviy.this);
                    if (mHciVprInitSuccess) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Set on the UI thread, the same thread where the click handler
                                // reads it.
                                BaseApplication.isHciVprInitSuccess = true;
                                dismissProgressDialog();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                ToastUtils.showToast(context, "初始化失败");
                            }
                        });
                    }
                }
            }).start();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // Denial of storage ends the screen rather than leaving it half usable.
                if (!PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    ToastUtils.showToast(this, "请到设置 - 应用权限管理打开手机存储权限");
                    finish();
                }
                break;
            case REQUEST_CODE_RECORD_AUDIO:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    // Rebuilds the five enrollment prompts the click path would have built,
                    // because that path stops when startRequestPermission returns false.
                    int size = REGIST_TIME;
                    String[] mNumArr = new String[REGIST_TIME];
                    for (int i = 0; i < size; i++) {
                        String mSingleText = getRandom(NUMBER_LENGTH);
                        mNumArr[i] = mSingleText;
                    }
                    VisualControl.getInstance().startRecordInterface(VisualControl.TYPE_REGIST, mNumArr, DELAY_TIME);

                } else {
                    ToastUtils.showToast(this, "请到设置 - 应用权限管理打开录音权限");
                }
                break;
            case REQUEST_CODE_RECORD_AUDIO_TWO:
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    // Verification uses one freshly drawn prompt rather than any prompt from
                    // enrollment.
                    int size = VERIFY_TIME;
                    String mSingleText = getRandom(NUMBER_LENGTH);
                    String[] mNumArr = new String[size];
                    mNumArr[0] = mSingleText;
                    //设置开始录音页面
                    VisualControl.getInstance().startRecordInterface(VisualControl.TYPE_VERIFY, mNumArr, DELAY_TIME);

                } else {
                    ToastUtils.showToast(this, "请到设置 - 应用权限管理打开录音权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the string one digit at a time. Math.random()*10 cast to int gives 0 to 9, so len 8
     * yields something like "04719253"; leading zeros survive because the value stays a string.
     * The substring call covers the whole string, so all len digits are returned.
     */
    private String getRandom(int len) {
        int value = 0;
        String str = "";
        for (int i = 0; i < len; i++) {
            //随机数生成0-9 的数
            value = (int) (Math.random() * 10);
            str = str + value;
        }
        return str.substring(0, str.length());

    }

    @Override
    public void addListeners() {
        //初始化录音单元
        VisualControl.getInstance().initRecorder(this);

        binding.setOnclick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the two ids below are handled; clicks on any other bound view do nothing.
                switch (v.getId()) {
                    case R.id.rl_nearby_work:
                        if (BaseApplication.isHciVprInitSuccess) {
                            int mRegistType = VisualControl.TYPE_REGIST;
                            // A true result means the permission is already held, so recording
                            // starts at once. On false, the REQUEST_CODE_RECORD_AUDIO branch of
                            // onRequestPermissionsResult starts the run instead.
                            if (PermissionsUtils.startRequestPermission(VoiceCeritificationActiviy.this, PermissionsUtils.RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO)) {
                                int size = REGIST_TIME;
                                String[] mNumArr = new String[REGIST_TIME];
                                for (int i = 0; i < size; i++) {
                                    String mSingleText = getRandom(NUMBER_LENGTH);
                                    mNumArr[i] = mSingleText;
                                }
                                VisualControl.getInstance().startRecordInterface(mRegistType, mNumArr, DELAY_TIME);
                            }
                        } else {
                            ToastUtils.showToast(context, "声纹注册初始化失败");
                        }
                        break;
                    case R.id.rl_hire_worker:

                        String voiceCollectId = SharedPreferencesUtils.getString(context, "voice_collect_id");
                        // Both the SDK init flag and the presence of a saved id are checked here.
                        if (!BaseApplication.isHciVprInitSuccess) {
                            ToastUtils.showToast(context, "声纹注册初始化失败");
                        } else if (voiceCollectId != null) {
                            int mRegistType = VisualControl.TYPE_VERIFY;

                            // On false, the REQUEST_CODE_RECORD_AUDIO_TWO branch of
                            // onRequestPermissionsResult builds the single prompt instead.
                            if (PermissionsUtils.startRequestPermission(VoiceCeritificationActiviy.this, PermissionsUtils.RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO_TWO)) {
                                int size = VERIFY_TIME;
                                String mSingleText = getRandom(NUMBER_LENGTH);
                                String[] mNumArr = new String[size];
                                mNumArr[0] = mSingleText;
                                //设置开始录音页面
                                VisualControl.getInstance().startRecordInterface(mRegistType, mNumArr, DELAY_TIME);
                            }

                        }else {
                            ToastUtils.showToast(context, "请先采集声纹");
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void showProgressDialog() {
        // When no handler exists, either because init was never needed or because the dialog was
        // already dismissed, the call does nothing.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Clearing the handler after sending means a second dismiss cannot send another
            // message.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("声纹认证");
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }
}
