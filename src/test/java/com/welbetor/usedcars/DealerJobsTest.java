/*
 * Exercises the dealer side of the used-car section end to end, driven through Robolectric against
 * a per-test server: the Mine page and how its dealer tools route by the user's audit status, the
 * dealer application, and the management list with its tabs, paging and state changes. It also
 * covers the preview's price change, appeals and the seller's departure confirmation. Tests log in
 * by storing a token the server's database issues and a matching user in MmkvExt. They then open
 * screens with the AppTestCase helpers and check the database rows. Multi-row reads and the
 * changes a test makes to rows are done inside synchronized blocks on that database, the lock
 * AppTestCase.awaitAnswers checks.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.adapter.VehicleManagementAdapter;
import com.welbetor.usedcars.model.CartInfoModel;
import com.welbetor.usedcars.ui.activity.TableAppealActivity;
import com.welbetor.usedcars.ui.activity.VehiclePreviewActivity;
import com.welbetor.usedcars.widget.bottomtablayout.SmartLayoutRecyclerView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.ui.activity.BecomeCarDealerActivity;
import com.welbetor.usedcars.ui.activity.BecomeSubmitInformationActivity;
import com.welbetor.usedcars.ui.activity.ISellCarsActivity;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.SubmitResultActivity;
import com.welbetor.usedcars.ui.activity.VehicleDealerManagementctivity;
import com.welbetor.usedcars.ui.fragment.MineFragement;
import com.welbetor.usedcars.uitl.JumpHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.Row;

/**
 * J68 the used-car Mine overview and its dealer routing, J60 the dealer application, J61 the audit result,
 * J62 vehicle management, J64 price change, J66 appeal, J67 sold-car orders.
 */
public class DealerJobsTest extends AppTestCase {

    static void logIn(AppTestCase t, String uid) {
        // Skips the login screen: agrees to the terms, stores a token the database issues for uid,
        // and a user with that id and the stored nickname and phone. The uid must exist in the
        // database's users, since user(uid) is read.
        MmkvExt.setAgreed(true);
        MmkvExt.setToken(t.server.db().issueToken(uid));
        UserInfoModel user = new UserInfoModel();
        user.setUserGeneralId(uid);
        user.setNikeName(t.server.db().user(uid).s("nikeName"));
        user.setPhone(t.server.db().user(uid).s("phone"));
        MmkvExt.setUser(user);
    }

    /** The app's own link to the used-car section, then the "我的" tab. */
    private MineFragement openMine() {
        MmkvExt.setAgreed(true);
        // Enters the section by the app's own link. jumpByPageUrl with APP_PURCHASE starts
        // MainActivity, which is followed, and then the bottom tab at index 4 is tapped.
        JumpHelper.INSTANCE.jumpByPageUrl(RuntimeEnvironment.getApplication(), JumpHelper.APP_PURCHASE, 1, null, null);
        MainActivity main = follow(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        // Waits until the Mine fragment is attached, has a view and is resumed, so its tool rows
        // are laid out and its requests are sent.
        await("the Mine page", () -> mine(main) != null && mine(main).getView() != null && mine(main).isResumed());
        return mine(main);
    }

    private static MineFragement mine(FragmentActivity activity) {
        // Scans the attached fragments; null until Mine has been added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragement) return (MineFragement) f;
        return null;
    }

    static View row(AppTestCase t, View root, int listId, int index) {
        return row(t, (RecyclerView) root.findViewById(listId), index);
    }

    static View row(AppTestCase t, RecyclerView list, int index) {
        // Each poll measures the list exactly at 720 × 6000 px and lays it out, so rows exist as
        // children even without a real layout pass. The tall height leaves room for many rows, and
        // the wait ends once there is a child at index.
        t.await("row " + index, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 6000);
            return list.getChildCount() > index;
        });
        return list.getChildAt(index);
    }

    static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view, chooses the album in the camera dialog and picks one new photo in the gallery. */
    static void pickPhoto(AppTestCase t, FragmentActivity activity, View target) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        // The media and camera permissions are granted first. The tap opens the camera dialog (tag
        // DialogCamera), and its view must exist before its album entry can be tapped.
        t.click(target);
        t.await("the camera dialog", () -> fragment(activity, "DialogCamera") != null && fragment(activity, "DialogCamera").getView() != null);
        // The picker ignores a second open within 600 ms of its clock; the test clock restarts per test.
        try {
            // Setting lastClickTime to 0 and then letting the clock run 700 ms puts the next open
            // past the picker's 600 ms guard.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        t.idleFor(700);
        t.click(fragment(activity, "DialogCamera").requireView().findViewById(R.id.tv_photo_album));
        // Takes the picker activity's start intent off the queue, checking that the album was
        // asked for, without launching it. The pick is then delivered by calling the selector's
        // result listener directly.
        t.nextStarted(PictureSelectorSupporterActivity.class);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Releases the selector's providers after the result, so the next pick sets them up again.
        SelectorProviders.getInstance().destroy();
    }

    static LocalMedia photo() {
        try {
            File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            // The content includes the current uptime, so photos picked at different moments have
            // different bytes.
            Files.write(file.toPath(), ("photo " + SystemClock.uptimeMillis()).getBytes());
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            return media;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags a picker wheel a few rows, so it reports a date. */
    static void turnWheel(AppTestCase t, View wheel) {
        long now = SystemClock.uptimeMillis();
        // One touch sequence at x = 10: down at y = 300, moves to 200 and 100, and up 500 ms
        // later, dragging the wheel by 200 px.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10, 100, 0));
        // A second of looper time lets the wheel's scroll settle and report the date.
        t.idleFor(1000);
    }

    private void toolTap(MineFragement mine, int position) {
        // A row of Mine's recycler_common list. Positions 1 and 2 are the dealer tools used below.
        click(row(this, mine.requireView(), R.id.recycler_common, position));
    }

    /** J68 and the merchant-status routing of Mine (1 apply, 3 manage / sell, else the result) and of J61. */
    @Test
    public void mineShowsTheAccountAndRoutesTheDealerToolsByAuditStatus() {
        MineFragement guest = openMine();
        // A guest sees the login prompt as the name, and any tool tap opens the login screen.
        assertEquals("点击登录", text(guest.requireView(), R.id.tv_name));
        toolTap(guest, 1);
        nextStarted(LogInTransparentActivity.class);

        logIn(this, "10002");
        // A favourite must not count as a car for sale, so tv_cartCount still has to show 0.
        server.db().insert("collects", Row.of("uid", "10002", "cartId", "5001")); // a favourite is no car for sale
        MineFragement mine = openMine();
        Row user = server.db().user("10002");
        // Buyer orders with statusEnum below 18 are what Mine must count; the assertion after
        // checks there are some, so the count comparison is meaningful.
        int orders = server.db().where("usedOrders", o -> "10002".equals(o.s("buyerId")) && o.i("statusEnum") < 18).size();
        await("the account", () -> text(mine.requireView(), R.id.tv_name).equals(user.s("nikeName"))
                && text(mine.requireView(), R.id.tv_orderCount).equals(String.valueOf(orders)) && text(mine.requireView(), R.id.tv_cartCount).equals("0"));
        assertTrue(orders > 0);

        // 10002 has not applied: the dealer tool opens the application, which offers the button
        toolTap(mine, 1);
        BecomeCarDealerActivity become = awaitStarted(BecomeCarDealerActivity.class);
        await("the apply button", () -> become.findViewById(R.id.tv_car_dealer).getVisibility() == View.VISIBLE);

        // 10003 is under review: the result screen with the working days
        MmkvExt.setToken(server.db().issueToken("10003"));
        toolTap(mine, 2);
        SubmitResultActivity review = awaitStarted(SubmitResultActivity.class);
        assertEquals("资料审核中", text(review.getWindow().getDecorView(), R.id.tv_title2));
        assertEquals("预计1-3个工作日内完成审核", text(review.getWindow().getDecorView(), R.id.tv_content));

        // 10001 passed: management, sell cars; the VIP banner (no status-3 shortcut) shows the result
        MmkvExt.setToken(server.db().issueToken("10001"));
        toolTap(mine, 1);
        awaitStarted(VehicleDealerManagementctivity.class);
        click(mine.requireView().findViewById(R.id.layout_sell_cars));
        awaitStarted(ISellCarsActivity.class);
        // Status 3 has no shortcut on the VIP banner, so it opens the result screen with "审核成功".
        click(mine.requireView().findViewById(R.id.iv_vip_bg));
        SubmitResultActivity passed = awaitStarted(SubmitResultActivity.class);
        assertEquals("审核成功", text(passed.getWindow().getDecorView(), R.id.tv_title2));

        // 10004 failed: the remark, and re-upload opens the form filled from the stored application
        MmkvExt.setToken(server.db().issueToken("10004"));
        toolTap(mine, 1);
        SubmitResultActivity failed = awaitStarted(SubmitResultActivity.class);
        assertEquals("审核失败", text(failed.getWindow().getDecorView(), R.id.tv_title2));
        assertEquals("营业执照照片不清晰，请重新上传", text(failed.getWindow().getDecorView(), R.id.tv_content));
        // Re-uploading from the failure screen opens the form, and the wait below checks it is
        // filled from the stored dealerApps row.
        click(failed.findViewById(R.id.tv_delivery_vehicle));
        BecomeSubmitInformationActivity form = follow(BecomeSubmitInformationActivity.class);
        String company = server.db().first("dealerApps", a -> "10004".equals(a.s("userGeneralId"))).s("name");
        await("the stored application", () -> text(form.getWindow().getDecorView(), R.id.ed_name).equals(company));
    }

    private <T extends Activity> T awaitStarted(Class<T> type) {
        await(type.getSimpleName() + " to be started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(type);
    }

    private void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private void pickValidity(BecomeSubmitInformationActivity form, int opener) {
        // Opens the validity dialog (tag ValiditySelectDialog). Each radio button is chosen in
        // turn and the first wheel of the time picker is turned for it, then the choice is
        // confirmed.
        click(form.findViewById(opener));
        Fragment dialog = fragment(form, "ValiditySelectDialog");
        View root = dialog.requireView();
        ((android.widget.RadioButton) root.findViewById(R.id.radio1)).setChecked(true);
        turnWheel(this, ((ViewGroup) root.findViewById(R.id.timepicker)).getChildAt(0));
        ((android.widget.RadioButton) root.findViewById(R.id.radio2)).setChecked(true);
        turnWheel(this, ((ViewGroup) root.findViewById(R.id.timepicker)).getChildAt(0));
        click(root.findViewById(R.id.tv_confirm));
    }

    /** J60 the application with its licence images (OCR recognises nothing), then J61 under review. */
    @Test
    public void dealerApplicationIsStoredUnderReview() {
        // A guest may open the screen too (the app's link does): nothing is asked, so no loading dialog stays.
        BecomeCarDealerActivity guest = launch(BecomeCarDealerActivity.class);
        idleFor(500);
        // A guest's screen sends no request, so after 500 ms no loading dialog is left showing.
        assertTrue(!guest.isShowDialog());

        logIn(this, "10002");
        BecomeCarDealerActivity become = launch(BecomeCarDealerActivity.class);
        await("the apply button", () -> become.findViewById(R.id.tv_car_dealer).getVisibility() == View.VISIBLE);
        click(become.findViewById(R.id.tv_car_dealer));
        BecomeSubmitInformationActivity form = follow(BecomeSubmitInformationActivity.class);
        // The phone field is prefilled from the logged-in user's stored phone.
        assertEquals(server.db().user("10002").s("phone"), text(form.getWindow().getDecorView(), R.id.ed_phone));

        click(form.findViewById(R.id.tv_submit));
        // The business licence image is the first requirement.
        assertEquals("请上传营业执照", latestToast());

        pickPhoto(this, form, form.findViewById(R.id.iv_business_license));
        await("the licence OCR answer", () -> "未识别到营业执照信息，请手动填写".equals(latestToast()));
        type(form, R.id.ed_name, "顺达汽车销售有限公司");
        type(form, R.id.ed_registerAddress, "广州市天河区汽车城1号");
        type(form, R.id.ed_creditCode, "91440101MA5XXXXX1X");
        pickValidity(form, R.id.tv_start_date);
        pickPhoto(this, form, form.findViewById(R.id.iv_right_side));
        await("the ID OCR answer", () -> "未识别到身份证信息，请手动填写".equals(latestToast()));
        pickPhoto(this, form, form.findViewById(R.id.iv_reverse_side));
        // The back of the ID card has no OCR toast to wait for, so the looper just runs 500 ms for
        // its upload.
        idleFor(500);
        type(form, R.id.ed_realName, "王顺达");
        type(form, R.id.ed_idCard, "440101199001011234");
        pickValidity(form, R.id.tv_legal_person_start_date);
        type(form, R.id.ed_cardHolder, "王顺达");
        type(form, R.id.ed_idCardNumber, "440101199001011234");
        type(form, R.id.ed_bankCard, "6222020202020202020");
        type(form, R.id.ed_bankName, "工商银行");
        type(form, R.id.ed_bankBranchName, "天河支行");
        type(form, R.id.ed_bankPhone, "1380013");
        click(form.findViewById(R.id.tv_submit));
        // A seven-digit bank phone is refused for its format; the eleven-digit number entered next
        // passes.
        assertEquals("银行预留手机号格式不正确", latestToast());
        type(form, R.id.ed_bankPhone, "13800138000");
        click(form.findViewById(R.id.tv_submit));
        // All fields are valid, so only the fund-account agreement box is left.
        assertEquals("请同意资金账户使用协议", latestToast());

        ((CheckBox) form.findViewById(R.id.box)).setChecked(true);
        click(form.findViewById(R.id.tv_submit));
        SubmitResultActivity result = awaitStarted(SubmitResultActivity.class);
        assertEquals("资料审核中", text(result.getWindow().getDecorView(), R.id.tv_title2));
        Row app = server.db().first("dealerApps", a -> "10002".equals(a.s("userGeneralId")));
        assertNotNull(app);
        // The stored application is under review (status 2), and the licence image was uploaded
        // under the server's base URL.
        assertEquals(2, app.i("status"));
        assertEquals("顺达汽车销售有限公司", app.s("name"));
        assertTrue(app.s("licenseUrl").startsWith(server.getBaseUrl()));
    }

    // ---- dealer side: management, preview and price, appeal, sold orders ----------------------------------

    private static RecyclerView cars(Activity m) {
        // The cars are in the RecyclerView inside the SmartLayoutRecyclerView, which adds
        // pull-to-refresh and load-more.
        return ((SmartLayoutRecyclerView) m.findViewById(R.id.smart_recycler)).getRecyclerView();
    }

    private static CartInfoModel car(Activity m, int index) {
        return ((VehicleManagementAdapter) cars(m).getAdapter()).getItems().get(index);
    }

    private static String tab(Activity m, int index) {
        // Each tab's label is the tv_tab text of its custom view, for example "在售(3)".
        return text(((TabLayout) m.findViewById(R.id.mTabLayout)).getTabAt(index).getCustomView(), R.id.tv_tab);
    }

    private int countOf(String uid, int... statuses) {
        // Counted under the database lock; statuses 0, 2, 3 and 4 make up the pending tab and 5
        // the on-sale tab, as the label checks below use them.
        synchronized (server.db()) {
            return server.db().where("usedCars", c -> uid.equals(c.s("merchantId"))
                    && java.util.Arrays.stream(statuses).anyMatch(x -> x == c.i("status"))).size();
        }
    }

    private VehicleDealerManagementctivity openManagement(int tabIndex) {
        logIn(this, "10001");
        VehicleDealerManagementctivity m = launch(VehicleDealerManagementctivity.class);
        idleFor(1000); // the pull-to-refresh header runs its animation first
        // The pending tab (index 0) loads on opening and must show cars before anything else.
        await("the pending cars", () -> cars(m).getAdapter().getItemCount() > 0);
        if (tabIndex > 0) {
            select((TabLayout) m.findViewById(R.id.mTabLayout), tabIndex);
            // After switching tabs, the wait holds until the first row's status is from 1 to 7 (on
            // sale, 5, for tab 1), so rows left over from the pending tab are not mistaken for the
            // new tab's.
            await("the cars of tab " + tabIndex, () -> cars(m).getAdapter().getItemCount() > 0 && car(m, 0).getStatus() != 0 && car(m, 0).getStatus() < 8
                    && (tabIndex != 1 || car(m, 0).getStatus() == 5));
        }
        return m;
    }

    private void confirmTips(FragmentActivity a) {
        // The confirmation is a fragment tagged DialogCamera, and its tv_submit confirms.
        await("the confirmation", () -> fragment(a, "DialogCamera") != null && fragment(a, "DialogCamera").getView() != null);
        click(fragment(a, "DialogCamera").requireView().findViewById(R.id.tv_submit));
    }

    /** J62: tabs counted by state, the first tab listed on opening, delete, take down, list again, search. */
    @Test
    public void managementListsTheDealersCarsByStateAndChangesTheirState() {
        VehicleDealerManagementctivity m = openManagement(0);
        int pending = countOf("10001", 0, 2, 3, 4), onSale = countOf("10001", 5);
        await("the counts", () -> tab(m, 0).equals("待上架(" + pending + ")") && tab(m, 1).equals("在售(" + onSale + ")"));
        // Pages hold ten cars, so the first load shows at most ten.
        assertEquals(Math.min(10, pending), cars(m).getAdapter().getItemCount());

        CartInfoModel first = car(m, 0);
        click(row(this, cars(m), 0).findViewById(R.id.tv_delete));
        confirmTips(m);
        // After the delete, the toast appears and the pending label drops by one, and the car's
        // row is gone from the database.
        await("the delete", () -> "删除成功".equals(latestToast()) && tab(m, 0).equals("待上架(" + (pending - 1) + ")"));
        assertEquals(null, server.db().get("usedCars", first.getId()));

        select((TabLayout) m.findViewById(R.id.mTabLayout), 1);
        await("the cars on sale", () -> cars(m).getAdapter().getItemCount() > 0 && car(m, 0).getStatus() == 5);
        CartInfoModel sold = car(m, 0);
        click(row(this, cars(m), 0).findViewById(R.id.tv_taking_down));
        confirmTips(m);
        await("the take-down", () -> "下架成功".equals(latestToast()) && tab(m, 1).equals("在售(" + (onSale - 1) + ")"));
        // Taking down sets status 6, and the car then appears under tab 3 with the reason
        // "车商主动下架".
        assertEquals(6, server.db().get("usedCars", sold.getId()).i("status"));

        select((TabLayout) m.findViewById(R.id.mTabLayout), 3);
        await("the car taken down", () -> cars(m).getAdapter().getItemCount() > 0 && car(m, 0).getId().equals(sold.getId()));
        assertEquals("车商主动下架", text(row(this, cars(m), 0), R.id.tv_reason));
        click(row(this, cars(m), 0).findViewById(R.id.tv_listing));
        confirmTips(m);
        await("the listing", () -> "上架成功".equals(latestToast()));
        // Listing it again sets status 5, back on sale.
        assertEquals(5, server.db().get("usedCars", sold.getId()).i("status"));

        // search by the frame number, sent from the keyboard
        select((TabLayout) m.findViewById(R.id.mTabLayout), 1);
        TextView search = m.findViewById(R.id.ed_search);
        // substring(9) drops the first nine characters, so the search goes by part of the frame
        // number.
        search.setText(server.db().get("usedCars", sold.getId()).s("frameNo").substring(9));
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the search result", () -> cars(m).getAdapter().getItemCount() == 1 && car(m, 0).getId().equals(sold.getId()));
    }

    /** J62: a refresh that fails keeps the pages shown, and the next load asks for the page after them. */
    @Test
    public void managementPagingGoesOnAfterAFailedRefresh() {
        Row app;
        synchronized (server.db()) {
            Row pending = server.db().first("usedCars", c -> "10001".equals(c.s("merchantId")) && c.i("status") == 2);
            // Five copies of a pending car, with ids "9900" to "9904", push the pending count past
            // twenty.
            for (int i = 0; i < 5; i++) server.db().insert("usedCars", pending.copy().with("id", "990" + i));
            app = server.db().first("dealerApps", a -> "10001".equals(a.s("userGeneralId")));
        }
        int pending = countOf("10001", 0, 2, 3, 4);
        // Between 21 and 29 pending cars need exactly three pages of ten, the last one partly
        // filled.
        assertTrue(pending > 20 && pending < 30);
        VehicleDealerManagementctivity m = openManagement(0);
        SmartLayoutRecyclerView list = m.findViewById(R.id.smart_recycler);
        // Loads the second page, bringing the list to twenty.
        list.autoLoadMore();
        idleFor(1000);
        await("the second page", () -> cars(m).getAdapter().getItemCount() == 20);

        synchronized (server.db()) {
            // With the application back at status 2, the server refuses the list with "请先完成车商认证".
            app.put("status", 2); // the server now refuses the dealer's lists
        }
        idleFor(1000); // the footer settles
        // The number of list requests so far, so the wait below can tell that the refresh actually
        // sent one.
        long lists = server.requestLog().stream().filter("POST cartinfo/pagelist"::equals).count();
        list.autoRefresh();
        idleFor(1000);
        await("the refused refresh", () -> !list.isRefreshing()
                && server.requestLog().stream().filter("POST cartinfo/pagelist"::equals).count() > lists);
        awaitAnswers();
        assertEquals("请先完成车商认证", latestToast());
        // The refused refresh leaves both loaded pages shown.
        assertEquals(20, cars(m).getAdapter().getItemCount());
        synchronized (server.db()) {
            app.put("status", 3);
        }
        idleFor(1000);
        // With status 3 restored, load-more must ask for page three, not start again at page one.
        list.autoLoadMore();
        idleFor(1000);
        await("the third page", () -> cars(m).getAdapter().getItemCount() >= pending);
        idleFor(500);
        // The distinct ids and the row count must both equal the pending count: no car listed
        // twice and none missing, which a repeated page would break.
        assertEquals(pending, ((VehicleManagementAdapter) cars(m).getAdapter()).getItems().stream().map(CartInfoModel::getId).distinct().count());
        assertEquals(pending, cars(m).getAdapter().getItemCount());
    }

    /** J64 preview of a car on sale and its price change; confirming before the fee arrives does nothing. */
    @Test
    public void previewShowsTheCarAndChangesItsPriceWithTheServersFee() {
        // Tab 1 opens on a car for sale, whose preview offers the price change.
        VehicleDealerManagementctivity m = openManagement(1);
        CartInfoModel onSale = car(m, 0);
        click(row(this, cars(m), 0));
        VehiclePreviewActivity preview = follow(VehiclePreviewActivity.class);
        Row stored = server.db().get("usedCars", onSale.getId());
        await("the car", () -> text(preview.getWindow().getDecorView(), R.id.tv_name).equals(stored.s("cartModelName")));
        assertEquals(stored.s("mileage") + "万公里", text(preview.getWindow().getDecorView(), R.id.tv_mileage));
        // The details must show a drive-mode row with a front, rear or four-wheel value and a seat
        // count of 5 or 7.
        await("the details", () -> textOf(preview).matches("(?s).*驱动方式\n[前后四]驱\n.*座位数\n[57]座\n.*"));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tv_change_price).getVisibility());

        click(preview.findViewById(R.id.tv_change_price));
        await("the price dialog", () -> fragment(preview, "DialogCamera") != null && fragment(preview, "DialogCamera").getView() != null);
        View dialog = fragment(preview, "DialogCamera").requireView();
        // Confirming before the fee is known keeps the dialog and sends no setPrice request.
        click(dialog.findViewById(R.id.tv_verify));
        assertTrue(fragment(preview, "DialogCamera").isAdded());
        assertTrue(!server.requestLog().contains("POST cartinfo/setPrice"));

        ((TextView) dialog.findViewById(R.id.ed_price)).setText("12.5");
        // The fee request carries the price in its path; the dialog then shows the fee ending in
        // "元".
        await("the fee for 12.5", () -> server.requestLog().contains("GET common/serviceFee/12.5") && text(dialog, R.id.tv_service_fee).endsWith("元"));
        String fee = text(dialog, R.id.tv_service_fee);
        click(dialog.findViewById(R.id.tv_verify));
        await("the new price", () -> "12.5".equals(text(preview.getWindow().getDecorView(), R.id.tv_price)));
        // The stored price has two decimals, and the car goes back to review (status 2).
        assertEquals("12.50", stored.s("price"));
        assertEquals(2, stored.i("status")); // back in review, as the list shows
        // The fee is stored without the "元" suffix, both on the car and in its priceChanges row.
        assertEquals(fee, stored.s("serviceFee") + "元");
        assertEquals(fee, server.db().first("priceChanges", x -> onSale.getId().equals(x.s("cartId"))).s("serviceFee") + "元");
    }

    /** J66: the appeal of a rejected car needs the photo and the remark; the list then reloads. */
    @Test
    public void appealOfARejectedCarIsStored() {
        VehicleDealerManagementctivity m = openManagement(0);
        int index = -1;
        // Finds the first rejected car (status 3) with failType 1, the kind the appeal button is
        // tested on; the loop stops once index is set.
        for (int i = 0; i < cars(m).getAdapter().getItemCount() && index < 0; i++)
            if (car(m, i).getStatus() == 3 && car(m, i).getFailType() == 1) index = i;
        assertTrue(index >= 0);
        CartInfoModel rejected = car(m, index);
        click(row(this, cars(m), index).findViewById(R.id.tv_appeal));
        TableAppealActivity appeal = follow(TableAppealActivity.class);
        assertEquals(rejected.getRemark(), text(appeal.getWindow().getDecorView(), R.id.tv_remark));

        click(appeal.findViewById(R.id.tv_submit));
        // The appeal checks the photo first and then the remark.
        assertEquals("请上传维保记录图片", latestToast());
        pickPhoto(this, appeal, appeal.findViewById(R.id.image));
        await("the upload", () -> !appeal.getUrl().isEmpty());
        click(appeal.findViewById(R.id.tv_submit));
        assertEquals("请填写备注", latestToast());
        ((TextView) appeal.findViewById(R.id.ed_remark)).setText("已补充4S店维保记录");
        click(appeal.findViewById(R.id.tv_submit));
        await("the appeal", () -> "申诉已提交".equals(latestToast()) && appeal.isFinishing());
        Row stored = server.db().first("appeals", a -> rejected.getId().equals(a.s("cartId")));
        assertEquals("已补充4S店维保记录", stored.s("remark"));
        assertTrue(stored.s("imgUrl").startsWith(server.getBaseUrl()));
        // After the appeal the list reloads, and the same car's failType becomes 2.
        await("the reloaded row", () -> {
            for (CartInfoModel c : ((VehicleManagementAdapter) cars(m).getAdapter()).getItems())
                if (c.getId().equals(rejected.getId())) return c.getFailType() == 2;
            return false;
        });
    }

    /** J67: the seller's orders by step; a car awaiting departure is confirmed. */
    @Test
    public void sellerConfirmsTheDepartureOfASoldCar() {
        Row order = server.db().table("usedOrders").get(0);
        String seller = order.s("sellerId");
        // Moves the first order to statusEnum 10, which the seller's list shows as "待确认发车".
        server.moveOrder(order.s("id"), 10);
        logIn(this, seller);
        ISellCarsActivity sells = launch(ISellCarsActivity.class);
        idleFor(1000);
        RecyclerView list = sells.findViewById(R.id.recycler_list);
        await("the orders", () -> textOf(sells).contains("待确认发车"));
        idleFor(1000); // the refresh header settles
        View confirm = null;
        // No upper bound: if no row shows that status, row() times out and fails the test.
        for (int i = 0; confirm == null; i++) {
            View r = row(this, list, i);
            if (text(r, R.id.tv_status).equals("待确认发车")) confirm = r.findViewById(R.id.tv_confirm_departure);
        }
        assertEquals(View.VISIBLE, confirm.getVisibility());
        click(confirm);
        await("the refusal", () -> "买家尚未支付发车款，不能确认发车".equals(latestToast()));
        // Refused because the buyer's departure payment is not marked, and the order keeps
        // statusEnum 10.
        assertEquals(10, order.i("statusEnum"));
        synchronized (server.db()) { // the test stands in for the buyer's departure payment
            // Marks the departure payment the way the buyer's payment would, under the database
            // lock.
            order.put("shipmentsPayStatus", 2);
        }
        click(confirm);
        await("the confirmation", () -> "已确认发车".equals(latestToast()));
        idleFor(1000);
        // Confirming moves the order to statusEnum 11, and the reloaded list no longer shows the
        // awaiting-departure status.
        assertEquals(11, server.db().get("usedOrders", order.s("id")).i("statusEnum"));
        await("the reloaded list", () -> !textOf(sells).contains("待确认发车"));
    }
}
