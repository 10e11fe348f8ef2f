/*
 * Lets the applicant choose how the card is received, by mail delivery or by collecting it at a
 * local service window, and writes that choice into the ApplyCardParam held by the application
 * before opening ApplyInfoComfirmActivity. initData reads the shared param and the previously
 * fetched application info, and for status "301" restores the earlier choice. The radio listeners
 * keep the two options exclusive and set the mode code, the label and whether the mail section is
 * visible. The submit button is enabled by the postal-code watcher or by choosing self-collection,
 * and the click handler checks mail input before continuing.
 */
package pritator.jx.yt.phone.activity.apply;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetApplyCardInfoByIdBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.databinding.ActivitySelectModeBinding;

public class SelectModeActivity extends BaseActivity {

    /**
     * Mode codes are stored as strings in ApplyCardParam.addrType, paired with the label in
     * addrTypeName; 1 is mail and 2 is self-collection, and mSelectMode stays 0 until one of the
     * radio listeners runs.
     */
    private static final int SELECTED_MODE_MAIL = 1;
    private static final String SELECTED_MODE_MAIL_STR = "快递邮寄";
    private static final int SELECTED_MODE_GET_SELF = 2;
    private static final String SELECTED_MODE_GET_SELF_STR = "到当地服务窗口领卡";
    private int mSelectMode;
    private ApplyCardParam mApplyCardParam;
    private ActivitySelectModeBinding mBinding;
    private String statusCode;//状态码
    private String addrType;//领取方式
    private GetApplyCardInfoByIdBean applyCardInfoByIdBean;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择领取方式");
    }

    @Override
    public void initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_mode);
        // Submit starts disabled; it is enabled by choosing self-collection, by the prefilled
        // self-collection case, or by a postal code of exactly six characters.
        mBinding.btnSubmit.setEnabled(false);
    }

    @Override
    public void initData() {
        BaseApplication.pushApplyActivity(this);
        // The param object lives on the application rather than in this activity, so the fields
        // set below remain there after this screen closes.
        mApplyCardParam = ((BaseApplication) getApplication()).getApplyCardParam();//获取参数对象

        mBinding.etAddress.setText(mApplyCardParam.nowAddress);//给地址赋值

        applyCardInfoByIdBean = ((BaseApplication) getApplication()).getApplyCardInfoById();

        statusCode = mApplyCardParam.statusCode;
        LogUtils.d("statusCode===============" + statusCode);
        // Only status "301" prefills the choice from the earlier application info; addrType "1"
        // restores mail and any other value restores self-collection, so for example "2" checks
        // the self-collection button and enables submit at once.
        if (!TextUtils.isEmpty(statusCode) && statusCode.equals("301")) {
            addrType = applyCardInfoByIdBean.addrType;
            if (addrType.equals("1")) {//邮寄
                mBinding.rbModeMail.setChecked(true);
                // Hands the earlier application info to the layout binding; in this branch submit
                // stays disabled until the postal code field holds six characters.
                mBinding.setInfoBean(applyCardInfoByIdBean);
                mApplyCardParam.addrTypeName = SELECTED_MODE_MAIL_STR;
                mApplyCardParam.addrType = String.valueOf(SELECTED_MODE_MAIL);
                showModeMial();
            } else {//自取
                mBinding.rbModeGetSelf.setChecked(true);
                mBinding.btnSubmit.setEnabled(true);

                mApplyCardParam.addrTypeName = SELECTED_MODE_GET_SELF_STR;
                mApplyCardParam.addrType = String.valueOf(SELECTED_MODE_GET_SELF);
            }
        }
    }

    @Override
    public void addListeners() {
        mBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the toast each time the text length becomes exactly 50, for example on
                // typing the 50th character; shorter or longer text shows nothing.
                if (50 == s.length()) {
                    ToastUtils.showToast(context, "您输入的地址已达到50个字符！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etEmailNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly six characters enables submit and any other length disables it, for
                // example 5 or 7; the code's format is checked only later, in checkInputForMail.
                if (6 == s.length()) {
                    mBinding.btnSubmit.setEnabled(true);
                } else {
                    mBinding.btnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.rbModeMail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked transition acts; the other button is unchecked by hand so the
                // two stay exclusive, and the mail area is shown, while submit waits for the
                // postal code.
                if (isChecked) {
                    mSelectMode = SELECTED_MODE_MAIL;
                    mApplyCardParam.addrType = String.valueOf(SELECTED_MODE_MAIL);
                    mApplyCardParam.addrTypeName = SELECTED_MODE_MAIL_STR;
                    mBinding.rbModeGetSelf.setChecked(false);
                    showModeMial();
                }
            }
        });
        mBinding.rbModeGetSelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Self-collection needs no further input, so submit is enabled immediately and
                    // the mail area is hidden.
                    mSelectMode = SELECTED_MODE_GET_SELF;
                    mApplyCardParam.addrType = String.valueOf(SELECTED_MODE_GET_SELF);
                    mApplyCardParam.addrTypeName = SELECTED_MODE_GET_SELF_STR;
                    mBinding.rbModeMail.setChecked(false);
                    showModeGetSelf();
                    mBinding.btnSubmit.setEnabled(true);
                }
            }
        });
        mBinding.setOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Mail mode must pass checkInputForMail and stores the address and postal code
                    // before moving on; any other mode opens the confirmation screen directly.
                    case R.id.btn_submit:
                        //申请信息预览
                        if (mSelectMode == SELECTED_MODE_MAIL) {
                            boolean b = checkInputForMail();
                            LogUtils.d("b ================" + b);
                            if (b) {
                                // The raw field text is stored here, not the trimmed text that was
                                // checked.
                                String address = mBinding.etAddress.getText().toString();
                                String emailNum = mBinding.etEmailNum.getText().toString();
                                mApplyCardParam.postalCode = emailNum;// 邮政编码
                                mApplyCardParam.mailingAddress = address;// 邮寄地址
                                startActivity(ApplyInfoComfirmActivity.class);
                            }
                        } else {
                            startActivity(ApplyInfoComfirmActivity.class);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Checks in order and stops at the first failure with a toast: non-empty trimmed address,
     * non-empty trimmed postal code, then RegexUtil.isPostalCode; returns true only if all three
     * pass.
     */
    private boolean checkInputForMail() {
        String address = mBinding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(this, "请输入邮寄地址");
            return false;
        }

        String emailNum = mBinding.etEmailNum.getText().toString().trim();
        if (TextUtils.isEmpty(emailNum)) {
            ToastUtils.showToast(this, "请输入邮政编码");
            return false;
        }
        if (!RegexUtil.isPostalCode(emailNum)) {
            ToastUtils.showToast(this, "请输入正确的邮政编码");
            return false;
        }
        return true;
    }

    /**
     * 邮寄模式
     */
    private void showModeMial() {
        showMode(View.VISIBLE, View.GONE);
    }

    /**
     * 到当地服务窗口领卡
     */
    private void showModeGetSelf() {
        showMode(View.GONE, View.VISIBLE);
    }

    /**
     * 显示邮寄模式 还是 到领卡模式
     *
     * @param mailModel   邮寄模式区域的可见性
     * @param getSelfMode 到当地服务窗口领卡模式的可见性（未使用）
     */
    private void showMode(int mailModel, int getSelfMode) {
        // Only the mail container's visibility changes, so hiding it is what puts the screen in
        // the self-collection state.
        mBinding.llModeMail.setVisibility(mailModel);
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
