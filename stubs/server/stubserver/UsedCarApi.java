// Backend stand-in server (test support, not app code): the used-car buyer side — home, filtered car list, events,
// details, favourites, browsing history, recommendations, feedback and sell-my-car applications.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class UsedCarApi {
    /** Dealer states of a used car: 0 new, 2 in review, 3 rejected, 4 awaiting listing, 5 on sale, 6 taken off sale, 7 sold. */
    static final int ON_SALE = 5, OFF_SHELF = 6, SOLD = 7;
    /** Filter category id -> the car attribute it matches. */
    private static final String[][] ATTRS = {{"5", "transmissionId"}, {"6", "energyId"}, {"9", "transferId"}, {"11", "emissionId"},
            {"14", "colorId"}, {"15", "seatId"}, {"16", "ownerNatureId"}, {"17", "drive"}};
    private final StubServer srv;
    private final Db db;

    UsedCarApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.get("cartinfouser/list", this::home);
        srv.post("cartinfouser/cartPageList", this::homeList);
        srv.post("cartinfouser/feedCollect", this::feedback);
        srv.get("cartinfouser/querylist", this::queryList);
        srv.post("cartinfouser/pagelist", r -> Db.listOf(rows(Db.page(search(r), r.page(), r.limit(30)), r)));
        srv.post("cartinfouser/cartCount", r -> Row.of("count", search(r).size()));
        srv.post("cartinfouser/activityInfo", this::activityInfo);
        srv.post("cartinfouser/activityPageList", this::activityList);
        srv.post("cartinfouser/info", r -> detail(db, r, r.s("id")));
        srv.post("cartinfouser/querycartall", r -> detail(db, r, r.s("id")));
        srv.post("cartcollect/collect", this::collect);
        srv.post("cartcollect/pagelist", this::collectList);
        srv.post("cartcollect/cancelCollect", this::cancelCollect);
        srv.post("cartView/view", this::view);
        srv.post("cartView/pagelist", this::viewList);
        srv.post("cartView/delete", this::deleteViews);
        srv.post("cartRecommend/pagelist", this::recommend);
        srv.post("cartSellApply/list", this::applyList);
        srv.post("cartSellApply/add", r -> saveApply(r, false));
        srv.post("cartSellApply/update", r -> saveApply(r, true));
        srv.post("cartSellApply/current", this::currentApply);
        srv.post("cartSellApply/delete", this::deleteApply);
        srv.post("userAccount/salesAmount", this::salesAmount);
    }

    // ---- rows ----------------------------------------------------------------------------------

    static int thisYear(Db db) {
        return Integer.parseInt(db.today().substring(0, 4));
    }

    static Row productRow(Db db, Row c, String uid) {
        Row out = c.pick("id", "imgUrl", "cartModelName", "manufactureYear", "mileage", "emissionName", "price", "createTime",
                "activityPrice", "priceCut", "userGeneralId");
        out.put("cityName", db.regionName(c.s("cityId")));
        out.put("shelfStatus", c.i("status") == ON_SALE ? 2 : 1);
        out.put("isCollect", !uid.isEmpty() && db.first("collects", x -> uid.equals(x.s("uid")) && c.s("id").equals(x.s("cartId"))) != null ? 1 : 0);
        out.put("isHot", c.has("activityType") ? 1 : 0);
        out.put("remark", c.i("status") == SOLD ? "已售出" : "");
        out.put("payment", String.format("%.2f", c.d("price") * 0.3));
        out.put("paymentFul", c.s("price") + "万");
        List<Row> labels = new ArrayList<>();
        if (thisYear(db) - (int) Row.num(c.get("manufactureYear"), 0) <= 2) labels.add(Row.of("lableName", "准新车", "color1", "#FF6A00", "color2", "#FFF1E6"));
        if (c.d("mileage") < 3) labels.add(Row.of("lableName", "低里程", "color1", "#1E5EFF", "color2", "#E8EFFF"));
        if (c.i("activityType") == 3) labels.add(Row.of("lableName", "急售", "color1", "#F5222D", "color2", "#FFF1F0"));
        out.put("cartLabelList", labels);
        out.put("sellLable", c.i("activityType") == 2 ? "限时秒杀" : c.i("activityType") == 1 ? "潮流好车" : "");
        return out;
    }

    private List<Row> rows(List<Row> cars, Req r) {
        String uid = r.uid();
        List<Row> out = new ArrayList<>();
        for (Row c : cars) out.add(productRow(db, c, uid));
        return out;
    }

    // ---- filtering -----------------------------------------------------------------------------

    private static boolean inRange(double v, double min, double max) {
        return v >= min && (max <= 0 || v <= max);
    }

    /** Selected options of a filter category as the app sends it (selectlist, ticked items or its para2list). */
    private static List<Row> selected(Row cat) {
        List<Row> items = cat.rows("selectlist");
        if (items.isEmpty()) {
            List<Row> all = cat.rows("para2list");
            for (Row p : all) if (Boolean.TRUE.equals(p.get("isSelect"))) items.add(p);
            if (items.isEmpty()) items = all;
        }
        List<Row> out = new ArrayList<>();
        for (Row p : items) if (!"不限".equals(p.s("para2Name")) && !"不限".equals(p.s("name"))) out.add(p);
        return out;
    }

    /** On-sale cars matching search, brand, series and the list1 filters, in the requested order. */
    private List<Row> search(Req r) {
        String text = r.s("search");
        String brand = r.s("cartBrandId"), series = r.s("cartSeriesId");
        if (brand.equals("1") && db.brand("1") == null) brand = "";
        if (series.equals("1") && db.series("1") == null) series = "";
        List<Row> cats = new ArrayList<>();
        for (Object o : r.list("list1")) if (o instanceof Row) cats.add((Row) o);
        int year = thisYear(db);
        List<Row> out = new ArrayList<>();
        for (Row c : db.table("usedCars")) {
            if (c.i("status") != ON_SALE) continue;
            if (!text.isEmpty() && !Db.contains(c.s("cartModelName"), text)) continue;
            if (!brand.isEmpty() && !brand.equals("0") && !brand.equals(c.s("cartBrandId"))) continue;
            if (!series.isEmpty() && !series.equals("0") && !series.equals(c.s("cartSeriesId"))) continue;
            if (matches(c, cats, year)) out.add(c);
        }
        out.sort(order(r.s("sortId")));
        return out;
    }

    private boolean matches(Row c, List<Row> cats, int year) {
        for (Row cat : cats) {
            String id = cat.s("id");
            List<Row> sel = selected(cat);
            if (id.equals("0")) {
                String t = cat.has("selectName") ? cat.s("selectName") : cat.s("select");
                if (!Db.contains(c.s("cartModelName"), t)) return false;
            } else if (id.equals("1")) {
                if (sel.isEmpty()) continue;
                if (sel.stream().noneMatch(p -> p.s("para2Id").equals(c.s("cartBrandId")))) return false;
            } else if (id.equals("2") || id.equals("7") || id.equals("8")) {
                double v = id.equals("2") ? c.d("price") : id.equals("7") ? year - c.d("manufactureYear") : c.d("mileage");
                // The chosen presets or slider ranges filter; the category's own bounds are the slider's.
                if (!sel.isEmpty() && sel.stream().map(p -> bounds(id, p)).noneMatch(p -> inRange(v, p.d("minData"), p.d("maxData")))) return false;
            } else {
                for (String[] a : ATTRS)
                    if (a[0].equals(id) && !sel.isEmpty() && sel.stream().noneMatch(p -> p.s("para2Id").equals(c.s(a[1])))) return false;
            }
        }
        return true;
    }

    /** A preset sent by its id alone (home presets, banners, the budget card) has the bounds the seed gives it. */
    private Row bounds(String cat, Row p) {
        if (p.d("minData") != 0 || p.d("maxData") != 0) return p;
        for (Row c : db.seed.rows("rangeCategories"))
            if (c.s("id").equals(cat)) for (Row o : c.rows("para2list")) if (o.s("para2Id").equals(p.s("para2Id"))) return o;
        return p;
    }

    private static Comparator<Row> order(String sortId) {
        Comparator<Row> newest = Db.newestFirst("shelfTime");
        switch (sortId) {
            case "2":
                return Comparator.comparing((Row c) -> c.d("price")).thenComparing(newest);
            case "3":
                return Comparator.comparing((Row c) -> -c.d("price")).thenComparing(newest);
            case "4":
                return Comparator.comparing((Row c) -> -c.d("manufactureYear")).thenComparing(newest);
            case "5":
                return Comparator.comparing((Row c) -> c.d("mileage")).thenComparing(newest);
            case "6":
                return newest;
            default:
                return Comparator.comparing((Row c) -> c.has("activityType") ? 0 : 1).thenComparing(newest);
        }
    }

    // ---- home and events -------------------------------------------------------------------------

    private static Row homeModel(String id, String para1Id, String para2Id, String name, String logo) {
        return Row.of("id", id, "para1Id", para1Id, "para2Id", para2Id, "para2Name", name, "logo", logo, "targetType", 1);
    }

    private Object home(Req r) {
        List<Row> brands = new ArrayList<>(), paras = new ArrayList<>(), labels = new ArrayList<>(), sorts = new ArrayList<>();
        for (Row b : db.seed.rows("brands")) brands.add(homeModel(b.s("id"), "1", b.s("id"), b.s("brandName"), db.img("logo_" + b.s("id"))));
        for (Row cat : db.seed.rows("rangeCategories"))
            if (cat.s("id").equals("2")) for (Row p : cat.rows("para2list")) paras.add(homeModel(p.s("para2Id"), "2", p.s("para2Id"), p.s("para2Name"), ""));
        String[][] lab = {{"1", "准新车", "7", "701"}, {"2", "低里程", "8", "802"}, {"3", "新能源", "6", "603"}, {"4", "SUV", "15", "1502"}};
        for (String[] l : lab) labels.add(homeModel(l[0], l[2], l[3], l[1], ""));
        for (Row s : db.seed.rows("sortTypes")) sorts.add(Row.of("id", s.s("id"), "sortTypeName", s.s("sortTypeName")));
        List<Row> events = new ArrayList<>();
        for (int type = 1; type <= 2; type++) events.add(activity(type, r, 6));
        return Row.of("homeTabs", db.seed.list("usedHomeTabs"), "adImages", db.seed.list("ads"), "brandList", brands, "paraList", paras,
                "cartLableList", labels, "sortTypeList", sorts, "activityList", events,
                "cartCount", db.where("usedCars", c -> c.i("status") == ON_SALE).size());
    }

    /** Seconds until the end of today: every event round ends at midnight. */
    static long secondsLeftToday(Db db) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(db.now());
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return Math.max(0, (c.getTimeInMillis() - db.now()) / 1000);
    }

    private static final String[] TITLES = {"", "潮流好车", "限时秒杀", "急售专区"};

    private List<Row> eventCars(int type, String sortId) {
        List<Row> cars = db.where("usedCars", c -> c.i("status") == ON_SALE && c.i("activityType") == type);
        cars.sort(order(sortId));
        return cars;
    }

    private Row activity(int type, Req r, int max) {
        List<Row> cars = eventCars(type, "");
        List<String> avatars = new ArrayList<>();
        for (Row v : db.table("carViews")) {
            Row c = db.get("usedCars", v.s("cartId"));
            Row u = db.user(v.s("uid"));
            if (c != null && u != null && c.i("activityType") == type && avatars.size() < 5 && !avatars.contains(u.s("avatarUrl"))) avatars.add(u.s("avatarUrl"));
        }
        List<Row> sorts = new ArrayList<>();
        for (Row s : db.seed.rows("sortTypes")) sorts.add(Row.of("id", s.s("id"), "sortTypeName", s.s("sortTypeName")));
        return Row.of("activityType", type, "activityTime", secondsLeftToday(db), "activityCartList", rows(Db.page(cars, 1, max), r), "avatarUrlList", avatars,
                "remark1", TITLES[type], "remark2", "共" + cars.size() + "台车参与", "sortTypeList", sorts, "carouselList", List.of("本场活动今日24点结束"));
    }

    private Object activityInfo(Req r) {
        int type = r.i("activityType", 0);
        if (type < 1 || type > 3) throw ApiError.bad("活动类型错误");
        return activity(type, r, 6);
    }

    private Object activityList(Req r) {
        int type = r.i("activityType", 0);
        if (type < 1 || type > 3) throw ApiError.bad("活动类型错误");
        List<Row> out = rows(Db.page(eventCars(type, r.s("sortId")), r.page(), r.limit(20)), r);
        for (Row x : out) x.with("dataType", 1).put("activityInfo", Row.of("activityType", type, "activityTime", secondsLeftToday(db)));
        return Db.listOf(out);
    }

    private Object homeList(Req r) {
        List<Row> cars = search(r);
        if ("2".equals(r.s("tab"))) cars.sort(Db.newestFirst("shelfTime"));
        List<Row> out = new ArrayList<>();
        for (Row x : rows(Db.page(cars, r.page(), r.limit(10)), r)) out.add(x.with("dataMold", 1));
        Row u = r.user();
        boolean answered = u != null && db.first("feedbacks", f -> u.s("userGeneralId").equals(f.s("uid")) && "2".equals(f.s("para1Id"))) != null;
        // Only the used-car home asks without a tab; the event lists send one.
        if (r.page() == 1 && !answered && out.size() > 4 && !r.has("tab")) {
            List<Row> options = new ArrayList<>();
            for (Row cat : db.seed.rows("rangeCategories"))
                if (cat.s("id").equals("2")) for (Row p : cat.rows("para2list")) options.add(Row.of("id", p.i("para2Id"), "name", p.s("para2Name")));
            out.add(4, Row.of("dataMold", 4, "feed", Row.of("title", "您的购车预算是？", "para1Id", "2", "remark", "选择后为您推荐更合适的车", "options", options)));
        }
        return Db.listOf(out);
    }

    private Object feedback(Req r) {
        Row u = r.needUser();
        if (!r.has("para1Id") || !r.has("id")) throw ApiError.bad("请选择一个选项");
        db.insert("feedbacks", Row.of("uid", u.s("userGeneralId"), "dataMold", r.s("dataMold"), "para1Id", r.s("para1Id"),
                "optionId", r.s("id"), "name", r.s("name"), "time", db.nowText()));
        return new StubServer.Reply(new Row(), "感谢您的参与");
    }

    private Object queryList(Req r) {
        List<Row> sorts = new ArrayList<>();
        for (Row s : db.seed.rows("sortTypes")) sorts.add(Row.of("id", s.s("id"), "sortTypeName", s.s("sortTypeName")));
        Row out = Row.of("sortTypeList", sorts, "brandList", CommonApi.brands(db));
        List<Row> brandItems = new ArrayList<>();
        for (Row b : db.seed.rows("brands")) brandItems.add(Row.of("para1Id", "1", "para2Id", b.s("id"), "para2Name", b.s("brandName")));
        out.put("cartPara1Entity1", Row.of("id", "1", "name", "品牌", "para2list", brandItems));
        for (Row cat : db.seed.rows("rangeCategories")) {
            Row c = cat.copy();
            List<Row> items = new ArrayList<>();
            for (Row p : cat.rows("para2list")) items.add(p.copy().with("para1Id", cat.s("id")));
            c.put("para2list", items);
            out.put("cartPara1Entity" + cat.s("id"), CommonApi.withShowStatus(c));
        }
        return out;
    }

    // ---- detail --------------------------------------------------------------------------------

    /** AutomobileModel of a used car (also what marketCartInfo/cartInfo answers for a used-car id); records the visit. */
    static Object detail(Db db, Req r, String id) {
        Row c = db.get("usedCars", id);
        if (c == null) throw ApiError.notFound("车辆不存在");
        Row me = r.user();
        String uid = me == null ? "" : me.s("userGeneralId");
        boolean mine = uid.equals(c.s("merchantId"));
        if (c.i("status") != ON_SALE && c.i("status") != SOLD && !mine) throw ApiError.state("该车辆已下架");
        c.put("viewcount", c.i("viewcount") + 1);
        if (me != null && !mine) recordCarView(db, uid, id);
        Row dealer = db.user(c.s("merchantId"));
        Row out = productRow(db, c, uid);
        List<Row> images = new ArrayList<>(c.rows("cartImageList"));
        out.put("cartImageList", images);
        out.put("registerTime", c.s("registerTime"));
        out.put("engineCapacity", c.s("engineCapacity"));
        out.put("transmissionName", db.paraName("5", c.s("transmissionId")));
        out.put("energyName", db.paraName("6", c.s("energyId")));
        out.put("transferName", db.paraName("9", c.s("transferId")));
        out.put("colorName", db.paraName("14", c.s("colorId")));
        out.put("seatName", db.paraName("15", c.s("seatId")));
        out.put("ownerNatureName", db.paraName("16", c.s("ownerNatureId")));
        out.put("driveType", db.paraName("17", c.s("drive")));
        out.put("drive", db.paraName("17", c.s("drive")));
        out.put("carNatureName", "非营运");
        out.put("cartModel", c.s("cartModelName"));
        out.put("damage", MarketApi.damageView(db, c.row("damage")));
        out.put("phone", dealer == null ? "" : dealer.s("phone"));
        out.put("wechat", dealer == null ? "" : dealer.s("wechat"));
        out.put("userGeneralId", c.s("merchantId"));
        out.put("cartId", c.s("id"));
        out.put("provinceId", c.s("provinceId"));
        out.put("cityId", c.s("cityId"));
        out.put("activityType", c.i("activityType"));
        if (c.has("activityType")) {
            out.put("activityId", c.s("activityType"));
            out.put("activityTime", secondsLeftToday(db));
        }
        out.put("labelList", List.of(c.s("emission"), db.paraName("5", c.s("transmissionId"))));
        out.put("overallScoring", String.valueOf(95 - c.i("transferId") % 10));
        out.put("recordList", List.of(Row.of("name", "出险次数", "value", "0", "num", 0, "unit", "次"),
                Row.of("name", "维保记录", "value", String.valueOf(2 + c.i("id") % 5), "num", 2 + c.i("id") % 5, "unit", "条")));
        out.put("shopInfoVo", dealer == null ? null : MarketApi.shopModel(db, dealer));
        out.put("text", "车商认证车源，支持第三方检测与全国过户。");
        return out;
    }

    static void recordCarView(Db db, String uid, String cartId) {
        db.table("carViews").removeIf(v -> uid.equals(v.s("uid")) && cartId.equals(v.s("cartId")));
        db.insert("carViews", Row.of("uid", uid, "cartId", cartId, "time", db.nowText()));
    }

    // ---- favourites, history, recommendations ----------------------------------------------------

    private Object collect(Req r) {
        Row u = r.needUser();
        String uid = u.s("userGeneralId"), cartId = r.s("cartId");
        Row c = db.get("usedCars", cartId);
        if (c == null) throw ApiError.notFound("车辆不存在");
        int status = r.i("status", 1);
        Row existing = db.first("collects", x -> uid.equals(x.s("uid")) && cartId.equals(x.s("cartId")));
        if (status == 1) {
            if (existing == null) {
                db.insert("collects", Row.of("uid", uid, "cartId", cartId, "time", db.nowText()));
                c.put("collectcount", c.i("collectcount") + 1);
            }
            return new StubServer.Reply(Row.of("isCollect", 1), "收藏成功");
        }
        if (existing != null) {
            db.table("collects").remove(existing);
            c.put("collectcount", Math.max(0, c.i("collectcount") - 1));
        }
        return new StubServer.Reply(Row.of("isCollect", 0), "已取消收藏");
    }

    private List<Row> carsOf(String table, String uid) {
        List<Row> links = db.where(table, x -> uid.equals(x.s("uid")));
        links.sort(Db.newestFirst("time"));
        List<Row> out = new ArrayList<>();
        for (Row l : links) {
            Row c = db.get("usedCars", l.s("cartId"));
            if (c != null) out.add(productRow(db, c, uid).with("dateTime", l.s("time").substring(0, 10)).with("viewTime", l.s("time")));
        }
        return out;
    }

    private Object collectList(Req r) {
        Row u = r.needUser();
        return Db.listOf(Db.page(carsOf("collects", u.s("userGeneralId")), r.page(), r.limit(30)));
    }

    private Set<String> ids(Req r) {
        Set<String> ids = new HashSet<>();
        for (Object o : r.list("ids")) ids.add(Row.str(o));
        if (ids.isEmpty()) throw ApiError.bad("请选择要删除的车辆");
        return ids;
    }

    private Object cancelCollect(Req r) {
        Row u = r.needUser();
        Set<String> ids = ids(r);
        db.table("collects").removeIf(x -> u.s("userGeneralId").equals(x.s("uid")) && (ids.contains(x.s("cartId")) || ids.contains(x.s("id"))));
        return new StubServer.Reply(new Row(), "已取消收藏");
    }

    private Object view(Req r) {
        Row u = r.needUser();
        if (db.get("usedCars", r.s("cartId")) == null) throw ApiError.notFound("车辆不存在");
        recordCarView(db, u.s("userGeneralId"), r.s("cartId"));
        return new Row();
    }

    private Object viewList(Req r) {
        Row u = r.needUser();
        return Db.listOf(Db.page(carsOf("carViews", u.s("userGeneralId")), r.page(), r.limit(30)));
    }

    private Object deleteViews(Req r) {
        Row u = r.needUser();
        Set<String> ids = ids(r);
        db.table("carViews").removeIf(x -> u.s("userGeneralId").equals(x.s("uid")) && (ids.contains(x.s("cartId")) || ids.contains(x.s("id"))));
        return new StubServer.Reply(new Row(), "删除成功");
    }

    /** On-sale cars the user has neither viewed nor collected, brands the user looked at first. */
    private Object recommend(Req r) {
        String uid = r.uid();
        Set<String> seen = new HashSet<>(), brands = new HashSet<>();
        for (Row v : db.where("carViews", v -> uid.equals(v.s("uid")))) {
            seen.add(v.s("cartId"));
            Row c = db.get("usedCars", v.s("cartId"));
            if (c != null) brands.add(c.s("cartBrandId"));
        }
        for (Row v : db.where("collects", v -> uid.equals(v.s("uid")))) seen.add(v.s("cartId"));
        List<Row> cars = db.where("usedCars", c -> c.i("status") == ON_SALE && !seen.contains(c.s("id")));
        cars.sort(Comparator.comparing((Row c) -> brands.contains(c.s("cartBrandId")) ? 0 : 1).thenComparing(c -> -c.i("viewcount")));
        return Db.listOf(rows(Db.page(cars, r.page(), r.limit(30)), r));
    }

    // ---- sell-my-car applications ----------------------------------------------------------------

    private Object applyList(Req r) {
        Row u = r.needUser();
        List<Row> out = new ArrayList<>();
        for (Row a : db.where("sellApplies", a -> u.s("userGeneralId").equals(a.s("uid")))) {
            Row b = db.brand(a.s("cartBrandId")), s = db.series(a.s("cartBrandChildId"));
            out.add(a.pick("id", "mileage", "registerTime", "provinceId", "cityId", "cartBrandId", "cartBrandChildId", "currentSelect", "createTime")
                    .with("cartBrand", b == null ? "" : b.s("brandName")).with("cartBrandChild", s == null ? "" : s.s("series"))
                    .with("cartModelName", db.modelName(a.s("cartBrandId"), a.s("cartBrandChildId"))).with("status", 1)
                    .with("cartBrandUrl", db.img("logo_" + a.s("cartBrandId"))));
        }
        out.sort(Db.newestFirst("createTime"));
        return Db.listOf(out);
    }

    private Object saveApply(Req r, boolean update) {
        Row u = r.needUser();
        Row a;
        if (update) {
            a = db.get("sellApplies", r.s("id"));
            if (a == null || !u.s("userGeneralId").equals(a.s("uid"))) throw ApiError.notFound("卖车申请不存在");
        } else {
            a = Row.of("uid", u.s("userGeneralId"), "createTime", db.nowText(), "currentSelect", 1);
        }
        if (db.series(r.s("cartBrandChildId")) == null && db.brand(r.s("cartBrandId")) == null) throw ApiError.bad("请选择品牌车型");
        if (db.parseTime(r.s("registerTime")) == 0) throw ApiError.bad("请选择上牌时间");
        if (r.d("mileage", -1) < 0) throw ApiError.bad("请输入行驶里程");
        if (db.region(r.s("cityId")) == null && db.region(r.s("provinceId")) == null) throw ApiError.bad("请选择车辆所在城市");
        for (String k : new String[]{"provinceId", "cityId", "registerTime", "mileage", "cartBrandId", "cartBrandChildId"}) a.put(k, r.s(k));
        if (!update) {
            db.insert("sellApplies", a);
            if (db.where("sellApplies", x -> u.s("userGeneralId").equals(x.s("uid"))).size() == 1) a.put("currentSelect", 2);
        }
        return new StubServer.Reply(new Row(), update ? "修改成功" : "添加成功");
    }

    private Object currentApply(Req r) {
        Row u = r.needUser();
        Row a = db.get("sellApplies", r.s("id"));
        if (a == null || !u.s("userGeneralId").equals(a.s("uid"))) throw ApiError.notFound("卖车申请不存在");
        for (Row x : db.where("sellApplies", x -> u.s("userGeneralId").equals(x.s("uid")))) x.put("currentSelect", x == a ? 2 : 1);
        return new Row();
    }

    private Object deleteApply(Req r) {
        Row u = r.needUser();
        Row a = db.get("sellApplies", r.s("id"));
        if (a == null || !u.s("userGeneralId").equals(a.s("uid"))) throw ApiError.notFound("卖车申请不存在");
        db.table("sellApplies").remove(a);
        return new StubServer.Reply(new Row(), "删除成功");
    }

    /** Sum of the dealer's sold cars, in 万元. */
    private Object salesAmount(Req r) {
        Row u = r.needUser();
        double sum = 0;
        for (Row c : db.where("usedCars", c -> u.s("userGeneralId").equals(c.s("merchantId")) && c.i("status") == SOLD)) sum += c.d("price");
        return String.format("%.2f", sum);
    }
}
