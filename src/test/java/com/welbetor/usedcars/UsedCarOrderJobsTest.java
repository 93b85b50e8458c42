/*
 * Robolectric tests follow used-car orders from the order list through the details steps,
 * cancellation and the three transfer steps, against a stub server whose db holds the seeded
 * orders. A test logs in with a token the db issues for a buyer id, and reads order state back
 * from the db's rows. The server's moveOrder advances an order and stands in for platform actions,
 * and the test pushes the app with pull-to-refresh. Where a test must act before a server answer
 * arrives, it holds the db's monitor, as the comments at those blocks describe. Pickers, dialogs
 * and the album are driven through views, touch events and the picture selector's result callback.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.CancelOrderActivity;
import com.welbetor.usedcars.ui.activity.ConfirmedDepartureActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.MyOrderActivity;
import com.welbetor.usedcars.ui.activity.OrderDetailsActivity;
import com.welbetor.usedcars.ui.activity.TransferDeliveryActivity;
import com.welbetor.usedcars.ui.fragment.MineFragement;
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepThreeFragement;
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepTwoFragement;
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepOneFragement;
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepThreeFragement;
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepTwoFragement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Row;

/**
 * J56 used-car orders list, J57 following an order through its steps, J58 cancelling with a
 * refund reason, J59 the three transfer and delivery steps; then the rules they rest on.
 * Seeded orders: 8001 (buyer 10002, step 3), 8002 (10002, completed), 8003 (10006, step 7).
 */
public class UsedCarOrderJobsTest extends AppTestCase {

    /**
     * Image bytes written into each temp file that pickPicture hands back as the album choice.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private void login(String uid) {
        // Must run before any screen launches, so the first request already carries the token.
        MmkvExt.setAgreed(true);
        MmkvExt.setToken(server.db().issueToken(uid));
    }

    private Row order(String id) {
        // Reads under the db's monitor, the same lock the tests take while changing rows or
        // holding back answers.
        synchronized (server.db()) {
            return server.db().get("usedOrders", id);
        }
    }

    private int step(String id) {
        return order(id).i("statusEnum");
    }

    private String orderNo(String id) {
        return order(id).s("orderNo");
    }

    /** My orders, started the way Mine starts it. */
    private MyOrderActivity myOrders() {
        MyOrderActivity list = launch(MyOrderActivity.class);
        await("the order list", () -> rows(list) > 0);
        return list;
    }

    private int rows(MyOrderActivity a) {
        // Idles briefly first so a pending list answer is bound; counts laid-out rows, and gives 0
        // before an adapter is set.
        idleFor(20);
        RecyclerView rv = a.findViewById(R.id.recycler_list);
        return rv.getAdapter() == null ? 0 : rv.getChildCount();
    }

    /** The list row showing this order number, or null. */
    private View row(MyOrderActivity a, String orderNo) {
        // The match is on text containing the order number, so any row showing that number counts.
        idleFor(20);
        RecyclerView rv = a.findViewById(R.id.recycler_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (textOf(child).contains(orderNo)) {
                return child;
            }
        }
        return null;
    }

    private View awaitRow(MyOrderActivity a, String orderNo, String shows) {
        // Looks the row up again on return, since rows can be rebound between polls.
        await(orderNo + " showing " + shows, () -> row(a, orderNo) != null && textOf(row(a, orderNo)).contains(shows));
        return row(a, orderNo);
    }

    /** Picks a state tab once the last refresh has settled, as a user would. */
    private void selectTab(MyOrderActivity a, int index) {
        idleFor(1500);
        TabLayout tabs = a.findViewById(R.id.mTabLayout);
        select(tabs, index);
        idleFor(50);
    }

    /** The tips dialog (it is added under the camera dialog's tag); submit or cancel. */
    private void answerTips(FragmentActivity a, String content, boolean submit) {
        // tv_submit or tv_cancel is picked by the flag alone, and which of them confirms depends
        // on the dialog: in the full-payment dialog false confirms and true withdraws.
        await("the tips dialog", () -> dialogView(a, "DialogCamera") != null);
        View v = dialogView(a, "DialogCamera");
        assertTrue(textOf(v).contains(content));
        click(v.findViewById(submit ? R.id.tv_submit : R.id.tv_cancel));
    }

    /** The user picks one picture from the album after tapping an upload tile. */
    private void pickPicture(FragmentActivity a) throws Exception {
        // Media and camera permissions are granted up front, so the album opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        await("the camera dialog", () -> dialogView(a, "DialogCamera") != null);
        // The picker ignores a start within 600 ms of the last one; its static clock outlives a test.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        // Resetting the static click time to 0 and then idling 700 ms puts the album tap well past
        // the 600 ms guard, even after another test's pick.
        last.setAccessible(true);
        last.setLong(null, 0L);
        idleFor(700);
        click(dialogView(a, "DialogCamera").findViewById(R.id.tv_photo_album));
        // Written into the activity's cache directory, so the app can read and upload the file.
        File file = File.createTempFile("pic", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Calls the selector's result listener directly with a one-picture list, as the album
        // would on a finished pick; the listener is the one set up by the album tap above.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idleFor(50);
    }

    private List<WheelView> wheels(View root) {
        // Depth-first in child order, so index 0 is the first wheel in the layout.
        List<WheelView> out = new ArrayList<>();
        if (root instanceof WheelView) {
            out.add((WheelView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the row below the selected one, as a finger would, and lets the wheel settle. */
    private void turnDown(WheelView wheel) {
        float x = wheel.getWidth() / 2f;
        // The touch lands one fifth of the height below the centre, on the row under the selected
        // one; for a 500-pixel wheel, y = 250 + 100 = 350.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Down and up 50 ms apart read as a tap, and 800 ms lets the scroll settle before the
        // value is read.
        idleFor(800);
    }

    /** Waits until the app asks for a screen (after a server answer). */
    private void awaitStart() {
        // Only peeks, so the following nextStarted or follow still takes the same start off the
        // queue.
        await("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private <T> T page(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of that type held directly by the activity, or null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    // ---- J56 ---------------------------------------------------------------------------------

    @Test
    public void mineOpensMyOrdersByStateAndBooksAnInspection() {
        // Sub-fragment index 4 opens Mine. Order 8001 is seen in the all-orders tab and in tab 1,
        // order 8002 only in tab 4. The first wheel turned one row down is tomorrow, and with the
        // other wheels left as they are the booked time is 08:00; the booking moves 8001 to step
        // 4.
        login("10002");
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.INTENT_KEY_IN_SUB_FRAGMENT_INDEX, 4));
        await("the Mine page", () -> page(main, MineFragement.class) != null && page(main, MineFragement.class).getView() != null);
        click(page(main, MineFragement.class).requireView().findViewById(R.id.layout_order));
        MyOrderActivity list = follow(MyOrderActivity.class);

        awaitRow(list, orderNo("8001"), "待预约验车");
        awaitRow(list, orderNo("8002"), "已完成");
        selectTab(list, 4); // 已完成
        await("only the completed order", () -> row(list, orderNo("8001")) == null && row(list, orderNo("8002")) != null);
        selectTab(list, 1); // 待验车
        View row = awaitRow(list, orderNo("8001"), "预约验车");
        assertNull(row(list, orderNo("8002")));

        click(row.findViewById(R.id.tv_status2));
        await("the time picker", () -> dialogView(list, "InspectionTimeSelectDialog") != null);
        View picker = dialogView(list, "InspectionTimeSelectDialog");
        turnDown(wheels(picker).get(0)); // tomorrow
        click(picker.findViewById(R.id.tv_confirm));

        await("the booking", () -> "预约成功".equals(latestToast()));
        assertEquals(4, step("8001"));
        assertTrue(order("8001").s("preVideoTime").matches("\\d{4}-\\d{2}-\\d{2} 08:00"));
        awaitRow(list, orderNo("8001"), "已预约验车");
    }

    // ---- J57 ---------------------------------------------------------------------------------

    private OrderDetailsActivity details(MyOrderActivity list, String id, String shows) {
        // The details are awaited until they show the order number, which only arrives with the
        // server's answer.
        click(awaitRow(list, orderNo(id), shows));
        OrderDetailsActivity details = openDetails();
        await("the order details", () -> textOf(details).contains(orderNo(id)));
        return details;
    }

    private OrderDetailsActivity openDetails() {
        // Following the activity while holding the db's monitor makes the first frame draw before
        // the order answer can arrive.
        synchronized (server.db()) { // the order arrives after the first frame, as over a network
            return follow(OrderDetailsActivity.class);
        }
    }

    private void pullToRefresh(OrderDetailsActivity details) {
        // Waits out any refresh still in progress, so autoRefresh starts a new one that picks up
        // the server's changes.
        idleFor(1500);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) details.findViewById(R.id.refreshLayout)).autoRefresh();
        idleFor(50);
    }

    private int currentStep(OrderDetailsActivity details) {
        // The pager page, not the statusEnum: 0 for step 3, 1 for step 13, 2 for step 17, 4 for a
        // completed order.
        return ((ViewPager) details.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * The price is stored in units of ten thousand, so the total is price × 10000 plus the
     * platform fee; for example 12.5 with a fee of 500 shows as 125500.00元. tv_need_now, once
     * confirmed, moves the order to 5. The departure button only appears after the order reaches
     * 10 and the details are refreshed. Paying stops at the asserted toast after payShipmentsV2
     * was requested, so the order stays at 10.
     */
    @Test
    public void followingAnOrderFromInspectionToTheDeparturePayment() {
        login("10002");
        OrderDetailsActivity details = details(myOrders(), "8001", "待预约验车");
        assertEquals(0, currentStep(details));
        View steps = page(details, OrderDetailsStepTwoFragement.class).requireView();
        assertEquals(View.GONE, steps.findViewById(R.id.tv_depart).getVisibility());
        await("the paid deposit", () -> textOf(details).contains("定金\n2000元\n已支付"));
        java.util.regex.Matcher fee = java.util.regex.Pattern.compile("平台服务费\n(\\d+)元").matcher(textOf(details));
        assertTrue(fee.find());
        assertTrue(textOf(details).contains(String.format("%.2f元", order("8001").d("price") * 10000 + Integer.parseInt(fee.group(1)))));
        assertTrue(textOf(steps).matches("(?s).*商家在线时间：\\d\\d:\\d\\d-\\d\\d:\\d\\d.*"));

        click(steps.findViewById(R.id.tv_need_now));
        answerTips(details, "需要先完成车辆检测", true);
        await("the inspection request", () -> step("8001") == 5);

        server.moveOrder("8001", 10); // the platform: inspection done, transfer data approved
        pullToRefresh(details);
        await("the departure button", () -> steps.findViewById(R.id.tv_depart).getVisibility() == View.VISIBLE);
        click(steps.findViewById(R.id.tv_depart));

        ConfirmedDepartureActivity departure = follow(ConfirmedDepartureActivity.class);
        String car = order("8001").s("cartId");
        assertTrue(textOf(departure).contains(server.db().get("usedCars", car).s("cartModelName")));
        assertTrue(textOf(departure).contains("¥2000元"));
        click(departure.findViewById(R.id.tv_submit));
        await("the pay-way choice", () -> dialogView(departure, "PayWaySelectDialog") != null);
        click(dialogView(departure, "PayWaySelectDialog").findViewById(R.id.tv_confirm));
        await("the payment answer", () -> "请先安装微信客户端".equals(latestToast()));
        assertTrue(server.requestLog().contains("POST order/payShipmentsV2"));
        assertEquals(10, step("8001")); // unpaid
    }

    @Test
    public void signingThenSendingTheBalanceProofNeedsAPicture() throws Exception {
        login("10002");
        server.moveOrder("8001", 10);
        // The paid departure status is set under the lock between the two moves, so the order
        // reaches 13 with it already in place.
        synchronized (server.db()) { // the test stands in for the paid departure payment
            order("8001").put("shipmentsPayStatus", 2);
        }
        server.moveOrder("8001", 13); // the platform: car delivered, contract ready
        OrderDetailsActivity details = details(myOrders(), "8001", "待签署合同");
        assertEquals(1, currentStep(details));
        View steps = page(details, OrderDetailsStepThreeFragement.class).requireView();

        click(steps.findViewById(R.id.tv_go_sign));
        awaitStart();
        Intent web = nextStarted(com.welbetor.usedcars.ui.activity.WebActivity.class);
        // The sign page URL contains the order number; fetching its /done counterpart on the stub
        // server records the signature, and the refresh then shows the proof area.
        String signPage = web.getStringExtra("h5Url");
        assertTrue(signPage.contains("/contract/" + orderNo("8001") + "/sign"));
        new java.net.URL(signPage.replace("/sign", "/done")).openStream().close(); // the user signs on the page
        pullToRefresh(details);
        await("the balance proofs", () -> steps.findViewById(R.id.layout_proof).getVisibility() == View.VISIBLE);

        click(steps.findViewById(R.id.tv_complete_transfer));
        // Without a picture the app only shows a toast and sends no upload request.
        assertEquals("请上传至少一张凭证", latestToast());
        assertFalse(server.requestLog().contains("POST order/uploadOrderVoucher"));

        RecyclerView proofs = steps.findViewById(R.id.recycler_list_proof);
        // Footer child 0 is the add tile; this list uses the older adapter library, whose footer
        // holds it.
        click(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) proofs.getAdapter()).getFooterLayout().getChildAt(0)); // the add tile
        pickPicture(details);
        click(steps.findViewById(R.id.tv_complete_transfer));
        await("the proof upload", () -> "凭证已上传，等待平台审核".equals(latestToast()));
        // One upload leaves exactly one voucher and a balance status of 1 on the order.
        assertEquals(1, order("8001").list("vouchers").size());
        assertEquals(1, order("8001").i("balancePayStatus"));
        await("the review state", () -> textOf(steps).contains("平台审核"));
    }

    // ---- J58 ---------------------------------------------------------------------------------

    private CancelOrderActivity openCancel(MyOrderActivity list, String id) {
        // tv_status1 is the row's cancel action, and the tips are confirmed before the cancel
        // screen starts.
        click(awaitRow(list, orderNo(id), "取消订单").findViewById(R.id.tv_status1));
        answerTips(list, "确定要取消订单吗？", true);
        return launch(CancelOrderActivity.class, nextStarted(CancelOrderActivity.class));
    }

    private void chooseReason(CancelOrderActivity cancel, String reason) {
        click(cancel.findViewById(R.id.tv_withdrawal));
        await("the reasons", () -> dialogView(cancel, "ReasonWithdrawaltDialog") != null);
        View dialog = dialogView(cancel, "ReasonWithdrawaltDialog");
        RecyclerView rv = dialog.findViewById(R.id.recycler_payment);
        await("the reason rows", () -> rv.getChildCount() > 0);
        // Every row containing the reason text is clicked, so a reason must be matched by only one
        // row's text to pick just one.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (textOf(rv.getChildAt(i)).contains(reason)) {
                click(rv.getChildAt(i));
            }
        }
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * The seven-character remark shows in the counter as 7/200. Submitting and confirming finishes
     * the screen, moves 8001 to 19 and stores the reason and the remark on the order.
     */
    @Test
    public void cancellingAnOrderWithAReasonRefundsTheDeposit() {
        login("10002");
        CancelOrderActivity cancel = openCancel(myOrders(), "8001");
        await("the refund", () -> textOf(cancel).contains("取消后定金2000元将在3个工作日内原路退回"));
        chooseReason(cancel, "车况与描述不符");
        assertEquals("车况与描述不符", textOf(cancel.findViewById(R.id.tv_withdrawal)).trim());
        ((EditText) cancel.findViewById(R.id.ed_text)).setText("检测报告有出入");
        assertEquals("7/200", textOf(cancel.findViewById(R.id.tv_num)).trim());

        click(cancel.findViewById(R.id.tv_submit));
        answerTips(cancel, "请确认退款信息无误", true);
        await("the cancellation", () -> "订单取消成功!".equals(latestToast()));
        assertTrue(cancel.isFinishing());
        assertEquals(19, step("8001"));
        assertEquals("车况与描述不符", order("8001").s("refundCause"));
        assertEquals("检测报告有出入", order("8001").s("cancelRemark"));
    }

    // ---- J59 ---------------------------------------------------------------------------------

    private void pickCity(TransferDeliveryActivity t, View field) {
        // The latest dialog is the address picker, and OK accepts the place it opens on.
        click(field);
        com.github.gzuliyujiang.wheelpicker.AddressPicker picker =
                (com.github.gzuliyujiang.wheelpicker.AddressPicker) ShadowDialog.getLatestDialog();
        click(picker.getOkView());
    }

    /**
     * Order 8003 belongs to buyer 10006. The ID card is typed one character at a time so the input
     * filter runs each time: the letter X is dropped, leaving 19 digits, and the 18-digit cap
     * drops the last. tv_submit stays unclickable until both cities are picked. radio1 marks not
     * compliant, which needs the indicator letter and is stored as isIndicator 2. The finished
     * submission moves 8003 to 8, and the screen returns type 1.
     */
    @Test
    public void fillingInTheThreeTransferStepsSubmitsThem() throws Exception {
        login("10006");
        MyOrderActivity list = myOrders();
        click(awaitRow(list, orderNo("8003"), "立即提交").findViewById(R.id.tv_status3));
        awaitStart();
        TransferDeliveryActivity t = follow(TransferDeliveryActivity.class);
        idleFor(600);
        View one = page(t, TransferDeliveryStepOneFragement.class).requireView();
        click(one.findViewById(R.id.iv_right_side));
        pickPicture(t);
        await("the front photo", () -> !android.text.TextUtils.isEmpty(t.getMOrderTransferModel().getIdCardUrl1()));
        click(one.findViewById(R.id.iv_reverse_side));
        pickPicture(t);
        await("the back photo", () -> !android.text.TextUtils.isEmpty(t.getMOrderTransferModel().getIdCardUrl2()));
        ((EditText) one.findViewById(R.id.ed_name)).setText("李四");
        EditText card = one.findViewById(R.id.ed_card);
        for (char c : "X1101051990030785129".toCharArray()) {
            card.getText().append(c); // typed: letters dropped, 18 digits at most
        }
        assertEquals("110105199003078512", card.getText().toString());
        ((EditText) one.findViewById(R.id.ed_phone)).setText("13900001111");
        click(one.findViewById(R.id.ed_time));
        View validity = dialogView(t, "ValiditySelectDialog");
        turnDown(wheels(validity).get(0));
        // Switching to radio2 changes the dialog's mode, and the first wheel is turned once more
        // so the range gets a second date, which the text shows as two dates joined by a hyphen.
        click(validity.findViewById(R.id.radio2));
        turnDown(wheels(validity).get(0));
        click(validity.findViewById(R.id.tv_confirm));
        assertTrue(textOf(one.findViewById(R.id.ed_time)).matches("(?s)\\d{4}-\\d{2}-\\d{2}-\\d{4}-\\d{2}-\\d{2}\\s*"));

        View next = t.findViewById(R.id.tv_submit);
        assertTrue(next.isClickable());
        click(next);
        View two = page(t, TransferDeliveryStepTwoFragement.class).requireView();
        assertFalse(next.isClickable());
        pickCity(t, two.findViewById(R.id.tv_licensed_city));
        assertFalse(next.isClickable()); // the pick-up city is needed too
        pickCity(t, two.findViewById(R.id.tv_pick_city));
        click(next);

        View three = page(t, TransferDeliveryStepThreeFragement.class).requireView();
        click(three.findViewById(R.id.radio1)); // not compliant: the indicator letter is needed
        click(next);
        assertEquals("请上传指标确认书", latestToast());
        click(three.findViewById(R.id.iv_specification));
        pickPicture(t);
        await("the indicator photo", () -> !android.text.TextUtils.isEmpty(t.getMOrderTransferModel().getIndicatorUrl()));
        click(next);

        await("the submission", () -> "过户资料已提交，等待审核".equals(latestToast()));
        assertTrue(t.isFinishing());
        assertEquals(1, shadowOf(t).getResultIntent().getIntExtra("type", 0));
        Row transfer = order("8003").row("transfer");
        assertEquals(8, step("8003"));
        assertEquals("李四", transfer.s("name"));
        assertEquals("13900001111", transfer.s("phone"));
        assertEquals(2, transfer.i("isIndicator"));
        assertTrue(transfer.s("cartnoProvinceCity").startsWith("北京"));
        // The indicator picture was uploaded through the stub server, so its stored URL starts
        // with the server's base URL.
        assertTrue(transfer.s("indicatorUrl").startsWith(server.getBaseUrl()));
    }

    // ---- rules ------------------------------------------------------------------------------

    @Test
    public void cancellingNeedsAReasonAndEachConfirmationCanBeWithdrawn() {
        // Declining the first confirmation starts nothing. While the lock holds back the refund
        // reasons, tapping the reason field opens no dialog. Confirming the dialog with no reason
        // picked leaves it open, and closing it leaves submit disabled. Withdrawing the refund
        // confirmation sends no cancel request and leaves the order at 3.
        login("10002");
        MyOrderActivity list = myOrders();
        View row = awaitRow(list, orderNo("8001"), "取消订单");
        click(row.findViewById(R.id.tv_status1));
        answerTips(list, "确定要取消订单吗？", false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        CancelOrderActivity cancel;
        synchronized (server.db()) { // the refund reasons are still on their way
            click(row.findViewById(R.id.tv_status1));
            answerTips(list, "确定要取消订单吗？", true);
            // Launched from the queued intent while the answer is still held back, so the screen
            // starts with no reasons.
            cancel = launch(CancelOrderActivity.class, nextStarted(CancelOrderActivity.class));
            click(cancel.findViewById(R.id.tv_withdrawal));
            assertNull(fragment(cancel, "ReasonWithdrawaltDialog"));
        }
        await("the refund", () -> textOf(cancel).contains("2000"));
        assertFalse(cancel.findViewById(R.id.tv_submit).isEnabled());
        click(cancel.findViewById(R.id.tv_withdrawal));
        await("the reasons", () -> dialogView(cancel, "ReasonWithdrawaltDialog") != null);
        click(dialogView(cancel, "ReasonWithdrawaltDialog").findViewById(R.id.tv_confirm)); // nothing picked
        assertNotNull(dialogView(cancel, "ReasonWithdrawaltDialog"));
        click(dialogView(cancel, "ReasonWithdrawaltDialog").findViewById(R.id.iv_close));
        assertFalse(cancel.findViewById(R.id.tv_submit).isEnabled());

        chooseReason(cancel, "重复下单");
        assertTrue(cancel.findViewById(R.id.tv_submit).isEnabled());
        click(cancel.findViewById(R.id.tv_submit));
        answerTips(cancel, "请确认退款信息无误", false);
        idleFor(300);
        assertFalse(cancel.isFinishing());
        assertFalse(server.requestLog().contains("POST order/orderCancel"));
        assertEquals(3, step("8001"));
    }

    /**
     * isLoan 2 is set under the lock before the move to 2, and the row then offers full payment.
     * Answering true withdraws, with no request sent, and false confirms, setting isLoan to 1 at
     * step 3. Both payment statuses are set to 2 before the move to 17, and a refresh then moves
     * the pager to page 2, with one step left. Completed order 8002 opens on page 4.
     */
    @Test
    public void eachStateShowsItsStepAndItsConfirmationsCanBeWithdrawn() {
        login("10002");
        synchronized (server.db()) {
            order("8001").put("isLoan", 2);
        }
        server.moveOrder("8001", 2); // the financier refused the loan: pay in full or cancel
        MyOrderActivity list = myOrders();
        View row = awaitRow(list, orderNo("8001"), "全款购车");
        click(row.findViewById(R.id.tv_status3));
        answerTips(list, "确定要支付全款吗？", true); // 再想想
        idleFor(300);
        assertFalse(server.requestLog().contains("POST order/cartTotalPayment"));
        click(row.findViewById(R.id.tv_status3));
        answerTips(list, "确定要支付全款吗？", false); // 确认
        await("the full payment", () -> "已改为全款购车".equals(latestToast()));
        assertEquals(3, step("8001"));
        assertEquals(1, order("8001").i("isLoan"));
        awaitRow(list, orderNo("8001"), "立即验车");

        OrderDetailsActivity details = details(list, "8001", "待预约验车");
        assertEquals(0, currentStep(details));
        View steps = page(details, OrderDetailsStepTwoFragement.class).requireView();
        click(steps.findViewById(R.id.tv_need_now));
        answerTips(details, "需要先完成车辆检测", false);
        idleFor(300);
        assertFalse(server.requestLog().contains("POST order/orderCheckConfirm"));
        assertEquals(3, step("8001"));

        synchronized (server.db()) { // the test stands in for the paid departure payment and the accepted balance
            order("8001").put("shipmentsPayStatus", 2);
            order("8001").put("balancePayStatus", 2);
        }
        server.moveOrder("8001", 17); // the platform accepted the balance proof
        pullToRefresh(details);
        await("the ownership-transfer step", () -> currentStep(details) == 2);
        assertTrue(textOf(page(details, com.welbetor.usedcars.ui.fragment.OrderDetailsStepFourFragement.class).requireView())
                .contains("还剩1步完成购车"));

        click(awaitRow(list, orderNo("8002"), "已完成"));
        OrderDetailsActivity done = openDetails();
        await("the completed step", () -> currentStep(done) == 4);
    }
}
