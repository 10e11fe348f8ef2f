// Stand-in back-end server: one gateway transaction, its encData already decrypted.
package stubserver;

import com.google.gson.JsonObject;

public class GatewayCall {

    public final StubServer server;
    public final String transCode;
    public final JsonObject payload;
    public final String authorization;
    /** The reply's msg on success. */
    public String message = "成功";

    GatewayCall(StubServer server, String transCode, JsonObject payload, String authorization) {
        this.server = server;
        this.transCode = transCode;
        this.payload = payload;
        this.authorization = authorization;
    }

    public String str(String key) {
        return StubServer.str(payload, key);
    }

    /** The signed-in user's session (Authorization header); none or an expired one ends the call as expired. */
    public Sessions.Session session() {
        Sessions.Session s = server.sessions.find(authorization);
        if (s == null || s.accountId == null) throw StubServer.Fail.expired();
        return s;
    }

    /** Ends the call with this code and msg. */
    public StubServer.Fail fail(int code, String msg) {
        return new StubServer.Fail(String.valueOf(code), code, msg);
    }

    public StubServer.Fail fail(String msg) {
        return fail(500, msg);
    }
}
