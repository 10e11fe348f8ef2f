/*
 * Renders the answer entries of a chat-style question list, the models whose isAnswer flag is set,
 * into the answer layout. convert shows the answer text, underlines every "12333" in it and makes
 * each one open the dialer. When the model carries suggested questions, it also shows a prompt,
 * one tappable row per suggestion, and a tip and phone line split from endVagueMsg. Tapping a
 * suggestion passes its text and 1-based position to the OnQuestionListClickListener given to the
 * constructor. setListViewHeightBasedOnChildren is a standalone helper that sizes a ListView to
 * fit all its rows.
 */
package pritator.jx.yt.phone.activity.intelligence;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.database.model.ServiceQuestionModel;

public class AnswerDelegate implements ItemViewDelegate<ServiceQuestionModel> {
    /**
     * Used to start the dial activity, which is why those intents carry FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    private OnQuestionListClickListener mQuestionListClickListener;

    public AnswerDelegate(Context context, OnQuestionListClickListener onQuestionClick) {
        this.context = context;
        this.mQuestionListClickListener = onQuestionClick;

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_intelligence_answer;
    }

    @Override
    public boolean isForViewType(ServiceQuestionModel serviceQuestionModel, int i) {
        // Selects this layout only for models flagged as answers; the position is ignored.
        return serviceQuestionModel.isAnswer;
    }

    @Override
    public void convert(ViewHolder holder, final ServiceQuestionModel questionModel, int i) {
        final TextView titleView = holder.getView(R.id.title_answer);
        final TextView tipView = holder.getView(R.id.tv_tip);
        final ListView listView = holder.getView(R.id.lv_question);
        final LinearLayout questionLayout = holder.getView(R.id.ll_question);
        final TextView phoneTipView = holder.getView(R.id.tv_phone_tip);
        final TextView phoneView = holder.getView(R.id.tv_phone);
        holder.setText(R.id.tv_time, questionModel.mDate);
        // Voice questions, and matches with a score of exactly 0.0, echo the question before the
        // answer, separated by a blank line.
        if (questionModel.isVoiceQuestion || 0.0 == questionModel.score) {
            titleView.setText(
                    "您的问题是：" + questionModel.questionMsg + "\n\n"
                            + questionModel.answerMsg
            );

        } else {
            titleView.setText(questionModel.answerMsg);
        }
        //匹配是否有电话号码
        if (null != questionModel.answerMsg) {
            setCall(titleView.getText().toString(), titleView);
        }

        // vagueMsgList must be non-null. An empty list hides the whole suggestion area, including
        // the prompt and phone lines.
        if (questionModel.vagueMsgList.isEmpty()) {
            setViewVisibility(tipView, listView, phoneTipView, phoneView, View.GONE);
            questionLayout.setVisibility(View.GONE);

        } else {
            setViewVisibility(tipView, listView, phoneTipView, phoneView, View.VISIBLE);
            questionLayout.setVisibility(View.VISIBLE);

            if (questionModel.isGuide) {


                // Guide prompts hold a title and a tip separated by a double "：：". The title is
                // everything before the last separator and the tip everything after the first, so
                // "A：：B" gives title "A" and tip "B". Without the separator both views keep their
                // current text.
                if (questionModel.promptVagueMsg.contains("：：")) {
                    String title = questionModel.promptVagueMsg.substring(0, questionModel.promptVagueMsg.lastIndexOf("：："));
                    String tip = questionModel.promptVagueMsg.substring(questionModel.promptVagueMsg.indexOf("：：") + 2, questionModel.promptVagueMsg.length());

                    titleView.setText(title);
                    tipView.setText(tip);
                }


            } else {

                // With no answer text, the question is echoed as the title and a fixed prompt asks
                // the user to tap or type a number.
                if (null == questionModel.answerMsg) {
                    titleView.setText("您的问题是：" + questionModel.questionMsg);
                    tipView.setText("您可能关注下列相关热点问题，请点击或输入相应的序号：");
                } else {
                    tipView.setText(questionModel.promptVagueMsg);
                }
            }

            // Holders are reused, so rows from the previously bound model are removed before this
            // model's rows are added.
            questionLayout.removeAllViews();

            for (int i1 = 0; i1 < questionModel.vagueMsgList.size(); i1++) {
                //列表
                final int finalI = i1;
                // Inflated without a parent, so the root's layout params from the item layout are
                // not applied. That root must be a TextView or the cast fails.
                final TextView tv = (TextView) LayoutInflater.from(questionLayout.getContext())
                        .inflate(R.layout.item_vaguelist_layout, null, false);
                tv.setText(questionModel.vagueMsgList.get(i1).content);
                questionLayout.addView(tv);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            mQuestionListClickListener.onQuestionClick(questionModel.vagueMsgList.get(finalI).content, finalI + 1);
                    }
                });
            }


            // A null end message hides the tip and phone line; text without "：" leaves both views
            // showing their current text.
            if (null == questionModel.endVagueMsg) {
                phoneTipView.setVisibility(View.GONE);
                phoneView.setVisibility(View.GONE);
            } else {

                if (questionModel.endVagueMsg.contains("：")) {

                    // The phone text is everything after the last "：" and the tip is everything
                    // before it. "A：B" gives tip "A" and phone "B".
                    String phone = questionModel.endVagueMsg.substring(questionModel.endVagueMsg.lastIndexOf("：") + 1, questionModel.endVagueMsg.length());
                    String tip = questionModel.endVagueMsg.substring(0, questionModel.endVagueMsg.lastIndexOf("："));
                    phoneTipView.setText(tip);
                    phoneView.setText(phone);
                }
            }

            // Tapping the phone text opens the dialer with 12333 pre-filled, whatever phone text
            // was parsed above. ACTION_DIAL only fills in the number and needs no call permission.
            phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12333"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            // Same callback as the rows above, with the same 1-based position.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
                    mQuestionListClickListener.onQuestionClick(questionModel.vagueMsgList.get(i1).content, i1 + 1);
                }
            });
        }

    }


    /**
     * 配置电话
     */
    private void setCall(String content, final TextView textView) {

        // Marks every occurrence of 12333 with an underline and a click span. For "call 12333 or
        // 12333" the spans cover [5,10) and [14,19); each search starts at the end of the previous
        // match, so matches never overlap.
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        int start = 0;
        int end = 0;
        start = content.indexOf("12333");
        while (start != -1) {
            UnderlineSpan span = new UnderlineSpan();
            end = start + 5;
            sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 电话点击事件
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12333"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xffffea00);
                }
            };
            sb.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf("12333", end);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sb);

    }

    /**
     * Shows or hides the prompt, list, tip and phone views together.
     */
    private void setViewVisibility(TextView tipView, ListView listView, TextView phoneTipView, TextView phoneView, int visibility) {
        tipView.setVisibility(visibility);
        listView.setVisibility(visibility);
        phoneTipView.setVisibility(visibility);
        phoneView.setVisibility(visibility);
    }

    protected void setListener(View view, final int position) {


    }

    /**
     * 设置ListView高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = (ListAdapter) listView.getAdapter();
        // The adapter must be the project's ListAdapter or the cast above throws. With no adapter
        // the height is left unchanged.
        if (listAdapter == null) {
            return;
        }

        // Measures each row with unconstrained specs and adds the divider height between rows.
        // Three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at zero for an empty adapter, which gives a height of
        // 0.
        params.height = totalHeight + listView.getDividerHeight()
                * Math.max(listAdapter.getCount() - 1, 0);
        listView.setLayoutParams(params);


    }

    /**
     * 点击问题回调
     */
    interface OnQuestionListClickListener {
        /**
         * position is 1-based: the first suggestion reports 1.
         */
        void onQuestionClick(String question, int position);
    }
}
