// Stand-in back-end server: one legacy JSON request (/sisp/iface/...), already unwrapped.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class LegacyCall {

    public final StubServer server;
    public final String path;
    public final JsonObject body;
    public final Map<String, String> query;
    public final String authorization;
    /** The reply's message on success. */
    public String message = "操作成功";
    /** Further top-level fields of the success reply, beside data (e.g. total). */
    public final Map<String, Object> fields = new LinkedHashMap<>();

    LegacyCall(StubServer server, String path, JsonObject body, Map<String, String> query, String authorization) {
        this.server = server;
        this.path = path;
        this.body = body;
        this.query = query;
        this.authorization = authorization;
    }

    public String str(String key) {
        return StubServer.str(body, key);
    }

    /**
     * The session of the tokenid query parameter (Retrofit calls) or else of the Authorization
     * header (OkGo calls); an unknown or expired one ends the call as expired.
     */
    public Sessions.Session session() {
        String token = query.get("tokenid");
        Sessions.Session s = server.sessions.find(token != null && !token.isEmpty() ? token : authorization);
        if (s == null) throw StubServer.Fail.expired();
        return s;
    }

    /** Ends the call with this status code and message. */
    public StubServer.Fail fail(String statusCode, String message) {
        return new StubServer.Fail(statusCode, 500, message);
    }
}
