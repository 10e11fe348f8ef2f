// Stand-in back-end server for the app (no real back end can be had here): plain JDK HTTP on
// loopback, state in memory seeded from stubs/server/data/*.json, every answer computed from that
// state and the request. The app reaches it through the host-mapping setting yt.server. See
// stubs/server/README.md.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StubServer {

    /** The parts of the back end: one line registers a part's endpoints. */
    private static List<Part> parts() {
        return Arrays.asList(
                new AccountPart(),
                new CardPart(),
                new WelfarePart(),
                new BranchPart(),
                new TitlePart(),
                new SubsidyPart(),
                new PayPart(),
                new BusPart(),
                new CanteenPart(),
                new OtherPart(),
                new JobFairPart(),
                new LaborPart(),
                new TrainPart(),
                new FundPart(),
                new OutletPart(),
                new EsscPart(),
                new YktCodePart(),
                new InsurancePart(),
                new ApplyPart(),
                new FacePart(),
                new MedicalPart(),
                new HisPart(),
                new ContributionPart(),
                new IntellPart(),
                new ServicePart(),
                new SiQueryPart(),
                new PosPart());
    }

    public interface Part {
        void register(StubServer server);
    }

    /** A legacy /sisp/iface (or other plain JSON) endpoint: returns the reply object. */
    public interface Legacy {
        Object handle(LegacyCall call);
    }

    /** A gateway transaction: returns the reply data (encrypted for the app; a String as it is). */
    public interface Gateway {
        Object handle(GatewayCall call);
    }

    public static final String GATEWAY_PATH = "/ykt-api-gateway/bff/service/invoke";
    public static final String UPLOAD_PATH = "/ykt-api-gateway/bff/file/upload";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public final Sessions sessions = new Sessions();
    public final Sms sms = new Sms();
    public final Uploads uploads = new Uploads();

    private final List<Part> registered = parts();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, Legacy> legacy = new HashMap<>();
    private final Map<String, Gateway> gateway = new HashMap<>();
    private HttpServer http;

    /** Seeds the state from the data folder and registers every part; call start() to listen. */
    public StubServer(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data folder " + dataDir.getAbsolutePath());
        for (File f : files) {
            data.put(f.getName().substring(0, f.getName().length() - 5),
                    JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        for (Part part : registered) part.register(this);
    }

    /** The data folder beside the server's sources (or the one the property yt.server.data names). */
    public static File defaultDataDir() {
        return new File(System.getProperty("yt.server.data", "stubs/server/data"));
    }

    /** Starts a server seeded from the default data folder on a free loopback port (0) or the port given. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(defaultDataDir());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base address the app's host-mapping setting takes, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** A part's seed data: the file data/NAME.json, as a fresh copy. */
    public JsonObject data(String name) {
        JsonElement e = data.get(name);
        if (e == null) throw new IllegalArgumentException("no seed file data/" + name + ".json");
        return e.deepCopy().getAsJsonObject();
    }

    /** The part of this class, with its state. */
    public <T extends Part> T part(Class<T> type) {
        for (Part p : registered) if (type.isInstance(p)) return type.cast(p);
        throw new IllegalArgumentException("no part " + type.getSimpleName());
    }

    public void legacy(String path, Legacy handler) {
        legacy.put(path, handler);
    }

    public void gateway(String transCode, Gateway handler) {
        gateway.put(transCode, handler);
    }

    // ---------------------------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object reply;
        int status = 200;
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (GATEWAY_PATH.equals(path)) {
                reply = serveGateway(ex, body);
            } else if (UPLOAD_PATH.equals(path)) {
                reply = uploads.serve(this, ex, body);
            } else if (legacy.containsKey(path)) {
                reply = serveLegacy(ex, path, body);
            } else {
                status = 404;
                reply = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = null;
        }
        byte[] out = reply == null ? ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8)
                : (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply == null ? "text/plain;charset=utf-8" : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object serveGateway(HttpExchange ex, byte[] raw) {
        Envelope env = Envelope.open(ex, raw);
        JsonObject body = env.body;
        String transCode = str(body, "transCode");
        Map<String, Object> reply = new LinkedHashMap<>();
        Gateway handler = gateway.get(transCode);
        if (handler == null) {
            reply.put("code", 404);
            reply.put("msg", "未知的交易码: " + transCode);
            reply.put("isSuccess", false);
            return env.seal(reply);
        }
        JsonObject payload;
        try {
            String enc = str(body, "encData");
            String plain = enc == null ? "{}" : Crypto.sm2Decrypt(enc);
            JsonElement parsed = JsonParser.parseString(plain);
            payload = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            reply.put("code", 400);
            reply.put("msg", "报文解密失败");
            reply.put("isSuccess", false);
            return env.seal(reply);
        }
        GatewayCall call = new GatewayCall(this, transCode, payload, ex.getRequestHeaders().getFirst("Authorization"));
        try {
            Object data = handler.handle(call);
            reply.put("code", 200);
            reply.put("msg", call.message);
            reply.put("isSuccess", true);
            reply.put("data", data == null ? null
                    : Crypto.sm2EncryptForApp(data instanceof String ? (String) data : GSON.toJson(data)));
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("isSuccess", false);
        }
        return env.seal(reply);
    }

    private Object serveLegacy(HttpExchange ex, String path, byte[] raw) {
        Envelope env = Envelope.open(ex, raw);
        LegacyCall call = new LegacyCall(this, path, env.body, query(ex.getRequestURI().getRawQuery()),
                ex.getRequestHeaders().getFirst("Authorization"));
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object data = legacy.get(path).handle(call);
            reply.put("statusCode", "200");
            reply.put("success", true);
            reply.put("message", call.message);
            reply.put("data", data);
            reply.putAll(call.fields);
        } catch (Fail f) {
            reply.put("statusCode", f.statusCode);
            reply.put("success", false);
            reply.put("message", f.getMessage());
            if (f.data != null) reply.put("data", f.data);
        }
        return env.seal(reply);
    }

    /**
     * A request body, unwrapped when the app's legacy interceptor sent it AES-encrypted inside
     * {channelcode, data} with a timestamp header; seal() then encrypts the reply's data the same
     * way.
     */
    static final class Envelope {
        final JsonObject body;
        final String aesKey;

        private Envelope(JsonObject body, String aesKey) {
            this.body = body;
            this.aesKey = aesKey;
        }

        static Envelope open(HttpExchange ex, byte[] raw) {
            JsonObject body = parseObject(new String(raw, StandardCharsets.UTF_8));
            String timestamp = ex.getRequestHeaders().getFirst("timestamp");
            if (timestamp != null && body.has("data") && body.get("data").isJsonPrimitive()) {
                String key = Crypto.aesKey(timestamp);
                try {
                    return new Envelope(parseObject(Crypto.aes(body.get("data").getAsString(), key, Cipher.DECRYPT_MODE)), key);
                } catch (Exception e) {
                    throw new IllegalArgumentException("bad AES envelope", e);
                }
            }
            return new Envelope(body, null);
        }

        Object seal(Map<String, Object> reply) {
            Object data = reply.get("data");
            if (aesKey != null && data != null) {
                JsonElement tree = GSON.toJsonTree(data);
                String text = tree.isJsonPrimitive() ? tree.getAsString() : GSON.toJson(tree);
                try {
                    reply.put("data", Crypto.aes(text, aesKey, Cipher.ENCRYPT_MODE));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return reply;
        }
    }

    // ---------------------------------------------------------------------------------- helpers

    /** Ends a handler with a failure: statusCode/message for legacy calls, code/msg for the gateway. */
    public static class Fail extends RuntimeException {
        final String statusCode;
        final int code;
        /** Data a legacy failure still carries (e.g. the id of an application to redo). */
        Object data;

        public Fail(String statusCode, int code, String message) {
            super(message);
            this.statusCode = statusCode;
            this.code = code;
        }

        public Fail(String message) {
            this("500", 500, message);
        }

        public Fail withData(Object data) {
            this.data = data;
            return this;
        }

        /** What the app's token interceptors read as an expired session. */
        public static Fail expired() {
            return new Fail("IFAC-EERR-301", 401, "登录状态已过期，请重新登录");
        }
    }

    static JsonObject parseObject(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return q;
    }

    /** Runs the server alone: args [port] (default 8080); prints each SMS code it "sends". */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.sms.print = true;
        System.out.println("stand-in server on " + server.url() + " (run the app with -Dyt.server=" + server.url() + ")");
    }
}
