// Backend stand-in server (test support, not app code): VIP plans, heat cards, clue packs, benefits, product orders
// (created unpaid; the server never marks one paid: no payment provider confirms here), bargaining and shop verification.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommerceApi {
    static final int UNPAID = 1, PAID = 2, CANCELLED = 4, TIMED_OUT = 5, REFUNDED = 9;
    private final StubServer srv;
    private final Db db;

    CommerceApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.post("productMenu/vipList", r -> Db.listOf(db.seed.row("products").list("vip")));
        srv.post("productMenu/hotList", r -> Db.listOf(db.seed.row("products").list("hot")));
        srv.post("productMenu/clueList", r -> Db.listOf(db.seed.row("products").list("clue")));
        srv.post("market/text", r -> {
            Row t = db.seed.row("texts").row(r.s("textType"));
            if (t == null) throw ApiError.notFound("内容不存在");
            return t;
        });
        srv.post("userAccount/getNenefitsByUseType", this::benefits);
        srv.post("marketUser/userHotLogPageList", this::hotRecords);
        srv.post("orderMenu/payOrderForApp", this::payOrder);
        srv.post("orderMenu/rePayOrder", this::rePay);
        srv.post("orderMenu/orderList", this::orderList);
        srv.post("orderMenu/cancelOrder", this::cancelOrder);
        srv.post("orderMenu/deleteOrder", this::deleteOrder);
        srv.post("marketCartCutPrice/cartInfo", this::cutCarInfo);
        srv.post("marketCartCutPrice/info", this::cutComments);
        srv.post("marketCartCutPrice/cartCutPrice", this::buyerOffer);
        srv.post("marketCartCutPrice/merchantLeaveWords", this::sellerReply);
        srv.post("marketCartCutPrice/count", this::cutCounts);
        srv.post("marketCartCutPrice/pageList", this::cutList);
        srv.post("marketUser/getMerchantInfo", this::merchantInfo);
        srv.post("marketUser/merchantAuth", this::merchantAuth);
    }

    // ---- products, VIP and benefits ----------------------------------------------------------------

    static Row product(Db db, String id) {
        Row products = db.seed.row("products");
        for (String kind : new String[]{"vip", "hot", "clue"})
            for (Row p : products.rows(kind)) if (p.s("id").equals(id)) return p.copy().with("kind", kind);
        return null;
    }

    /** Ends a VIP whose period is over. */
    static void expireVip(Db db, Row u) {
        if (u.has("vipUntil") && u.s("vipUntil").compareTo(db.nowText()) < 0) {
            u.put("merchantLevel", 1);
            u.put("vipPeriod", "");
            u.remove("vipUntil");
            if (u.i("joinGroupCount") < 0) u.put("joinGroupCount", 0);
        }
    }

    static Row usableBenefit(Db db, Row u, String id) {
        Row b = db.get("benefits", id);
        if (b == null || !u.s("userGeneralId").equals(b.s("uid"))) throw ApiError.notFound("加热卡不存在");
        if (b.s("endTime").compareTo(db.nowText()) < 0) throw ApiError.state("加热卡已过期");
        if (b.i("frequency2") == 0) throw ApiError.state("加热卡次数已用完");
        return b;
    }

    /** Uses one heat of the benefit on the item (infoType 1 car source, 2 purchase request). */
    static void applyHot(Db db, Row u, Row benefit, int infoType, Row target, String title, Row form) {
        if (benefit.i("frequency2") > 0) benefit.put("frequency2", benefit.i("frequency2") - 1);
        Row p = product(db, benefit.s("menuId"));
        int days = p == null ? 3 : Math.max(1, p.i("periodDays"));
        String region = form.has("cityId") ? form.s("cityId") : form.s("provinceId");
        long start = db.now();
        db.insert("hotLogs", Row.of("userGeneralId", u.s("userGeneralId"), "nenefitsId", benefit.s("id"), "infoType", infoType,
                "infoId", target.s("id"), "idName", title, "title", benefit.s("title"),
                "address", region.isEmpty() ? "全国" : db.regionName(region), "cityId", form.s("cityId"), "provinceId", form.s("provinceId"),
                "startTime", db.time(start), "endTime", db.time(start + days * 86_400_000L), "createTime", db.time(start), "status", 1));
        target.put("isHot", 1);
    }

    static Row hotRecord(Db db, Row log) {
        boolean on = log.s("endTime").compareTo(db.nowText()) >= 0;
        Row out = log.pick("id", "title", "idName", "startTime", "endTime", "address", "createTime", "infoId", "infoType", "nenefitsId", "userGeneralId");
        out.put("status", on ? 1 : 0);
        out.put("statusName", on ? "加热中" : "已失效");
        out.put("statusColor", on ? "#FF6A00" : "#999999");
        out.put("titleName", log.i("infoType") == 1 ? "车源" : "求购");
        return out;
    }

    private Object benefits(Req r) {
        Row u = r.needUser();
        String useType = r.s("useType");
        String now = db.nowText(), today = db.today();
        List<Row> out = new ArrayList<>();
        for (Row b : db.table("benefits")) {
            if (!u.s("userGeneralId").equals(b.s("uid")) || b.s("endTime").compareTo(now) < 0 || b.i("frequency2") == 0) continue;
            if (!useType.isEmpty() && !useType.equals(b.s("useType"))) continue;
            Row x = b.pick("id", "title", "frequency2", "menuId", "status", "useType", "remark", "uid");
            x.put("periodTime", "有效期至" + b.s("endTime").substring(0, 10));
            x.put("isTodayExpire", b.s("endTime").startsWith(today) ? 1 : 0);
            out.add(x);
        }
        return Db.listOf(out);
    }

    private Object hotRecords(Req r) {
        Row u = r.needUser();
        String status = r.s("status");
        List<Row> all = new ArrayList<>();
        for (Row l : db.where("hotLogs", l -> u.s("userGeneralId").equals(l.s("userGeneralId")))) {
            Row h = hotRecord(db, l);
            if (!status.isEmpty() && !status.equals(h.s("status"))) continue;
            all.add(h);
        }
        all.sort(Db.newestFirst("startTime"));
        return Db.listOf(Db.page(all, r.page(), r.limit(20)));
    }

    // ---- product orders ------------------------------------------------------------------------

    /** Unpaid orders past the payment window become "timed out". */
    private void expireOrders() {
        long window = db.seed.row("settings").i("orderPayMinutes") * 60_000L;
        for (Row o : db.table("orders"))
            if (o.i("status") == UNPAID && db.now() - (long) o.d("createMs") > window) {
                o.put("status", TIMED_OUT);
                o.put("closeTime", db.nowText());
            }
    }

    /**
     * The signatures built here are random hex rather than values computed over the fields, and
     * the app ids are fixed placeholders. The WeChat and Alipay payment SDKs verify those, so a
     * payment started from these parameters cannot complete as one from a real backend would.
     */
    private Row payParams(Row order, String channel) {
        String nonce = db.randomHex(8);
        long ts = db.now() / 1000;
        order.put("payChannel", channel);
        order.put("prepayId", "wx" + db.randomHex(10));
        Object pay;
        if ("2".equals(channel)) {
            pay = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                    + "&biz_content={\"out_trade_no\":\"" + order.s("orderNo") + "\",\"total_amount\":\"" + String.format("%.2f", order.d("accountsPayable"))
                    + "\",\"subject\":\"" + order.s("title") + "\"}&sign=" + db.randomHex(16);
        } else {
            pay = Row.of("appid", "wx0000000000stub", "partnerId", "1600000000", "prepayId", order.s("prepayId"), "nonceStr", nonce,
                    "timestamp", String.valueOf(ts), "packageVal", "Sign=WXPay", "sign", db.randomHex(16).toUpperCase());
        }
        return Row.of("orderId", order.s("id"), "orderNo", order.s("orderNo"), "pay", pay);
    }

    private Object payOrder(Req r) {
        Row u = r.needUser();
        Row p = product(db, r.s("productId"));
        if (p == null) throw ApiError.notFound("商品不存在");
        String channel = r.s("channel");
        if (!channel.equals("1") && !channel.equals("2")) throw ApiError.bad("请选择支付方式");
        long now = db.now();
        String id = db.nextId("orders");
        Row o = db.insert("orders", Row.of("id", id, "orderNo", "CM" + db.time(now).replaceAll("[^0-9]", "").substring(0, 8) + id,
                "uid", u.s("userGeneralId"), "productId", p.s("id"), "title", p.s("title"), "remark", p.s("remark"),
                "status", UNPAID, "accountsPayable", p.d("price1"), "actualPayable", 0.0, "createTime", db.time(now), "createMs", now));
        return new StubServer.Reply(payParams(o, channel), "订单已创建，请完成支付");
    }

    private Object rePay(Req r) {
        Row u = r.needUser();
        expireOrders();
        Row o = db.first("orders", x -> x.s("orderNo").equals(r.s("orderNo")) && u.s("userGeneralId").equals(x.s("uid")));
        if (o == null) throw ApiError.notFound("订单不存在");
        if (o.i("status") != UNPAID) throw ApiError.state(o.i("status") == TIMED_OUT ? "订单已超时关闭，请重新购买" : "订单状态已变更，无法支付");
        return payParams(o, o.has("payChannel") ? o.s("payChannel") : "1");
    }

    private Object orderList(Req r) {
        Row u = r.needUser();
        expireOrders();
        String status = r.s("status");
        long window = db.seed.row("settings").i("orderPayMinutes") * 60_000L;
        List<Row> all = new ArrayList<>();
        for (Row o : db.where("orders", o -> u.s("userGeneralId").equals(o.s("uid")) && !"true".equals(o.s("deleted")))) {
            int s = o.i("status");
            if (status.equals("1") && s != UNPAID) continue;
            if (status.equals("2") && s != PAID) continue;
            if (status.equals("3") && s != CANCELLED && s != TIMED_OUT && s != REFUNDED) continue;
            all.add(o);
        }
        all.sort(Db.newestFirst("createTime"));
        List<Row> out = new ArrayList<>();
        for (Row o : Db.page(all, r.page(), r.limit(20))) {
            int s = o.i("status");
            Row x = o.pick("id", "orderNo", "status", "title", "remark", "createTime", "accountsPayable", "actualPayable", "productId", "payChannel", "payNo", "uid");
            x.put("statusName", s == UNPAID ? "待支付" : s == PAID ? "已完成" : s == REFUNDED ? "已退款" : s == TIMED_OUT ? "已超时" : "已取消");
            x.put("statusColor", s == UNPAID ? "#FF6A00" : s == PAID ? "#00A870" : "#999999");
            x.put("cancelTime", s == UNPAID ? Math.max(0, (window - (db.now() - (long) o.d("createMs"))) / 1000) : 0);
            out.add(x);
        }
        return Db.listOf(out);
    }

    private Row myOrder(Req r) {
        Row u = r.needUser();
        Row o = db.get("orders", r.s("id"));
        if (o == null || !u.s("userGeneralId").equals(o.s("uid")) || "true".equals(o.s("deleted"))) throw ApiError.notFound("订单不存在");
        return o;
    }

    private Object cancelOrder(Req r) {
        Row o = myOrder(r);
        expireOrders();
        if (o.i("status") != UNPAID) throw ApiError.state("只有待支付订单可以取消");
        o.put("status", CANCELLED);
        o.put("closeTime", db.nowText());
        return new StubServer.Reply(new Row(), "取消成功");
    }

    private Object deleteOrder(Req r) {
        Row o = myOrder(r);
        expireOrders();
        int s = o.i("status");
        if (s != CANCELLED && s != TIMED_OUT && s != REFUNDED) throw ApiError.state("只有已取消的订单可以删除");
        o.put("deleted", "true");
        return new StubServer.Reply(new Row(), "删除成功");
    }

    // ---- bargaining ----------------------------------------------------------------------------

    private Row carOf(String id) {
        Row c = db.get("marketCars", id);
        if (c == null) throw ApiError.notFound("车源不存在");
        return c;
    }

    private Object cutCarInfo(Req r) {
        Row u = r.needUser();
        Row c = carOf(r.s("id"));
        boolean seller = u.s("userGeneralId").equals(c.s("userGeneralId"));
        Row cut = seller ? null : db.first("cuts", x -> c.s("id").equals(x.s("cartId")) && u.s("userGeneralId").equals(x.s("buyerId")));
        return Row.of("cartId", c.s("id"), "imgUrl", c.s("imgUrl"), "cartModelName", c.s("cartModelName"), "emissionName", c.s("emissionName"),
                "mileage", c.s("mileage"), "price", c.d("price"), "isMerchant", seller, "id", cut == null ? null : cut.s("id"));
    }

    private Row cutOf(Req r, String key) {
        Row u = r.needUser();
        Row cut = db.get("cuts", r.s(key));
        if (cut == null) throw ApiError.notFound("砍价记录不存在");
        String uid = u.s("userGeneralId");
        if (!uid.equals(cut.s("buyerId")) && !uid.equals(cut.s("sellerId"))) throw ApiError.forbidden("无权查看该砍价记录");
        return cut;
    }

    private Object cutComments(Req r) {
        Row cut = cutOf(r, "id");
        List<Row> list = new ArrayList<>();
        for (Row m : db.where("cutMessages", m -> cut.s("id").equals(m.s("cutId")))) {
            Row u = db.user(m.s("userGeneralId"));
            list.add(Row.of("id", m.s("id"), "userGeneralId", m.s("userGeneralId"), "avatarUrl", u.s("avatarUrl"), "nickName", u.s("nikeName"),
                    "source", m.i("source"), "text", m.s("text"), "price", m.d("price") > 0 ? m.d("price") : null, "createTime", m.s("createTime")));
        }
        list.sort(Comparator.comparing((Row m) -> m.s("createTime")).reversed().thenComparing(m -> -Row.num(m.get("id"), 0)));
        return Row.of("id", cut.s("id"), "commentNum", list.size(), "commentList", list);
    }

    private double offerPrice(Req r) {
        String p = r.s("price");
        if (p.isEmpty()) return 0;
        double v = r.d("price", -1);
        if (v <= 0 || v > 10000) throw ApiError.bad("请输入正确的价格");
        return Math.round(v * 100) / 100.0;
    }

    private Row message(Row cut, Row u, int source, double price, String text) {
        if (price <= 0 && text.isEmpty()) throw ApiError.bad("请输入出价或留言");
        if (text.length() > 200) throw ApiError.bad("留言不能超过200字");
        db.insert("cutMessages", Row.of("cutId", cut.s("id"), "userGeneralId", u.s("userGeneralId"), "source", source,
                "price", price, "text", text, "createTime", db.nowText()));
        cut.put("updateTime", db.nowText());
        if (price > 0) cut.put(source == 1 ? "sellerPrice" : "expectPrice", price);
        Row c = db.get("marketCars", cut.s("cartId"));
        return Row.of("id", cut.s("id"), "cartId", cut.s("cartId"), "price", price > 0 ? price : null, "text", text,
                "isMerchant", source == 1, "cartModelName", c == null ? "" : c.s("cartModelName"));
    }

    private Object buyerOffer(Req r) {
        Row u = r.needUser();
        Row c = carOf(r.s("cartId"));
        if (u.s("userGeneralId").equals(c.s("userGeneralId"))) throw ApiError.forbidden("不能对自己的车源出价");
        if (!"1".equals(c.s("status"))) throw ApiError.state("该车源已下架");
        double price = offerPrice(r);
        if (price > c.d("price")) throw ApiError.bad("出价不能高于车源售价");
        Row cut = db.first("cuts", x -> c.s("id").equals(x.s("cartId")) && u.s("userGeneralId").equals(x.s("buyerId")));
        if (cut == null)
            cut = db.insert("cuts", Row.of("cartId", c.s("id"), "buyerId", u.s("userGeneralId"), "sellerId", c.s("userGeneralId"), "createTime", db.nowText()));
        return new StubServer.Reply(message(cut, u, 2, price, r.s("text")), "出价成功");
    }

    private Object sellerReply(Req r) {
        Row u = r.needUser();
        Row cut = cutOf(r, "cutId");
        if (!u.s("userGeneralId").equals(cut.s("sellerId"))) throw ApiError.forbidden("只有车主可以回复");
        return new StubServer.Reply(message(cut, u, 1, offerPrice(r), r.s("text")), "回复成功");
    }

    private Object cutCounts(Req r) {
        Row u = r.needUser();
        String uid = u.s("userGeneralId");
        return Row.of("count1", db.where("cuts", c -> uid.equals(c.s("sellerId"))).size(), "count2", db.where("cuts", c -> uid.equals(c.s("buyerId"))).size());
    }

    private Object cutList(Req r) {
        Row u = r.needUser();
        String uid = u.s("userGeneralId");
        boolean received = r.i("status", 1) == 1;
        List<Row> all = db.where("cuts", c -> uid.equals(received ? c.s("sellerId") : c.s("buyerId")));
        all.sort(Db.newestFirst("updateTime"));
        List<Row> out = new ArrayList<>();
        for (Row cut : Db.page(all, r.page(), r.limit(20))) {
            Row c = db.get("marketCars", cut.s("cartId"));
            Row other = db.user(received ? cut.s("buyerId") : cut.s("sellerId"));
            out.add(Row.of("id", cut.s("id"), "cartId", cut.s("cartId"), "isMerchant", received, "updateTime", cut.s("updateTime"),
                    "imgUrl", c == null ? "" : c.s("imgUrl"), "cartModelName", c == null ? "车源已删除" : c.s("cartModelName"),
                    "mileage", c == null ? "" : c.s("mileage"), "emissionName", c == null ? "" : c.s("emissionName"),
                    "price", c == null ? null : c.d("price"), "expectPrice", cut.get("expectPrice"),
                    "avatarUrl", other.s("avatarUrl"), "nickname", other.s("nikeName"), "userGeneralId", other.s("userGeneralId")));
        }
        return Db.listOf(out);
    }

    // ---- shop verification -----------------------------------------------------------------------

    private Object merchantInfo(Req r) {
        Row u = r.needUser();
        Row m = db.first("merchantAuths", x -> u.s("userGeneralId").equals(x.s("uid")));
        if (m == null) return new Row();
        Row out = m.copy();
        out.remove("uid");
        return out;
    }

    private Object merchantAuth(Req r) {
        Row u = r.needUser();
        String storeName = r.s("storeName"), addr = r.s("addr");
        if (storeName.isEmpty()) throw ApiError.bad("请输入店铺名称");
        if (addr.isEmpty()) throw ApiError.bad("请输入店铺地址");
        if (!FilesApi.isOurFile(db, r.s("licenseUrl"))) throw ApiError.bad("请上传营业执照");
        if (!FilesApi.isOurFile(db, r.s("storeUrl"))) throw ApiError.bad("请上传门头照片");
        List<String> halls = new ArrayList<>();
        for (Object o : r.list("hallUrls")) {
            String url = Row.str(o);
            if (!FilesApi.isOurFile(db, url)) throw ApiError.bad("展厅照片无效，请重新上传");
            halls.add(url);
        }
        if (halls.size() > 9) throw ApiError.bad("展厅照片最多9张");
        Row m = db.first("merchantAuths", x -> u.s("userGeneralId").equals(x.s("uid")));
        if (m == null) m = db.insert("merchantAuths", Row.of("uid", u.s("userGeneralId")));
        m.put("storeName", storeName);
        m.put("addr", addr);
        m.put("licenseUrl", r.s("licenseUrl"));
        m.put("storeUrl", r.s("storeUrl"));
        m.put("hallUrls", halls);
        m.put("updateTime", db.nowText());
        u.put("merchantStatus", 2);
        return new StubServer.Reply(new Row(), "提交成功，等待审核");
    }
}
