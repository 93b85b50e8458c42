/*
 * Runs the commerce screens end to end under Robolectric against the stub server held by
 * AppTestCase. Each test enters through market(), which drains earlier started activities, stores
 * the agreement flag and a token, launches the splash and follows it to the market screen. Helpers
 * then tap through tabs, lists and dialogs and follow the screens they start. Checks read the
 * server's tables and request log under the db lock, because the server runs beside the UI thread.
 * Several tests seed rows before launching so that a screen has something to show or filter.
 */
package com.welbetor.carmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welbetor.carmarket.activity.CarDetailsActivity;
import com.welbetor.carmarket.activity.CluePackActivity;
import com.welbetor.carmarket.activity.CutPriceActivity;
import com.welbetor.carmarket.activity.HotCardActivity;
import com.welbetor.carmarket.activity.HotRecordListActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.MyCutPriceActivity;
import com.welbetor.carmarket.activity.MyOrderListActivity;
import com.welbetor.carmarket.activity.MyVisitorActivity;
import com.welbetor.carmarket.activity.OpenVipActivity;
import com.welbetor.carmarket.activity.ShopVerifyActivity;
import com.welbetor.carmarket.dialog.CutPriceDialog;
import com.welbetor.usedcars.AppTestCase;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.enums.WXPayErrorCodes;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.SplashActivity;
import com.welbetor.usedcars.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Row;

/**
 * J38 VIP, J39 clue pack, J40 bargaining, J41 orders, J42 my bargains, J43 hot card and records, J44 visitors,
 * J45 shop verification, J46 the Mine overview. Billing answers unpaid (WeChat not installed, Alipay not completed); the paid path is
 * set by this test alone (the order row edited as the provider would, and WeChat's pay callback delivered).
 */
public class CommerceJobsTest extends AppTestCase {

    /** The app from its launcher: the splash stores the config and the user, then opens the market. */
    private MainActivityCm market(String uid) {
        // Each call pops one queued started activity, so this empties the queue; the follow() at
        // the end then finds the market screen rather than a screen started earlier in the test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // activities started earlier in the test are not followed
        }
        MmkvExt.setAgreed(true);
        // A null uid stores no issued token, so the app starts signed out, which the clue pack
        // tests use before they store a token themselves.
        MmkvExt.setToken(uid == null ? "" : token(uid));
        // The number of user info requests so far. The wait below needs a request newer than
        // these, because a test may launch the app more than once.
        long infos = served("userAccount/info");
        launch(SplashActivity.class);
        // Waits until the stored config model reports isShowLoan off, before anything on the
        // market screen is used.
        await("the config", () -> !MmkvExt.getConfigModel().isShowLoan());
        if (uid != null) await("the user", () -> served("userAccount/info") > infos);
        // Gives the splash time to move on to the market screen before follow() looks for it.
        idleFor(1600);
        return follow(MainActivityCm.class);
    }

    private String token(String uid) {
        // The db is shared with the server, so every read or write here and in the other helpers
        // synchronizes on it.
        synchronized (server.db()) {
            return server.db().issueToken(uid);
        }
    }

    private long served(String path) {
        // The log lines end with a space and the request path, so this counts requests to exactly
        // that path. Counts add up over the whole test, so callers compare them with an earlier
        // count or with zero.
        return server.requestLog().stream().filter(l -> l.endsWith(" " + path)).count();
    }

    private View mine(MainActivityCm main) {
        // Child 4 of the bottom tab bar is the fifth tab, mine, in the order of TabData. The root
        // view returned lets textOf search the whole screen.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        await("the Mine tab", () -> main.findViewById(R.id.tv_setting) != null && main.findViewById(R.id.tv_setting).isShown());
        return main.findViewById(R.id.tv_setting).getRootView();
    }

    private void homeIcon(MainActivityCm main, int position) {
        RecyclerView icons = main.findViewById(R.id.recycler_title);
        await("the home icons", () -> icons.getChildCount() > position);
        // The tests open the clue pack with position 2 and the hot card with position 4.
        click(icons.getChildAt(position));
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Returns the view of a shown dialog of that type, or null while none is shown; offer() polls
     * this until the dialog appears.
     */
    private static View dialog(FragmentActivity a, Class<? extends DialogFragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        return null;
    }

    /** Picks the pay channel (0 WeChat, 1 Alipay) in the pay dialog and confirms. */
    private void pay(FragmentActivity a, int channel) {
        // The fragment is found by tag before its view exists, so both must be present before the
        // rows can be tapped.
        await("the pay dialog", () -> fragment(a, "PayWaySelectDialog") != null && fragment(a, "PayWaySelectDialog").getView() != null);
        View d = fragment(a, "PayWaySelectDialog").requireView();
        assertTrue(textOf(d).contains("微信支付") && textOf(d).contains("支付宝支付"));
        // The channel is the row's index in the payment list; the tests below see channel 0 stored
        // as payChannel 1 and channel 1 as payChannel 2.
        click(list(d, R.id.recycler_payment).getChildAt(channel));
        click(d.findViewById(R.id.tv_confirm));
    }

    private void awaitToast(String text) {
        await("the toast " + text, () -> text.equals(latestToast()));
    }

    private Row order(String uid, String productId) {
        synchronized (server.db()) {
            // Only orders in status 1 match, so the VIP test keeps the Row it found before marking
            // that order paid.
            return server.db().first("orders", o -> uid.equals(o.s("uid")) && productId.equals(o.s("productId")) && o.i("status") == 1);
        }
    }

    private Row user(String uid) {
        synchronized (server.db()) {
            return server.db().user(uid);
        }
    }

    /** The screen's own view with the id, outside its lists (list rows reuse some ids). */
    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        // The search is depth-first and does not descend into RecyclerViews, so a row reusing the
        // id cannot be returned instead of the screen's own view.
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = own(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View own(Activity a, int id) {
        return own(a.getWindow().getDecorView(), id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) own(a, id)).getText().toString();
    }

    @Test
    public void vipUnpaidAnswerLeavesOrderUnpaidAndPaidPathShowsVipInMine() {
        MainActivityCm main = market("10001");
        View me = mine(main);
        await("the overview", () -> textOf(me).contains("陈记车行"));
        assertTrue(textOf(me).contains("ID: 10001"));
        assertTrue(textOf(me).contains("您还未成为车集市SVIP会员"));
        assertEquals("立即开通", ((TextView) me.findViewById(R.id.tv12)).getText().toString());
        click(me.findViewById(R.id.tv12));
        OpenVipActivity vip = follow(OpenVipActivity.class);
        await("the plan", () -> textOf(vip).contains("尊享4大权益"));
        assertTrue(textOf(vip).contains("1998"));

        // Confirming before ticking the agreement gives the agreement toast and opens no pay
        // dialog.
        click(own(vip, R.id.tv13));
        assertEquals("请先勾选同意服务协议和支付协议", latestToast());
        assertNull(fragment(vip, "PayWaySelectDialog"));

        // iv1 is the agreement tick; after it, the same confirm opens the pay dialog.
        click(own(vip, R.id.iv1));
        click(own(vip, R.id.tv13));
        pay(vip, 1);
        awaitToast("支付失败");
        // The unpaid answer still leaves a created order on the server, with the channel chosen,
        // while the user's level stays at 1 and no further screen is started.
        Row order = order("10001", "31");
        assertNotNull(order);
        assertEquals("2", order.s("payChannel"));
        assertEquals(1, user("10001").i("merchantLevel"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Paid path, set by the test: the provider's confirmation edits the server, WeChat's callback reaches the app.
        synchronized (server.db()) {
            // These Row objects are the db's own rows, as the later checks on the cancelled and
            // bargain rows also show, so put() changes what the server answers next.
            order.put("status", 2);
            order.put("actualPayable", order.d("accountsPayable"));
            user("10001").put("merchantLevel", 2);
            user("10001").put("vipUntil", "2099-12-31 00:00:00");
            user("10001").put("vipPeriod", "2099-12-31");
        }
        PayResp paid = new PayResp();
        paid.errCode = WXPayErrorCodes.SUCCESS;
        // Calls onResp directly with the success code; onResp posts it as a WechatPayEventBus and
        // closes. The next lines expect the success toast and the order list screen.
        launch(WXPayEntryActivity.class).onResp(paid);
        idleFor(100);
        assertEquals("支付成功", latestToast());
        MyOrderListActivity orders = follow(MyOrderListActivity.class);
        await("the paid order", () -> textOf(orders).contains("订单编号：" + order.s("orderNo")));
        View paidRow = list(orders.getWindow().getDecorView(), R.id.rv_list).getChildAt(0);
        assertTrue(textOf(paidRow).contains("已完成") && textOf(paidRow).contains("实付"));
        assertFalse(textOf(list(orders.getWindow().getDecorView(), R.id.rv_list)).contains("待支付"));

        // A fresh launch loads the user again, so the mine screen shows the VIP period and the
        // renew label written above.
        View vipMine = mine(market("10001"));
        await("the VIP period", () -> textOf(vipMine).contains("有效期至2099-12-31"));
        assertTrue(textOf(vipMine).contains("立即续费"));
    }

    @Test
    public void cluePackScreenStaysOpenWhenNoPackIsOffered() {
        synchronized (server.db()) {
            // With no clue packs seeded, the screen has to stay open and show an empty price.
            server.db().seed.row("products").list("clue").clear();
        }
        MainActivityCm main = market(null);
        homeIcon(main, 2);
        CluePackActivity clue = follow(CluePackActivity.class);
        assertFalse(clue.isFinishing());
        assertEquals("", text(clue, R.id.tv_price));
    }

    @Test
    public void cluePackNeedsLoginThenTheAgreementThenStaysUnpaid() {
        MainActivityCm main = market(null);
        View me = mine(main);
        // Signed out, tapping the login area starts the login screen; nextStarted takes it from
        // the queue before the test goes back to the home tab.
        click(me.findViewById(R.id.layout_not_login));
        nextStarted(LogInTransparentActivity.class);
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(0));

        homeIcon(main, 2);
        CluePackActivity clue = follow(CluePackActivity.class);
        await("the packs", () -> textOf(clue).contains("求购线索包·200条"));
        assertEquals("99.0", text(clue, R.id.tv_price));
        // The second price row switches the shown price from 99.0 to 299.0.
        click(list(clue.getWindow().getDecorView(), R.id.rv_price).getChildAt(1));
        assertEquals("299.0", text(clue, R.id.tv_price));
        click(own(clue, R.id.checkbox_agree));
        // Still signed out, so even with the box ticked, opening starts the login screen again and
        // no pay dialog appears.
        click(own(clue, R.id.tv_open));
        nextStarted(LogInTransparentActivity.class);
        assertNull(fragment(clue, "PayWaySelectDialog"));

        // Storing a token acts as a finished login. The box is still ticked, so the first tap
        // below unticks it and gives the agreement toast; the second tap ticks it again.
        MmkvExt.setToken(token("10002"));
        click(own(clue, R.id.checkbox_agree));
        click(own(clue, R.id.tv_open));
        assertEquals("请勾选协议", latestToast());
        click(own(clue, R.id.checkbox_agree));
        click(own(clue, R.id.tv_open));
        pay(clue, 0);
        // WeChat is not installed in the test environment, so the app shows the install toast. The
        // order is created anyway with the 299 price and payChannel 1.
        awaitToast("请先安装微信客户端");
        Row order = order("10002", "52");
        assertNotNull(order);
        assertEquals(299.0, order.d("accountsPayable"), 0.001);
        assertEquals("1", order.s("payChannel"));
    }

    @Test
    public void hotCardPaymentStaysUnpaidAndRecordsFilterByState() {
        synchronized (server.db()) {
            String car = server.db().first("marketCars", c -> "10001".equals(c.s("userGeneralId"))).s("id");
            // One record ends in the future and one has already ended, so the list has to show
            // both an active and an expired state.
            server.db().insert("hotLogs", Row.of("userGeneralId", "10001", "infoType", 1, "infoId", car, "idName", "在热车源", "title", "加热卡·7天",
                    "address", "广州市", "startTime", "2026-01-01 00:00:00", "endTime", "2099-01-01 00:00:00", "createTime", "2026-01-01 00:00:00"));
            server.db().insert("hotLogs", Row.of("userGeneralId", "10001", "infoType", 2, "infoId", "1", "idName", "过期求购", "title", "加热卡·3天",
                    "address", "全国", "startTime", "2020-01-01 00:00:00", "endTime", "2020-01-04 00:00:00", "createTime", "2020-01-01 00:00:00"));
        }
        MainActivityCm main = market("10001");
        homeIcon(main, 4);
        HotCardActivity hot = follow(HotCardActivity.class);
        await("the cards", () -> textOf(hot).contains("加热卡·30天不限次"));
        assertEquals("30", text(hot, R.id.tv10));
        click(own(hot, R.id.iv1));
        click(own(hot, R.id.tv13));
        pay(hot, 1);
        awaitToast("支付失败");
        // The first card shows 30 and creates an order payable at 30.0, left unpaid after the
        // Alipay answer.
        assertEquals(30.0, order("10001", "41").d("accountsPayable"), 0.001);

        click(mine(main).findViewById(R.id.tv_add_hot));
        HotRecordListActivity records = follow(HotRecordListActivity.class);
        await("the records", () -> textOf(records).contains("在热车源") && textOf(records).contains("过期求购"));
        assertTrue(textOf(records).contains("加热中") && textOf(records).contains("已失效"));
        TabLayout tabs = records.findViewById(R.id.mTabLayout);
        // Tab 1 lists only records still active, so the expired one disappears.
        select(tabs, 1);
        await("the active records", () -> !textOf(records).contains("过期求购"));
        assertTrue(textOf(records).contains("在热车源"));
    }

    @Test
    public void ordersRepayCancelDeleteAndFilter() {
        synchronized (server.db()) {
            long now = server.db().now();
            // Seeds one unpaid order so the list row offers cancel and pay again.
            server.db().insert("orders", Row.of("orderNo", "CM2026TEST1", "uid", "10001", "productId", "32", "title", "SVIP季卡",
                    "remark", "三个月会员权益", "status", 1, "accountsPayable", 698.0, "actualPayable", 0.0, "payChannel", "2",
                    "createTime", "2099-01-01 00:00:00", "createMs", (double) now));
        }
        MainActivityCm main = market("10001");
        click(mine(main).findViewById(R.id.tv_buy_record));
        MyOrderListActivity orders = follow(MyOrderListActivity.class);
        await("the orders", () -> textOf(orders).contains("订单编号：CM2026TEST1"));
        RecyclerView rows = list(orders.getWindow().getDecorView(), R.id.rv_list);
        View first = rows.getChildAt(0);
        assertTrue(textOf(first).contains("待支付") && textOf(first).contains("取消订单") && textOf(first).contains("去支付"));

        // tv2 is pay again: it sends one rePayOrder request, and the unpaid answer leaves status
        // 1.
        click(first.findViewById(R.id.tv2));
        awaitToast("支付失败");
        assertEquals(1, served("orderMenu/rePayOrder"));
        assertEquals(1, order("10001", "32").i("status"));

        // tv1 opens a confirm dialog tagged DialogCamera, and its tv_cancel button confirms the
        // cancel; the server then holds status 4.
        click(first.findViewById(R.id.tv1));
        View confirm = fragment(orders, "DialogCamera").requireView();
        assertTrue(textOf(confirm).contains("您正在取消订单"));
        click(confirm.findViewById(R.id.tv_cancel));
        awaitToast("取消成功");
        Row cancelled;
        synchronized (server.db()) {
            cancelled = server.db().first("orders", o -> "CM2026TEST1".equals(o.s("orderNo")));
        }
        assertEquals(4, cancelled.i("status"));
        await("the cancelled row", () -> textOf(rows.getChildAt(0)).contains("删除订单"));

        // On a cancelled row, the same tv1 offers delete, confirmed through the same dialog; the
        // server marks the row deleted and the list drops it.
        click(rows.getChildAt(0).findViewById(R.id.tv1));
        click(fragment(orders, "DialogCamera").requireView().findViewById(R.id.tv_cancel));
        awaitToast("删除成功");
        assertEquals("true", cancelled.s("deleted"));
        await("the row gone", () -> !textOf(orders).contains("CM2026TEST1"));

        // Tab 3 lists completed orders and no cancelled ones.
        select((TabLayout) orders.findViewById(R.id.mTabLayout), 3);
        await("the done tab", () -> rows.getChildCount() > 0 && !textOf(rows).contains("已取消"));
        assertTrue(textOf(rows).contains("已完成"));
    }

    private Row carOf(String uid) {
        synchronized (server.db()) {
            // Only cars in status 1 are picked, as the bargaining and visitor tests need a car
            // that can be opened.
            return server.db().first("marketCars", c -> uid.equals(c.s("userGeneralId")) && "1".equals(c.s("status")));
        }
    }

    /** The car's details as the market lists open them. */
    private CarDetailsActivity details(Activity from, Row car) {
        // Opens the details the way the market lists do, then waits for the model name and the
        // cut-price button, plus a short idle for the rest of the screen.
        CarDetailsActivity.Companion.start(from, car.s("id"));
        CarDetailsActivity d = follow(CarDetailsActivity.class);
        await("the car details", () -> textOf(d).contains(car.s("cartModelName")) && own(d, R.id.tv_cut_price) != null);
        idleFor(200);
        return d;
    }

    private void offer(FragmentActivity a, String price, String text) {
        await("the offer dialog", () -> dialog(a, CutPriceDialog.class) != null);
        View d = dialog(a, CutPriceDialog.class);
        ((TextView) d.findViewById(R.id.et_price)).setText(price);
        ((TextView) d.findViewById(R.id.et_comment)).setText(text);
        // Typed price and message are submitted together; the caller checks the toast that
        // follows.
        click(d.findViewById(R.id.tv_cut_price));
    }

    @Test
    public void bargainBuyerOfferMerchantReplyAndOwnCarHidden() {
        Row car = carOf("10001");
        CarDetailsActivity d = details(market("10002"), car);
        await("the cut-price button", () -> own(d, R.id.tv_cut_price).isShown());
        click(own(d, R.id.tv_cut_price));
        CutPriceActivity cut = follow(CutPriceActivity.class);
        idleFor(500);
        await("the car", () -> textOf(cut).contains(car.s("cartModelName")));
        click(cut.findViewById(R.id.layout_cut_price));
        offer(cut, "9999", "太贵了");
        // An offer above the car's asking price is refused, and the dialog stays open for another
        // try.
        awaitToast("出价不能高于车源售价");
        assertNotNull(dialog(cut, CutPriceDialog.class));
        offer(cut, "1.5", "能便宜点吗");
        awaitToast("出价成功");
        await("the comments", () -> textOf(cut).contains("全部留言（1）") && textOf(cut).contains("能便宜点吗"));
        Row bargain;
        synchronized (server.db()) {
            bargain = server.db().first("cuts", c -> car.s("id").equals(c.s("cartId")) && "10002".equals(c.s("buyerId")));
        }
        // The buyer's offer is stored as expectPrice on a bargain row keyed by car and buyer.
        assertEquals(1.5, bargain.d("expectPrice"), 0.001);

        MainActivityCm main = market("10001");
        click(mine(main).findViewById(R.id.tv_my_cut_price));
        MyCutPriceActivity mineCuts = follow(MyCutPriceActivity.class);
        await("the received offer", () -> textOf(mineCuts).contains("意向客户(1)") && list(mineCuts.getWindow().getDecorView(), R.id.rv_list).getChildCount() > 0);
        click(list(mineCuts.getWindow().getDecorView(), R.id.rv_list).getChildAt(0));
        CutPriceActivity reply = follow(CutPriceActivity.class);
        await("the thread", () -> textOf(reply).contains("全部留言（1）"));
        click(reply.findViewById(R.id.layout_cut_price));
        // The seller answers on the same bargain, and the server stores that answer as sellerPrice
        // on the row read earlier.
        offer(reply, "2", "最低2万");
        awaitToast("出价成功");
        await("the reply", () -> textOf(reply).contains("全部留言（2）") && textOf(reply).contains("最低2万"));
        assertEquals(2.0, bargain.d("sellerPrice"), 0.001);

        CarDetailsActivity mine = details(main, car);
        // On the owner's own car, the cut-price button is not shown.
        assertFalse(own(mine, R.id.tv_cut_price).isShown());
    }

    @Test
    public void myBargainsCountsAndCounterOffer() {
        Row car = carOf("10003");
        synchronized (server.db()) {
            // Seeds a bargain in which 10001 is the buyer, with one message, so that user sees 0
            // received offers and 1 own offer.
            Row c = server.db().insert("cuts", Row.of("cartId", car.s("id"), "buyerId", "10001", "sellerId", "10003",
                    "expectPrice", 1.0, "createTime", "2026-01-01 00:00:00", "updateTime", "2026-01-01 00:00:00"));
            server.db().insert("cutMessages", Row.of("cutId", c.s("id"), "userGeneralId", "10001", "source", 2, "price", 1.0,
                    "text", "诚心要", "createTime", "2026-01-01 00:00:00"));
        }
        MainActivityCm main = market("10001");
        click(mine(main).findViewById(R.id.tv_my_cut_price));
        MyCutPriceActivity cuts = follow(MyCutPriceActivity.class);
        await("the counts", () -> textOf(cuts).contains("意向客户(0)") && textOf(cuts).contains("我的意向(1)"));
        await("the first list", () -> served("marketCartCutPrice/pageList") > 0);
        idleFor(500); // the first tab's answer lands before the user switches tabs
        select((TabLayout) cuts.findViewById(R.id.mTabLayout), 1);
        idleFor(500);
        RecyclerView rows = list(cuts.getWindow().getDecorView(), R.id.rv_list);
        await("my offer", () -> rows.getChildCount() > 0 && textOf(rows.getChildAt(0)).contains(car.s("cartModelName")));
        // tv1 on an own-offer row opens the offer dialog for a counter offer; exactly one new
        // message with its price has to reach the server.
        click(rows.getChildAt(0).findViewById(R.id.tv1));
        offer(cuts, "1.2", "加一点");
        awaitToast("出价成功");
        List<Row> messages;
        synchronized (server.db()) {
            messages = server.db().where("cutMessages", m -> "加一点".equals(m.s("text")) && "10001".equals(m.s("userGeneralId")));
        }
        assertEquals(1, messages.size());
        assertEquals(1.2, messages.get(0).d("price"), 0.001);
    }

    @Test
    public void visitorsShowTheRecordedVisitAndFilterByType() {
        Row car = carOf("10001");
        details(market("10002"), car);
        int today;
        synchronized (server.db()) {
            // Opening the details as 10002 recorded a view. The first ten characters of its time
            // pick the day, and the screen's today count must equal the owner's views on that day.
            Row visit = server.db().first("views", v -> "10002".equals(v.s("viewerId")) && car.s("id").equals(v.s("targetId")));
            String day = visit.s("time").substring(0, 10);
            today = server.db().where("views", v -> "10001".equals(v.s("ownerId")) && v.s("time").startsWith(day)).size();
        }

        MainActivityCm main = market("10001");
        click(mine(main).findViewById(R.id.tv_record));
        MyVisitorActivity visitors = follow(MyVisitorActivity.class);
        await("the visitors", () -> textOf(visitors).contains("鹏城汽车贸易") && textOf(visitors).contains("浏览了您的车源：" + car.s("cartModelName")));
        await("today's count", () -> String.valueOf(today).equals(text(visitors, R.id.tv2)));

        // tv13 opens the filter popup; its row 4 limits the list to shop visits, after which the
        // label changes and car-visit lines are gone.
        click(visitors.findViewById(R.id.tv13));
        View popup = visitors.getWindow().getDecorView().findViewById(R.id.recycler_sort);
        assertNotNull(popup);
        click(((RecyclerView) popup).getChildAt(4));
        await("the shop visits", () -> "浏览店铺".equals(text(visitors, R.id.tv13)) && !textOf(visitors).contains("浏览了您的车源"));
    }

    /** The user taps an image slot, chooses the album in the app's camera dialog and picks pictures. */
    private void pickPictures(FragmentActivity a, View slot, int count) throws IOException {
        // Permissions are granted up front so no permission prompt stops the album flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        click(slot);
        await("the camera dialog", () -> fragment(a, "DialogCamera") != null && fragment(a, "DialogCamera").getView() != null);
        idleFor(700);
        click(fragment(a, "DialogCamera").requireView().findViewById(R.id.tv_photo_album));
        // Creates count files in the cache dir, each with the same fixed bytes, and hands them to
        // the selector's result callback that the album opening registered.
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("shop", ".png", a.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idleFor(50);
    }

    @Test
    public void shopVerificationChecksEachFieldThenStoresTheRequestWithItsImages() throws IOException {
        MainActivityCm main = market("10002");
        click(mine(main).findViewById(R.id.tv_my_verify));
        ShopVerifyActivity verify = follow(ShopVerifyActivity.class);
        await("the prefill request", () -> served("marketUser/getMerchantInfo") > 0);
        idleFor(500); // the (empty) prefill lands before the user types
        // Each submit reports the first missing field in order: name, address, licence, then shop
        // front photo.
        click(verify.findViewById(R.id.tv_submit));
        assertEquals("请输入车行名称", latestToast());
        ((TextView) verify.findViewById(R.id.ed_name)).setText("鹏城精品车行");
        click(verify.findViewById(R.id.tv_submit));
        assertEquals("请输入门店地址", latestToast());
        ((TextView) verify.findViewById(R.id.et_addr)).setText("深圳市南山区科技路1号");
        click(verify.findViewById(R.id.tv_submit));
        assertEquals("请上传营业执照", latestToast());

        pickPictures(verify, verify.findViewById(R.id.iv_license), 1);
        // A licence upload also sends an OCR request; the name typed earlier has to stay unchanged
        // after it.
        await("the licence", () -> "1/1".equals(text(verify, R.id.tv4)) && served("ocr/bizLicense") > 0);
        idleFor(200);
        assertEquals("鹏城精品车行", text(verify, R.id.ed_name));
        click(verify.findViewById(R.id.tv_submit));
        assertEquals("请上传门头照片", latestToast());
        pickPictures(verify, verify.findViewById(R.id.iv_shop_image), 1);
        await("the shop front", () -> "1/1".equals(text(verify, R.id.tv7)));
        RecyclerView hall = verify.findViewById(R.id.rv_hall_image);
        // The last cell of the hall grid is the add slot, and its first child is the tapped image.
        pickPictures(verify, ((ViewGroup) hall.getChildAt(hall.getChildCount() - 1)).getChildAt(0), 2);
        await("the hall photos", () -> "2/9".equals(text(verify, R.id.tv10)));

        click(verify.findViewById(R.id.tv_submit));
        awaitToast("提交成功");
        // A successful submit closes the screen, and the server stores the request with the typed
        // fields, image URLs on its own base URL, and merchantStatus 2.
        assertTrue(verify.isFinishing());
        synchronized (server.db()) {
            Row auth = server.db().first("merchantAuths", m -> "10002".equals(m.s("uid")));
            assertEquals("鹏城精品车行", auth.s("storeName"));
            assertEquals("深圳市南山区科技路1号", auth.s("addr"));
            assertTrue(auth.s("licenseUrl").startsWith(server.getBaseUrl()));
            assertEquals(2, auth.list("hallUrls").size());
            assertEquals(2, user("10002").i("merchantStatus"));
        }
    }
}
