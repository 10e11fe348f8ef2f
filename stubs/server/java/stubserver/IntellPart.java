// Stand-in back-end server: the 12333 Q&A (legacy /sisp/iface/intell/answerQuestions). A text
// question is answered from the seeded questions by keyword; "智能客服引导" answers the greeting
// with the hot questions, a number picks from the last list offered to that user. Speech
// recognition is not rebuilt: a voice question is answered that it could not be recognised.
// Seed: data/intell.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntellPart implements StubServer.Part {

    public static final String GUIDE = "智能客服引导";

    private JsonObject seed;
    /** The question list last offered to each userId. */
    private final Map<String, List<String>> offered = new HashMap<>();

    @Override
    public void register(StubServer server) {
        seed = server.data("intell");
        server.legacy("/sisp/iface/intell/answerQuestions", this::answer);
    }

    private Object answer(LegacyCall call) {
        String user = call.str("userId");
        String question = call.str("question");
        List<String> hot = strings(seed.getAsJsonArray("hot"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("endVagueMsg", AccountPart.s(seed.getAsJsonObject("guide"), "endVagueMsg"));
        if (!"text".equals(call.str("type"))) {
            out.put("questionMsg", "语音提问");
            out.put("answerMsg", "抱歉，未能识别您的语音，请尝试文字提问。");
            out.put("score", 0.0);
            return offer(out, user, hot, "您可能关注下列相关热点问题，请点击或输入相应的序号：");
        }
        if (question == null || question.trim().isEmpty()) throw call.fail("500", "请输入您想问的问题");
        if (GUIDE.equals(question)) {
            return offer(out, user, hot, AccountPart.s(seed.getAsJsonObject("guide"), "promptVagueMsg"));
        }
        List<String> last = offered.get(user);
        if (question.trim().matches("\\d+") && last != null) {
            int n = Integer.parseInt(question.trim());
            if (n < 1 || n > last.size()) throw call.fail("500", "请输入列表中的序号");
            question = last.get(n - 1);
        }
        JsonObject best = null;
        double score = 0;
        for (JsonElement e : seed.getAsJsonArray("qa")) {
            JsonObject qa = e.getAsJsonObject();
            List<String> keywords = strings(qa.getAsJsonArray("keywords"));
            int hits = 0;
            for (String k : keywords) if (question.contains(k)) hits++;
            double s = question.equals(AccountPart.s(qa, "question")) ? 1.0 : (double) hits / keywords.size();
            if (s > score) {
                score = s;
                best = qa;
            }
        }
        out.put("questionMsg", question);
        if (best == null) {
            out.put("score", 0.0);
            return offer(out, user, hot, "您可能关注下列相关热点问题，请点击或输入相应的序号：");
        }
        out.put("answerMsg", AccountPart.s(best, "answer"));
        out.put("score", score);
        out.put("vagueMsgList", new ArrayList<String>());
        return out;
    }

    private Map<String, Object> offer(Map<String, Object> out, String user, List<String> list, String prompt) {
        out.put("promptVagueMsg", prompt);
        out.put("vagueMsgList", list);
        offered.put(user, list);
        return out;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }
}
