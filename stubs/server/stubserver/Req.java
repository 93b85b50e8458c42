// Backend stand-in server (test support, not app code): one decoded request (query, JSON/form/multipart body, headers).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameters are looked up in the body first and then in the query string, so handlers read a key
 * the same way whether Retrofit sent it as @Body, @Field or @Query.
 */
public final class Req {
    public final String method;
    /** Decoded path relative to the base URL, without the leading slash. */
    public final String path;
    public final Row query = new Row();
    public final Row body = new Row();
    /** A JSON body that is an array (none of the app's calls send one, kept for completeness). */
    public List<Object> bodyList;
    public final Map<String, Part> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** Values of {name} segments of the matched route. */
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    final Db db;

    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    @SuppressWarnings("unchecked")
    Req(HttpExchange ex, Db db) throws IOException {
        this.db = db;
        this.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) p = p.substring(1);
        this.path = p;
        parseForm(ex.getRequestURI().getRawQuery(), query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] raw = readAll(ex.getRequestBody());
        String ct = header("content-type").toLowerCase();
        if (raw.length > 0) {
            if (ct.startsWith("multipart/form-data")) {
                parseMultipart(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), body);
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    Object o;
                    try {
                        o = Json.parse(text);
                    } catch (RuntimeException e) {
                        throw ApiError.bad("请求数据格式错误");
                    }
                    if (o instanceof Row) body.putAll((Row) o);
                    else if (o instanceof List) bodyList = (List<Object>) o;
                } else if (text.contains("=")) {
                    parseForm(text, body);
                }
            }
        }
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    public String token() {
        return header("token").trim();
    }

    private Object raw(String k) {
        if (body.containsKey(k) && body.get(k) != null) return body.get(k);
        if (pathParams.containsKey(k)) return pathParams.get(k);
        return query.get(k);
    }

    /** String parameter; "" when absent, null or "null". */
    public String s(String k) {
        return Row.str(raw(k)).trim();
    }

    public boolean has(String k) {
        return !s(k).isEmpty();
    }

    public int i(String k, int def) {
        return (int) Math.round(Row.num(raw(k), def));
    }

    public double d(String k, double def) {
        return Row.num(raw(k), def);
    }

    @SuppressWarnings("unchecked")
    public List<Object> list(String k) {
        Object o = raw(k);
        if (o instanceof List) return (List<Object>) o;
        List<Object> l = new ArrayList<>();
        if (o != null && !Row.str(o).isEmpty()) l.add(o);
        return l;
    }

    public Row row(String k) {
        Object o = raw(k);
        return o instanceof Row ? (Row) o : null;
    }

    public int page() {
        return Math.max(1, i("page", 1));
    }

    public int limit(int def) {
        int l = i("limit", def);
        return l <= 0 ? def : Math.min(l, 200);
    }

    /** The logged-in user or null. */
    public Row user() {
        return db.userByToken(token());
    }

    /** The logged-in user; answers 10008 when the token is absent or unknown. */
    public Row needUser() {
        Row u = user();
        if (u == null) throw new ApiError(ApiError.TOKEN_EXPIRED, "登录已失效，请重新登录");
        return u;
    }

    public String uid() {
        Row u = user();
        return u == null ? "" : u.s("userGeneralId");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Row into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] raw, String contentType) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw ApiError.bad("缺少multipart边界");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null, fileName = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) files.put(name, new Part(fileName, type, content));
                else body.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String seg : line.split(";")) {
            seg = seg.trim();
            if (seg.startsWith(key + "=")) {
                String v = seg.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
