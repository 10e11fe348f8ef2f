/*
 * Collects a name and an ID card number and opens the face verification screen with both values as
 * extras. The name must be non-empty, the number must be non-empty, and the number must pass
 * IdcardUtils.validateCard, checked in that order. Each failed check shows its own toast and ends
 * the click, so only the first failure is reported.
 */
package pritator.jx.yt.phone.activity.essc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.yt.electronic.ElectronicCardFaceVerificationActivity;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * 电子社保卡 - 输入校验信息
 */
public class EsscInputInfoActivity extends BaseActivity {

    private ClearEditText etName;
    private ClearEditText etNO;

    private View btSure;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("输入校验信息");
    }

    @Override
    public void initUI() {
        setContentView(R.layout.app_activity_essc_input_info);

        etName = findView(R.id.etName);
        etNO = findView(R.id.etNO);
        btSure = findViewById(R.id.btSure);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed first, so input made only of spaces, such as "  ",
                // counts as empty and fails the check below.
                String name = etName.getText().toString().trim();
                String no = etNO.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(no)) {
                    showToast("请输入身份证号");
                    return;
                }
                if (!IdcardUtils.validateCard(no)) {
                    showToast("请输入正确的身份证号");
                    return;
                }

                //跳转
                Intent intent=new Intent(EsscInputInfoActivity.this,ElectronicCardFaceVerificationActivity.class);
                // The trimmed, validated values go to the next screen under the keys USER_NAME and
                // USER_ID.
                intent.putExtra("USER_NAME",name);
                intent.putExtra("USER_ID",no);
                startActivity(intent);

            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
