// Backend stand-in server (test support, not app code): the in-memory state and helpers shared by the API areas.
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables are lists of {@link Row}s keyed by a name (users, marketCars, clues, posts, comments,
 * views, groups, orders, usedCars, usedOrders, ...); each row has a numeric string "id". Tests may
 * read and change rows directly (e.g. {@code db.user("10001").put("merchantLevel", 2)}); hold
 * {@code synchronized (db)} while doing so if the app is running.
 */
public final class Db {
    public final Map<String, List<Row>> tables = new LinkedHashMap<>();
    /** The seed file as loaded (reference data such as brands, regions, products, rules). */
    public Row seed = new Row();
    /** Shifts the server's clock, for tests of time-outs (milliseconds). */
    public long clockOffsetMs;

    final String base;
    /** Session token -> [userGeneralId, "kicked" flag]. */
    final Map<String, String[]> tokens = new HashMap<>();
    /** Phone -> {code, time} of the last SMS code issued. */
    final Map<String, Row> smsCodes = new HashMap<>();
    /** Stored uploads: key -> bytes / content type. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Db(String base) {
        this.base = base;
    }

    // ---- tables ------------------------------------------------------------------------------

    public List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Row get(String table, String id) {
        if (id == null || id.isEmpty()) return null;
        for (Row r : table(table)) if (id.equals(r.s("id"))) return r;
        return null;
    }

    public List<Row> where(String table, Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        for (Row r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    public Row first(String table, Predicate<Row> p) {
        for (Row r : table(table)) if (p.test(r)) return r;
        return null;
    }

    /** Adds the row with the next numeric id of the table (ids of each table start at its seed base). */
    public Row insert(String table, Row r) {
        if (!r.has("id")) r.put("id", nextId(table));
        table(table).add(r);
        return r;
    }

    public String nextId(String table) {
        long max = seq.getOrDefault(table, 0L);
        for (Row r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(r.s("id")));
            } catch (NumberFormatException ignored) {
            }
        }
        long next = max + 1;
        seq.put(table, next);
        return String.valueOf(next);
    }

    // ---- users and sessions ------------------------------------------------------------------

    public Row user(String userGeneralId) {
        if (userGeneralId == null || userGeneralId.isEmpty()) return null;
        return first("users", u -> userGeneralId.equals(u.s("userGeneralId")));
    }

    public Row userByPhone(String phone) {
        return first("users", u -> phone.equals(u.s("phone")) && !u.s("cancelled").equals("true"));
    }

    /** The last SMS code issued to the phone, or null. */
    public String smsCode(String phone) {
        Row r = smsCodes.get(phone);
        return r == null ? null : r.s("code");
    }

    /** Issues a session token for the user; earlier sessions of the user are kicked (they answer 10010). */
    public String issueToken(String uid) {
        for (String[] v : tokens.values()) if (v[0].equals(uid)) v[1] = "kicked";
        String t = randomHex(16);
        tokens.put(t, new String[]{uid, ""});
        return t;
    }

    public void dropTokens(String uid) {
        tokens.values().removeIf(v -> v[0].equals(uid));
    }

    Row userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String[] v = tokens.get(token);
        if (v == null) return null;
        if ("kicked".equals(v[1])) throw new ApiError(ApiError.KICKED, "账号已在其他设备登录，请重新登录");
        Row u = user(v[0]);
        if (u == null || "true".equals(u.s("cancelled"))) return null;
        return u;
    }

    // ---- time, ids, urls ---------------------------------------------------------------------

    public long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    String nowText() {
        return time(now());
    }

    String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now()));
    }

    long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** URL of a generated placeholder picture served by this server. */
    String img(String name) {
        return base + "img/" + name + ".png";
    }

    /** URL of a page served by this server. */
    String page(String path) {
        return base + "h5/" + path;
    }

    String host() {
        return base.substring(0, base.length() - 1);
    }

    // ---- regions -----------------------------------------------------------------------------

    /** Region row (province, city or district) by code, with "pcode" set to its parent's code. */
    Row region(String code) {
        if (code == null || code.isEmpty()) return null;
        for (Row p : seed.rows("regions")) {
            if (code.equals(p.s("code"))) return p.copy().with("pcode", "").with("pname", "");
            for (Row c : p.rows("children")) {
                if (code.equals(c.s("code"))) return c.copy().with("pcode", p.s("code")).with("pname", p.s("name"));
                for (Row d : c.rows("children"))
                    if (code.equals(d.s("code"))) return d.copy().with("pcode", c.s("code")).with("pname", c.s("name"));
            }
        }
        return null;
    }

    String regionName(String code) {
        Row r = region(code);
        return r == null ? "" : r.s("name");
    }

    /** The province code of a province or city code. */
    String provinceOf(String code) {
        Row r = region(code);
        if (r == null) return "";
        return r.s("pcode").isEmpty() ? r.s("code") : provinceOf(r.s("pcode"));
    }

    /** True when the row's provinceId/cityId matches a region filter (a province or a city code). */
    boolean inRegion(Row row, String code) {
        if (code == null || code.isEmpty()) return true;
        return code.equals(row.s("provinceId")) || code.equals(row.s("cityId"));
    }

    // ---- brands ------------------------------------------------------------------------------

    Row brand(String id) {
        for (Row b : seed.rows("brands")) if (b.s("id").equals(id)) return b;
        return null;
    }

    Row series(String id) {
        for (Row b : seed.rows("brands"))
            for (Row s : b.rows("series")) if (s.s("id").equals(id)) return s.copy().with("cartBrandId", b.s("id")).with("brandName", b.s("brandName"));
        return null;
    }

    /** "宝马 3系" from brand/series ids (either may be absent). */
    String modelName(String brandId, String seriesId) {
        Row s = series(seriesId);
        if (s != null) return s.s("brandName") + " " + s.s("series");
        Row b = brand(brandId);
        return b == null ? "" : b.s("brandName");
    }

    /** Name of an option of a vehicle parameter category (e.g. category "6" fuel, id "601"). */
    String paraName(String category, String id) {
        for (Row c : seed.rows("paraCategories"))
            if (c.s("id").equals(category)) for (Row p : c.rows("para2list")) if (p.s("para2Id").equals(id)) return p.s("para2Name");
        return "";
    }

    // ---- paging and sorting ------------------------------------------------------------------

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = (page - 1) * limit;
        if (from >= all.size() || from < 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static Comparator<Row> newestFirst(String key) {
        return Comparator.comparing((Row r) -> r.s(key)).reversed().thenComparing((Row r) -> -Row.num(r.get("id"), 0));
    }

    static Row listOf(List<?> items) {
        return Row.of("list", items);
    }

    static boolean contains(String hay, String needle) {
        return needle == null || needle.isEmpty() || (hay != null && hay.toLowerCase().contains(needle.toLowerCase()));
    }

    /** Days between two millisecond instants, counted on calendar days. */
    static long dayIndex(long ms) {
        return (ms + 8 * 3600_000L) / 86_400_000L;
    }
}
