// Backend stand-in server (test support, not app code): upload tokens, the storage host's upload form, stored files,
// generated placeholder pictures and the H5 pages the backend links to.
package stubserver;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

final class FilesApi {
    static final Object NOT_FOUND = new Object();
    private static final String ACCESS_KEY = "stubAccessKey";
    private final StubServer srv;
    private final Db db;
    private final byte[] secret;

    FilesApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
        this.secret = db.randomHex(20).getBytes(StandardCharsets.US_ASCII);
    }

    void register() {
        srv.post("files/accessToken", this::accessToken);
        srv.post("qiniu/upload", this::upload);
    }

    /** {token, apiHost}: a storage upload token in the usual AK:sign:policy form, valid one hour. */
    private Object accessToken(Req r) throws Exception {
        String fileType = r.s("fileType");
        if (!fileType.equals("1") && !fileType.equals("2")) throw ApiError.bad("文件类型错误");
        long deadline = db.now() / 1000 + 3600;
        String policy = Json.write(Row.of("scope", db.seed.row("settings").s("uploadBucket"), "deadline", deadline));
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        String sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8)));
        String token = ACCESS_KEY + ":" + sign + ":" + encoded;
        db.uploadTokens.put(token, deadline);
        return Row.of("token", token, "apiHost", db.host(), "fileType", fileType);
    }

    /** multipart token/key/file -> stores the bytes under key; answers like a storage host, outside the envelope. */
    private Object upload(Req r) throws Exception {
        String token = r.s("token");
        // Only tokens this stub issued are accepted, looked up as whole strings. The HMAC
        // signature and the policy's scope are never checked here, whereas the storage host
        // verifies the signature.
        Long deadline = db.uploadTokens.get(token);
        if (deadline == null) return StubServer.Raw.json(401, Row.of("error", "bad token"));
        if (deadline < db.now() / 1000) return StubServer.Raw.json(401, Row.of("error", "token out of date"));
        Req.Part file = r.files.get("file");
        if (file == null) return StubServer.Raw.json(400, Row.of("error", "file not specified"));
        // The hash here is the plain hex SHA-1 of the bytes. The storage host instead reports its
        // own etag format, and uses that etag as the key when none is sent.
        String hash = sha1(file.bytes);
        String key = r.s("key");
        if (key.isEmpty()) key = hash;
        while (key.startsWith("/")) key = key.substring(1);
        db.files.put(key, file.bytes);
        db.fileTypes.put(key, contentType(key, file.contentType));
        return StubServer.Raw.json(200, Row.of("key", key, "hash", hash, "fsize", file.bytes.length));
    }

    /** GET of anything not routed: stored files, generated pictures, H5 pages. */
    static StubServer.Handler fallback(Db db) {
        return r -> {
            String path = r.path;
            byte[] stored = db.files.get(path);
            if (stored != null) return new StubServer.Raw(200, db.fileTypes.getOrDefault(path, "application/octet-stream"), stored);
            if (path.startsWith("img/") && path.endsWith(".png"))
                return new StubServer.Raw(200, "image/png", Png.forName(path, 96, 72));
            if (path.startsWith("h5/")) return StubServer.Raw.html(page(db, path.substring(3)));
            return NOT_FOUND;
        };
    }

    private static String page(Db db, String path) {
        String title = null, body = "";
        // The app's own links to the policies (AppConfig) show the texts Settings opens.
        String policy = Map.of("userAgreement", "cjs_yonghuxieyi", "privacyPolicy", "cjs_yinsizhengce", "clueAgreement", "cjs_xiansuofuwuxieyi").get(path);
        if (policy != null) path = "agreement/" + policy;
        if (path.startsWith("agreement/")) {
            String key = path.substring(10);
            title = db.seed.row("agreements").s(key);
            if (title.isEmpty()) title = "服务协议";
            body = "<p>本页面为《" + title + "》。使用本应用即表示您已阅读并同意本协议的全部内容。</p>";
        } else if (path.startsWith("page/")) {
            for (Object o : db.seed.row("h5Pages").values()) {
                Row p = (Row) o;
                if (path.equals(p.s("path"))) title = p.s("title");
            }
            if (title == null) title = path.substring(5);
        } else if (path.startsWith("kf/")) {
            title = "在线客服";
            body = "<p>客服会话：" + esc(path.substring(3)) + "</p>";
        }
        if (title == null) title = "页面";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String contentType(String key, String sent) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".pdf")) return "application/pdf";
        return sent == null || sent.isEmpty() ? "application/octet-stream" : sent;
    }

    static String sha1(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** True when the URL points at a file uploaded to this server (or a picture it generates). */
    static boolean isOurFile(Db db, String url) {
        if (url == null || !url.startsWith(db.base)) return false;
        String key = url.substring(db.base.length());
        return db.files.containsKey(key) || key.startsWith("img/");
    }
}
