package pritator.jx.yt.pos;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.util.Arrays;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.informationCheck.InformationCheckActivity;
import pritator.jx.yt.phone.adapter.PosGridViewIdCardAdapter;
import pritator.jx.yt.phone.databinding.ActivityPosIdcardBinding;

/**
 * POS终端手动输入身份证号:姓名用系统键盘,身份证号用数字键盘(第10键X,第12键确定)
 */
public class PosInputIdcardActivity extends BaseActivity {

    private static final List<String> KEYS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "确定");

    private ActivityPosIdcardBinding binding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
    }

    @Override
    protected void initTitleView(boolean isImmer) {
        // the layout has its own title row (lin_title with line_back)
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_idcard);
        binding.tvIdcard.setShowSoftInputOnFocus(false);
    }

    @Override
    public void initData() {
        binding.posGridview.setAdapter(new PosGridViewIdCardAdapter(this, KEYS) {
            @Override
            protected void convert(View convertView, ViewHolder holder, int position) {
            }
        });
    }

    @Override
    public void addListeners() {
        binding.lineBack.setOnClickListener(v -> finish());
        binding.linClear.setOnClickListener(v -> {
            binding.tvIdcard.setText("");
            binding.tvIdcardErr.setVisibility(View.GONE);
        });
        binding.posGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == KEYS.size() - 1) {
                    submit();
                    return;
                }
                String idcard = binding.tvIdcard.getText().toString();
                if (idcard.length() < 18) {
                    binding.tvIdcard.setText(idcard + KEYS.get(position));
                    binding.tvIdcard.setSelection(binding.tvIdcard.length());
                }
                binding.tvIdcardErr.setVisibility(View.GONE);
            }
        });
    }

    private void submit() {
        String name = binding.etXm.getText().toString().trim();
        String idcard = binding.tvIdcard.getText().toString().trim();
        if (name.length() == 0) {
            ToastUtils.showToast(context, "请输入姓名");
            return;
        }
        if (!IdcardUtils.validateCard(idcard)) {
            binding.tvIdcardErr.setText("请输入正确的身份证号");
            binding.tvIdcardErr.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent(this, InformationCheckActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("sfzh", idcard);
        intent.putExtra("xm", name);
        startActivity(intent);
        finish();
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }
}
