package stubserver;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pritator.base.util.MD5Util;
import com.pritator.tsb.network.interceptor.ServerHostInterceptor;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test harness: starts the stand-in server on a free loopback port for each test, points the app's
 * host-mapping setting (system property yt.server) at it, and stops it afterwards. Use it as
 * {@code @Rule public ServerRule server = new ServerRule();}.
 */
public class ServerRule extends ExternalResource {

    /** The device id the app's login sends (the app forces it to this constant). */
    public static final String APP_DEVICE_ID = "00000000-407a-2a47-ffff-ffffca01fdf4";

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(ServerHostInterceptor.SETTING, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerHostInterceptor.SETTING);
        server.stop();
    }

    /** The last SMS code the server "sent" to this phone. */
    public String smsCode(String phone) {
        return server.sms.lastCode(phone);
    }

    /**
     * Logs a seeded person in with the request the app's login sends (POST
     * /sisp/iface/account/accountLogin with the MD5 of the password and the app's device id) and
     * returns the user token of the reply, or fails.
     */
    public String logIn(String accountId, String password) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("accountId", accountId);
        login.addProperty("accountPwd", MD5Util.encrypt(password));
        login.addProperty("deviceid", APP_DEVICE_ID);
        Request request = new Request.Builder()
                .url(server.url() + "/sisp/iface/account/accountLogin")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = StubServer.parseObject(response.body().string());
            assertTrue("login of " + accountId + ": " + reply, "200".equals(StubServer.str(reply, "statusCode")));
            return reply.getAsJsonObject("data").get("userToken").getAsString();
        }
    }

    /** Runs the main looper (where the app's network callbacks arrive) until done holds, at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
