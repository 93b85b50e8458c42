// Backend stand-in server (test support, not app code): SMS login, sessions, profile, WeChat binding, account
// cancellation, real-name verification and the used-car dealer application.
package stubserver;

import java.util.regex.Pattern;

final class AccountApi {
    static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private final StubServer srv;
    private final Db db;

    AccountApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.post("sms/getcode", this::smsCode);
        srv.post("sso/loginByPhone", this::loginByPhone);
        srv.post("sso/onkeyLogin", r -> {
            throw new ApiError(ApiError.FORBIDDEN, "本机号码一键登录暂不可用，请使用验证码登录");
        });
        srv.get("userAccount/info", r -> userInfo(db, r.needUser(), r.token()));
        srv.post("sso/logout", this::logout);
        srv.post("userAccount/updateUserInfo", this::updateUser);
        srv.post("userAccount/cancleAccount", this::cancel);
        srv.post("userAccount/assUnionidAndPhone", this::bindWechat);
        srv.post("userAccount/realNameAuth", this::realNameAuth);
        srv.get("userAccount/realNameAuthInfo", this::realNameInfo);
        srv.get("userAccount/merchantAudit", r -> {
            Row app = dealerApp(r.needUser());
            return app == null ? Row.of("status", 1, "remark", "") : app.pick("status", "remark");
        });
        srv.get("userAccount/merchantInfo", r -> {
            Row app = dealerApp(r.needUser());
            if (app == null) return new Row();
            Row out = app.copy();
            out.remove("userGeneralId");
            return out;
        });
        srv.post("userAccount/becomeCarDealer", this::becomeDealer);
    }

    /** UserInfoModel of the user (with the session token when given). */
    static Row userInfo(Db db, Row u, String token) {
        CommerceApi.expireVip(db, u);
        String uid = u.s("userGeneralId");
        Row app = db.first("dealerApps", a -> uid.equals(a.s("userGeneralId")));
        Row out = u.pick("phone", "userCode", "nikeName", "avatarUrl", "userGeneralId", "merchantId", "vipPeriod", "wechat", "unionid",
                "merchantStatus", "realNameAuth", "merchantLevel", "joinGroupCount", "taskStatus1");
        out.put("token", token);
        out.put("salesStatus", app == null ? 1 : app.i("status"));
        out.put("orderCount", db.where("usedOrders", o -> uid.equals(o.s("buyerId")) && o.i("statusEnum") < 18).size());
        out.put("cartCount", db.where("usedCars", c -> uid.equals(c.s("merchantId")) && c.i("status") == UsedCarApi.ON_SALE).size());
        out.put("firstRegToSellPage", false);
        return out;
    }

    private Object smsCode(Req r) {
        String phone = r.s("phone");
        if (phone.isEmpty()) throw ApiError.bad("请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw ApiError.bad("手机号格式不正确");
        String code = db.randomDigits(6);
        db.smsCodes.put(phone, Row.of("code", code, "time", db.now(), "scenariosId", r.s("scenariosId")));
        db.insert("smsLog", Row.of("phone", phone, "code", code, "time", db.nowText()));
        return new StubServer.Reply(code, "验证码已发送");
    }

    private Object loginByPhone(Req r) {
        String phone = r.s("phone"), code = r.s("smsCode");
        if (!PHONE.matcher(phone).matches()) throw ApiError.bad("手机号格式不正确");
        if (code.isEmpty()) throw ApiError.bad("请输入验证码");
        Row sent = db.smsCodes.get(phone);
        if (sent == null || !sent.s("code").equals(code)) throw ApiError.bad("验证码错误");
        long valid = db.seed.row("settings").i("smsValidSeconds") * 1000L;
        if (db.now() - (long) sent.d("time") > valid) throw ApiError.bad("验证码已过期，请重新获取");
        Row cancelled = db.first("users", u -> phone.equals(u.s("phone")) && "true".equals(u.s("cancelled")));
        Row u = db.userByPhone(phone);
        if (u == null && cancelled != null) throw ApiError.forbidden("该账号已注销，无法登录");
        db.smsCodes.remove(phone);
        if (u == null) u = register(phone);
        u.put("lastActive", db.nowText());
        String token = db.issueToken(u.s("userGeneralId"));
        return new StubServer.Reply(userInfo(db, u, token), "登录成功");
    }

    private Row register(String phone) {
        String uid = db.nextId("users");
        Row loc = db.seed.row("location");
        Row u = Row.of("id", uid, "userGeneralId", uid, "phone", phone, "nikeName", "车商" + phone.substring(7),
                "avatarUrl", db.img("avatar_" + uid), "userCode", "U" + uid, "merchantId", uid, "wechat", "", "unionid", "",
                "provinceId", loc.s("pcode"), "cityId", loc.s("code"), "merchantStatus", 1, "realNameAuth", 1,
                "merchantLevel", 1, "joinGroupCount", 0, "taskStatus1", 0, "vipPeriod", "",
                "createTime", db.nowText(), "lastActive", db.nowText());
        db.table("users").add(u);
        return u;
    }

    private Object logout(Req r) {
        r.needUser();
        db.tokens.remove(r.token());
        return new StubServer.Reply("", "已退出登录");
    }

    private Object updateUser(Req r) {
        Row u = r.needUser();
        boolean changed = false;
        if (r.body.containsKey("nikeName")) {
            String name = r.s("nikeName");
            if (name.isEmpty()) throw ApiError.bad("请输入昵称");
            if (name.length() > 16) throw ApiError.bad("昵称不能超过16个字");
            u.put("nikeName", name);
            changed = true;
        }
        if (r.has("avatarUrl")) {
            String url = r.s("avatarUrl");
            if (!FilesApi.isOurFile(db, url)) throw ApiError.bad("头像图片无效，请重新上传");
            u.put("avatarUrl", url);
            changed = true;
        }
        if (r.body.containsKey("wechat")) {
            String w = r.s("wechat");
            if (w.length() > 30) throw ApiError.bad("微信号格式不正确");
            u.put("wechat", w);
            changed = true;
        }
        if (!changed) throw ApiError.bad("没有需要修改的内容");
        return new StubServer.Reply(new Row(), "修改成功");
    }

    private Object cancel(Req r) {
        Row u = r.needUser();
        String uid = u.s("userGeneralId");
        u.put("cancelled", "true");
        u.put("cancelTime", db.nowText());
        db.dropTokens(uid);
        for (Row c : db.where("marketCars", c -> uid.equals(c.s("userGeneralId")))) c.put("status", "2");
        for (Row c : db.where("clues", c -> uid.equals(c.s("userGeneralId")))) c.put("status", "2");
        return new StubServer.Reply(new Row(), "账号已注销");
    }

    private Object bindWechat(Req r) {
        Row u = r.needUser();
        String unionId = r.s("unionId");
        if (unionId.isEmpty()) throw ApiError.bad("微信授权失败，请重试");
        Row other = db.first("users", x -> unionId.equals(x.s("unionid")) && !x.s("userGeneralId").equals(u.s("userGeneralId"))
                && !"true".equals(x.s("cancelled")));
        if (other != null) throw ApiError.state("该微信已绑定其他账号");
        if (r.has("phone") && !r.s("phone").equals(u.s("phone"))) throw ApiError.bad("手机号与当前账号不一致");
        u.put("unionid", unionId);
        return new StubServer.Reply(new Row(), "绑定成功");
    }

    private Object realNameAuth(Req r) {
        Row u = r.needUser();
        if (u.i("realNameAuth") == 2) throw ApiError.state("您已完成实名认证");
        if (!FilesApi.isOurFile(db, r.s("idCardUrl1"))) throw ApiError.bad("请上传身份证人像面照片");
        if (!FilesApi.isOurFile(db, r.s("idCardUrl2"))) throw ApiError.bad("请上传身份证国徽面照片");
        String name = r.s("realName"), idCard = r.s("idCard").toUpperCase();
        if (name.isEmpty()) throw ApiError.bad("请输入真实姓名");
        if (!ID_CARD.matcher(idCard).matches()) throw ApiError.bad("身份证号格式不正确");
        if (r.s("idCardStartDate").isEmpty() || r.s("idCardEndDate").isEmpty()) throw ApiError.bad("请选择身份证有效期");
        String uid = u.s("userGeneralId");
        Row taken = db.first("realNames", x -> idCard.equals(x.s("idCard")) && !uid.equals(x.s("userGeneralId")));
        if (taken != null) throw ApiError.state("该身份证已被其他账号认证");
        db.table("realNames").removeIf(x -> uid.equals(x.s("userGeneralId")));
        db.table("realNames").add(Row.of("userGeneralId", uid, "realName", name, "idCard", idCard,
                "idCardStartDate", r.s("idCardStartDate"), "idCardEndDate", r.s("idCardEndDate"),
                "idCardUrl1", r.s("idCardUrl1"), "idCardUrl2", r.s("idCardUrl2"), "createTime", db.nowText()));
        u.put("realNameAuth", 2);
        return new StubServer.Reply(new Row(), "认证成功");
    }

    /** Name and ID number of the verified user; the number is masked in the middle. */
    private Object realNameInfo(Req r) {
        Row u = r.needUser();
        Row rn = db.first("realNames", x -> u.s("userGeneralId").equals(x.s("userGeneralId")));
        if (rn == null) throw ApiError.notFound("您还未完成实名认证");
        String id = rn.s("idCard");
        String masked = id.length() > 8 ? id.substring(0, 4) + "*".repeat(id.length() - 8) + id.substring(id.length() - 4) : id;
        return Row.of("realName", rn.s("realName"), "idCard", masked, "idCardStartDate", rn.s("idCardStartDate"),
                "idCardEndDate", rn.s("idCardEndDate"));
    }

    private Row dealerApp(Row u) {
        return db.first("dealerApps", a -> u.s("userGeneralId").equals(a.s("userGeneralId")));
    }

    private static final String[][] DEALER_FIELDS = {
            {"licenseUrl", "请上传营业执照"}, {"name", "请输入企业名称"}, {"registerAddress", "请输入注册地址"},
            {"creditCode", "请输入统一社会信用代码"}, {"startDate", "请选择营业执照有效期"}, {"endDate", "请选择营业执照有效期"},
            {"idCardUrl1", "请上传法人身份证人像面"}, {"idCardUrl2", "请上传法人身份证国徽面"}, {"realName", "请输入法人姓名"},
            {"idCard", "请输入法人身份证号"}, {"idCardStartDate", "请选择身份证有效期"}, {"idCardEndDate", "请选择身份证有效期"},
            {"phone", "请输入联系电话"}, {"cardHolder", "请输入持卡人姓名"}, {"idCardNumber", "请输入持卡人身份证号"},
            {"bankCard", "请输入银行卡号"}, {"bankName", "请输入开户银行"}, {"bankBranchName", "请输入开户支行"}, {"bankPhone", "请输入银行预留手机号"}};

    private Object becomeDealer(Req r) {
        Row u = r.needUser();
        Row app = dealerApp(u);
        if (app != null && app.i("status") == 2) throw ApiError.state("资料审核中，请勿重复提交");
        if (app != null && app.i("status") == 3) throw ApiError.state("您已是认证车商");
        for (String[] f : DEALER_FIELDS) if (!r.has(f[0])) throw ApiError.bad(f[1]);
        for (String k : new String[]{"licenseUrl", "idCardUrl1", "idCardUrl2"})
            if (!FilesApi.isOurFile(db, r.s(k))) throw ApiError.bad("证件照片无效，请重新上传");
        if (!PHONE.matcher(r.s("phone")).matches()) throw ApiError.bad("联系电话格式不正确");
        if (!PHONE.matcher(r.s("bankPhone")).matches()) throw ApiError.bad("银行预留手机号格式不正确");
        if (!ID_CARD.matcher(r.s("idCard")).matches()) throw ApiError.bad("法人身份证号格式不正确");
        if (!r.s("bankCard").matches("^\\d{12,19}$")) throw ApiError.bad("银行卡号格式不正确");
        if (app == null) app = db.insert("dealerApps", Row.of("userGeneralId", u.s("userGeneralId")));
        for (String[] f : DEALER_FIELDS) app.put(f[0], r.s(f[0]));
        app.put("email", r.s("email"));
        app.put("status", 2);
        app.put("remark", "1-3"); // the working days the review takes; the result screen puts it in its sentence
        app.put("createTime", db.nowText());
        return app.pick("status", "remark");
    }
}
