// Backend stand-in server (test support, not app code): used-car purchase orders — quotes, the deposit order that locks
// the car for its buyer, the order steps each buyer/seller action moves on, refunds, transfer data and the seller list.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Order steps (statusEnum): 1 deposit unpaid, 3 book inspection, 4 inspection booked, 5 inspecting, 6 testing,
 * 7 submit transfer data, 8 transfer data in review, 9 transfer data rejected, 10 awaiting departure (payment),
 * 11 departed, 12 arrived, 13 sign contract, 14 pay balance (bank voucher), 16 voucher rejected, 17 awaiting
 * transfer of ownership, 15 completed, 18 cancelled, 19 refunded (2 = loan refused, pay in full).
 * Buyer and seller actions move an order on; platform reviews only through {@link #moveTo}, which stands in
 * for the reviewers. Nothing here confirms a payment.
 */
final class OrderApi {
    private static final Set<Integer> CANCELLABLE = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14);
    private final StubServer srv;
    private final Db db;

    OrderApi(StubServer srv, Db db) {
        this.srv = srv;
        this.db = db;
    }

    void register() {
        srv.post("order/sellStatus", this::sellStatus);
        srv.post("order/calcPayInfoForCartId", r -> quote(r, false));
        srv.post("order/calcLoanPayInfoForCartId", r -> quote(r, true));
        srv.post("order/payDepositV2", this::payDeposit);
        srv.post("order/payShipmentsV2", this::payBalance);
        srv.post("order/orderInfo", this::orderInfo);
        srv.post("order/preVideoTime", this::bookInspection);
        srv.post("order/orderCheckConfirm", this::checkConfirm);
        srv.post("order/cartTotalPayment", this::totalPayment);
        srv.post("ess/createFlowByTemplateId", this::contract);
        srv.get("h5/contract/{orderNo}/sign", this::signPage);
        srv.get("h5/contract/{orderNo}/done", this::signDone);
        srv.post("order/uploadOrderVoucher", this::uploadVoucher);
        srv.post("order/refundReasonList", this::refundReasons);
        srv.post("order/orderCancel", this::cancel);
        srv.post("order/orderTransfer", this::transfer);
        srv.post("orderForMe/pagelist", this::buyerList);
        srv.post("OrderSellCart/pagelist", this::sellerList);
        srv.post("OrderSellCart/confirm", this::confirmDeparture);
    }

    // ---- state ---------------------------------------------------------------------------------

    static Row newOrder(Db db, Row car, Row buyer, long created, int isLoan, String channel) {
        return Row.of("cartId", car.s("id"), "buyerId", buyer.s("userGeneralId"), "sellerId", car.s("merchantId"),
                "isLoan", isLoan, "channel", channel, "price", car.s("price"), "deposit", db.seed.row("settings").i("depositAmount"),
                "createTime", db.time(created), "createMs", created, "statusEnum", 1, "vouchers", new ArrayList<String>());
    }

    /** Puts the order on a step and sets the step flags the order screens read; the pay flags only a payment sets. */
    static void moveTo(Db db, Row o, int s) {
        o.put("statusEnum", s);
        // The flags the order screens read (0 not started, then under way, then done): video 3 and check 3
        // done, transfer data 2 approved, logistics 3 arrived, contract 3 signed, balance proof 1 in review /
        // 3 rejected, transferFinish 2 transferred. Deposit 1, shipments 2 and balance 2 paid are never set here.
        boolean after = s >= 6 && s <= 17;
        o.put("videoStatus", s == 4 ? 1 : s == 5 ? 2 : after ? 3 : 0);
        o.put("checkStatus", s == 5 ? 1 : s == 6 ? 2 : s >= 7 && s <= 17 ? 3 : 0);
        o.put("transferStatus", s == 8 ? 1 : s == 9 ? 3 : s >= 10 && s <= 17 ? 2 : 0);
        o.put("logisticsStatus", s == 11 ? 1 : s >= 12 && s <= 17 ? 3 : 0);
        o.put("contractStatus", s == 13 ? 1 : s >= 14 && s <= 17 ? 3 : 0);
        if (o.i("balancePayStatus") != 2) o.put("balancePayStatus", s == 14 && !o.list("vouchers").isEmpty() ? 1 : s == 16 ? 3 : 0);
        o.put("transferFinishStatus", s == 17 ? 1 : s == 15 ? 2 : 0);
        o.put("pickUpStatus", s == 15 ? 1 : 0);
        o.put("stepTime", db.nowText());
        Row car = db.get("usedCars", o.s("cartId"));
        if (car != null) {
            if (s == 18 || s == 19) {
                car.put("sellStatus", 0);
                car.put("lockerUid", "");
            } else {
                car.put("sellStatus", 1);
                car.put("lockerUid", o.s("buyerId"));
            }
            if (s == 15) car.put("status", UsedCarApi.SOLD);
        }
    }

    /** Deposit orders left unpaid past the payment window are cancelled and the car is released. */
    private void expire() {
        long window = db.seed.row("settings").i("orderPayMinutes") * 60_000L;
        for (Row o : db.table("usedOrders"))
            if (o.i("statusEnum") == 1 && db.now() - (long) o.d("createMs") > window) {
                moveTo(db, o, 18);
                o.put("cancelReason", "超时未支付");
            }
    }

    private Row order(Req r, String key, boolean seller) {
        Row u = r.needUser();
        expire();
        Row o = db.get("usedOrders", r.s(key));
        if (o == null) throw ApiError.notFound("订单不存在");
        if (!u.s("userGeneralId").equals(seller ? o.s("sellerId") : o.s("buyerId"))) throw ApiError.forbidden("无权操作该订单");
        return o;
    }

    private static void need(Row o, String msg, int... allowed) {
        for (int a : allowed) if (o.i("statusEnum") == a) return;
        throw ApiError.state(msg);
    }

    private Row car(String id) {
        Row c = db.get("usedCars", id);
        if (c == null) throw ApiError.notFound("车辆不存在");
        return c;
    }

    // ---- quotes and deposit ----------------------------------------------------------------------

    private Object sellStatus(Req r) {
        r.needUser();
        expire();
        Row c = car(r.s("cartId"));
        return Row.of("sellStatus", c.i("sellStatus"), "lockerUid", c.s("lockerUid"));
    }

    private Row pick(List<Row> list, String id) {
        for (Row x : list) if (x.s("id").equals(id)) return x;
        return list.get(0);
    }

    private Object quote(Req r, boolean loan) {
        Row c = car(r.s("cartId"));
        if (c.i("status") != UsedCarApi.ON_SALE) throw ApiError.state("该车辆已下架");
        Row settings = db.seed.row("settings");
        double priceWan = c.has("activityPrice") && r.has("activityId") ? c.d("activityPrice") : c.d("price");
        double fee = DealerApi.serviceFee(db, priceWan);
        String pickupProvince = r.s("pickupProvinceId");
        double logistics = pickupProvince.isEmpty() || pickupProvince.equals(c.s("provinceId")) ? 0 : settings.d("logisticsFeeOtherProvince");
        int deposit = settings.i("depositAmount");
        List<Row> fees = new ArrayList<>();
        fees.add(Row.of("name", "车辆价格", "amount", String.format("%.2f万", priceWan), "label", "", "remark", ""));
        fees.add(Row.of("name", "平台服务费", "amount", String.format("%.0f", fee), "label", "", "remark", db.page("agreement/gexiangfeiyongshuoming")));
        fees.add(Row.of("name", "物流费", "amount", String.format("%.0f", logistics), "label", logistics == 0 ? "同省免运费" : "跨省运输", "remark", ""));
        fees.add(Row.of("name", "定金", "amount", String.valueOf(deposit), "label", "可退", "remark", ""));
        Row notices = db.seed.row("notices");
        Row out = Row.of("cartId", c.s("id"), "userId", r.uid(), "isLoan", loan ? 2 : 1, "listFee", fees,
                "shipmentsPrice", String.valueOf(deposit), "ruleInfo", notices.row("ruleInfo"), "noticeInfo", notices.row("noticeInfo"),
                "serveInfo", notices.row("serveInfo"));
        if (loan) {
            List<Row> ratios = db.seed.rows("paymentRatios"), terms = db.seed.rows("installments");
            Row ratio = pick(ratios, r.s("paymentRatioId")), term = pick(terms, r.s("installmentNumId"));
            double total = priceWan * 10000 + fee + logistics;
            double first = total * ratio.d("value");
            double principal = total - first, rate = settings.d("loanAnnualRate") / 12;
            int months = term.i("value");
            double monthly = principal * rate / (1 - Math.pow(1 + rate, -months));
            out.put("paymentRatioList", ratios);
            out.put("installmentNumList", terms);
            out.put("paymentRatioId", ratio.s("id"));
            out.put("installmentNumId", term.s("id"));
            out.put("firstPaymentStr", String.format("%.2f万", first / 10000));
            out.put("monthPaymentStr", String.format("%.0f元/月", monthly));
            out.put("loanRemark", "年化利率" + String.format("%.1f%%", settings.d("loanAnnualRate") * 100) + "，以金融机构审批为准");
        }
        return out;
    }

    private Row payParams(Row o, String channel) {
        Object pay;
        long ts = db.now() / 1000;
        if ("2".equals(channel)) {
            // The sign at the end of this Alipay order string is random hex, not a signature
            // computed over the other parameters as Alipay's app payment requires, so the string
            // only has the shape of a real one.
            pay = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts + "&biz_content={\"out_trade_no\":\""
                    + o.s("orderNo") + "\",\"total_amount\":\"" + o.i("deposit") + ".00\",\"subject\":\"" + (o.i("statusEnum") == 10 ? "发车款" : "购车定金") + "\"}&sign=" + db.randomHex(16);
        } else {
            // As with Alipay, the sign here is random hex with fixed appid and partnerId values;
            // WeChat Pay computes the sign from the other fields with the merchant key, so these
            // fields are not a signed payment request.
            pay = Row.of("appid", "wx0000000000stub", "partnerId", "1600000000", "prepayId", "wx" + db.randomHex(10), "nonceStr", db.randomHex(8),
                    "timestamp", String.valueOf(ts), "packageVal", "Sign=WXPay", "sign", db.randomHex(16).toUpperCase());
        }
        o.put("channel", channel);
        return Row.of("orderId", o.s("id"), "orderNo", o.s("orderNo"), "pay", pay);
    }

    private Object payDeposit(Req r) {
        Row u = r.needUser();
        expire();
        Row c = car(r.s("cartId"));
        String channel = r.s("channel");
        if (!channel.equals("1") && !channel.equals("2")) throw ApiError.bad("请选择支付方式");
        String uid = u.s("userGeneralId");
        if (uid.equals(c.s("merchantId"))) throw ApiError.forbidden("不能购买自己发布的车辆");
        if (c.i("status") != UsedCarApi.ON_SALE) throw ApiError.state("该车辆已下架");
        if (c.i("sellStatus") == 1 && !uid.equals(c.s("lockerUid"))) throw ApiError.state("车辆已被锁定");
        Row existing = db.first("usedOrders", o -> c.s("id").equals(o.s("cartId")) && uid.equals(o.s("buyerId")) && o.i("statusEnum") == 1);
        if (existing != null) return payParams(existing, channel);
        if (db.region(r.s("pickupCityId")) == null && db.region(r.s("pickupProvinceId")) == null) throw ApiError.bad("请选择提车城市");
        long now = db.now();
        int isLoan = r.i("isLoan", 1);
        Row o = newOrder(db, c, u, now, isLoan, channel);
        if (c.has("activityPrice") && r.has("activityId")) o.put("price", c.s("activityPrice")); // the price the quote used
        o.put("id", db.nextId("usedOrders"));
        o.put("orderNo", "UC" + db.time(now).replaceAll("[^0-9]", "").substring(0, 8) + o.s("id"));
        o.put("pickupProvinceId", r.s("pickupProvinceId"));
        o.put("pickupCityId", r.s("pickupCityId"));
        o.put("paymentRatioId", r.s("paymentRatioId"));
        o.put("installmentNumId", r.s("installmentNumId"));
        o.put("activityId", r.s("activityId"));
        moveTo(db, o, 1);
        db.table("usedOrders").add(o);
        return new StubServer.Reply(payParams(o, channel), "订单已创建，车辆已为您锁定");
    }

    private Object payBalance(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单无需支付发车款", 10);
        return payParams(o, r.has("channel") ? r.s("channel") : "1");
    }

    // ---- order details ---------------------------------------------------------------------------

    private Row infoRow(Row o) {
        Row c = db.get("usedCars", o.s("cartId"));
        int s = o.i("statusEnum");
        Row out = o.pick("id", "orderNo", "cartId", "createTime", "price", "isLoan", "statusEnum", "videoStatus", "checkStatus", "transferStatus",
                "transferFinishStatus", "logisticsStatus", "shipmentsPayStatus", "contractStatus", "balancePayStatus", "pickUpStatus",
                "depositPayStatus", "preVideoTime");
        out.put("statusName", db.seed.row("orderStatuses").s(String.valueOf(s)));
        out.put("status", s == 15 ? 2 : 1);
        out.put("isVideo", o.has("preVideoTime") ? 1 : 0);
        out.put("loanAuditStatus", s == 2 ? 3 : o.i("isLoan") == 2 ? 1 : 0);
        if (c != null) {
            out.put("imgUrl", c.s("imgUrl"));
            out.put("cartModelName", c.s("cartModelName"));
            out.put("mileage", c.s("mileage"));
            out.put("manufactureYear", c.s("manufactureYear"));
            out.put("emission", c.s("emission"));
            out.put("estimatePrice", DealerApi.estimate(db, c));
            out.put("reporth5", s >= 6 ? db.page("report/" + c.s("id")) : "");
        }
        double fee = DealerApi.serviceFee(db, o.d("price"));
        out.put("priceAll", String.format("%.2f", o.d("price") * 10000 + fee));
        long created = (long) o.d("createMs");
        out.put("preCheckFinishTime", db.time(created + 3 * 86_400_000L));
        out.put("preTransferFinishTime", db.time(created + 10 * 86_400_000L));
        out.put("preArrivalTimeStr", db.time(created + 14 * 86_400_000L).substring(0, 10));
        out.put("merchantOnline", hours(db.user(o.s("sellerId"))));
        out.put("orderCheckAddrVo", db.seed.row("testCenter"));
        return out;
    }

    /** The seller's online hours, "09:00-18:00" as the inspection-time picker reads them. */
    private String hours(Row seller) {
        return seller != null && seller.has("onlineHours") ? seller.s("onlineHours") : db.seed.row("settings").s("merchantOnlineHours");
    }

    private Object orderInfo(Req r) {
        Row u = r.needUser();
        expire();
        Row o = db.get("usedOrders", r.s("orderId"));
        if (o == null) throw ApiError.notFound("订单不存在");
        if (!u.s("userGeneralId").equals(o.s("buyerId")) && !u.s("userGeneralId").equals(o.s("sellerId"))) throw ApiError.forbidden("无权查看该订单");
        int s = o.i("statusEnum");
        double fee = DealerApi.serviceFee(db, o.d("price"));
        double balance = o.d("price") * 10000 + fee - o.i("deposit");
        List<Row> fees = new ArrayList<>();
        fees.add(Row.of("feeName", "定金", "payableAmount", o.i("deposit") + "元", "payStatus", o.i("depositPayStatus") == 1 ? 2 : 0));
        fees.add(Row.of("feeName", "平台服务费", "payableAmount", String.format("%.0f元", fee), "payStatus", o.i("balancePayStatus")));
        fees.add(Row.of("feeName", "车辆尾款", "payableAmount", String.format("%.2f元", balance - fee), "payStatus", o.i("balancePayStatus")));
        long created = (long) o.d("createMs"), step = db.parseTime(o.s("stepTime"));
        long left = Math.max(0, (step + 86_400_000L - db.now()) / 1000);
        Row warn = Row.of("merchantStatus", 1, "cbsCheck", o.i("checkStatus"), "cbsCheckRemark", s == 5 ? "检测中心将在$前完成检测" : "检测中心检测车况，费用由平台承担",
                "cbsCancleRemark", "", "videoCancleRemark", "",
                "countdownVideo", s == 3 ? left : 0, "countdownCbsCheck", s == 5 ? left : 0, "countdownTransferPost", s == 7 || s == 9 ? left : 0,
                "countdownTransferAudit", s == 8 ? left : 0, "countdownShipmentsPay", s == 14 ? left : 0,
                "transferRemark", s == 9 ? o.s("transferRejectRemark") : "", "videoRemark1", "请在预约时间保持电话畅通", "videoRemark2", "",
                "merchantOnline", hours(db.user(o.s("sellerId"))), "loanRemark", o.i("isLoan") == 2 ? "分期申请审核中" : "");
        Row out = Row.of("orderCartVo", infoRow(o), "listOrderFeesVo", fees, "orderWarnVo", warn,
                "price", o.s("price"), "priceShipments", String.valueOf(o.i("deposit")),
                "priceBalancePayment", String.format("%.2f", balance), "priceBalancePaymentStr", String.format("%.2f元", balance),
                "precautionsAmount", String.valueOf(o.i("deposit")), "feeRmark", "定金可在验车不通过时全额退还",
                "transferH5", db.page("agreement/guohusuoxucailiao"), "voucherStr", "请上传银行转账凭证，最多9张",
                "transferRemark", List.of(Row.of("name", "身份证正反面", "remark", "本人有效身份证"), Row.of("name", "指标确认书", "remark", "限牌城市需提供")),
                "bankVoucherVo", Row.of("orderMo", o.s("orderNo"), "bankName", "招商银行（平台监管账户）", "cardHolder", "二手车交易资金监管专户",
                        "bankCard", "6214 8300 0000 8888", "voucherVoList", urls(o.list("vouchers")),
                        "auditRemark", o.i("statusEnum") == 16 ? "凭证不清晰，请重新上传" : o.list("vouchers").isEmpty() ? "" : "凭证审核中"),
                "precautions", Row.of("title", "交易须知", "content", "请在约定时间内完成付款与提车，逾期订单将自动取消。"),
                "offlineGetCartVo", Row.of("preArrivalTimeStr", db.time(created + 14 * 86_400_000L).substring(0, 10), "logisticsRemark",
                        o.i("logisticsStatus") == 1 ? "车辆运输中" : o.i("logisticsStatus") == 2 ? "车辆已到达，请尽快提车" : "待发车",
                        "contractRemark", o.i("contractStatus") == 2 ? "合同已签署" : "合同待签署", "priceBalancePaymentStr", String.format("%.2f元", balance)));
        Row t = o.row("transfer");
        out.put("orderTransferVo", (t == null ? new Row() : t.copy()).with("orderId", o.s("id")).with("deliveryInfo", db.seed.row("testCenter")));
        if (o.i("isLoan") == 2)
            out.put("orderCartLoanVo", Row.of("orderId", o.s("id"), "loanAuditStatus", 1, "paymentRatio", o.s("paymentRatioId"),
                    "installmentNum", o.s("installmentNumId"), "userGeneralId", o.s("buyerId"), "remark", "分期申请审核中"));
        return out;
    }

    private static List<Row> urls(List<Object> list) {
        List<Row> out = new ArrayList<>();
        for (Object o : list) out.add(Row.of("url", Row.str(o)));
        return out;
    }

    // ---- buyer actions ---------------------------------------------------------------------------

    private Object bookInspection(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单状态不能预约验车", 3, 4);
        String time = r.s("preVideoTime");
        if (time.isEmpty()) throw ApiError.bad("请选择验车时间");
        long t = db.parseTime(time);
        if (t > 0 && t < db.now() - 60_000L) throw ApiError.bad("验车时间不能早于当前时间");
        o.put("preVideoTime", time);
        moveTo(db, o, 4);
        return new StubServer.Reply("", "预约成功");
    }

    private Object checkConfirm(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单状态不能确认验车", 3, 4);
        int isCheck = r.i("isCheck", 0);
        if (isCheck == 2) {
            moveTo(db, o, 5);
            return new StubServer.Reply(new Row(), "已申请立即验车");
        }
        if (isCheck == 1) {
            moveTo(db, o, 7);
            return new StubServer.Reply(new Row(), "已确认无需验车，请提交过户资料");
        }
        throw ApiError.bad("参数错误");
    }

    private Object totalPayment(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单状态不能支付全款", 2, 3, 4, 14);
        o.put("fullPaymentRequested", db.nowText());
        o.put("isLoan", 1);
        if (o.i("statusEnum") == 2) moveTo(db, o, 3);
        String msg = "已改为全款购车";
        return new StubServer.Reply(msg, msg);
    }

    private Object contract(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单无需签署合同", 13);
        o.put("contractStatus", 1);
        return Row.of("urlSign", db.page("contract/" + o.s("orderNo") + "/sign"), "urlDown", db.page("contract/" + o.s("orderNo") + ".pdf"));
    }

    private Row byOrderNo(Req r) {
        String no = r.pathParams.get("orderNo");
        return db.first("usedOrders", o -> o.s("orderNo").equals(no));
    }

    private Object signPage(Req r) {
        Row o = byOrderNo(r);
        if (o == null) return StubServer.Raw.html("<html><body><h3>合同不存在</h3></body></html>");
        return StubServer.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>签署合同</title></head><body>"
                + "<h3>二手车买卖合同</h3><p>订单号：" + o.s("orderNo") + "</p><p>成交价：" + o.s("price") + "万元</p>"
                + "<p><a id=\"sign\" href=\"done\">确认签署</a></p></body></html>");
    }

    private Object signDone(Req r) {
        Row o = byOrderNo(r);
        if (o == null) return StubServer.Raw.html("<html><body><h3>合同不存在</h3></body></html>");
        if (o.i("statusEnum") == 13) moveTo(db, o, 14);
        return StubServer.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>签署完成</title></head><body><h3>合同签署完成</h3>"
                + "<p><a href=\"qianapp://comcarglobal\">返回</a></p></body></html>");
    }

    private Object uploadVoucher(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单无需上传凭证", 14, 16);
        List<String> urls = new ArrayList<>();
        for (Object x : r.list("voucherUrls")) {
            String url = Row.str(x);
            if (!FilesApi.isOurFile(db, url)) throw ApiError.bad("凭证图片无效，请重新上传");
            urls.add(url);
        }
        if (urls.isEmpty()) throw ApiError.bad("请上传至少一张凭证");
        if (urls.size() > 9) throw ApiError.bad("凭证最多9张");
        o.put("vouchers", urls);
        moveTo(db, o, 14);
        return new StubServer.Reply(new Row(), "凭证已上传，等待平台审核");
    }

    private Object refundReasons(Req r) {
        Row o = order(r, "id", false);
        int refundable = o.i("depositPayStatus") == 1 ? o.i("deposit") : 0;
        return Row.of("data", Row.of("status", o.i("statusEnum"), "refundCause", o.s("refundCause"), "refundAmount", String.valueOf(refundable),
                "refundableAmount", String.valueOf(refundable),
                "refundInfoRemark", refundable > 0 ? "取消后定金" + refundable + "元将在3个工作日内原路退回" : "当前订单未支付定金，取消后无需退款",
                "refundCauseList", db.seed.list("refundReasons")));
    }

    private Object cancel(Req r) {
        Row o = order(r, "orderId", false);
        if (!CANCELLABLE.contains(o.i("statusEnum"))) throw ApiError.state("当前订单状态不能取消");
        Row reason = null;
        for (Row x : db.seed.rows("refundReasons")) if (x.s("id").equals(r.s("refundCauseId"))) reason = x;
        if (reason == null) throw ApiError.bad("请选择取消原因");
        String remark = r.s("ApplyRemark");
        if (remark.length() > 200) throw ApiError.bad("补充说明不能超过200字");
        boolean paid = o.i("depositPayStatus") == 1;
        o.put("refundCause", reason.s("cause"));
        o.put("cancelRemark", remark);
        o.put("cancelTime", db.nowText());
        moveTo(db, o, paid ? 19 : 18);
        return new StubServer.Reply(new Row(), "订单取消成功");
    }

    private Object transfer(Req r) {
        Row o = order(r, "orderId", false);
        need(o, "当前订单状态不能提交过户资料", 7, 9);
        for (String[] f : new String[][]{{"idCardUrl1", "请上传身份证人像面"}, {"idCardUrl2", "请上传身份证国徽面"}, {"name", "请输入姓名"},
                {"idCardNo", "请输入身份证号"}, {"expiration", "请选择身份证有效期"}, {"phone", "请输入手机号"},
                {"cartnoProvinceId", "请选择上牌城市"}, {"pickupProvinceId", "请选择提车城市"}})
            if (!r.has(f[0])) throw ApiError.bad(f[1]);
        if (!FilesApi.isOurFile(db, r.s("idCardUrl1")) || !FilesApi.isOurFile(db, r.s("idCardUrl2"))) throw ApiError.bad("身份证照片无效，请重新上传");
        if (!AccountApi.ID_CARD.matcher(r.s("idCardNo")).matches()) throw ApiError.bad("身份证号格式不正确");
        if (!AccountApi.PHONE.matcher(r.s("phone")).matches()) throw ApiError.bad("手机号格式不正确");
        if (!r.s("expiration").contains("-")) throw ApiError.bad("身份证有效期格式不正确");
        int indicator = r.i("isIndicator", 2);
        if (indicator == 2 && !FilesApi.isOurFile(db, r.s("indicatorUrl"))) throw ApiError.bad("请上传指标确认书");
        Row t = Row.of("idCardUrl1", r.s("idCardUrl1"), "idCardUrl2", r.s("idCardUrl2"), "idCardNo", r.s("idCardNo").toUpperCase(), "name", r.s("name"),
                "expiration", r.s("expiration"), "phone", r.s("phone"), "isIndicator", indicator, "indicatorUrl", indicator == 2 ? r.s("indicatorUrl") : "",
                "cartnoProvinceId", r.s("cartnoProvinceId"), "cartnoCityId", r.s("cartnoCityId"),
                "pickupProvinceId", r.s("pickupProvinceId"), "pickupCityId", r.s("pickupCityId"), "deliveryId", r.s("deliveryId"),
                "cartnoProvinceCity", (db.regionName(r.s("cartnoProvinceId")) + " " + db.regionName(r.s("cartnoCityId"))).trim(),
                "pickupProvinceCity", (db.regionName(r.s("pickupProvinceId")) + " " + db.regionName(r.s("pickupCityId"))).trim());
        o.put("transfer", t);
        moveTo(db, o, 8);
        return new StubServer.Reply(new Row(), "过户资料已提交，等待审核");
    }

    // ---- lists -----------------------------------------------------------------------------------

    private static final int[][] BUYER_TABS = {{}, {3, 4, 5, 6}, {7, 8, 9, 10}, {11, 12, 13, 14, 16, 17}, {15}, {18, 19}};
    private static final int[][] SELLER_TABS = {{}, {3, 4, 5}, {6}, {10, 11, 14}, {7, 8, 9, 13, 17}, {12, 15}};

    private Object list(Req r, boolean seller, int[][] tabs) {
        Row u = r.needUser();
        expire();
        int tab = Math.max(1, Math.min(tabs.length, r.i("status", 1)));
        int[] allowed = tabs[tab - 1];
        List<Row> all = new ArrayList<>();
        for (Row o : db.where("usedOrders", o -> u.s("userGeneralId").equals(seller ? o.s("sellerId") : o.s("buyerId")))) {
            if (seller && o.i("statusEnum") <= 2) continue;
            boolean ok = allowed.length == 0;
            for (int a : allowed) ok |= o.i("statusEnum") == a;
            if (ok) all.add(o);
        }
        all.sort(Db.newestFirst("createTime"));
        List<Row> out = new ArrayList<>();
        for (Row o : Db.page(all, r.page(), r.limit(30))) out.add(infoRow(o));
        return Db.listOf(out);
    }

    private Object buyerList(Req r) {
        return list(r, false, BUYER_TABS);
    }

    private Object sellerList(Req r) {
        Row page = (Row) list(r, true, SELLER_TABS);
        for (Row o : page.rows("list")) o.put("statusEnum", sellerStep(o.i("statusEnum")));
        return page;
    }

    /**
     * The seller's rows use their own codes: 2 inspection booked, 4 car at the test centre, 5 tested (report),
     * 6 awaiting the seller's departure, 10 the seller's part done, 9 cancelled.
     */
    private static int sellerStep(int step) {
        if (step >= 3 && step <= 5) return 2;
        if (step == 6) return 4;
        if (step == 10) return 6;
        if (step == 11 || step == 12 || step == 15) return 10;
        return step >= 18 ? 9 : 5;
    }

    private Object confirmDeparture(Req r) {
        Row o = order(r, "id", true);
        need(o, "当前订单不能确认发车", 10);
        if (o.i("shipmentsPayStatus") != 2) throw ApiError.state("买家尚未支付发车款，不能确认发车");
        moveTo(db, o, 11);
        return new StubServer.Reply(new Row(), "已确认发车");
    }
}
