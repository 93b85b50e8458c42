// Backend stand-in server (test support, not app code): the used-car dealer side — vehicles by state, add/edit with
// review, listing and delisting, price changes with the service fee from the seed's rule table, valuations, appeals.
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class DealerApi {
    static final String[] STATUS_NAMES = {"待提交检测", "", "审核中", "审核未通过", "待上架", "在售", "已下架", "已售"};
    private static final int[][] TABS = {{0, 2, 3, 4}, {5}, {UsedCarApi.SOLD}, {UsedCarApi.OFF_SHELF}};
    private final StubServer srv;
    private final Db db;

    DealerApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.get("cartinfo/count", this::count);
        srv.post("cartinfo/pagelist", this::pageList);
        srv.get("cartinfo/estimate", r -> {
            Row c = ownCar(r, r.s("id"));
            return fees(c.d("price"), "", "").with("estimatePrice", estimate(db, c));
        });
        srv.get("common/serviceFee/{price}", r -> {
            double price = r.d("price", 0);
            if (price < 0) throw ApiError.bad("请输入正确的价格");
            return fees(price, "", "");
        });
        srv.post("cartinfo/calcPrice", this::calcPrice);
        srv.post("cartinfo/setPrice", this::setPrice);
        srv.post("cartinfo/delete/{id}", this::delete);
        srv.post("cartinfo/shelf", this::shelf);
        srv.get("cartinfo/info/{id}", r -> saveModel(ownCar(r, r.s("id"))));
        srv.get("cartinfo/edit", r -> saveModel(ownCar(r, r.s("id"))));
        srv.post("cartinfo/submit", r -> save(r, false));
        srv.post("cartinfo/update", r -> save(r, true));
        srv.post("cartinfo/adjustment", this::appeal);
    }

    // ---- rules -----------------------------------------------------------------------------------

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    /** Service fee in yuan for a price in 万元, from the seed's feeRules (fixed amount or rate with an optional cap). */
    static double serviceFee(Db db, double priceWan) {
        for (Row rule : db.seed.rows("feeRules")) {
            if (priceWan >= rule.d("min") && (rule.d("max") <= 0 || priceWan < rule.d("max"))) {
                double fee = rule.d("fixed") + priceWan * 10000 * rule.d("rate");
                if (rule.d("cap") > 0) fee = Math.min(fee, rule.d("cap"));
                return Math.round(fee);
            }
        }
        return 0;
    }

    /** Market value in 万元: the series' new price depreciated by age and mileage (seed "depreciation"). */
    static String estimate(Db db, Row c) {
        Row s = db.series(c.s("cartSeriesId"));
        Row d = db.seed.row("depreciation");
        double base = s == null ? c.d("price") : s.d("price");
        int age = UsedCarApi.thisYear(db) - (int) c.d("manufactureYear");
        double factor = Math.max(d.d("floor"), 1 - d.d("perYear") * age - d.d("perTenThousandKm") * c.d("mileage"));
        return fmt(base * factor);
    }

    private Row fees(double price, String commissionId, String ratioText) {
        double fee = serviceFee(db, price);
        List<Row> commissions = db.seed.rows("commissions");
        Row commission = null;
        for (Row x : commissions) if (x.s("id").equals(commissionId)) commission = x;
        double ratio = commission != null ? commission.d("value") : Row.num(ratioText, 0);
        double commissionAmount = Math.round(price * 10000 * ratio);
        Row g = db.seed.row("guaranteeSell");
        boolean guarantee = price >= g.d("minPrice") && price <= g.d("maxPrice");
        List<Row> feeList = new ArrayList<>();
        feeList.add(Row.of("name", "平台服务费", "price", String.format("%.0f", fee)));
        if (commissionAmount > 0)
            feeList.add(Row.of("name", "推广佣金", "price", String.format("%.0f", commissionAmount)));
        return Row.of("price", fmt(price), "serviceFee", String.format("%.0f", fee + commissionAmount),
                "estimatePrice", fmt(Math.max(0, price - (fee + commissionAmount) / 10000)),
                "estimatePrice2", fmt(Math.max(0, price - (fee + commissionAmount) / 10000)),
                "commissionId", commission == null ? "" : commission.s("id"), "ratio", commission == null ? ratioText : commission.s("value"),
                "commissionList", commissions, "feeVoList", feeList, "isSatisfyRule", guarantee ? 1 : 0, "isGuaranteeSell", 0,
                "guaranteeSellCheckStatus", 0, "guaranteeSellInfo", g.pick("ruleContent", "remark1", "remark2", "guaranteeSellH5", "guaranteeSellProtocol"),
                "sysPromoterFeeConfId", "1");
    }

    // ---- access ----------------------------------------------------------------------------------

    private Row dealer(Req r) {
        Row u = r.needUser();
        Row app = db.first("dealerApps", a -> u.s("userGeneralId").equals(a.s("userGeneralId")));
        if (app == null || app.i("status") != 3) throw ApiError.forbidden("请先完成车商认证");
        return u;
    }

    private Row ownCar(Req r, String id) {
        Row u = dealer(r);
        Row c = db.get("usedCars", id);
        if (c == null) throw ApiError.notFound("车辆不存在");
        if (!u.s("userGeneralId").equals(c.s("merchantId"))) throw ApiError.forbidden("无权操作该车辆");
        return c;
    }

    // ---- lists -----------------------------------------------------------------------------------

    private List<Row> mine(Row u, int[] statuses) {
        List<Row> out = new ArrayList<>();
        for (Row c : db.where("usedCars", c -> u.s("userGeneralId").equals(c.s("merchantId"))))
            for (int s : statuses) if (c.i("status") == s) out.add(c);
        return out;
    }

    private Object count(Req r) {
        Row u = dealer(r);
        return Row.of("noShelfCount", String.valueOf(mine(u, TABS[0]).size()), "onSaleCount", String.valueOf(mine(u, TABS[1]).size()),
                "soldCount", String.valueOf(mine(u, TABS[2]).size()), "offShelfCount", String.valueOf(mine(u, TABS[3]).size()));
    }

    private Row infoRow(Row c) {
        int s = c.i("status");
        Row out = c.pick("id", "frameNo", "imgUrl", "cartModelName", "manufactureYear", "mileage", "price", "emissionId", "emission",
                "remark", "auditId", "viewcount", "collectcount", "askcount", "failType");
        out.put("status", s);
        out.put("statusName", s >= 0 && s < STATUS_NAMES.length ? STATUS_NAMES[s] : "");
        out.put("estimatePrice", estimate(db, c));
        out.put("auditStatus", s == 2 ? 1 : s == 3 ? 3 : 2);
        out.put("priceAuditStatus", c.i("priceAuditStatus"));
        out.put("shelfStatus", s == 5 ? 2 : 1);
        out.put("guaranteeSellCheckStatus", c.i("guaranteeSellCheckStatus"));
        out.put("remark2", c.i("sellStatus") == 1 ? "已被买家锁定" : "");
        out.put("conclusion", s == 3 ? c.s("remark") : "");
        return out;
    }

    private Object pageList(Req r) {
        Row u = dealer(r);
        int tab = Math.max(1, Math.min(4, r.i("status", 1)));
        String search = r.s("search");
        List<Row> cars = mine(u, TABS[tab - 1]);
        cars.removeIf(c -> !Db.contains(c.s("cartModelName"), search) && !Db.contains(c.s("frameNo"), search));
        cars.sort(Db.newestFirst("createTime"));
        List<Row> out = new ArrayList<>();
        for (Row c : Db.page(cars, r.page(), r.limit(30))) out.add(infoRow(c));
        return Db.listOf(out);
    }

    // ---- actions ---------------------------------------------------------------------------------

    private Object calcPrice(Req r) {
        dealer(r);
        double price = r.d("price", 0);
        if (price < 0 || price > 10000) throw ApiError.bad("请输入正确的价格");
        Row out = fees(price, r.s("commissionId"), r.s("ratio"));
        out.put("checkId", "");
        out.put("userCartReportUrl", "");
        return out;
    }

    private Object setPrice(Req r) {
        Row c = ownCar(r, r.s("cartId"));
        int s = c.i("status");
        if (s != 4 && s != 5 && s != UsedCarApi.OFF_SHELF) throw ApiError.state("当前状态不能修改价格");
        if (c.i("sellStatus") == 1) throw ApiError.state("车辆已被锁定，不能修改价格");
        double price = r.d("price", 0);
        if (price <= 0) throw ApiError.bad("请输入正确的价格");
        Row fee = fees(price, c.s("commissionId"), "");
        db.insert("priceChanges", Row.of("cartId", c.s("id"), "oldPrice", c.s("price"), "newPrice", fmt(price), "serviceFee", fee.s("serviceFee"), "time", db.nowText()));
        c.put("price", fmt(price));
        c.put("serviceFee", fee.s("serviceFee"));
        c.put("dealerPrice", fee.s("estimatePrice"));
        c.put("status", 2); // the new price goes to review: the car leaves 在售, as the list shows
        if (c.has("activityType")) {
            c.put("activityPrice", fmt(price * 0.92));
            c.put("priceCut", fmt(price * 0.08));
        }
        return new StubServer.Reply("改价成功", "改价成功");
    }

    private Object delete(Req r) {
        Row c = ownCar(r, r.pathParams.get("id"));
        if (c.i("status") == UsedCarApi.SOLD) throw ApiError.state("已售车辆不能删除");
        if (c.i("sellStatus") == 1) throw ApiError.state("车辆已被买家锁定，不能删除");
        db.table("usedCars").remove(c);
        db.table("collects").removeIf(x -> c.s("id").equals(x.s("cartId")));
        return new StubServer.Reply("删除成功", "删除成功");
    }

    private Object shelf(Req r) {
        Row c = ownCar(r, r.s("id"));
        int status = r.i("status", 0);
        if (status == 1) {
            if (c.i("status") != 4 && c.i("status") != UsedCarApi.OFF_SHELF) throw ApiError.state("当前状态不能上架");
            c.put("status", UsedCarApi.ON_SALE);
            c.put("shelfTime", db.nowText());
            return new StubServer.Reply("上架成功", "上架成功");
        }
        if (status == 2) {
            if (c.i("status") != UsedCarApi.ON_SALE) throw ApiError.state("只有在售车辆可以下架");
            if (c.i("sellStatus") == 1) throw ApiError.state("车辆已被买家锁定，不能下架");
            c.put("status", UsedCarApi.OFF_SHELF);
            c.put("remark", "车商主动下架");
            return new StubServer.Reply("下架成功", "下架成功");
        }
        throw ApiError.bad("状态参数错误");
    }

    /** CartSaveModel of a dealer's vehicle, with option names and its current fee quote. */
    private Row saveModel(Row c) {
        Row out = c.copy();
        out.put("provinceName", db.regionName(c.s("provinceId")));
        out.put("cityName", db.regionName(c.s("cityId")));
        out.put("transmissionName", db.paraName("5", c.s("transmissionId")));
        out.put("energyName", db.paraName("6", c.s("energyId")));
        out.put("transferName", db.paraName("9", c.s("transferId")));
        out.put("emissionName", db.paraName("11", c.s("emissionId")));
        out.put("colorName", db.paraName("14", c.s("colorId")));
        out.put("seat", db.paraName("15", c.s("seatId")).replace("座", "")); // the screens add 座
        if (!db.paraName("17", c.s("drive")).isEmpty()) out.put("drive", db.paraName("17", c.s("drive"))); // seeded cars keep the option id
        out.put("ownerNatureName", db.paraName("16", c.s("ownerNatureId")));
        out.put("estimatePrice", estimate(db, c));
        out.put("damage", MarketApi.damageView(db, c.row("damage")));
        out.put("priceForm", fees(c.d("price"), c.s("commissionId"), ""));
        if (!out.containsKey("cartClaimRecordList")) out.put("cartClaimRecordList", new ArrayList<>());
        return out;
    }

    private static final String[][] REQUIRED = {{"frameNo", "请输入车架号"}, {"cartModelName", "请选择车型"}, {"plateNo", "请输入车牌号"},
            {"registerTime", "请选择上牌时间"}, {"cityId", "请选择车辆所在城市"}, {"energyId", "请选择燃料类型"}, {"engineNo", "请输入发动机号"},
            {"drive", "请选择驱动方式"}, {"mileage", "请输入表显里程"}, {"colorId", "请选择车身颜色"}, {"engineCapacity", "请输入排量"},
            {"transmissionId", "请选择变速箱"}, {"emissionId", "请选择排放标准"}, {"transferId", "请选择过户次数"},
            {"ownerNatureId", "请选择车主性质"}, {"imgUrl", "请上传车辆封面照片"}, {"mileageImgUrl", "请上传里程表照片"}};

    private Object save(Req r, boolean update) {
        Row u = dealer(r);
        Row c = update ? ownCar(r, r.s("id")) : null;
        if (c != null && (c.i("status") == UsedCarApi.SOLD || c.i("sellStatus") == 1)) throw ApiError.state("车辆已售出或已被锁定，不能修改");
        for (String[] f : REQUIRED) if (!r.has(f[0])) throw ApiError.bad(f[1]);
        String frameNo = r.s("frameNo").toUpperCase();
        if (frameNo.length() != 17) throw ApiError.bad("请输入17位车架号");
        Row dup = db.first("usedCars", x -> frameNo.equals(x.s("frameNo")) && x.i("status") != UsedCarApi.SOLD);
        if (dup != null && dup != c) throw ApiError.state("该车架号的车辆已存在");
        List<Row> images = new ArrayList<>();
        for (Object o : r.list("cartImageList")) {
            String url = o instanceof Row ? ((Row) o).s("imgUrl") : Row.str(o);
            if (!FilesApi.isOurFile(db, url)) throw ApiError.bad("车辆图片无效，请重新上传");
            images.add(Row.of("imgUrl", url, "sort", images.size()));
        }
        int max = db.seed.row("config").i("maxPicNum");
        if (images.isEmpty()) throw ApiError.bad("请上传车辆图片");
        if (max > 0 && images.size() > max) throw ApiError.bad("车辆图片最多" + max + "张");
        for (String k : new String[]{"imgUrl", "mileageImgUrl"}) if (!FilesApi.isOurFile(db, r.s(k))) throw ApiError.bad("照片无效，请重新上传");
        Row priceForm = r.row("priceForm");
        double price = priceForm != null ? priceForm.d("price") : 0;
        if (price <= 0) throw ApiError.bad("请输入车辆价格");
        if (c == null) {
            c = Row.of("merchantId", u.s("userGeneralId"), "userGeneralId", u.s("userGeneralId"), "createTime", db.nowText(),
                    "viewcount", 0, "collectcount", 0, "askcount", 0, "sellStatus", 0, "lockerUid", "");
        }
        String seriesId = r.s("cartSeriesId");
        for (String k : new String[]{"frameNo", "cartModelName", "plateNo", "registerTime", "provinceId", "cityId", "energyId", "engineNo", "drive",
                "mileage", "colorId", "engineCapacity", "transmissionId", "emissionId", "transferId", "ownerNatureId", "imgUrl", "mileageImgUrl",
                "drivingLicenseImgUrl1", "drivingLicenseImgUrl2", "forceInsuranceTime", "annualInspectionTime", "seat", "seatId", "manufactureYear"})
            c.put(k, r.s(k));
        c.put("frameNo", frameNo);
        if (!c.has("manufactureYear")) c.put("manufactureYear", r.s("registerTime").substring(0, 4));
        c.put("emission", db.paraName("11", r.s("emissionId")));
        c.put("emissionName", db.paraName("11", r.s("emissionId")));
        Row vin = r.row("vin");
        if (vin != null && db.series(vin.s("seriesId")) != null) seriesId = vin.s("seriesId");
        if (db.series(seriesId) != null) {
            c.put("cartSeriesId", seriesId);
            c.put("cartBrandId", db.series(seriesId).s("cartBrandId"));
        }
        c.put("cartImageList", images);
        c.put("damage", MarketApi.normaliseDamage(db, r.row("damage")));
        c.put("price", fmt(price));
        c.put("commissionId", priceForm.s("commissionId"));
        c.put("serviceFee", fees(price, priceForm.s("commissionId"), priceForm.s("ratio")).s("serviceFee"));
        c.put("cartClaimRecordList", r.list("cartClaimRecordList"));
        c.put("status", 2);
        c.put("failType", 0);
        c.put("remark", "");
        c.put("updateTime", db.nowText());
        if (!update) db.insert("usedCars", c);
        Row audit = db.insert("carAudits", Row.of("cartId", c.s("id"), "time", db.nowText(), "kind", update ? "update" : "submit"));
        c.put("auditId", audit.s("id"));
        return Row.of("status", 2, "remark", "1", "id", c.s("id"));
    }

    private Object appeal(Req r) {
        Row c = ownCar(r, r.s("cartId"));
        if (c.i("status") != 3 || c.i("failType") != 1) throw ApiError.state("当前车辆无需申诉");
        if (!FilesApi.isOurFile(db, r.s("imgUrl"))) throw ApiError.bad("请上传维保记录图片");
        if (r.s("remark").isEmpty()) throw ApiError.bad("请填写备注");
        db.insert("appeals", Row.of("cartId", c.s("id"), "auditId", r.s("auditId"), "imgUrl", r.s("imgUrl"), "remark", r.s("remark"), "time", db.nowText()));
        c.put("failType", 2);
        c.put("remark", "申诉已提交，等待平台复核");
        return new StubServer.Reply("申诉已提交", "申诉已提交");
    }
}
