// Backend stand-in server (test support, not app code): start-up, configuration, reference data, agreements, OCR and VIN.
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class CommonApi {
    private final StubServer srv;
    private final Db db;

    CommonApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.get("common/config", r -> db.seed.row("config").copy());
        srv.post("sso", this::activate);
        srv.get("common/placeList", r -> Row.of("addrAll", db.seed.list("regions")));
        srv.post("common/getCity", r -> location(r));
        srv.post("common/IPAddr", r -> {
            Row l = location(r);
            return Row.of("province", l.s("pname"), "city", l.s("name"));
        });
        srv.post("common/h5Url", this::h5Url);
        srv.get("userAccount/version", this::version);
        srv.get("common/queryall", r -> agreements(null));
        srv.post("common/queryAgreementUrlByPinyin", r -> {
            List<Object> keys = r.list("list");
            if (keys.isEmpty()) throw ApiError.bad("请指定协议");
            return agreements(keys);
        });
        srv.post("corp/kfUrlRand", r -> {
            String session = db.randomHex(8);
            Row u = r.user();
            db.insert("kfSessions", Row.of("session", session, "uid", u == null ? "" : u.s("userGeneralId"), "time", db.nowText()));
            return Row.of("corpid", db.seed.row("settings").s("kfCorpId"), "url", db.page("kf/" + session));
        });
        srv.post("market/share", this::share);
        srv.post("ocr/idCard", r -> ocr(r, "身份证"));
        srv.post("ocr/bizLicense", r -> ocr(r, "营业执照"));
        srv.post("ocr/drivingLicense", r -> ocr(r, "行驶证"));
        srv.get("marketCartInfo/queryByVin", this::queryByVin);
        srv.post("vn/vinfo", this::vinInfo);
        srv.get("cartinfo/queryAddCartPara", r -> Db.listOf(db.seed.list("paraCategories")));
        srv.get("cartinfo/queryPara", r -> Db.listOf(filterCategories()));
        srv.get("cartinfo/queryCartDamage", r -> Row.of("damageList", db.seed.list("damageParts")));
        srv.get("cartinfo/queryCartBrand", r -> Row.of("brandPara2List", brands(db)));
        srv.get("common/claimList", r -> Db.listOf(db.seed.list("claimRanges")));
        srv.post("order/payment", r -> Row.of("payments", db.seed.list("payments")));
    }

    /** Device activation: one row per device id, updated on every start. */
    private Object activate(Req r) {
        String device = r.header("devicesId");
        Row u = r.user();
        Row d = device.isEmpty() ? null : db.first("devices", x -> device.equals(x.s("devicesId")));
        if (d == null) {
            d = db.insert("devices", Row.of("devicesId", device, "firstTime", db.nowText(), "starts", 0));
        }
        d.put("platform", r.header("platform"));
        d.put("versionCode", r.header("versionCode"));
        d.put("channel", r.header("channel"));
        d.put("package", r.header("package"));
        d.put("lastTime", db.nowText());
        d.put("uid", u == null ? "" : u.s("userGeneralId"));
        d.put("starts", d.i("starts") + 1);
        return new Row();
    }

    /** The caller's location: the logged-in user's city, else the server's default location. */
    private Row location(Req r) {
        Row u = r.user();
        if (u != null && u.has("cityId")) {
            Row c = db.region(u.s("cityId"));
            if (c != null) return Row.of("code", c.s("code"), "name", c.s("name"), "pcode", c.s("pcode"), "pname", c.s("pname"), "adcode", c.s("code"));
        }
        Row l = db.seed.row("location").copy();
        l.put("adcode", l.s("code"));
        return l;
    }

    private Object h5Url(Req r) {
        Row p = db.seed.row("h5Pages").row(r.s("status"));
        if (p == null) throw ApiError.notFound("页面不存在");
        return Row.of("h5Url", db.page(p.s("path")));
    }

    private Object version(Req r) {
        Row c = db.seed.row("config");
        int client = r.i("versionCode", 0);
        if (client == 0) client = (int) Row.num(r.header("versionCode"), 0);
        Row v = c.pick("version", "url", "updateContent", "isForceUpdate");
        return new StubServer.Reply(v, c.i("version") > client ? "发现新版本" : "当前已是最新版本");
    }

    private Row agreements(List<Object> keys) {
        Row all = db.seed.row("agreements");
        Row out = new Row();
        if (keys == null) {
            for (String k : all.keySet()) out.put(k, db.page("agreement/" + k));
        } else {
            for (Object k : keys) {
                String key = Row.str(k);
                if (all.containsKey(key)) out.put(key, db.page("agreement/" + key));
            }
        }
        return out;
    }

    /**
     * Share card for a car source, used car, purchase request or post (ids of the four tables never overlap,
     * so the id alone finds the item), or the invitation task when id is empty; every share is recorded.
     */
    private Object share(Req r) {
        String id = r.s("id");
        String type = r.s("infoType");
        Row u = r.user();
        String title, img, path;
        Row car = db.get("marketCars", id), clue = db.get("clues", id), post = db.get("posts", id), used = db.get("usedCars", id);
        if (id.isEmpty()) {
            title = db.seed.row("inviteTask").s("title");
            img = db.img("share_invite");
            path = "pages/invite/index?inviter=" + (u == null ? "" : u.s("userGeneralId"));
        } else if (car != null) {
            title = car.s("cartModelName") + " " + car.s("price") + "万";
            img = car.s("imgUrl");
            path = "pages/car/detail?id=" + id;
        } else if (used != null) {
            title = used.s("cartModelName") + " " + used.s("price") + "万";
            img = used.s("imgUrl");
            path = "pages/usedcar/detail?id=" + id;
        } else if (clue != null) {
            title = clue.s("title");
            img = db.img("share_clue");
            path = "pages/clue/detail?id=" + id;
        } else if (post != null) {
            title = post.s("txtContent");
            List<Object> imgs = post.list("imageUrls2");
            img = imgs.isEmpty() ? db.img("share_post") : Row.str(imgs.get(0));
            path = "pages/circle/detail?id=" + id;
        } else {
            throw ApiError.notFound("分享内容不存在");
        }
        db.insert("shares", Row.of("uid", u == null ? "" : u.s("userGeneralId"), "targetId", id, "infoType", type, "time", db.nowText()));
        return Row.of("id", id, "infoType", type, "title", title, "description", "车源批发 · 同行调车",
                "imgUrl", img, "thumbUrl", img, "ghId", "gh_stub000000001", "ghPath", path, "webpageUrl", db.page("share/" + id));
    }

    /** Recognition is not available here: the image is checked, then the answer says nothing was recognised. */
    private Object ocr(Req r, String what) {
        String url = r.s("imageUrl");
        if (url.isEmpty()) throw ApiError.bad("请上传" + what + "照片");
        if (!FilesApi.isOurFile(db, url)) throw ApiError.bad(what + "图片不存在或已过期，请重新上传");
        throw ApiError.bad("未识别到" + what + "信息，请手动填写");
    }

    private Row vin(String vin) {
        for (Row v : db.seed.rows("vins")) if (v.s("vin").equalsIgnoreCase(vin)) return v;
        return null;
    }

    /**
     * Known cars: a car source already published with that frame number. A VIN that is only in the VIN library
     * answers null, so the forms go on to decode it through vn/vinfo.
     */
    private Object queryByVin(Req r) {
        String vin = r.s("vin").toUpperCase();
        if (vin.length() != 17) throw ApiError.bad("请输入17位车架号");
        Row car = db.first("marketCars", c -> vin.equalsIgnoreCase(c.s("frameNo")));
        if (car == null) return null;
        return car.pick("frameNo", "cartModelName", "cartBrandId", "cartBrandChildId", "engineCapacity", "emissionName",
                "transmissionType", "manufactureYear", "listdate", "energyId", "energyName", "registerTime")
                .with("name", db.modelName(car.s("cartBrandId"), car.s("cartBrandChildId")));
    }

    private Object vinInfo(Req r) {
        String vin = r.s("vin").toUpperCase();
        if (vin.length() != 17) throw ApiError.bad("请输入17位车架号");
        Row v = vin(vin);
        if (v == null) throw ApiError.notFound("未查询到该车架号的车型信息");
        Row s = db.series(v.s("seriesId"));
        Row result = Row.of("vin", vin, "name", v.s("name"), "typename", v.s("name"), "yeartype", v.s("yeartype"),
                "displacement", v.s("displacement"), "displacementml", v.s("displacement"), "gearbox", v.s("gearbox"),
                "environmentalstandards", v.s("environmentalstandards"), "seatnum", v.s("seatnum"), "price", v.s("price"),
                "marketprice", v.s("price") + "万", "listdate", v.s("listdate"), "fueltype", v.s("fueltype"),
                "drivemode", v.s("drivemode"), "bodystructure", v.s("bodystructure"), "iscorrect", "1",
                "brand", s == null ? "" : s.s("brandName"), "brandId", s == null ? "" : s.s("cartBrandId"),
                "seriesId", v.s("seriesId"), "groupname", s == null ? "" : s.s("series"), "manufacturer", s == null ? "" : s.s("brandName"));
        db.insert("vinQueries", Row.of("vin", vin, "time", db.nowText()));
        return Row.of("order_no", "VIN" + db.randomDigits(12), "result", result);
    }

    /** Filter categories of the used-car list: brand ("1"), price, age, mileage ranges, then the attribute categories. */
    private List<Object> filterCategories() {
        List<Object> out = new ArrayList<>();
        List<Row> brandItems = new ArrayList<>();
        for (Row b : db.seed.rows("brands"))
            brandItems.add(Row.of("para1Id", "1", "para2Id", b.s("id"), "para2Name", b.s("brandName"), "initial", b.s("brandNamePinyin"), "imgUrl", db.img("logo_" + b.s("id"))));
        out.add(Row.of("id", "1", "name", "品牌", "para2list", brandItems, "showStatus", 5));
        for (Row c : db.seed.rows("rangeCategories")) out.add(withShowStatus(withParent(c)));
        for (Row c : db.seed.rows("paraCategories")) if (!c.s("id").equals("13") && !c.s("id").equals("9")) out.add(withShowStatus(withParent(c)));
        return out;
    }

    /**
     * How the filter screens draw a category (showStatus): the brand row, the price grid with its
     * preset ranges, sliders for age (whole years) and mileage (one decimal, 万公里), a grid for the rest.
     * A slider's own bounds (minData/maxData, tick labels in range) are not a filter.
     */
    static Row withShowStatus(Row c) {
        switch (c.s("id")) {
            case "2":
                return c.with("showStatus", 2);
            case "7":
                return c.with("showStatus", 4).with("range", "0,2,4,6,8,10").with("minData", 0).with("maxData", 10);
            case "8":
                return c.with("showStatus", 7).with("range", "0,3,6,9,12,15").with("minData", 0).with("maxData", 15);
            default:
                return c.with("showStatus", 1);
        }
    }

    private Row withParent(Row c) {
        Row out = c.copy();
        List<Row> items = new ArrayList<>();
        for (Row p : c.rows("para2list")) items.add(p.copy().with("para1Id", c.s("id")));
        out.put("para2list", items);
        out.put("para1Id", c.s("id"));
        return out;
    }

    static List<Row> brands(Db db) {
        List<Row> out = new ArrayList<>();
        for (Row b : db.seed.rows("brands")) {
            List<Row> series = new ArrayList<>();
            for (Row s : b.rows("series")) series.add(Row.of("id", s.s("id"), "series", s.s("series"), "cartBrandId", b.s("id")));
            out.add(Row.of("id", b.s("id"), "brandName", b.s("brandName"), "brandNamePinyin", b.s("brandNamePinyin"),
                    "logo", db.img("logo_" + b.s("id")), "cartSeriesEntityList", series));
        }
        return out;
    }
}
