// Backend stand-in server (test support, not app code): loads seed.json and generates the bulk rows from its templates.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Deterministic generation: row i of each list takes brand, city, owner, year and price from i, so runs are repeatable. */
final class Seeder {
    private final Db db;
    private long now;

    Seeder(Db db) {
        this.db = db;
    }

    void load(File seedFile) throws IOException {
        if (!seedFile.isFile()) throw new IOException("stub server seed not found: " + seedFile.getAbsolutePath()
                + " (set -D" + StubServer.SEED_PROPERTY + "=<path>)");
        db.seed = (Row) expand(Json.parse(StubServer.readText(seedFile)));
        now = db.now();
        users();
        marketCars();
        clues();
        posts();
        groups();
        benefitsAndOrders();
        usedCars();
        usedOrders();
        views();
        peers();
        db.files.put("download/app-release.apk", "stub-apk".getBytes(StandardCharsets.UTF_8));
        db.fileTypes.put("download/app-release.apk", "application/vnd.android.package-archive");
    }

    /** Replaces "@img:x", "@h5:x" and "@base:x" strings with URLs on this server. */
    @SuppressWarnings("unchecked")
    private Object expand(Object o) {
        if (o instanceof String) {
            String s = (String) o;
            if (s.startsWith("@img:")) return db.img(s.substring(5));
            if (s.startsWith("@h5:")) return db.page(s.substring(4));
            if (s.startsWith("@base:")) return db.base + s.substring(6);
            return s;
        }
        if (o instanceof Map) {
            Row r = new Row();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) r.put(e.getKey(), expand(e.getValue()));
            return r;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) l.add(expand(x));
            return l;
        }
        return o;
    }

    private String ago(double hours) {
        return db.time(now - (long) (hours * 3600_000L));
    }

    private List<Row> allSeries() {
        List<Row> out = new ArrayList<>();
        for (Row b : db.seed.rows("brands"))
            for (Row s : b.rows("series")) out.add(s.copy().with("cartBrandId", b.s("id")).with("brandName", b.s("brandName")));
        return out;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String emissionFor(int year) {
        return year >= 2020 ? "国六" : year >= 2017 ? "国五" : "国四";
    }

    private static String emissionIdFor(int year) {
        return year >= 2020 ? "1103" : year >= 2017 ? "1102" : "1101";
    }

    private String paraName(String paraId) {
        for (Row c : db.seed.rows("paraCategories"))
            for (Row p : c.rows("para2list")) if (p.s("para2Id").equals(paraId)) return p.s("para2Name");
        return "";
    }

    private void users() {
        int i = 0;
        for (Row u : db.seed.rows("users")) {
            Row r = u.copy();
            r.remove("realName");
            r.remove("dealerAudit");
            r.put("id", u.s("userGeneralId"));
            r.put("avatarUrl", db.img("avatar_" + u.s("userGeneralId")));
            r.put("userCode", "U" + u.s("userGeneralId"));
            r.put("merchantId", u.s("userGeneralId"));
            r.put("vipPeriod", "");
            r.put("createTime", ago(24 * (200 - i * 11)));
            r.put("lastActive", ago(i * 5 + 1));
            db.table("users").add(r);
            Row rn = u.row("realName");
            if (rn != null) db.table("realNames").add(rn.copy().with("userGeneralId", u.s("userGeneralId")).with("createTime", ago(24 * 30)));
            Row audit = u.row("dealerAudit");
            if (audit != null && audit.i("status") != 1) {
                db.table("dealerApps").add(Row.of("id", String.valueOf(600 + i), "userGeneralId", u.s("userGeneralId"),
                        "status", audit.i("status"), "remark", audit.s("remark"), "name", u.s("nikeName") + "汽车销售有限公司",
                        "licenseUrl", db.img("license_" + u.s("userGeneralId")), "registerAddress", db.regionName(u.s("cityId")) + "汽车城88号",
                        "creditCode", "91" + u.s("cityId") + "MA5" + u.s("userGeneralId") + "X", "startDate", "2018-06-01", "endDate", "长期",
                        "phone", u.s("phone"), "createTime", ago(24 * 20)));
            }
            i++;
        }
    }

    private Row damageFor(int i) {
        List<Row> parts = new ArrayList<>();
        for (Row p : db.seed.rows("damageParts")) {
            List<Row> picked = new ArrayList<>();
            List<Row> options = p.rows("damageList");
            int pid = p.i("id");
            if ((i + pid) % 5 == 0) picked.add(options.get((i + pid) % options.size()).copy());
            parts.add(Row.of("id", p.s("id"), "name", p.s("name"), "damageList", picked));
        }
        return Row.of("damageVoList", parts, "remark", i % 6 == 0 ? "左后门有轻微划痕，不影响使用" : "");
    }

    private void marketCars() {
        Row t = db.seed.row("carTemplates");
        List<Row> series = allSeries();
        List<Object> cities = t.list("cities"), owners = t.list("owners"), texts = t.list("texts"), off = t.list("offShelf");
        int thisYear = Integer.parseInt(db.today().substring(0, 4));
        for (int i = 0; i < t.i("count"); i++) {
            Row s = series.get((i * 5) % series.size());
            Row owner = db.user(Row.str(owners.get(i % owners.size())));
            String city = Row.str(cities.get(i % cities.size()));
            int year = thisYear - 1 - (i * 7) % 10;
            int age = thisYear - year;
            double mileage = Math.round((age * 1.3 + (i % 5) * 0.6 + 0.2) * 10) / 10.0;
            double price = Math.max(1.5, s.d("price") * Math.pow(0.86, age) * (0.95 + (i % 4) * 0.03));
            String energyId = s.has("energy") ? s.s("energy") : "601";
            String id = String.valueOf(1001 + i);
            List<String> imgs = new ArrayList<>();
            for (int k = 0; k < 3 + i % 4; k++) imgs.add(db.img("car_" + id + "_" + k));
            boolean offShelf = false;
            for (Object o : off) if ((int) Row.num(o, -1) == i) offShelf = true;
            Row car = Row.of("id", id, "userGeneralId", owner.s("userGeneralId"),
                    "cartBrandId", s.s("cartBrandId"), "cartBrandChildId", s.s("id"),
                    "cartModelName", s.s("brandName") + " " + s.s("series") + " " + year + "款",
                    "frameNo", String.format("LSV%s%011d", s.s("id").substring(0, 3), 80000000L + i * 7919L),
                    "price", money(price), "taxPrice", i % 3 == 0 ? money(price * 1.03) : "",
                    "mileage", String.valueOf(mileage), "registerTime", String.format("%d-%02d-15", year, 1 + (i * 5) % 12),
                    "manufactureYear", String.valueOf(year), "listdate", String.valueOf(year),
                    "emissionName", "603".equals(energyId) ? "" : emissionFor(year),
                    "engineCapacity", s.s("capacity"), "transmissionType", "自动", "transmissionName", "自动",
                    "energyId", energyId, "energyName", paraName(energyId),
                    "carNatureId", "1301", "carNatureName", "非营运", "transferNumber", i % 3,
                    "provinceId", db.provinceOf(city), "cityId", city, "cityName", db.regionName(city),
                    "plateProvinceId", db.provinceOf(city), "plateCityId", city,
                    "phone", owner.s("phone"), "text", Row.str(texts.get(i % texts.size())),
                    "imgUrl", imgs.get(0), "cartImageList", imgs, "damage", damageFor(i),
                    "isHot", i % 5 == 0 ? 1 : 0, "status", offShelf ? "2" : "1",
                    "createTime", ago(i * 3.7 + 0.5), "updateTime", ago(i * 3.7 + 0.5), "totalView", (i * 17) % 90,
                    "forceInsuranceTime", String.format("%d-%02d-01", thisYear + 1, 1 + i % 12),
                    "annualInspectionTime", String.format("%d-%02d-01", thisYear + 1, 1 + (i + 3) % 12),
                    "drive", i % 4 == 3 ? "四驱" : "前驱", "seatName", s.has("seats") ? "7座" : "5座",
                    "colorName", paraName("140" + (1 + i % 5)));
            db.table("marketCars").add(car);
        }
    }

    private void clues() {
        Row t = db.seed.row("clueTemplates");
        List<Row> series = allSeries();
        List<Object> owners = t.list("owners"), texts = t.list("texts"), cancelled = t.list("cancelled");
        List<Row> provinces = db.seed.rows("regions");
        for (int i = 0; i < t.i("count"); i++) {
            Row owner = db.user(Row.str(owners.get(i % owners.size())));
            Row s = i % 4 == 3 ? null : series.get((i * 3 + 1) % series.size());
            List<Row> addr = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int k = 0; k <= i % 2; k++) {
                Row p = provinces.get((i + k * 3) % provinces.size());
                addr.add(Row.of("provinceId", p.s("code")));
                names.add(p.s("name"));
            }
            boolean isCancelled = false;
            for (Object o : cancelled) if ((int) Row.num(o, -1) == i) isCancelled = true;
            String model = s == null ? "" : s.s("brandName") + " " + s.s("series");
            db.table("clues").add(Row.of("id", String.valueOf(2001 + i), "userGeneralId", owner.s("userGeneralId"),
                    "cartBrandId", s == null ? "" : s.s("cartBrandId"), "cartBrandChildId", s == null ? "" : s.s("id"),
                    "series", model, "title", s == null ? "求购 车型不限" : "求购 " + model,
                    "text", Row.str(texts.get(i % texts.size())), "phone", owner.s("phone"),
                    "addrList", addr, "addrStr", String.join("、", names),
                    "provinceId", owner.s("provinceId"), "cityId", owner.s("cityId"),
                    "status", isCancelled ? "2" : "1", "isHot", i % 6 == 0 ? 1 : 0,
                    "createTime", ago(i * 5.3 + 1), "totalView", (i * 11) % 60));
        }
    }

    private void posts() {
        Row t = db.seed.row("postTemplates");
        List<Object> owners = t.list("owners"), texts = t.list("texts"), comments = t.list("comments"), replies = t.list("replies");
        List<Row> cars = db.table("marketCars");
        int commentId = 3501;
        for (int i = 0; i < t.i("count"); i++) {
            Row owner = db.user(Row.str(owners.get(i % owners.size())));
            Row car = cars.get((i * 4) % cars.size());
            String text = Row.str(texts.get(i % texts.size()))
                    .replace("{model}", car.s("cartModelName")).replace("{year}", car.s("manufactureYear"))
                    .replace("{mileage}", car.s("mileage")).replace("{price}", car.s("price"));
            String id = String.valueOf(3001 + i);
            List<String> imgs = new ArrayList<>();
            for (int k = 0; k < 1 + i % 6; k++) imgs.add(db.img("post_" + id + "_" + k));
            db.table("posts").add(Row.of("id", id, "userGeneralId", owner.s("userGeneralId"), "txtContent", text,
                    "imageUrls2", imgs, "pubTime", ago(i * 6.5 + 0.2), "totalView", (i * 13) % 120,
                    "provinceId", owner.s("provinceId"), "cityId", owner.s("cityId")));
            if (i < 8) {
                for (int c = 0; c < 2; c++) {
                    Row author = db.user(Row.str(owners.get((i + c + 1) % owners.size())));
                    String cid = String.valueOf(commentId++);
                    db.table("comments").add(Row.of("id", cid, "postId", id, "parentId", "", "userGeneralId", author.s("userGeneralId"),
                            "content", Row.str(comments.get((i + c) % comments.size())), "pubTime", ago(i * 6.5 + 0.15 - 0.03 * c)));
                    if (c == 0) {
                        db.table("comments").add(Row.of("id", String.valueOf(commentId++), "postId", id, "parentId", cid,
                                "userGeneralId", owner.s("userGeneralId"), "content", Row.str(replies.get(i % replies.size())),
                                "pubTime", ago(i * 6.5 + 0.05)));
                    }
                }
            }
        }
    }

    private void groups() {
        Row t = db.seed.row("groupTemplates");
        List<Row> users = db.table("users");
        int n = 0;
        List<Row> out = db.table("groups");
        for (int i = 0; i < t.i("national"); i++) out.add(group(n++, "1", "", "", "全国车源互通" + (i + 1) + "群", users));
        for (Row p : db.seed.rows("regions")) {
            for (int i = 0; i < t.i("perProvince"); i++) {
                String name = p.s("name").replace("省", "").replace("市", "");
                out.add(group(n++, "2", p.s("code"), "", name + "车商交流" + (i + 1) + "群", users));
            }
            for (Row c : p.rows("children"))
                for (int i = 0; i < t.i("perCity"); i++)
                    out.add(group(n++, "3", p.s("code"), c.s("code"), c.s("name").replace("市", "") + "二手车商" + (i + 1) + "群", users));
        }
    }

    private Row group(int n, String classify, String provinceId, String cityId, String name, List<Row> users) {
        List<String> avatars = new ArrayList<>();
        for (int k = 0; k < 3; k++) avatars.add(users.get((n + k) % users.size()).s("avatarUrl"));
        Row last = users.get((n * 3) % users.size());
        return Row.of("id", String.valueOf(4001 + n), "chatId", "wrOgQh" + (4001 + n), "name", name, "classify", classify,
                "provinceId", provinceId, "cityId", cityId, "members", 60 + (n * 37) % 400, "membersVir", 120 + (n * 53) % 450,
                "lastUser", last.s("nikeName"), "avatars", avatars, "avatars2", avatars.subList(0, 2),
                "remark1", "今日新增车源" + (5 + n % 20) + "条", "remark2", "活跃车商" + (30 + n % 50) + "位",
                "gcreateTime", ago(24 * (60 + n)), "owner", last.s("userGeneralId"));
    }

    private Row product(String id) {
        Row p = CommerceApi.product(db, id);
        if (p == null) throw new IllegalStateException("seed refers to an unknown product " + id);
        return p;
    }

    private void benefitsAndOrders() {
        int b = 0;
        for (Row s : db.seed.rows("benefits")) {
            Row p = product(s.s("productId"));
            db.table("benefits").add(Row.of("id", String.valueOf(6101 + b++), "uid", s.s("uid"), "menuId", p.s("id"),
                    "title", p.s("title"), "useType", p.i("useType"), "frequency2", s.i("frequency2"), "status", 1,
                    "remark", p.s("remark"), "useRange", p.i("useRange"),
                    "endTime", db.time(now + s.i("days") * 86_400_000L), "createTime", ago(24)));
        }
        int o = 0;
        for (Row s : db.seed.rows("marketOrders")) {
            Row p = product(s.s("productId"));
            long created = now - s.i("daysAgo") * 86_400_000L;
            String id = String.valueOf(7001 + o++);
            db.table("orders").add(Row.of("id", id, "orderNo", "CM" + db.time(created).replaceAll("[^0-9]", "").substring(0, 8) + id,
                    "uid", s.s("uid"), "productId", p.s("id"), "title", p.s("title"), "remark", p.s("remark"),
                    "status", s.i("status"), "accountsPayable", p.d("price1"), "actualPayable", s.i("status") == 2 ? p.d("price1") : 0.0,
                    "payChannel", s.s("channel"), "createTime", db.time(created), "createMs", created,
                    "payNo", s.i("status") == 2 ? "PAY" + id : ""));
        }
    }

    private void usedCars() {
        Row t = db.seed.row("usedCarTemplates");
        List<Row> series = allSeries();
        List<Object> dealers = t.list("dealers"), cities = t.list("cities"), cycle = t.list("statusCycle"), fails = t.list("failRemarks");
        int thisYear = Integer.parseInt(db.today().substring(0, 4));
        int onSale = 0;
        for (int i = 0; i < t.i("count"); i++) {
            Row s = series.get((i * 7 + 2) % series.size());
            String dealer = Row.str(dealers.get(i % dealers.size()));
            String city = Row.str(cities.get(i % cities.size()));
            int year = thisYear - (i * 3) % 11;
            int age = thisYear - year;
            double mileage = Math.round((age * 1.5 + (i % 7) * 0.4 + 0.1) * 10) / 10.0;
            double price = Math.max(1.2, s.d("price") * Math.pow(0.87, age) * (0.92 + (i % 5) * 0.04));
            int status = (int) Row.num(cycle.get(i % cycle.size()), 5);
            String id = String.valueOf(5001 + i);
            List<Row> imgs = new ArrayList<>();
            for (int k = 0; k < 4; k++) imgs.add(Row.of("imgUrl", db.img("used_" + id + "_" + k), "sort", k));
            String energyId = s.has("energy") ? s.s("energy") : (i % 9 == 4 ? "604" : "601");
            Row car = Row.of("id", id, "merchantId", dealer, "userGeneralId", dealer,
                    "cartBrandId", s.s("cartBrandId"), "cartSeriesId", s.s("id"),
                    "cartModelName", s.s("brandName") + " " + s.s("series") + " " + year + "款",
                    "frameNo", String.format("LGB%s%011d", s.s("id").substring(0, 3), 50000000L + i * 6151L),
                    "plateNo", "粤A" + String.format("%05d", 10000 + i * 37 % 89999), "engineNo", "EN" + (700000 + i * 13),
                    "price", money(price), "mileage", String.valueOf(mileage), "manufactureYear", String.valueOf(year),
                    "registerTime", String.format("%d-%02d-10", year, 1 + (i * 7) % 12),
                    "emissionId", emissionIdFor(year), "emission", emissionFor(year), "emissionName", emissionFor(year),
                    "colorId", "140" + (1 + i % 5), "transmissionId", i % 10 == 3 ? "501" : "502",
                    "energyId", energyId, "seatId", s.has("seats") ? "1502" : "1501", "ownerNatureId", i % 6 == 0 ? "1602" : "1601",
                    "transferId", "90" + (1 + i % 3), "drive", "170" + (1 + i % 3), "engineCapacity", s.s("capacity"),
                    "provinceId", db.provinceOf(city), "cityId", city,
                    "imgUrl", imgs.get(0).s("imgUrl"), "mileageImgUrl", db.img("mileage_" + id), "cartImageList", imgs,
                    "drivingLicenseImgUrl1", db.img("license_front_" + id), "drivingLicenseImgUrl2", db.img("license_back_" + id),
                    "forceInsuranceTime", String.format("%d-%02d-01", thisYear + 1, 1 + i % 12),
                    "annualInspectionTime", String.format("%d-%02d-01", thisYear + 1, 1 + (i + 5) % 12),
                    "damage", damageFor(i), "status", status, "failType", status == 3 ? 1 + i % 2 : 0,
                    "remark", status == 3 ? Row.str(fails.get(i % fails.size())) : status == UsedCarApi.OFF_SHELF ? "车商主动下架" : "",
                    "viewcount", (i * 19) % 300, "collectcount", (i * 7) % 40, "askcount", (i * 3) % 25,
                    "createTime", ago(i * 9 + 2), "shelfTime", ago(i * 9 + 1), "sellStatus", 0, "lockerUid", "");
            if (status == 5) {
                int kind = onSale % 7;
                if (kind == 0 || kind == 3 || kind == 5) {
                    car.put("activityType", kind == 0 ? 1 : kind == 3 ? 2 : 3);
                    car.put("activityPrice", money(price * 0.92));
                    car.put("priceCut", money(price * 0.08));
                }
                car.put("onSaleIndex", onSale++);
            }
            if (status == UsedCarApi.SOLD) car.put("soldTime", ago(i * 5 + 24));
            db.table("usedCars").add(car);
        }
    }

    private void usedOrders() {
        int n = 0;
        for (Row s : db.seed.rows("usedOrders")) {
            Row car = db.first("usedCars", c -> c.has("onSaleIndex") && c.i("onSaleIndex") == s.i("onSaleIndex"));
            if (car == null) continue;
            long created = now - s.i("daysAgo") * 86_400_000L;
            Row order = OrderApi.newOrder(db, car, db.user(s.s("buyer")), created, 1, "1");
            order.put("id", String.valueOf(8001 + n++));
            order.put("orderNo", "UC" + db.time(created).replaceAll("[^0-9]", "").substring(0, 8) + order.s("id"));
            OrderApi.moveTo(db, order, s.i("statusEnum"));
            for (String paid : new String[]{"depositPayStatus", "shipmentsPayStatus", "balancePayStatus"}) order.put(paid, s.i(paid));
            if (s.i("statusEnum") == 15) {
                car.put("status", UsedCarApi.SOLD);
                car.put("soldTime", db.time(created + 10 * 86_400_000L));
                car.remove("onSaleIndex");
            }
            db.table("usedOrders").add(order);
        }
    }

    /** More dealers (after every other table is built, so nothing above shifts), so the peers list has a second page. */
    private void peers() {
        Row t = db.seed.row("peerTemplates");
        if (t == null) return;
        List<Object> cities = t.list("cities"), names = t.list("names"), suffixes = t.list("suffixes");
        for (int i = 0; i < t.i("count"); i++) {
            String id = String.valueOf(10101 + i), city = Row.str(cities.get(i % cities.size()));
            Row u = Row.of("userGeneralId", id, "id", id, "phone", "1390000" + (1000 + i),
                    "nikeName", db.regionName(city).replace("市", "") + Row.str(names.get(i % names.size())) + Row.str(suffixes.get(i % suffixes.size())),
                    "wechat", i % 3 == 0 ? "" : "peer_" + id, "unionid", "", "provinceId", db.provinceOf(city), "cityId", city,
                    "merchantStatus", 3, "realNameAuth", 1, "merchantLevel", 1, "joinGroupCount", 0, "taskStatus1", 0,
                    "avatarUrl", db.img("avatar_" + id), "userCode", "U" + id, "merchantId", id, "vipPeriod", "",
                    "createTime", ago(24 * (90 - i)), "lastActive", ago(48 + i * 7));
            db.table("users").add(u);
        }
    }

    /** Some visits to the first users' items, so visitor and recently-viewed lists have rows at start. */
    private void views() {
        List<Row> cars = db.table("marketCars");
        String[] viewers = {"10002", "10003", "10005", "10006", "10007"};
        int k = 0;
        for (int i = 0; i < 30; i++) {
            Row car = cars.get((i * 7) % cars.size());
            String viewer = viewers[i % viewers.length];
            if (viewer.equals(car.s("userGeneralId"))) continue;
            db.table("views").add(Row.of("id", String.valueOf(9001 + k++), "viewerId", viewer, "ownerId", car.s("userGeneralId"),
                    "type", 1, "targetId", car.s("id"), "title", car.s("cartModelName"), "time", ago(i * 7.3 + 0.4)));
        }
    }
}
