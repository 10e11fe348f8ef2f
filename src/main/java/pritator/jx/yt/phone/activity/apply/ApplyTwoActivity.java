/*
 * Second step of the card application. It takes the ApplyCardParam held by the application and
 * fills in the address from its domicile field. Three popup lists set account nature, person type
 * and person status, and ServiceBankActivity returns the service bank. Each popup stores the code
 * at the same index as the label shown. twoStepClick validates the input, writes the codes,
 * address and mobile into that object, then opens SelectModeActivity.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.RegexUtil;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.ServiceBankBean;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;
import pritator.jx.yt.phone.widget.ClearEditText;
import pritator.jx.yt.phone.widget.SelectPopupWindow;

public class ApplyTwoActivity extends BaseActivity {

    private TextView mTvaddress;
    private TextView mTvCountry;
    private String mCountry;
    private TextView mTvNatureAccount;
    private TextView mTvPersonType;
    private TextView mTvPersonStatus;
    private TextView mTvServiceBank;
    private ClearEditText ctAddress;

    /**
     * Object used from initUI on; its fields are filled in twoStepClick.
     */
    private ApplyCardParam applyCardParam;
    private String mNatureAccountNum;


    private String mServiceBankNum;
    private ClearEditText ctPhone;
    private String mServiceBankName;
    private String mPersonTypeNum;
    private String mPersonStatusNum;

    @Override
    public void initUI() {
        setContentView(R.layout.activity_card_apply_two);
        // The new instance is replaced on the next line, so the object used afterward is the one
        // the application holds.
        applyCardParam = new ApplyCardParam();
        applyCardParam = ((BaseApplication) getApplication()).getApplyCardParam();
        // Registered so that finishAllApplyActivity on the success screen also closes this screen.
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void initData() {
        mTvCountry = findView(R.id.lbl_nature_account);
        mTvNatureAccount = findView(R.id.tv_nature_account);
        mTvPersonType = findView(R.id.tv_person_type);
        mTvPersonStatus = findView(R.id.tv_person_status);
        mTvServiceBank = findView(R.id.tv_service_bank);
        ctAddress = findView(R.id.et_apply_address);
        ctPhone = findViewById(R.id.et_apply_mobile);

        // Prefilled with domicile; the user can edit it before it is saved as address.
        ctAddress.setText(applyCardParam.domicile);
    }

    @Override
    public void addListeners() {
        ctAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the length equals exactly 50, so the toast shows each time an
                // edit lands on 50 characters. The length itself is not limited here.
                if (50==s.length()){
                    ToastUtils.showToast(context,"您输入的地址已达到50个字符！");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.ss_card_application);
    }

    public void twoStepClick(View v) {
        if (checkSelectContent()) {
            // Person type, person status and service bank are not checked by checkSelectContent,
            // so their codes can still be null here.
            applyCardParam.accountProties = mNatureAccountNum;
            applyCardParam.personType = mPersonTypeNum;
            applyCardParam.personStatus = mPersonStatusNum;
            applyCardParam.bankCode = mServiceBankNum;
            applyCardParam.bankName = mServiceBankName;
            applyCardParam.address = ctAddress.getText().toString().trim();
            applyCardParam.mobile = ctPhone.getText().toString().trim();
            startActivity(SelectModeActivity.class);
        }
    }

    public void selectNatureAccount(View v) {

        hideInputMethod(ctAddress);
        // The label and code arrays are read in parallel: choosing position 2 shows
        // natureAccount[2] and stores natureAccountNum[2], so both arrays must line up index for
        // index.
        final String[] natureAccount = getResources().getStringArray(R.array.select_nature_account);
        final String[] natureAccountNum = getResources().getStringArray(R.array.select_nature_account_num);
        showSelectDialog(natureAccount, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                mTvNatureAccount.setText(natureAccount[position]);
                mNatureAccountNum = natureAccountNum[position];
            }
        });
    }

    public void selectPersonType(View v) {
        hideInputMethod(ctAddress);
        final String[] personType = getResources().getStringArray(R.array.select_person_type);
        final String[] personTypeNum = getResources().getStringArray(R.array.select_person_type_num);
        showSelectDialog(personType, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                mTvPersonType.setText(personType[position]);
                mPersonTypeNum = personTypeNum[position];
            }
        });
    }

    public void selectPersonStatus(View v) {
        hideInputMethod(ctAddress);
        final String[] personStatus = getResources().getStringArray(R.array.select_person_status);
        final String[] personStatusNum = getResources().getStringArray(R.array.select_person_status_num);
        showSelectDialog(personStatus, new SelectPopupWindow.ItemClickPositionListener() {
            @Override
            public void getItemClickPosition(int position) {
                mTvPersonStatus.setText(personStatus[position]);
                mPersonStatusNum = personStatusNum[position];
            }
        });
    }

    public void selectServiceBank(View v) {
        hideInputMethod(ctAddress);
        Intent intent = new Intent(this, ServiceBankActivity.class);
        // Request code 1 is matched in onActivityResult, which also requires result code 2.
        startActivityForResult(intent, 1);
    }

    private void showSelectDialog(String[] itemArrays, SelectPopupWindow.ItemClickPositionListener itemClickPositionListener) {
        SelectPopupWindow<?> selectPopupWindow = new SelectPopupWindow<>(this, itemArrays, itemClickPositionListener);
        // Anchored to the root layout so the list opens at the bottom centre of the screen.
        selectPopupWindow.showAtLocation((View) findView(R.id.layout_apply_two), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bank name only goes into the TextView, and checkSelectContent reads it back from
        // there into mServiceBankName.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            ServiceBankBean serviceBankBean = (ServiceBankBean) data.getSerializableExtra("select_service_bank");
            if (serviceBankBean != null) {
                mTvServiceBank.setText(serviceBankBean.bankName);
                mServiceBankNum = serviceBankBean.bankCode;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean checkSelectContent() {
        String natureAccount = mTvNatureAccount.getText().toString().trim();
        // Read before any check, so mServiceBankName is updated even when validation fails.
        mServiceBankName = mTvServiceBank.getText().toString().trim();
        String address = ctAddress.getText().toString().trim();
        String mobile = ctPhone.getText().toString().trim();
        // Checks run in order: mobile empty, account nature, address, mobile format. Only the
        // first failure is shown, so with mobile and address both empty only the mobile prompt
        // appears.
        if (TextUtils.isEmpty(mobile.trim())) {
            ToastUtils.showToast(this, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(natureAccount)) {
            ToastUtils.showToast(this, "请选择户口性质");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(this, "请填写现住地址");
            return false;
        }
        if (!RegexUtil.isMobile(mobile)) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }
}
