// Stand-in back-end server: login sessions (user tokens) and app sign-in tokens, in memory.
package stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Sessions {

    /** How long a token lives without use. */
    public long ttlMillis = 30 * 60 * 1000L;

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();

    public static class Session {
        public final String token;
        /** The signed-in account; null for an app sign-in token. */
        public final String accountId;
        long expiresAt;

        Session(String token, String accountId, long expiresAt) {
            this.token = token;
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    /** Opens a session for the account and returns its token. */
    public String open(String accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, new Session(token, accountId, System.currentTimeMillis() + ttlMillis));
        return token;
    }

    /** The live session of this token (its lifetime restarts), or null. */
    public Session find(String token) {
        if (token == null) return null;
        Session s = byToken.get(token);
        if (s == null) return null;
        long now = System.currentTimeMillis();
        if (s.expiresAt <= now) {
            byToken.remove(token);
            return null;
        }
        s.expiresAt = now + ttlMillis;
        return s;
    }

    public void close(String token) {
        if (token != null) byToken.remove(token);
    }

    public void closeAll(String accountId) {
        byToken.values().removeIf(s -> accountId.equals(s.accountId));
    }

    /** Lets a session run out now (as after a long pause). */
    public void expire(String token) {
        Session s = byToken.get(token);
        if (s != null) s.expiresAt = 0;
    }
}
