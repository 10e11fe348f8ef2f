/*
 * Shows the signed-in user's stored name and ID number in masked form, lets the user keep them or
 * type new ones, and submits them to open a verification session. initData loads the real values
 * into name and idnum and shows masked copies. btnNext replaces a stored value only when its field
 * text no longer looks masked, checks both values, then calls getUserLoginFormWisdomEye. On
 * success that method saves identity and session values to shared preferences and starts
 * StartCeritificationActivity with the returned data.
 */
package pritator.jx.yt.phone.activity.ceritification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.JavaStringTool;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.MacAddressUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.SystemUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.UserLoginFormWisdomEyeBean;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.UserLoginFormWisdomEyeParam;
import pritator.jx.yt.phone.widget.DeleteEditText;

public class ComfirmCeritificationInfoActivity extends BaseActivity {
    private static final String TAG = ComfirmCeritificationInfoActivity.class.getSimpleName();
    private Context mContext;
    private DeleteEditText etRealName;
    private EditText etIdnum;
    /**
     * These fields hold the real, unmasked values. Because the fields only show masked text, these
     * values are what gets submitted when the user does not retype.
     */
    private String idnum;
    private String name;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_comfirm_ceritification_info);
        BaseApplication.pushApplyActivity(this);
        etRealName = findViewById(R.id.et_real_name);
        etIdnum = findViewById(R.id.et_idnum);
    }

    @Override
    public void initData() {
        mContext = this;
        idnum = SharedPreferencesUtils.getString(this, "accountId");
        name = SharedPreferencesUtils.getString(mContext, "accountXm");
        //脱敏处理
        etRealName.setText(JavaStringTool.replaceName(name));
        etIdnum.setText(JavaStringTool.replaceIdNum(idnum));
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("填写身份信息");
    }


    @Override
    public void addListeners() {
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }

    /**
     * Empties both fields and moves focus to the name field; name and idnum keep their loaded
     * values until btnNext reads new text.
     */
    public void clearCurrentInfo(View view) {
        etRealName.setText("");
        etIdnum.setText("");
        etRealName.setFocusable(true);//设置输入框可聚集
        etRealName.setFocusableInTouchMode(true);//设置触摸聚焦
        etRealName.requestFocus();//请求焦点
        etRealName.callOnClick();
    }

    public void btnNext(View v) {

        // A name starting with '*' is treated as the untouched masked value and keeps the loaded
        // name; any other non-empty text replaces it.
        if (!TextUtils.isEmpty(etRealName.getText().toString().trim()) && !etRealName.getText().toString().trim().startsWith("*")) {//如果输入框有内容
            name = etRealName.getText().toString().trim();
        }
        // The ID number follows the same rule, with an embedded '****' as the mask marker.
        if (!TextUtils.isEmpty(etIdnum.getText().toString().trim()) && !etIdnum.getText().toString().trim().contains("****")) {//如果输入框有内容
            idnum = etIdnum.getText().toString().trim();
        }
        // These toasts stop the request. If a field was cleared, the value loaded in
        // initData is not sent.
        if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入参保人姓名");
            return;
        } else if (TextUtils.isEmpty(etIdnum.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入参保人证件");
            return;
        }

        // This check is reached only when both fields are non-empty. It catches a field left in
        // masked form while its loaded value is empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(mContext, "请输入参保人姓名");
        } else if (TextUtils.isEmpty(idnum)) {
            ToastUtils.showToast(mContext, "请输入参保人证件");
        } else {
            getUserLoginFormWisdomEye(name, idnum);
        }
    }

    private void getUserLoginFormWisdomEye(final String name, final String idnum) {
        UserLoginFormWisdomEyeParam param = new UserLoginFormWisdomEyeParam();
        // The device MAC address, app version and OS version describe the calling terminal
        // alongside the fixed terminalType and sysType.
        param.terminalId = MacAddressUtils.getAdresseMAC(getActivity());
        param.terminalType = "40001";
        param.terminalVersion = SystemUtils.getVersionName(getActivity());
        param.sysType = "android";
        param.sysVersion = SystemUtils.getSystemVersion();
        param.idCard = idnum;
        param.username = name;

        if (BaseApplication.DEBUG) {
            // 调试时使用固定的测试身份
            param.idCard = "000000199001010000";
            param.username = "张三";
        }
        LogUtils.d(new Gson().toJson(param));
        IntegrationRequestImpl.getInstance().getUserLoginFormWisdomEye(param, new ProgressSubscriber<>(mContext, new SubscriberResultListener() {
            @Override
            public void onNext(final Object o) {
                final ReplyBaseResultBean resultBean = (ReplyBaseResultBean) o;
                if (resultBean.isSuccess()) {
                    UserLoginFormWisdomEyeBean data = (UserLoginFormWisdomEyeBean) resultBean.data;
                    // A success reply with null data does nothing: no values are saved and no
                    // screen opens.
                    if (data != null) {
                        // The method arguments are saved, not the param fields. Under DEBUG, the
                        // saved identity is the user's own while the request carried the fixed
                        // test identity.
                        SharedPreferencesUtils.put(context, "ceritification_id", idnum);
                        SharedPreferencesUtils.put(context, "ceritification_name", name);
                        SharedPreferencesUtils.put(getActivity(), "sessionId", data.sessionId);
                        SharedPreferencesUtils.put(getActivity(), "sysNo", data.sysNo);
                        Intent intent = new Intent(getActivity(), StartCeritificationActivity.class);
                        // The whole response bean is passed under the key "sysCodeList" for the
                        // next screen to read.
                        intent.putExtra("sysCodeList", data);
                        startActivity(intent);
                    }

                } else {
                    // Server-side failures show the server's message, while transport errors in
                    // onErr show a fixed network-error string instead.
                    DialogUtils.showDialog(mContext, resultBean.message, null);
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                DialogUtils.showDialog(ComfirmCeritificationInfoActivity.this, R.string.tip_network_error, null);
            }
        }));

    }

}
