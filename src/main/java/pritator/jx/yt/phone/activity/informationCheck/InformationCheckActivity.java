/*
 * Shows a person's verification form, pre-filled from a server lookup, and submits the edited
 * phone number, the last four digits of the social-security-card bank account and an
 * account-activation choice. initData picks the identity: type "1" reads the logged-in account's
 * id, name and phone from SharedPreferences, and type "2" takes id and name from the intent and
 * starts an inactivity timer. It then calls getPersonHcInfo, whose success fills the fields and
 * radio buttons and whose rejection closes the screen after a dialog. The submit button validates
 * the input and calls setPersonHcInfo, which closes the screen on success. Touches, radio changes
 * and submits all reset the shared time counter.
 */
package pritator.jx.yt.phone.activity.informationCheck;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BusinessBaseInfoBean;
import pritator.jx.yt.phone.bean.ret.informationPeople.InformationPeopleBean;
import pritator.jx.yt.phone.databinding.ActivityInformationVerificationBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetPersonHcInfoParam;
import pritator.jx.yt.phone.param.setPersonHcInfoParam;

public class InformationCheckActivity extends BaseActivity {


    /**
     * Set in initUI; initData and addListeners read it, so they rely on initUI having run first.
     */
    private ActivityInformationVerificationBinding binding;


    /**
     * Identity used for the lookup: the stored account's id and name for type "1", the intent's
     * values for type "2". It is also the fallback when the server returns an empty name or id.
     */
    private String xm;
    private String sfzh;
    Context context;
    private String sp_phone;
    /**
     * Activation choice sent as jrzhjh: "1" while rb1 is checked, "0" for any other checked
     * button, and "1" until the group changes.
     */
    private String str_jrzhjh = "1";
    /**
     * Overwritten from the intent extra "type" in initData, so this default is replaced, even by
     * null when the extra is absent.
     */
    String type = "1";
    String pos_sfzh = "";
    String pos_name = "";
    private GetPersonHcInfoParam param;

    private RadioButton rb1;
    private RadioButton rb2;
    /**
     * Last lookup reply, assigned in getPersonHcInfo's onNext.
     */
    ReplyBaseResultBean<InformationPeopleBean> bean;

    // 超时关闭计数器
    int time_close = 120;
    /**
     * Seconds of inactivity, one per mHandler tick, reset to 0 by touches, radio changes and
     * submit. The screen finishes once it exceeds time_close: with 120 it closes on the 121st
     * tick, about 121 seconds after the last reset.
     */
    int time = 0;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.information_check);
    }

    @Override
    public void initUI() {
        // Inflates the layout and binds it in one call; rb1 and rb2 are looked up separately by
        // id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_verification);
        rb1 = findView(R.id.rb1);
        rb2 = findView(R.id.rb2);

    }

    @Override
    public void initData() {

        // getStringExtra returns null for a missing extra. Then neither branch below runs, sfzh
        // and xm are not assigned to param, and the lookup is still sent.
        type = getIntent().getStringExtra("type");
        pos_sfzh = getIntent().getStringExtra("sfzh");
        pos_name = getIntent().getStringExtra("xm");

        context = this;
        sfzh = SharedPreferencesUtils.getString(this, "accountId");
        xm = SharedPreferencesUtils.getString(context, "accountXm");
        sp_phone = SharedPreferencesUtils.getString(context, "accountPhone");

        param = new GetPersonHcInfoParam();
        Log.d("type", "" + type);
        // Type "1" is the user's own record: fields are pre-filled from storage before the server
        // replies, and an empty stored phone shows as blank.
        if ("1".equals(type)) {
            param.sfzh = sfzh;
            param.xm = xm;

            Log.d("类型", sfzh + "--" + xm);

            binding.etIdcard.setText(sfzh);
            binding.etName.setText(xm);
            binding.etForgetMobileNum.setText(TextUtils.isEmpty(sp_phone) ? "" : sp_phone);
        } else if ("2".equals(type)) {
            sfzh = pos_sfzh;
            xm = pos_name;

            param.sfzh = sfzh;
            param.xm = xm;

            startTimer();

        }

        // 触摸时重置计时
        binding.linAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                time = 0;
                return false;
            }
        });
        binding.etForgetMobileNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                time = 0;
                return false;
            }
        });
        binding.etForgetBankNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                time = 0;
                return false;
            }
        });


        // Runs after the fields are pre-filled, so a successful reply overwrites them.
        getPersonHcInfo(param);
    }


    /**
     * The first tick comes one second from now; task then reposts itself every second until it is
     * removed.
     */
    public void startTimer() {
        mHandler.postDelayed(task, 1000);
    }


    /**
     * Counts one second per message with what 1 and finishes the activity once time passes
     * time_close. Other message codes only get the default handling.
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

    /**
     * Self-reposting one-second tick: each run sends message 1 and schedules the next run.
     */
    private Runnable task = new Runnable() {
        public void run() {
            mHandler.sendEmptyMessage(1);
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the repeating tick so task no longer reposts itself after the screen is gone.
        mHandler.removeCallbacks(task);
        super.onDestroy();
    }


    @Override
    public void addListeners() {
        // Any button other than rb1 maps to "0"; the change also counts as activity.
        binding.rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                time = 0;
                if (checkedId == rb1.getId()) {
                    str_jrzhjh = "1";
                } else {
                    str_jrzhjh = "0";
                }
            }
        });

        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_submit) {
                    time = 0;


                    String name = binding.etName.getText().toString().trim();
                    String idCard = binding.etIdcard.getText().toString().trim();
                    String phone = binding.etForgetMobileNum.getText().toString().trim();
                    String bankNum = binding.etForgetBankNum.getText().toString().trim();

                    setPersonHcInfoParam param = new setPersonHcInfoParam();

                    // Checks run in the order phone, bank digits, name, and the first failure
                    // shows its toast and aborts. The id number is submitted without a check.
                    if (!RegexUtil.isMobile(phone)) {
                        ToastUtils.showToast(context, "请输入正确的手机号码");
                        return;
                    }
                    // Only the length is checked: "1234" passes, while "123" and "12345" fail.
                    if (bankNum.length() != 4) {
                        ToastUtils.showToast(context, "请输入社保卡银行账户尾号4位");
                        return;
                    }

                    if (name.length() > 0) {
                        param.name = name;
                    } else {
                        ToastUtils.showToast(context, "请输入姓名");
                        return;
                    }

                    param.idNumber = idCard;
                    param.phone = phone;
                    param.jrzhjh = str_jrzhjh;
                    param.sbkyhlast4 = bankNum;
                    // hcsj is stamped with the current time at submit.
                    param.hcsj = TimeUtils.getCurrentTime();

                    Log.d("提交信息", param.toString());
                    setPersonHcInfo(param);

                }
            }
        });

    }

    private void getPersonHcInfo(GetPersonHcInfoParam param) {

        IntegrationRequestImpl.getInstance().getPersonHcInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {

                // Unchecked cast: the subscriber hands back an Object, taken to be the reply type
                // of this request.
                bean = (ReplyBaseResultBean<InformationPeopleBean>) t;

                // A reply counts only if it is successful and carries data. Otherwise the server
                // message is shown, and confirming it finishes the screen.
                if (bean.isSuccess() && bean.data != null) {
                    // An empty name or id from the server falls back to the identity from
                    // initData, while the phone and bank digits are copied as returned.
                    binding.etName.setText(TextUtils.isEmpty(bean.data.name) ? xm : bean.data.name);
                    binding.etIdcard.setText(TextUtils.isEmpty(bean.data.idcard) ? sfzh : bean.data.idcard);
                    binding.etForgetMobileNum.setText(bean.data.phone);
                    binding.etForgetBankNum.setText(bean.data.last4BankAccountNo);
                    // Inactive selects rb2 and active selects rb1; any other flag value leaves the
                    // radio buttons as they were.
                    if ("未激活".equals(bean.data.bankAccoutActiveFlag)) {
                        rb2.setChecked(true);
                        rb1.setChecked(false);
                    } else if ("激活".equals(bean.data.bankAccoutActiveFlag)) {
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                    }

                    Log.d("返回状态", bean.message + "---" + bean.data.phone);

                } else {
                    DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }

            }

            @Override
            public void onErr(Throwable errMsg) {
                Log.d("异常", errMsg.getMessage() + "");

                // A network error only shows a dialog whose button does nothing more, so the
                // screen stays open with the pre-filled values.
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        }));

    }

    private void setPersonHcInfo(setPersonHcInfoParam param) {

        IntegrationRequestImpl.getInstance().setPersonHcInfo(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object t) {

                // Shadows the field bean; this reply is a different type.
                BusinessBaseInfoBean bean = (BusinessBaseInfoBean) t;

                // Success closes the screen; a rejection shows the server message and keeps the
                // form open for another try.
                if (bean.isSuccess()) {
                    ToastUtils.showToast(context, "提交成功");
                    finish();
                } else {
                    ToastUtils.showToast(context, bean.message);
                }
            }

            @Override
            public void onErr(Throwable errMsg) {
                Log.d("异常", errMsg.getMessage() + "");

                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        }));

    }


    @Override
    public void onEventMessage(EventMessage message) {
    }
}
