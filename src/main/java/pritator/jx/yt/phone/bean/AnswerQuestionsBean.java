/*
 * Answer payload; apart from the numeric score, every field is a string or a list of strings.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

/**
 * 返回接口
 */
public class AnswerQuestionsBean {
    public String promptVagueMsg;
    public String answerMsg;
    public String questionMsg;
    public double score;
    public String newsNodeList;//相关链接
    public List<String> vagueMsgList;
    public String endVagueMsg;
    public String isRichText;
}
