// Stand-in back-end server: the file upload (/ykt-api-gateway/bff/file/upload, multipart with a
// "file" part and the user token in Authorization); files are kept in memory under an image id.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Uploads {

    public static class Stored {
        public final String owner;
        public final String code;
        public final String name;
        public final byte[] bytes;

        Stored(String owner, String code, String name, byte[] bytes) {
            this.owner = owner;
            this.code = code;
            this.name = name;
            this.bytes = bytes;
        }
    }

    private final Map<String, Stored> files = new ConcurrentHashMap<>();

    /** The stored file of this image id, or null. */
    public Stored get(String fileId) {
        return fileId == null ? null : files.get(fileId);
    }

    Object serve(StubServer server, HttpExchange ex, byte[] body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Sessions.Session session = server.sessions.find(ex.getRequestHeaders().getFirst("Authorization"));
        if (session == null || session.accountId == null) {
            StubServer.Fail f = StubServer.Fail.expired();
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            return reply;
        }
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body, parts, names);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            reply.put("code", 400);
            reply.put("msg", "未收到文件");
            return reply;
        }
        String code = parts.containsKey("code") ? new String(parts.get("code"), StandardCharsets.UTF_8) : "";
        String fileId = UUID.randomUUID().toString().replace("-", "");
        files.put(fileId, new Stored(session.accountId, code, names.get("file"), file));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileId", fileId);
        data.put("url", "/ykt-api-gateway/bff/file/" + fileId);
        data.put("name", names.get("file"));
        reply.put("code", 200);
        reply.put("msg", "上传成功");
        reply.put("data", data);
        return reply;
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, byte[]> parts, Map<String, String> names) {
        if (contentType == null || !contentType.contains("boundary=")) return;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                parts.put(name, Arrays.copyOfRange(body, headerEnd + 4, next - 2));
                names.put(name, attribute(headers, "filename"));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) marker = ";" + key + "=\"";
        i = headers.indexOf(marker);
        if (i < 0) return null;
        int from = i + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
