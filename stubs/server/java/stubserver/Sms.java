// Stand-in back-end server: the SMS gateway. "Sending" stores the code; tests (and the start
// command's console) read it back.
package stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sms {

    /** How long a code (and a phone checked with it) stays valid. */
    public long validMillis = 5 * 60 * 1000L;
    /** Print each code sent (the start command sets it). */
    public boolean print;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> sent = new ConcurrentHashMap<>();
    private final Map<String, Long> verified = new ConcurrentHashMap<>();

    /** Sends a new 6-digit code to the phone. */
    public String send(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sent.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis()), purpose});
        if (print) System.out.println("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** The last code sent to this phone, or null. */
    public String lastCode(String phone) {
        String[] s = sent.get(phone);
        return s == null ? null : s[0];
    }

    /** Whether the code is the phone's last one and still valid; a match marks the phone checked. */
    public boolean check(String phone, String code) {
        String[] s = phone == null ? null : sent.get(phone);
        boolean ok = s != null && s[0].equals(code) && System.currentTimeMillis() - Long.parseLong(s[1]) < validMillis;
        if (ok) verified.put(phone, System.currentTimeMillis());
        return ok;
    }

    /** Whether the phone passed a code check within the validity time. */
    public boolean checked(String phone) {
        Long t = phone == null ? null : verified.get(phone);
        return t != null && System.currentTimeMillis() - t < validMillis;
    }
}
