// Backend stand-in server (test support, not app code): car-market browsing and publishing — car sources,
// purchase requests, friend-circle posts and comments, shops, users, visitors, groups and the invitation task.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MarketApi {
    static final int VIEW_CAR = 1, VIEW_CLUE = 2, VIEW_POST = 3, VIEW_SHOP = 4;
    private final StubServer srv;
    private final Db db;

    MarketApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.post("market/homePage", this::homePage);
        srv.post("marketCartInfo/cartInfoPage", this::carList);
        srv.post("marketCartInfo/cartInfo", this::carDetail);
        srv.post("marketCartInfo/getCartInfo", this::carForEdit);
        srv.post("marketCartInfo/getCartDefaultInfo", this::carDefaults);
        srv.post("marketCartInfo/addCartInfo", this::publishCar);
        srv.post("marketCartInfo/myCart", r -> counts("marketCars", r.needUser()));
        srv.post("marketCartInfo/cartStatusUpdate", r -> setStatus("marketCars", r, "车源"));
        srv.post("marketCartInfo/cartDelete", r -> delete("marketCars", r, "车源"));
        srv.post("marketCartBuy/cartBuyPage", this::clueList);
        srv.post("marketCartBuy/cartBuyInfo", this::clueDetail);
        srv.post("marketCartBuy/myCartBuy", r -> counts("clues", r.needUser()));
        srv.post("marketCartBuy/cartBuyStatusUpdate", r -> setStatus("clues", r, "求购"));
        srv.post("marketCartBuy/cartBuyDelete", r -> delete("clues", r, "求购"));
        srv.post("marketCartBuy/getCartBuy", this::clueForEdit);
        srv.post("marketCartBuy/addCartBuy", this::publishClue);
        srv.post("marketCircleFriends/circleFriendsPage", this::postList);
        srv.post("marketCircleFriends/circleFriendsInfo", this::postDetail);
        srv.post("marketCircleFriends/publishComment", this::comment);
        srv.post("market/getShopInfo", this::shopInfo);
        srv.post("marketUser/userInfoPage", this::userList);
        srv.post("marketUser/userViewList", this::recentViews);
        srv.post("marketUser/viewTopInfo", this::visitorSummary);
        srv.post("marketUser/viewPage", this::visitorList);
        srv.post("groupchat/list", this::groupList);
        srv.post("groupchat/recommendGroupList", this::recommendGroups);
        srv.post("groupchat/reqChat", this::joinGroup);
        srv.post("weChatPubAcc/showGroupLiveCode", this::liveCode);
        srv.post("weChatPubAcc/getTaskProgress", this::taskProgress);
        srv.post("market/openGroupPageInfo", r -> groupTips());
    }

    // ---- shared helpers ----------------------------------------------------------------------

    boolean active(String uid) {
        Row u = db.user(uid);
        return u != null && !"true".equals(u.s("cancelled"));
    }

    static String activeText(Db db, Row u) {
        long t = db.parseTime(u.s("lastActive"));
        long mins = Math.max(0, (db.now() - t) / 60_000);
        if (mins < 10) return "刚刚活跃";
        if (mins < 60) return mins + "分钟前活跃";
        if (mins < 24 * 60) return (mins / 60) + "小时前活跃";
        return (mins / 1440) + "天前活跃";
    }

    /** Records a visit by the viewer to an item of the owner (own visits are not counted). */
    void recordView(Row viewer, String ownerId, int type, Row target, String title) {
        if (target != null) target.put("totalView", target.i("totalView") + 1);
        if (viewer == null || viewer.s("userGeneralId").equals(ownerId)) return;
        db.insert("views", Row.of("viewerId", viewer.s("userGeneralId"), "ownerId", ownerId, "type", type,
                "targetId", target == null ? ownerId : target.s("id"), "title", title, "time", db.nowText()));
    }

    /** Clears the hot flag of items whose heat period is over. */
    void expireHot() {
        String now = db.nowText();
        for (Row log : db.table("hotLogs")) {
            if (log.i("status") == 1 && log.s("endTime").compareTo(now) < 0) {
                log.put("status", 0);
                Row target = db.get(log.i("infoType") == 1 ? "marketCars" : "clues", log.s("infoId"));
                if (target != null && activeHot(log.i("infoType"), target.s("id")) == null) target.put("isHot", 0);
            }
        }
    }

    Row activeHot(int infoType, String id) {
        String now = db.nowText();
        return db.first("hotLogs", l -> l.i("infoType") == infoType && id.equals(l.s("infoId")) && l.s("endTime").compareTo(now) >= 0);
    }

    static Row shopModel(Db db, Row u) {
        String uid = u.s("userGeneralId");
        List<Row> views = db.where("views", v -> uid.equals(v.s("ownerId")));
        String today = db.today();
        Set<String> viewers = new HashSet<>();
        List<String> viewerAvatars = new ArrayList<>();
        views.sort(Db.newestFirst("time"));
        for (Row v : views) {
            if (viewers.add(v.s("viewerId"))) {
                Row vu = db.user(v.s("viewerId"));
                if (vu != null && viewerAvatars.size() < 5) viewerAvatars.add(vu.s("avatarUrl"));
            }
        }
        Map<String, Integer> brandCount = new LinkedHashMap<>();
        for (Row c : db.where("marketCars", c -> uid.equals(c.s("userGeneralId")) && "1".equals(c.s("status"))))
            brandCount.merge(db.modelName(c.s("cartBrandId"), "").trim(), 1, Integer::sum);
        List<String> top = new ArrayList<>(brandCount.keySet());
        top.sort(Comparator.comparing(b -> -brandCount.get(b)));
        CommerceApi.expireVip(db, u);
        return Row.of("userGeneralId", uid, "nikeName", u.s("nikeName"), "avatarUrl", u.s("avatarUrl"), "phone", u.s("phone"),
                "unionid", u.s("unionid"), "city", db.regionName(u.s("cityId")), "activeTime", activeText(db, u),
                "remark", top.isEmpty() ? "暂无在售车源" : "主营：" + String.join("、", top.subList(0, Math.min(3, top.size()))),
                "merchantLevel", u.i("merchantLevel"), "viewTotal", views.size(),
                "viewToday", (int) views.stream().filter(v -> v.s("time").startsWith(today)).count(),
                "publishCartCount", db.where("marketCars", c -> uid.equals(c.s("userGeneralId")) && "1".equals(c.s("status"))).size(),
                "buyCartCount", db.where("clues", c -> uid.equals(c.s("userGeneralId")) && "1".equals(c.s("status"))).size(),
                "friendCartCount", db.where("posts", p -> uid.equals(p.s("userGeneralId"))).size(),
                "friendCount", viewers.size(),
                "beAddCount", db.where("views", v -> uid.equals(v.s("ownerId")) && v.i("type") == VIEW_SHOP).size(),
                "followCount", db.where("groupMembers", m -> uid.equals(m.s("uid"))).size(),
                "viewUserAvatarUrlList", viewerAvatars);
    }

    Row friendCar(Row post) {
        Row u = db.user(post.s("userGeneralId"));
        return Row.of("id", post.s("id"), "nikeName", u == null ? "" : u.s("nikeName"), "avatarUrl", u == null ? "" : u.s("avatarUrl"),
                "createTime", post.s("pubTime"), "text", post.s("txtContent"));
    }

    private List<Row> postsOf(String uid) {
        List<Row> l = db.where("posts", p -> uid.equals(p.s("userGeneralId")));
        l.sort(Db.newestFirst("pubTime"));
        return l;
    }

    private int postsThisMonth(String uid) {
        String month = db.today().substring(0, 7);
        return (int) postsOf(uid).stream().filter(p -> p.s("pubTime").startsWith(month)).count();
    }

    /** Owner block shared by car and purchase-request details. */
    private void ownerBlock(Row out, Row owner, String brandId) {
        String uid = owner.s("userGeneralId");
        List<Row> posts = postsOf(uid);
        List<Row> friendCars = new ArrayList<>();
        for (Row p : posts.subList(0, Math.min(3, posts.size()))) friendCars.add(friendCar(p));
        out.put("wechat", owner.s("wechat"));
        out.put("syncCount", String.valueOf(postsThisMonth(uid)));
        out.put("cartCount", String.valueOf(db.where("marketCars", c -> uid.equals(c.s("userGeneralId")) && "1".equals(c.s("status"))).size()));
        out.put("friendCartCount", String.valueOf(posts.size()));
        out.put("friendCartList", friendCars);
        List<Row> dealers = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        seen.add(uid);
        for (Row c : db.table("marketCars")) {
            if (dealers.size() >= 4) break;
            if (!"1".equals(c.s("status")) || !c.s("cartBrandId").equals(brandId) || !seen.add(c.s("userGeneralId"))) continue;
            if (active(c.s("userGeneralId"))) dealers.add(shopModel(db, db.user(c.s("userGeneralId"))));
        }
        out.put("userList", dealers);
        out.put("shopInfoVo", shopModel(db, owner));
    }

    private Row own(String table, Req r, String what) {
        Row u = r.needUser();
        Row row = db.get(table, r.s("id"));
        if (row == null) throw ApiError.notFound(what + "不存在");
        if (!u.s("userGeneralId").equals(row.s("userGeneralId"))) throw ApiError.forbidden("无权操作该" + what);
        return row;
    }

    private Object counts(String table, Row u) {
        String uid = u.s("userGeneralId");
        return Row.of("statusCount1", db.where(table, x -> uid.equals(x.s("userGeneralId")) && "1".equals(x.s("status"))).size(),
                "statusCount2", db.where(table, x -> uid.equals(x.s("userGeneralId")) && "2".equals(x.s("status"))).size());
    }

    private Object setStatus(String table, Req r, String what) {
        Row row = own(table, r, what);
        String status = r.s("status");
        if (!status.equals("1") && !status.equals("2")) throw ApiError.bad("状态参数错误");
        if (status.equals(row.s("status"))) throw ApiError.state(status.equals("1") ? "该" + what + "已在展示中" : "该" + what + "已下架");
        row.put("status", status);
        row.put("updateTime", db.nowText());
        return new StubServer.Reply(new Row(), "操作成功");
    }

    private Object delete(String table, Req r, String what) {
        Row row = own(table, r, what);
        db.table(table).remove(row);
        return new StubServer.Reply(new Row(), "删除成功");
    }

    /**
     * Who a list shows: everybody's active rows, or the caller's own rows of any status when the
     * caller asks for their own list (tab 4, or userGeneralId = the caller with a status).
     */
    private String[] scope(Req r, boolean ownTab) {
        String me = r.uid();
        String owner = r.s("userGeneralId");
        String status = r.s("status");
        if (ownTab) {
            if (me.isEmpty()) r.needUser();
            if (owner.isEmpty()) owner = me;
            if (!owner.equals(me)) throw ApiError.forbidden("只能查看自己的发布");
        }
        boolean own = !owner.isEmpty() && owner.equals(me);
        return new String[]{owner, own && !status.isEmpty() ? status : "1", String.valueOf(own)};
    }

    // ---- home ----------------------------------------------------------------------------------

    private Object homePage(Req r) {
        List<Row> posts = new ArrayList<>(db.where("posts", p -> active(p.s("userGeneralId"))));
        posts.sort(Db.newestFirst("pubTime"));
        List<Row> latest = new ArrayList<>();
        List<String> heads = new ArrayList<>();
        Set<String> authors = new HashSet<>();
        for (Row p : posts) {
            if (latest.size() < 5) latest.add(friendCar(p));
            if (authors.add(p.s("userGeneralId")) && heads.size() < 5) heads.add(db.user(p.s("userGeneralId")).s("avatarUrl"));
        }
        String monthAgo = db.time(db.now() - 30L * 86_400_000L);
        int recent = (int) posts.stream().filter(p -> p.s("pubTime").compareTo(monthAgo) >= 0).count();
        return Row.of("adImages", db.seed.list("ads"), "remark", authors.size() + "位车商已同步朋友圈车源",
                "friendCartCount", recent, "friendCartList", latest, "headUrlList", heads, "syncCount", authors.size(),
                "cartCount", db.where("marketCars", c -> "1".equals(c.s("status"))).size());
    }

    // ---- car sources -----------------------------------------------------------------------------

    Row carRow(Row c) {
        Row out = c.pick("id", "imgUrl", "cartModelName", "manufactureYear", "mileage", "emissionName", "price", "taxPrice",
                "cityName", "phone", "createTime", "totalView", "status", "userGeneralId", "registerTime");
        out.put("cartYear", c.s("manufactureYear") + "年");
        out.put("isHot", c.i("isHot"));
        return out;
    }

    private Object carList(Req r) {
        expireHot();
        int tab = r.i("tab", 1);
        String[] sc = scope(r, tab == 4);
        String owner = sc[0], status = sc[1];
        boolean own = Boolean.parseBoolean(sc[2]);
        String region = r.has("cityId") ? r.s("cityId") : r.s("provinceId");
        String search = r.s("search");
        List<Row> all = new ArrayList<>();
        for (Row c : db.table("marketCars")) {
            if (!status.equals(c.s("status"))) continue;
            if (!owner.isEmpty() && !owner.equals(c.s("userGeneralId"))) continue;
            if (!own && !active(c.s("userGeneralId"))) continue;
            if (!db.inRegion(c, region)) continue;
            if (!search.isEmpty() && !(Db.contains(c.s("cartModelName"), search) || Db.contains(c.s("text"), search)
                    || Db.contains(c.s("cityName"), search) || Db.contains(c.s("frameNo"), search))) continue;
            all.add(c);
        }
        Comparator<Row> order = Db.newestFirst("createTime");
        if (tab == 2) order = Comparator.comparing((Row c) -> -c.i("isHot")).thenComparing(c -> -c.i("totalView")).thenComparing(order);
        else if (!own) order = Comparator.comparing((Row c) -> -c.i("isHot")).thenComparing(order);
        all.sort(order);
        List<Row> out = new ArrayList<>();
        for (Row c : Db.page(all, r.page(), r.limit(20))) out.add(carRow(c));
        return Db.listOf(out);
    }

    private Object carDetail(Req r) {
        String id = r.s("id");
        if (id.isEmpty()) throw ApiError.bad("车源不存在");
        Row c = db.get("marketCars", id);
        if (c == null) return UsedCarApi.detail(db, r, id);
        Row me = r.user();
        if (!"1".equals(c.s("status")) && (me == null || !me.s("userGeneralId").equals(c.s("userGeneralId"))))
            throw ApiError.state("该车源已下架");
        Row owner = db.user(c.s("userGeneralId"));
        recordView(me, c.s("userGeneralId"), VIEW_CAR, c, c.s("cartModelName"));
        Row out = c.copy();
        List<Row> images = new ArrayList<>();
        List<Object> urls = c.list("cartImageList");
        for (int i = 0; i < urls.size(); i++) images.add(Row.of("imgUrl", Row.str(urls.get(i)), "sort", i));
        out.put("cartImageList", images);
        out.put("registerTime", c.s("registerTime"));
        out.put("transferName", c.i("transferNumber") + "次过户");
        out.put("cartModel", db.modelName(c.s("cartBrandId"), c.s("cartBrandChildId")));
        out.put("transmissionName", c.s("transmissionType"));
        out.put("damage", damageView(db, c.row("damage")));
        out.put("cartLabelList", labels(c));
        out.put("cbsDataInfo", cbs(c));
        out.put("cartRecentCarouselList", recentDeals(c));
        out.put("cutId", null); // no bargain of this buyer yet
        if (me != null) {
            Row cut = db.first("cuts", x -> id.equals(x.s("cartId")) && me.s("userGeneralId").equals(x.s("buyerId")));
            if (cut != null) out.put("cutId", cut.s("id"));
        }
        ownerBlock(out, owner, c.s("cartBrandId"));
        return out;
    }

    /** All six body parts (ids 1-6), each with the damages recorded on it. */
    static Row damageView(Db db, Row stored) {
        List<Row> parts = new ArrayList<>();
        Map<String, Row> byId = new LinkedHashMap<>();
        if (stored != null) for (Row p : stored.rows("damageVoList")) byId.put(p.s("id"), p);
        for (Row p : db.seed.rows("damageParts")) {
            Row s = byId.get(p.s("id"));
            List<Row> items = new ArrayList<>();
            if (s != null) for (Row d : s.rows("damageList")) items.add(Row.of("id", d.s("id"), "name", d.s("name")));
            parts.add(Row.of("id", p.s("id"), "name", p.s("name"), "damageList", items));
        }
        return Row.of("damageVoList", parts, "remark", stored == null ? "" : stored.s("remark"));
    }

    private List<Row> labels(Row c) {
        List<Row> out = new ArrayList<>();
        int age = Integer.parseInt(db.today().substring(0, 4)) - (int) Row.num(c.get("manufactureYear"), 0);
        if (age <= 2) out.add(Row.of("lableName", "准新车", "color1", "#FF6A00", "color2", "#FFF1E6"));
        if (c.d("mileage") < 3) out.add(Row.of("lableName", "低里程", "color1", "#1E5EFF", "color2", "#E8EFFF"));
        if (c.i("transferNumber") == 0) out.add(Row.of("lableName", "0过户", "color1", "#00A870", "color2", "#E6F7F1"));
        if (c.i("isHot") == 1) out.add(Row.of("lableName", "热门", "color1", "#F5222D", "color2", "#FFF1F0"));
        return out;
    }

    private Row cbs(Row c) {
        Row dmg = damageView(db, c.row("damage"));
        List<Row> parts = new ArrayList<>();
        int abnormal = 0;
        for (Row p : dmg.rows("damageVoList")) {
            boolean bad = !p.rows("damageList").isEmpty();
            if (bad) abnormal++;
            parts.add(Row.of("name", p.s("name"), "isAbnormal", bad ? 1 : 0));
        }
        List<Row> projects = new ArrayList<>();
        String[] names = {"外观检测", "内饰检测", "发动机舱", "底盘检测"};
        for (int i = 0; i < names.length; i++) projects.add(Row.of("name", names[i], "imgUrl", db.img("check_" + c.s("id") + "_" + i)));
        return Row.of("level", abnormal == 0 ? "A" : abnormal <= 2 ? "B" : "C",
                "textRemark", abnormal == 0 ? "车况良好，未发现异常部位" : "发现" + abnormal + "处外观异常，详见下方部位",
                "checkProjectList", projects, "checkPartList", parts);
    }

    private List<Row> recentDeals(Row c) {
        List<Row> out = new ArrayList<>();
        int year = Integer.parseInt(db.today().substring(0, 4));
        for (Row o : db.table("marketCars")) {
            if (out.size() >= 5) break;
            if (o == c || !o.s("cartBrandId").equals(c.s("cartBrandId"))) continue;
            Row u = db.user(o.s("userGeneralId"));
            out.add(Row.of("name", u.s("nikeName"), "avatarUrl", u.s("avatarUrl"),
                    "age", (year - (int) Row.num(o.get("manufactureYear"), year)) + "年", "mileage", o.s("mileage") + "万公里", "price", o.s("price") + "万"));
        }
        return out;
    }

    private Object carForEdit(Req r) {
        Row c = own("marketCars", r, "车源");
        Row out = c.copy();
        out.put("name", db.modelName(c.s("cartBrandId"), c.s("cartBrandChildId")));
        out.put("damage", damageView(db, c.row("damage")));
        out.put("provinceName", (db.regionName(c.s("provinceId")) + " " + db.regionName(c.s("cityId"))).trim());
        Row hot = activeHot(1, c.s("id"));
        if (hot != null) out.put("userHotLogVo", CommerceApi.hotRecord(db, hot));
        return out;
    }

    private Object carDefaults(Req r) {
        Row u = r.needUser();
        String uid = u.s("userGeneralId");
        List<Row> mine = db.where("marketCars", c -> uid.equals(c.s("userGeneralId")));
        mine.sort(Db.newestFirst("createTime"));
        Row last = mine.isEmpty() ? null : mine.get(0);
        String city = last != null ? last.s("cityId") : u.s("cityId");
        String plateCity = last != null ? last.s("plateCityId") : u.s("cityId");
        Row s = db.seed.row("settings");
        String nature = last != null ? last.s("carNatureId") : s.s("defaultCarNatureId");
        String energy = last != null ? last.s("energyId") : s.s("defaultEnergyId");
        return Row.of("plateAddr", address(plateCity), "plateProvinceId", db.provinceOf(plateCity), "plateCityId", plateCity,
                "addr", address(city), "provinceId", db.provinceOf(city), "cityId", city,
                "carNatureId", nature, "carNatureName", paraName("13", nature), "transferNumber", 0,
                "energyId", energy, "energyName", paraName("6", energy), "phone", u.s("phone"));
    }

    private Row address(String code) {
        Row c = db.region(code);
        if (c == null) return new Row();
        return Row.of("code", c.s("code"), "name", c.s("name"), "pcode", c.s("pcode"), "pname", c.s("pname"), "status", "1");
    }

    String paraName(String category, String id) {
        return db.paraName(category, id);
    }

    private static void need(boolean ok, String msg) {
        if (!ok) throw ApiError.bad(msg);
    }

    private Object publishCar(Req r) {
        Row u = r.needUser();
        Row old = null;
        if (r.has("id")) old = own("marketCars", r, "车源");
        String frameNo = r.s("frameNo").toUpperCase();
        need(frameNo.length() == 17, "请输入17位车架号");
        String brandId = r.has("cartBrandId") ? r.s("cartBrandId") : old == null ? "" : old.s("cartBrandId");
        String seriesId = r.has("cartBrandChildId") ? r.s("cartBrandChildId") : old == null ? "" : old.s("cartBrandChildId");
        need(db.brand(brandId) != null || db.series(seriesId) != null, "请选择品牌车型");
        if (db.series(seriesId) != null) brandId = db.series(seriesId).s("cartBrandId");
        need(r.d("price", 0) > 0, "请输入正确的价格");
        need(r.has("mileage") && r.d("mileage", -1) >= 0, "请输入表显里程");
        need(db.parseTime(r.s("registerTime")) > 0, "请选择首次上牌时间");
        List<String> images = new ArrayList<>();
        for (Object o : r.list("cartImageList")) {
            String url = o instanceof Row ? ((Row) o).s("imgUrl") : Row.str(o);
            if (url.isEmpty()) continue;
            need(FilesApi.isOurFile(db, url), "车辆图片无效，请重新上传");
            images.add(url);
        }
        need(!images.isEmpty(), "请上传车辆图片");
        need(images.size() <= 9, "最多上传9张车辆图片");
        need(db.region(r.s("plateProvinceId")) != null, "请选择车牌所在地");
        need(db.region(r.s("provinceId")) != null, "请选择车辆所在地");
        need(!paraName("13", r.s("carNatureId")).isEmpty(), "请选择使用性质");
        need(r.has("transferNumber") && r.s("transferNumber").matches("\\d+"), "请输入过户次数");
        need(r.has("phone"), "请输入联系电话");
        need(!paraName("6", r.s("energyId")).isEmpty(), "请选择燃料类型");
        if (!frameNo.equals(old == null ? "" : old.s("frameNo"))) {
            Row dup = db.first("marketCars", c -> frameNo.equals(c.s("frameNo")) && "1".equals(c.s("status")));
            if (dup != null) throw ApiError.state("该车架号的车源已在售，请勿重复发布");
        }
        Row hotForm = r.row("addHotForm");
        Row benefit = hotForm != null && hotForm.has("nenefitsId") ? CommerceApi.usableBenefit(db, u, hotForm.s("nenefitsId")) : null;
        String year = r.s("registerTime").substring(0, 4);
        String cityCode = r.has("cityId") ? r.s("cityId") : r.s("provinceId");
        Row c = old != null ? old : Row.of("userGeneralId", u.s("userGeneralId"), "createTime", db.nowText(), "totalView", 0, "isHot", 0);
        c.put("frameNo", frameNo);
        c.put("cartBrandId", brandId);
        c.put("cartBrandChildId", seriesId);
        c.put("cartModelName", db.modelName(brandId, seriesId) + " " + year + "款");
        c.put("price", String.format("%.2f", r.d("price", 0)));
        c.put("taxPrice", r.has("taxPrice") ? String.format("%.2f", Row.num(r.s("taxPrice").replace("万", ""), 0)) : ""); // the VIN decode gives "22.59万"
        c.put("mileage", r.s("mileage"));
        c.put("registerTime", r.s("registerTime"));
        c.put("manufactureYear", year);
        c.put("listdate", r.s("listdate"));
        c.put("emissionName", r.s("emissionName"));
        c.put("engineCapacity", r.s("engineCapacity"));
        c.put("transmissionType", r.s("transmissionType"));
        c.put("transmissionName", r.s("transmissionType"));
        c.put("forceInsuranceTime", r.s("forceInsuranceTime"));
        c.put("annualInspectionTime", r.s("annualInspectionTime"));
        c.put("plateProvinceId", r.s("plateProvinceId"));
        c.put("plateCityId", r.s("plateCityId"));
        c.put("provinceId", r.s("provinceId"));
        c.put("cityId", r.s("cityId"));
        c.put("cityName", db.regionName(cityCode));
        c.put("carNatureId", r.s("carNatureId"));
        c.put("carNatureName", paraName("13", r.s("carNatureId")));
        c.put("energyId", r.s("energyId"));
        c.put("energyName", paraName("6", r.s("energyId")));
        c.put("transferNumber", r.i("transferNumber", 0));
        c.put("phone", r.s("phone"));
        c.put("text", r.s("text"));
        c.put("cartImageList", images);
        c.put("imgUrl", images.get(0));
        c.put("damage", normaliseDamage(db, r.row("damage")));
        c.put("status", "1");
        c.put("updateTime", db.nowText());
        if (old == null) db.insert("marketCars", c);
        if (benefit != null) CommerceApi.applyHot(db, u, benefit, 1, c, c.s("cartModelName"), hotForm);
        return Row.of("id", c.s("id"), "cartModelName", c.s("cartModelName"), "imgCheckStatus", 1, "imgUrl", c.s("imgUrl"));
    }

    /** Keeps the ticked damages the app sent, checked against the damage catalogue. */
    static Row normaliseDamage(Db db, Row sent) {
        List<Row> parts = new ArrayList<>();
        if (sent != null) {
            for (Row p : sent.rows("damageVoList")) {
                Row cat = null;
                for (Row x : db.seed.rows("damageParts")) if (x.s("id").equals(p.s("id"))) cat = x;
                if (cat == null) continue;
                List<Row> items = new ArrayList<>();
                for (Row d : p.rows("damageList")) {
                    if (d.containsKey("isBox") && !Boolean.TRUE.equals(d.get("isBox"))) continue;
                    for (Row x : cat.rows("damageList")) if (x.s("id").equals(d.s("id"))) items.add(x.copy());
                }
                if (!items.isEmpty()) parts.add(Row.of("id", cat.s("id"), "name", cat.s("name"), "damageList", items));
            }
        }
        return Row.of("damageVoList", parts, "remark", sent == null ? "" : sent.s("remark"));
    }

    // ---- purchase requests -----------------------------------------------------------------------

    Row clueRow(Row c) {
        Row u = db.user(c.s("userGeneralId"));
        Row out = c.pick("id", "title", "addrStr", "text", "createTime", "phone", "totalView", "status", "userGeneralId");
        out.put("isHot", c.i("isHot"));
        out.put("avatarUrl", u.s("avatarUrl"));
        out.put("nikeName", u.s("nikeName"));
        out.put("activeTime", activeText(db, u));
        out.put("city", db.regionName(u.s("cityId")));
        return out;
    }

    private Object clueList(Req r) {
        expireHot();
        String[] sc = scope(r, false);
        String owner = sc[0], status = sc[1];
        boolean own = Boolean.parseBoolean(sc[2]);
        String region = r.has("cityId") ? r.s("cityId") : r.s("provinceId");
        String regionProvince = db.provinceOf(region);
        String search = r.s("search");
        List<Row> all = new ArrayList<>();
        for (Row c : db.table("clues")) {
            if (!status.equals(c.s("status"))) continue;
            if (!owner.isEmpty() && !owner.equals(c.s("userGeneralId"))) continue;
            if (!own && !active(c.s("userGeneralId"))) continue;
            if (!region.isEmpty() && !db.inRegion(c, region)
                    && c.rows("addrList").stream().noneMatch(a -> a.s("provinceId").equals(regionProvince))) continue;
            if (!search.isEmpty() && !(Db.contains(c.s("title"), search) || Db.contains(c.s("text"), search) || Db.contains(c.s("addrStr"), search)))
                continue;
            all.add(c);
        }
        Comparator<Row> order = Db.newestFirst("createTime");
        if (!own) order = Comparator.comparing((Row c) -> -c.i("isHot")).thenComparing(order);
        all.sort(order);
        List<Row> out = new ArrayList<>();
        for (Row c : Db.page(all, r.page(), r.limit(20))) out.add(clueRow(c));
        return Db.listOf(out);
    }

    private Object clueDetail(Req r) {
        Row c = db.get("clues", r.s("id"));
        if (c == null) throw ApiError.notFound("求购信息不存在");
        Row me = r.user();
        if (!"1".equals(c.s("status")) && (me == null || !me.s("userGeneralId").equals(c.s("userGeneralId"))))
            throw ApiError.state("该求购已取消");
        recordView(me, c.s("userGeneralId"), VIEW_CLUE, c, c.s("title"));
        Row out = clueRow(c);
        Row b = db.brand(c.s("cartBrandId")), s = db.series(c.s("cartBrandChildId"));
        if (c.has("cartBrandId")) out.put("cartBrandId", c.s("cartBrandId"));
        if (c.has("cartBrandChildId")) out.put("cartBrandChildId", c.s("cartBrandChildId"));
        out.put("cartBrandName", b == null ? "" : b.s("brandName"));
        out.put("cartBrandChildName", s == null ? "" : s.s("series"));
        out.put("copyText", c.s("title") + "，" + c.s("text") + " 联系电话：" + c.s("phone"));
        ownerBlock(out, db.user(c.s("userGeneralId")), c.s("cartBrandId"));
        out.remove("shopInfoVo");
        return out;
    }

    private Object clueForEdit(Req r) {
        Row c = own("clues", r, "求购");
        Row out = c.pick("id", "addrList", "series", "text", "phone", "cartBrandId", "cartBrandChildId", "title", "status");
        Row hot = activeHot(2, c.s("id"));
        if (hot != null) out.put("userHotLogVo", CommerceApi.hotRecord(db, hot));
        return out;
    }

    private Object publishClue(Req r) {
        Row u = r.needUser();
        Row old = r.has("id") ? own("clues", r, "求购") : null;
        List<Row> addr = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : r.list("addrList")) {
            String code = o instanceof Row ? ((Row) o).s("provinceId") : Row.str(o);
            if (db.region(code) == null || names.contains(db.regionName(code))) continue;
            addr.add(Row.of("provinceId", code));
            names.add(db.regionName(code));
        }
        need(!addr.isEmpty(), "请选择车源地");
        need(r.has("phone"), "请输入联系方式");
        String brandId = r.has("cartBrandId") ? r.s("cartBrandId") : old == null ? "" : old.s("cartBrandId");
        String seriesId = r.has("cartBrandChildId") ? r.s("cartBrandChildId") : old == null ? "" : old.s("cartBrandChildId");
        if ("1".equals(brandId)) brandId = "";
        if ("1".equals(seriesId)) seriesId = "";
        String model = db.modelName(brandId, seriesId);
        Row hotForm = r.row("addHotForm");
        Row benefit = hotForm != null && hotForm.has("nenefitsId") ? CommerceApi.usableBenefit(db, u, hotForm.s("nenefitsId")) : null;
        Row c = old != null ? old : Row.of("userGeneralId", u.s("userGeneralId"), "createTime", db.nowText(), "totalView", 0, "isHot", 0,
                "provinceId", u.s("provinceId"), "cityId", u.s("cityId"));
        c.put("cartBrandId", brandId);
        c.put("cartBrandChildId", seriesId);
        c.put("series", model);
        c.put("title", model.isEmpty() ? "求购 车型不限" : "求购 " + model);
        c.put("text", r.s("text"));
        c.put("phone", r.s("phone"));
        c.put("addrList", addr);
        c.put("addrStr", String.join("、", names));
        c.put("status", "1");
        c.put("updateTime", db.nowText());
        if (old == null) db.insert("clues", c);
        if (benefit != null) CommerceApi.applyHot(db, u, benefit, 2, c, c.s("title"), hotForm);
        return Row.of("id", c.s("id"), "cartModelName", c.s("title"), "imgCheckStatus", 1, "imgUrl", "");
    }

    // ---- friend circle ---------------------------------------------------------------------------

    private Row postRow(Row p) {
        Row u = db.user(p.s("userGeneralId"));
        Row out = p.pick("id", "txtContent", "pubTime", "totalView", "userGeneralId", "imageUrls2");
        out.put("nickName", u.s("nikeName"));
        out.put("avatarUrl", u.s("avatarUrl"));
        out.put("wxAccount", u.s("wechat"));
        out.put("phone", u.s("phone"));
        out.put("city", db.regionName(p.s("cityId")));
        out.put("count", String.valueOf(postsThisMonth(p.s("userGeneralId"))));
        out.put("commentCount", db.where("comments", c -> p.s("id").equals(c.s("postId"))).size());
        out.put("copyText", p.s("txtContent"));
        return out;
    }

    private Object postList(Req r) {
        String owner = r.s("userGeneralId"), region = r.s("cityId"), search = r.s("search");
        List<Row> all = new ArrayList<>();
        for (Row p : db.table("posts")) {
            if (!owner.isEmpty() && !owner.equals(p.s("userGeneralId"))) continue;
            if (!active(p.s("userGeneralId"))) continue;
            if (!db.inRegion(p, region)) continue;
            if (!search.isEmpty() && !Db.contains(p.s("txtContent"), search) && !Db.contains(db.user(p.s("userGeneralId")).s("nikeName"), search))
                continue;
            all.add(p);
        }
        all.sort(Db.newestFirst("pubTime"));
        List<Row> out = new ArrayList<>();
        for (Row p : Db.page(all, r.page(), r.limit(20))) out.add(postRow(p));
        return Db.listOf(out);
    }

    private Object postDetail(Req r) {
        Row p = db.get("posts", r.s("id"));
        if (p == null || !active(p.s("userGeneralId"))) throw ApiError.notFound("该车源动态不存在");
        recordView(r.user(), p.s("userGeneralId"), VIEW_POST, p, p.s("txtContent"));
        Row out = postRow(p);
        out.put("commentList", commentTree(p.s("id")));
        return out;
    }

    private Row commentModel(Row c) {
        Row u = db.user(c.s("userGeneralId"));
        Row out = c.pick("id", "content", "pubTime", "userGeneralId");
        out.put("createTime", c.s("pubTime"));
        out.put("circleFriendsId", c.s("postId"));
        if (c.has("parentId")) out.put("parentId", c.s("parentId"));
        out.put("nickName", u.s("nikeName"));
        out.put("avatarUrl", u.s("avatarUrl"));
        out.put("province", db.regionName(u.s("provinceId")));
        return out;
    }

    /** Top-level comments oldest first, each with all replies below it (replies to replies included). */
    @SuppressWarnings("unchecked")
    private List<Row> commentTree(String postId) {
        List<Row> all = db.where("comments", c -> postId.equals(c.s("postId")));
        all.sort(Comparator.comparing((Row c) -> c.s("pubTime")).thenComparing(c -> Row.num(c.get("id"), 0)));
        Map<String, Row> byId = new LinkedHashMap<>();
        for (Row c : all) byId.put(c.s("id"), c);
        Map<String, Row> tops = new LinkedHashMap<>();
        for (Row c : all) if (!c.has("parentId")) tops.put(c.s("id"), commentModel(c).with("children", new ArrayList<Row>()));
        for (Row c : all) {
            if (!c.has("parentId")) continue;
            Row root = c;
            while (root.has("parentId") && byId.containsKey(root.s("parentId"))) root = byId.get(root.s("parentId"));
            Row top = tops.get(root.s("id"));
            if (top == null) continue;
            Row parent = byId.get(c.s("parentId"));
            Row m = commentModel(c);
            if (parent != null) m.put("parentNickName", db.user(parent.s("userGeneralId")).s("nikeName"));
            ((List<Row>) top.get("children")).add(m);
        }
        return new ArrayList<>(tops.values());
    }

    private Object comment(Req r) {
        Row u = r.needUser();
        Row p = db.get("posts", r.s("id"));
        if (p == null) throw ApiError.notFound("该车源动态不存在");
        String content = r.s("content");
        need(!content.isEmpty(), "请输入评论内容");
        need(content.length() <= 200, "评论不能超过200字");
        String parentId = r.s("parentId");
        if (!parentId.isEmpty()) {
            Row parent = db.get("comments", parentId);
            if (parent == null || !p.s("id").equals(parent.s("postId"))) throw ApiError.notFound("回复的评论不存在");
        }
        db.insert("comments", Row.of("postId", p.s("id"), "parentId", parentId, "userGeneralId", u.s("userGeneralId"),
                "content", content, "pubTime", db.nowText()));
        return new StubServer.Reply(new Row(), "评论成功");
    }

    // ---- shops, users, visitors ------------------------------------------------------------------

    private Object shopInfo(Req r) {
        String uid = r.has("userGeneralId") ? r.s("userGeneralId") : r.uid();
        Row u = db.user(uid);
        if (u == null || !active(uid)) throw ApiError.notFound("该车商不存在");
        Row me = r.user();
        if (me != null && !me.s("userGeneralId").equals(uid)) recordView(me, uid, VIEW_SHOP, null, u.s("nikeName"));
        return shopModel(db, u);
    }

    private Object userList(Req r) {
        String region = r.has("cityId") ? r.s("cityId") : r.s("provinceId");
        String search = r.s("search");
        List<Row> all = new ArrayList<>();
        for (Row u : db.table("users")) {
            if ("true".equals(u.s("cancelled")) || !db.inRegion(u, region)) continue;
            if (!search.isEmpty() && !Db.contains(u.s("nikeName"), search) && !u.s("phone").contains(search) && !u.s("userGeneralId").equals(search))
                continue;
            all.add(u);
        }
        all.sort(Comparator.comparing((Row u) -> u.s("lastActive")).reversed());
        List<Row> out = new ArrayList<>();
        for (Row u : Db.page(all, r.page(), r.limit(20))) {
            Row m = shopModel(db, u);
            m.put("memberLevel", u.i("merchantLevel"));
            m.put("vipPeriod", u.s("vipPeriod"));
            out.add(m);
        }
        return Db.listOf(out);
    }

    /** Dealers whose items the caller viewed, most recent first. */
    private Object recentViews(Req r) {
        Row me = r.needUser();
        List<Row> views = db.where("views", v -> me.s("userGeneralId").equals(v.s("viewerId")));
        views.sort(Db.newestFirst("time"));
        List<Row> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Row v : views) {
            if (out.size() >= 20 || !seen.add(v.s("ownerId")) || !active(v.s("ownerId"))) continue;
            Row u = db.user(v.s("ownerId"));
            out.add(Row.of("userGeneralId", u.s("userGeneralId"), "nickName", u.s("nikeName"), "avatarUrl", u.s("avatarUrl")));
        }
        return Row.of("userViewList", out);
    }

    private static final String[] VISIT_TYPES = {"全部访客", "浏览车源", "浏览求购", "浏览朋友圈", "浏览店铺"};
    private static final String[] VISIT_VERBS = {"", "浏览了您的车源：", "浏览了您的求购：", "浏览了您的朋友圈：", "浏览了您的店铺"};

    private Object visitorSummary(Req r) {
        Row me = r.needUser();
        List<Row> views = db.where("views", v -> me.s("userGeneralId").equals(v.s("ownerId")));
        String today = db.today(), yesterday = db.time(db.now() - 86_400_000L).substring(0, 10), month = today.substring(0, 7);
        Map<String, Integer> perViewer = new LinkedHashMap<>();
        for (Row v : views) perViewer.merge(v.s("viewerId"), 1, Integer::sum);
        long repeat = perViewer.values().stream().filter(n -> n > 1).count();
        long contact = db.where("cuts", c -> me.s("userGeneralId").equals(c.s("sellerId"))).stream().map(c -> c.s("buyerId")).distinct().count();
        List<Row> types = new ArrayList<>();
        for (int i = 0; i < VISIT_TYPES.length; i++) types.add(Row.of("label", VISIT_TYPES[i], "value", i));
        return Row.of("todayView", String.valueOf(views.stream().filter(v -> v.s("time").startsWith(today)).count()),
                "yesterdayView", String.valueOf(views.stream().filter(v -> v.s("time").startsWith(yesterday)).count()),
                "monthView", String.valueOf(views.stream().filter(v -> v.s("time").startsWith(month)).count()),
                "repeatView", String.valueOf(repeat), "tryContact", String.valueOf(contact), "list", types);
    }

    private Object visitorList(Req r) {
        Row me = r.needUser();
        int type = r.i("status", 0);
        List<Row> views = db.where("views", v -> me.s("userGeneralId").equals(v.s("ownerId")) && (type == 0 || v.i("type") == type));
        views.sort(Db.newestFirst("time"));
        List<Row> out = new ArrayList<>();
        for (Row v : Db.page(views, r.page(), r.limit(20))) {
            Row u = db.user(v.s("viewerId"));
            int t = v.i("type");
            out.add(Row.of("id", v.s("id"), "userGeneralId", u.s("userGeneralId"), "nikeName", u.s("nikeName"), "avatarUrl", u.s("avatarUrl"),
                    "phone", u.s("phone"), "createTime", v.s("time"), "status", t,
                    "remark", VISIT_VERBS[Math.max(0, Math.min(4, t))] + (t == VIEW_SHOP ? "" : v.s("title")),
                    "carId", t == VIEW_CAR ? v.s("targetId") : null, "buyId", t == VIEW_CLUE ? v.s("targetId") : null,
                    "circleFriendsId", t == VIEW_POST ? v.s("targetId") : null));
        }
        return Db.listOf(out);
    }

    // ---- groups ----------------------------------------------------------------------------------

    private boolean joined(String uid, String chatId) {
        return db.first("groupMembers", m -> uid.equals(m.s("uid")) && chatId.equals(m.s("chatId"))) != null;
    }

    private Row groupRow(Row g, String uid) {
        Row out = g.pick("chatId", "name", "classify", "members", "membersVir", "lastUser", "avatars", "avatars2", "remark1", "remark2",
                "gcreateTime", "owner");
        out.put("gtype", 1);
        out.put("joinFlag", !uid.isEmpty() && joined(uid, g.s("chatId")) ? 1 : 0);
        return out;
    }

    private Object groupList(Req r) {
        Row me = r.user();
        String uid = me == null ? "" : me.s("userGeneralId");
        int classify = r.i("classify", 0);
        if (classify == 4 && me == null) r.needUser();
        String name = r.s("name");
        String region = r.s("cityId");
        if (region.isEmpty() && me != null) region = classify == 2 ? me.s("provinceId") : classify == 3 ? me.s("cityId") : "";
        String province = db.provinceOf(region);
        List<Row> all = new ArrayList<>();
        for (Row g : db.table("groups")) {
            if (classify == 4 && !joined(uid, g.s("chatId"))) continue;
            if (classify >= 1 && classify <= 3 && g.i("classify") != classify) continue;
            if (classify == 2 && !province.isEmpty() && !province.equals(g.s("provinceId"))) continue;
            if (classify == 3 && !region.isEmpty() && !region.equals(g.s("cityId")) && !region.equals(g.s("provinceId"))) continue;
            if (!Db.contains(g.s("name"), name)) continue;
            all.add(g);
        }
        all.sort(Comparator.comparing((Row g) -> g.i("classify")).thenComparing(g -> -g.i("membersVir")));
        List<Row> out = new ArrayList<>();
        for (Row g : Db.page(all, r.page(), r.limit(20))) out.add(groupRow(g, uid));
        return Db.listOf(out);
    }

    private Object recommendGroups(Req r) {
        Row me = r.user();
        String uid = me == null ? "" : me.s("userGeneralId");
        List<Row> all = new ArrayList<>();
        for (Row g : db.table("groups")) if (uid.isEmpty() || !joined(uid, g.s("chatId"))) all.add(g);
        String province = me == null ? "" : me.s("provinceId");
        all.sort(Comparator.comparing((Row g) -> province.equals(g.s("provinceId")) ? 0 : 1).thenComparing(g -> -g.i("membersVir")));
        List<Row> out = new ArrayList<>();
        for (Row g : Db.page(all, 1, r.limit(10))) out.add(groupRow(g, uid));
        return Db.listOf(out);
    }

    /** Hands out a group's QR code: VIP members only; a finite quota loses one join (re-joins are free). */
    private Object joinGroup(Req r) {
        Row u = r.needUser();
        Row g = db.first("groups", x -> x.s("chatId").equals(r.s("chatId")));
        if (g == null) throw ApiError.notFound("该群不存在");
        String uid = u.s("userGeneralId");
        Row qr = Row.of("isShow", true, "url", db.img("qr_" + g.s("chatId")), "name", g.s("name"));
        if (joined(uid, g.s("chatId"))) return qr;
        CommerceApi.expireVip(db, u);
        if (u.i("merchantLevel") < 2) throw ApiError.forbidden("开通VIP会员后可加入车商群");
        int quota = u.i("joinGroupCount");
        if (quota == 0) throw ApiError.state("暂无加群名额");
        if (quota > 0) u.put("joinGroupCount", quota - 1);
        db.insert("groupMembers", Row.of("uid", uid, "chatId", g.s("chatId"), "time", db.nowText()));
        g.put("members", g.i("members") + 1);
        g.put("membersVir", g.i("membersVir") + 1);
        g.put("lastUser", u.s("nikeName"));
        return qr;
    }

    private Row byUnion(Req r) {
        String unionId = r.s("unionId");
        if (unionId.isEmpty()) throw ApiError.bad("请先绑定微信");
        Row u = db.first("users", x -> unionId.equals(x.s("unionid")) && !"true".equals(x.s("cancelled")));
        if (u == null) throw ApiError.notFound("未找到绑定该微信的账号");
        return u;
    }

    private Object liveCode(Req r) {
        Row u = byUnion(r);
        return Row.of("isShow", u.i("taskStatus1") != 1, "url", db.img("qr_official_" + u.s("userGeneralId")));
    }

    /** Invitation task: users registered with the caller as inviter; reaching the target marks the task done (no VIP is granted here). */
    private Object taskProgress(Req r) {
        Row u = byUnion(r);
        Row task = db.seed.row("inviteTask");
        List<Row> invited = new ArrayList<>();
        for (Row x : db.where("users", x -> u.s("userGeneralId").equals(x.s("inviterId")) && !"true".equals(x.s("cancelled"))))
            invited.add(Row.of("registerName", x.s("nikeName"), "registerTime", x.s("createTime")));
        boolean done = invited.size() >= task.i("taskNewUsers");
        if (done) u.put("taskStatus1", 1);
        return Row.of("title", task.s("title"), "frequency", task.i("frequency"), "periodDays", task.i("periodDays"),
                "price", task.d("price"), "taskNewUsers", task.i("taskNewUsers"), "useRange", task.i("useRange"),
                "taskStatus", done ? 2 : 1, "registerUsers", invited);
    }

    private Object groupTips() {
        int members = 0;
        for (Row g : db.table("groups")) members += g.i("membersVir");
        List<Row> out = new ArrayList<>();
        for (Row t : db.seed.rows("groupTips")) {
            Row x = t.copy();
            if (x.s("contentReplace").isEmpty()) x.put("contentReplace", String.valueOf(members));
            out.add(x);
        }
        return Db.listOf(out);
    }
}
