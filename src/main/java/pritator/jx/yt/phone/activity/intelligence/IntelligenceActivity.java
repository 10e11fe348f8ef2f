/*
 * Runs a chat-style help screen. It first reloads earlier question and answer rows from the
 * LitePal database into mQuestionModels and shows them through a MultiItemTypeAdapter with three
 * row delegates. Each new text question, voice question or tapped answer-list entry is saved,
 * appended to that shared list and sent through answerQuestions, and the reply is handled the same
 * way. After every append a posted runnable scrolls the list to its last row. The type field
 * switches the input bar between keyboard and record button, and the switch to voice waits on the
 * record-audio permission; MediaManager playback follows the activity lifecycle.
 */
package pritator.jx.yt.phone.activity.intelligence;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.FileUtil;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

import rx.Subscriber;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.bean.AnswerQuestionsBean;
import pritator.jx.yt.phone.database.model.ServiceProblemModel;
import pritator.jx.yt.phone.database.model.ServiceQuestionModel;
import pritator.jx.yt.phone.databinding.ActivityIntelligenceBinding;
import pritator.jx.yt.phone.databinding.LayoutIntelligenceAnswerBinding;
import pritator.jx.yt.phone.databinding.LayoutIntelligenceQuestionBinding;
import pritator.jx.yt.phone.databinding.LayoutVoiceQuestionBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.AnswerQuestionsParam;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.utils.SoftKeyInputHidWidget;
import pritator.jx.yt.phone.widget.voice.MediaManager;
import pritator.jx.yt.phone.widget.voice.RecordButton;

public class IntelligenceActivity extends BaseActivity {

    private static final int REQUEST_CODE_STORAGE = 1; // 储存权限申请请求码
    private static final int REQUEST_CODE_RECORD_AUDIO = 2; // 录音权限申请请求码

    private ActivityIntelligenceBinding binding;
    private LayoutIntelligenceAnswerBinding ibinding;
    private LayoutIntelligenceQuestionBinding questionBinding;
    private LayoutVoiceQuestionBinding voiceQuestionBinding;
    /**
     * Starts at 1, so the keyboard input shows first; it becomes 0 only inside updateUiForVoice,
     * which runs once the permission check succeeds.
     */
    private int type = 1;// 0表示语音，1表示文字输入框
    private ListAdapter adapter;
    private TitleBar mTitleBar;
    private MultiItemTypeAdapter<ServiceQuestionModel> mAdapter;
    /**
     * Both the adapter and every append path use this list; initQuestionsFromDB replaces the
     * reference, so it must run before the adapter is built.
     */
    private List<ServiceQuestionModel> mQuestionModels = new ArrayList<>();
    /**
     * Sent with every request; it is set once per initUI, so a recreated activity talks to the
     * service under a new id.
     */
    private String userId;
    private boolean isGetPermission;
    private View viewanim;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("智能12333");
        mTitleBar = titleBar;
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intelligence);
        SoftKeyInputHidWidget.assistActivity(this);
        setDispatchTouchEvent(false);
        // Must come before the adapter is created, because initQuestionsFromDB assigns a new list
        // and the adapter keeps whichever list it is given.
        initQuestionsFromDB();
        mAdapter = new MultiItemTypeAdapter<ServiceQuestionModel>(IntelligenceActivity.this, mQuestionModels);
        // When the user taps an entry in an answer's list, the tapped text is stored as a text
        // question row, but the value sent to the service is the entry's position as a string, so
        // tapping the third entry sends "2".
        mAdapter.addItemViewDelegate(new AnswerDelegate(context,
                new AnswerDelegate.OnQuestionListClickListener() {

                    @Override
                    public void onQuestionClick(String content, int position) {
                        ServiceQuestionModel questionModel = new ServiceQuestionModel(content, false, false, false);// 是问
                        questionModel.save();
                        mQuestionModels.add(questionModel);
                        mAdapter.notifyDataSetChanged();
                        answerQuestions(position + "", "text", null);
                        // Posting delays the scroll until the current call returns, after the
                        // change has been handed to the RecyclerView, so the new last index can be
                        // scrolled to.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                binding.rvContent.scrollToPosition(mQuestionModels.size() - 1);
                            }
                        });
                    }
                }));
        mAdapter.addItemViewDelegate(new QuestionDelegate()); // 问
        mAdapter.addItemViewDelegate(new VoiceQuestionDelegate());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LogUtils.d("mQuestionModels.size:" + mQuestionModels.size());
        // Restored history opens at its newest turn; with an empty list the default top-down
        // layout is kept.
        if (mQuestionModels.size() != 0) {
            layoutManager.setStackFromEnd(true);
        }
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.setAdapter(mAdapter);
        // nextInt(22) yields 0 to 21, so the id is a string from "5" to "26".
        userId = new Random().nextInt(22) + 5 + "";
        LogUtils.d("引导语存值" + SharedPreferencesUtils.getString(context,
                "isIntelligence"));

        // The fixed guide question is sent on every initUI, so each visit adds a fresh guide reply
        // below the restored history; its reply takes the first branch in onNext.
        answerQuestions("智能客服引导", "text", null);
    }

    // 从数据库获取持久化的智能问答数据
    private void initQuestionsFromDB() {
        // Eager loading with no ids returns every stored row; the loop below then refills
        // vagueMsgList by the foreign key column for rows flagged isHasProblemList.
        mQuestionModels = LitePal.findAll(ServiceQuestionModel.class, true);
        for (ServiceQuestionModel model : mQuestionModels) {
            if (model.isHasProblemList) {
                // 把保存在数据库中的model重新填充到mQuestionModels中的vagueMsgList
                model.vagueMsgList = LitePal.where("servicequestionmodel_id = ?", "" + model.getId())
                        .find(ServiceProblemModel.class);
            }
        }
    }

    // 提问
    private void answerQuestions(String question, String type, byte[] questionVoice) {
        // Only one of question or questionVoice is filled: "text" sets the question string, and
        // any other type sets the voice bytes.
        AnswerQuestionsParam param = new AnswerQuestionsParam();
        param.userId = userId;
        param.type = type;
        param.intelligentCorp = "VelvaLia";
        if ("text".equals(type)) {// 文字提问
            param.question = question;
        } else {// 语音提问
            param.questionVoice = questionVoice;
        }
        IntegrationRequestImpl.getInstance().answerQuestions(param,
                new Subscriber<ReplyBaseResultBean<AnswerQuestionsBean>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d("到这里了1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("到这里了2");
                        ToastUtils.showToast(context, "网络连接错误");
                    }

                    @Override
                    public void onNext(ReplyBaseResultBean<AnswerQuestionsBean> response) {
                        if (response.isSuccess()) {
                            ServiceQuestionModel questionModel;
                            // 引导语或带newsNodeList的回答
                            if ("智能客服引导".equals(question) || response.data.newsNodeList != null) { // 答
                                questionModel = new ServiceQuestionModel(response.data, true, true, false);// 是答
                            } else if ("text".equals(type)) {// 普通文字回答
                                questionModel = new ServiceQuestionModel(response.data, true, false, false);// 是答
                            } else {// 语音提问的回答
                                questionModel = new ServiceQuestionModel(response.data, true, false, true);// 是答
                            }

                            // Saved before the append so the reply is in the database and comes
                            // back through initQuestionsFromDB on the next launch.
                            questionModel.save();
                            mQuestionModels.add(questionModel);
                            mAdapter.notifyDataSetChanged();
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.rvContent.scrollToPosition(mQuestionModels.size() - 1);
                                }
                            });
                        } else {
                            ToastUtils.showToast(context, response.message);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press above the top of the send bar hides the keyboard, so taps on the bar itself
        // keep it open; the event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < binding.rlSend.getTop()) {
            hideInputMethod(binding.getRoot());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addListeners() {
        // 语音点击按钮
        binding.btnContent.setAudioFinishRecorderListener(new RecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float mVoiceSeconds, String filePath) {
                LogUtils.d("filePath" + filePath);
                ServiceQuestionModel questionModel = new ServiceQuestionModel(filePath, false, false, true);// 是问
                questionModel.mVoiceSeconds = mVoiceSeconds;
                questionModel.save();
                mQuestionModels.add(questionModel);
                mAdapter.notifyDataSetChanged();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvContent.scrollToPosition(mQuestionModels.size() - 1);
                    }
                });

                byte[] voiceByte = FileUtil.FiletoByte(filePath);
                // The question text is null for voice, so onNext picks the guide branch only when
                // newsNodeList is present.
                answerQuestions(null, "voice", voiceByte);
            }
        });

        // 发送和切换类型
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_send:
                        // Trimming means input made only of spaces counts as empty and only
                        // triggers the toast.
                        String content = binding.etContent.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast(context, "请输入您想问的问题");
                        } else {
                            ServiceQuestionModel questionModel = new ServiceQuestionModel(content, false, false, false);// 是问
                            questionModel.save();
                            mQuestionModels.add(questionModel);
                            mAdapter.notifyDataSetChanged();
                            // The request uses the local content copy, so clearing the field on
                            // the next line does not change what is sent.
                            answerQuestions(content, "text", null);
                            binding.etContent.getText().clear();
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.rvContent.scrollToPosition(mQuestionModels.size() - 1);
                                }
                            });
                        }

                        break;
                    case R.id.tv_type:
                        // Switching back to text needs no permission and makes the send button
                        // clickable again.
                        if (type == 0) {
                            type = 1;
                            binding.tvType.setBackground(getResources().getDrawable(R.drawable.ic_voice));
                            binding.btnContent.setVisibility(View.GONE);
                            binding.etContent.setVisibility(View.VISIBLE);
                            binding.tvSend.setClickable(true);
                            binding.tvSend.setBackground(getResources().getDrawable(R.drawable.btn_blue_send_bg_selector));
                        } else if (type == 1) {
                            // When this returns true the UI switches at once; otherwise the switch
                            // happens only in onRequestPermissionsResult under
                            // REQUEST_CODE_RECORD_AUDIO.
                            if (PermissionsUtils.startRequestPermission(IntelligenceActivity.this,
                                    PermissionsUtils.RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO)) {
                                updateUiForVoice();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_STORAGE: {
                // Granted storage reloads the history from the database; denial closes the screen.
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    initQuestionsFromDB();
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(this, "请到设置 - 应用权限管理打开手机存储权限");
                    finish();
                }
                break;
            }
            case REQUEST_CODE_RECORD_AUDIO: {
                // A denied record permission only shows a toast, leaving type at 1 and the
                // keyboard input in place.
                if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
                    updateUiForVoice();
                } else {
                    ToastUtils.showToast(this, "请到设置 - 应用权限管理打开录音权限");
                }
                break;
            }
        }
    }

    /**
     * Used both right after the permission check and from the permission callback; send is
     * disabled because voice questions are sent when recording finishes.
     */
    private void updateUiForVoice() {
        type = 0;
        binding.tvType.setBackground(getResources().getDrawable(R.drawable.ic_keybored));
        binding.btnContent.setVisibility(View.VISIBLE);
        binding.etContent.setVisibility(View.GONE);
        hideInputMethod(binding.etContent); // 隐藏键盘
        binding.tvSend.setClickable(false);
        binding.tvSend.setBackground(getResources().getDrawable(R.drawable.ic_gray_send));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing, resuming and releasing together tie voice playback to the activity, so sound
        // stops while the screen is hidden and the player is released with it.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMessage(EventMessage event) {
    }

}
