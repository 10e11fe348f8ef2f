/*
 * One chat-list entry, either a question or an answer, with a creation timestamp and optional
 * suggested follow-up questions. The string constructor sets the role fields. The bean constructor
 * delegates to it with answerMsg, then copies the remaining bean fields and turns each vague
 * message into a saved ServiceProblemModel.
 */
package pritator.jx.yt.phone.database.model;

import com.pritator.base.bean.db.DBBaseBean;
import com.pritator.base.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.bean.AnswerQuestionsBean;

/**
 * 问题列表数据Model
 */
public class ServiceQuestionModel extends DBBaseBean {

    private long id;

    public ServiceQuestionModel(AnswerQuestionsBean questionsBean,boolean isAnswer,
                                boolean isGuide,boolean isVoice) {
        // Field initialisers run inside the delegated constructor, so vagueMsgList already exists
        // when the loop below adds to it.
        this(questionsBean.answerMsg, isAnswer, isGuide,isVoice);
        // Overwrites questionMsg, which the delegate sets to answerMsg when isAnswer is false.
        this.questionMsg = questionsBean.questionMsg;
        this.promptVagueMsg = questionsBean.promptVagueMsg;
        this.endVagueMsg = questionsBean.endVagueMsg;
        this.isRichText = questionsBean.isRichText;
        this.newsNodeList = questionsBean.newsNodeList;
        // Re-applies isVoice after the delegate: with isAnswer true and isVoice true, the delegate
        // sets false and this line sets it back to true.
        this.isVoiceQuestion = isVoice;
        this.score = questionsBean.score;
        // A null or empty list leaves isHasProblemList false and vagueMsgList empty.
        if (questionsBean.vagueMsgList != null && !questionsBean.vagueMsgList.isEmpty()) {
            this.isHasProblemList = true;
            for (int i = 0; i < questionsBean.vagueMsgList.size(); i++) {
                ServiceProblemModel probleModel = new ServiceProblemModel(questionsBean.vagueMsgList.get(i));
                vagueMsgList.add(probleModel);
                // Each child is saved as it is added; this constructor never saves the question
                // itself.
                probleModel.save();
            }
        }
    }

    public ServiceQuestionModel(String strContent, boolean isAnswer, boolean isGuide,boolean isVoice) {
        this.isAnswer = isAnswer;
        this.isGuide = isGuide;
        this.mDate = TimeUtils.getCurrentTime();
        // Answers never count as voice input, and questions are never guides whatever isGuide
        // says.
        if (isAnswer) {
            this.answerMsg = strContent;
            this.isVoiceQuestion = false;
        } else {
            this.questionMsg = strContent;
            this.isGuide = false;
            this.isVoiceQuestion = isVoice;
        }
    }

    public List<ServiceProblemModel> vagueMsgList = new ArrayList<>();
    //问题内容
    public String questionMsg;
    //已举一反三实例
    public String promptVagueMsg;
    //类比列表关闭后语音播报
    public String endVagueMsg;
    //答案
    public String answerMsg;
    //答案是否富文本
    public String isRichText;
    //新闻ID列表
    public String newsNodeList;
    //是否是问答
    public boolean isAnswer;
    //是否是引导问题
    public boolean isGuide;
    //是否是语音
    public boolean isVoiceQuestion = true;
    //是否包含问题列表
    public boolean isHasProblemList;
    public String mDate;
    //答案得分
    public double score;
    //语音时长
    public float mVoiceSeconds;

    public long getId() {
        return id;
    }
}
