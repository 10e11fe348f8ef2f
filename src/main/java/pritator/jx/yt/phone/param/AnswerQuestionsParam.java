/*
 * Mutable request holder whose fields the caller sets. Only channelcode has a default, "App", and
 * questionVoice holds raw bytes rather than a String.
 */
package pritator.jx.yt.phone.param;

public class AnswerQuestionsParam {
    public String userId;
    public String sfzh;
    public String intelligentCorp;
    public String type;
    public String question;
    public String VelvaLia;
    public String text;
    public String voice;
    public String channelcode = "App";
    public byte[] questionVoice;
}
