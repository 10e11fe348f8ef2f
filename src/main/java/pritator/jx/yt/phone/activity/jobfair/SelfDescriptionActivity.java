/*
 * Edits one of three resume texts, chosen by the "title" extra: self description, skills or
 * awards. The title is also shown as the screen title. initUI pre-fills the single editor with the
 * matching extra. The save button sends the trimmed text and the record id to the matching update
 * request, and on success the screen finishes with result code 5. A text watcher keeps the
 * character counter in step with the editor.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.BasicMsgBean;
import pritator.jx.yt.phone.databinding.ActivitySelfDescriptionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;

/**
 * 功能描述：自我描述、技能特长、获奖情况
 */
public class SelfDescriptionActivity extends BaseActivity {
    private ActivitySelfDescriptionBinding binding;
    /**
     * Record id sent with every update request.
     */
    private String id;
    private String summary;
    /**
     * Filled from the "prize" extra and used when the title selects awards.
     */
    private String price;
    private String skill;
    private String title;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void initUI() {
        id = getIntent().getStringExtra("id");
        summary = getIntent().getStringExtra("summary");
        skill = getIntent().getStringExtra("skill");
        price = getIntent().getStringExtra("prize");
        title = getIntent().getStringExtra("title");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_description);
        // Only the field that matches the title is loaded. A null extra leaves the editor empty
        // and the counter unchanged. For example, a 12-character skill text sets the counter to
        // "12/2000字符" and puts the cursor at the end.
        if ("自我描述".equals(title)) {
            if (summary != null) {
                binding.etSummary.setText(summary);
                binding.etSummary.setSelection(summary.length());
                binding.tvWords.setText(summary.length() + "/2000字符");
            }
        }
        if ("技能特长".equals(title)) {
            if (skill != null) {
                binding.etSummary.setText(skill);
                binding.etSummary.setSelection(skill.length());
                binding.tvWords.setText(skill.length() + "/2000字符");
            }
        }
        if ("获奖情况".equals(title)) {
            if (price != null) {
                binding.etSummary.setText(price);
                binding.etSummary.setSelection(price.length());
                binding.tvWords.setText(price.length() + "/2000字符");
            }
        }

    }

    /**
     * 更新自我描述
     */
    private void updateSumMsg() {
        // Each update builds a BasicMsgBean with the id and only the field being edited.
        BasicMsgBean sumBean = new BasicMsgBean();
        sumBean.id = id;
        sumBean.summary = binding.etSummary.getText().toString().trim();
        IntegrationRequestImpl.getInstance().updateSumMsg(sumBean, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<Object> data = (ReplyBaseResultBean<Object>) o;
                // On success, the server message is shown and result code 5 is returned to the
                // caller. On failure, this request shows the message and keeps the screen open.
                if (data.isSuccess()) {
                    ToastUtils.showToast(context, data.message);
                    setResult(5);
                    finish();
                } else {
                    ToastUtils.showToast(context, data.message);
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    /**
     * 更新技能特长
     */
    private void updateSkillMsg() {
        BasicMsgBean sumBean = new BasicMsgBean();
        sumBean.id = id;
        sumBean.skill = binding.etSummary.getText().toString().trim();
        IntegrationRequestImpl.getInstance().updateSkillMsg(sumBean, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<Object> data = (ReplyBaseResultBean<Object>) o;
                // A failed reply leaves the screen open and shows no message.
                if (data.isSuccess()) {
                    ToastUtils.showToast(context, data.message);
                    setResult(5);
                    finish();
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    /**
     * 更新获奖情况
     */
    private void updatePrizesMsg() {
        BasicMsgBean sumBean = new BasicMsgBean();
        sumBean.id = id;
        // The awards text goes in the prizes field of the bean.
        sumBean.prizes = binding.etSummary.getText().toString().trim();
        IntegrationRequestImpl.getInstance().updatePrizesMsg(sumBean, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<Object> data = (ReplyBaseResultBean<Object>) o;
                if (data.isSuccess()) {
                    ToastUtils.showToast(context, data.message);
                    setResult(5);
                    finish();
                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.btn_save) {
                    // Blank or whitespace-only text is rejected before any request is made,
                    // whatever the title is.
                    if (TextUtils.isEmpty(binding.etSummary.getText().toString().trim())) {
                        ToastUtils.showToast(context, "请输入您的自我描述");
                        return;
                    }
                    // The title picks which of the three requests runs. A title that matches none
                    // of them sends nothing.
                    if ("自我描述".equals(title)) {
                        updateSumMsg();
                    }
                    if ("获奖情况".equals(title)) {
                        updatePrizesMsg();
                    }
                    if ("技能特长".equals(title)) {
                        updateSkillMsg();
                    }
                }
            }
        });
        binding.etSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the full, untrimmed length. The warning fires only when the
                // length is exactly 2000, so 1999 characters show no warning.
                binding.tvWords.setText(s.length() + "/2000字符");
                if (s.length() == 2000) {
                    ToastUtils.showToast(context, "您输入的字符已超2000字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
