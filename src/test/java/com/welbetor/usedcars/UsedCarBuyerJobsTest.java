/*
 * Drives buyer flows for used cars, entered through JumpHelper page links and list rows. The tests
 * cover car details and the recorded visit, sharing, the purchase plan and deposit order, a
 * deposit refused while another buyer holds the lock, favourites before and after login, deleting
 * browsing history and the flash-sale list. Login is simulated by storing the agreement flag, a
 * server-issued token and a UserInfoModel holding only the user id. RecyclerViews are measured and
 * laid out at a fixed size by hand, because rows only exist once a layout pass has run. Results
 * are checked by reading the server's database rows after each action.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.ui.activity.CarPurchaseSchemeActivity;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.MyCollectionActivity;
import com.welbetor.usedcars.ui.activity.TourRecordActivity;
import com.welbetor.usedcars.ui.activity.VehicleDetailsActivity;
import com.welbetor.usedcars.ui.events.InstantDeathActivity;
import com.welbetor.usedcars.uitl.JumpHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Row;

/** J47 used-car details, J48 purchase plan and deposit, J53 favourites, J54 browsing history, J55 event lists. */
public class UsedCarBuyerJobsTest extends AppTestCase {

    private void logIn(String uid) {
        MmkvExt.setAgreed(true);
        MmkvExt.setToken(server.db().issueToken(uid));
        // Only the id is set; every other field of the model keeps its default.
        UserInfoModel user = new UserInfoModel();
        user.setUserGeneralId(uid);
        MmkvExt.setUser(user);
    }

    /** The app's own links are followed from its screens (banners); the buy-tab link also from outside one. */
    private MainActivity openBuyTab() {
        // Uses the application context rather than an activity, so the link is followed from
        // outside any screen.
        JumpHelper.INSTANCE.jumpByPageUrl(RuntimeEnvironment.getApplication(), JumpHelper.APP_PURCHASE, 1, null, null);
        return follow(MainActivity.class);
    }

    /**
     * Static and given the test case as a parameter, so other test classes can use it. Each poll
     * forces a 720×4000 exact measure and layout, because rows are only attached during layout.
     * The index counts attached children, not adapter positions.
     */
    static View row(AppTestCase t, View root, int listId, int index) {
        RecyclerView list = root.findViewById(listId);
        t.await("row " + index + " of the list", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return list.getChildCount() > index;
        });
        return list.getChildAt(index);
    }

    /** The texts of a list once laid out tall enough to show all its rows. */
    static String listText(android.app.Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // At 20000 px tall, lists with many rows still attach them all, so the text covers every
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return textOf(list);
    }

    /** Opens the first car of the buy list: J47 shows it and records the visit. */
    private VehicleDetailsActivity openFirstCar(MainActivity main) {
        View first = row(this, main.getWindow().getDecorView(), R.id.recycler_result, 0);
        // Until the cars arrive, the list's only row is its empty-state view.
        await("the first car row", () -> row(this, main.getWindow().getDecorView(), R.id.recycler_result, 0)
                .findViewById(R.id.tv_name) != null);
        first = row(this, main.getWindow().getDecorView(), R.id.recycler_result, 0);
        click(first);
        VehicleDetailsActivity details = follow(VehicleDetailsActivity.class);
        // The source-number label marks that the details have loaded.
        await("the car's details", () -> textOf(details).contains("车源号:"));
        return details;
    }

    @Test
    public void carDetailsThenDepositOrderLocksTheCarForTheBuyer() {
        logIn("10002");
        VehicleDetailsActivity details = openFirstCar(openBuyTab());
        // The screen's car id is the key into usedCars, and the visit row is matched on both the
        // user and this id.
        String cartId = details.getId();
        Row car = server.db().get("usedCars", cartId);
        assertTrue(textOf(details).contains(car.s("cartModelName")));
        await("the visit is stored", () -> server.db().first("carViews", v -> "10002".equals(v.s("uid")) && cartId.equals(v.s("cartId"))) != null);

        // share asks the server for the card
        click(details.findViewById(R.id.ic_immediate_promotion));
        await("the share card", () -> server.requestLog().contains("POST market/share"));

        // J48: buy now -> purchase plan with the quote
        click(details.findViewById(R.id.iv_buy_now));
        CarPurchaseSchemeActivity plan = follow(CarPurchaseSchemeActivity.class);
        await("the quote", () -> textOf(plan).contains("平台服务费"));
        await("the fee rows", () -> textOf(plan).contains("定金\n2000元"));
        // Guards against the unit suffix being appended twice.
        assertTrue(!textOf(plan).contains("元元"));

        click(plan.findViewById(R.id.tv_payment));
        // Paying before ticking the agreement box only shows a toast and creates no order.
        assertTrue(latestToast(), latestToast().startsWith("请同意底部"));
        assertNull(server.db().first("usedOrders", o -> cartId.equals(o.s("cartId"))));

        ((CheckBox) plan.findViewById(R.id.box)).setChecked(true);
        click(plan.findViewById(R.id.tv_payment));
        await("the pay-way dialog", () -> fragment(plan, "PayWaySelectDialog") != null && fragment(plan, "PayWaySelectDialog").getView() != null);
        click(fragment(plan, "PayWaySelectDialog").requireView().findViewById(R.id.tv_confirm));
        // The order must already exist at this point, before any payment; the toast only reports
        // that the payment client is missing.
        await("the WeChat hint", () -> "请先安装微信客户端".equals(latestToast()));

        Row order = server.db().first("usedOrders", o -> cartId.equals(o.s("cartId")) && "10002".equals(o.s("buyerId")));
        assertNotNull(order);
        // statusEnum 1 is the status the server gives a new deposit order.
        assertEquals(1, order.i("statusEnum"));
        assertEquals(car.s("activityPrice"), order.s("price")); // the car is in an event: the price the quote used
        // Placing the order locks the car: sellStatus becomes 1 and the buyer is recorded as the
        // locker.
        assertEquals(1, car.i("sellStatus"));
        assertEquals("10002", car.s("lockerUid"));
    }

    @Test
    public void depositIsRefusedWhileTheCarIsLockedForAnotherBuyer() {
        logIn("10002");
        // Picks a listed car with no event, so the quote uses its normal price. The lock for user
        // 10003 is set under the database lock before the screen opens.
        Row car = server.db().first("usedCars", c -> c.i("status") == 5 && !c.has("activityType"));
        synchronized (server.db()) {
            car.put("sellStatus", 1);
            car.put("lockerUid", "10003");
        }
        // the details screen as AppActivity opens it from a list row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("cartId", car.s("id"));
        VehicleDetailsActivity details = launch(VehicleDetailsActivity.class, intent);
        await("the car's details", () -> textOf(details).contains(car.s("cartModelName")));
        click(details.findViewById(R.id.iv_buy_now));
        CarPurchaseSchemeActivity plan = follow(CarPurchaseSchemeActivity.class);
        await("the quote", () -> textOf(plan).contains("平台服务费"));
        ((CheckBox) plan.findViewById(R.id.box)).setChecked(true);
        click(plan.findViewById(R.id.tv_payment));
        await("the lock toast", () -> "车辆已被锁定".equals(latestToast()));
        // A refusal must stop before the pay-way dialog and leave no order for the car.
        assertNull(fragment(plan, "PayWaySelectDialog"));
        assertTrue(server.db().where("usedOrders", o -> car.s("id").equals(o.s("cartId"))).isEmpty());
    }

    @Test
    public void favouritesNeedLoginThenListTheCarAndUncollectIt() {
        // Without a token, collecting opens the login screen and writes nothing.
        MmkvExt.setAgreed(true);
        VehicleDetailsActivity details = openFirstCar(openBuyTab());
        String cartId = details.getId();
        click(details.findViewById(R.id.tv_collect));
        assertTrue(server.db().table("collects").isEmpty());
        // nextStarted consumes the login intent so it does not leak into later checks.
        nextStarted(LogInTransparentActivity.class);

        logIn("10002");
        // After login the same details screen is reused without being reopened.
        click(details.findViewById(R.id.tv_collect));
        await("the collect toast", () -> "收藏成功".equals(latestToast()));
        assertNotNull(server.db().first("collects", c -> "10002".equals(c.s("uid")) && cartId.equals(c.s("cartId"))));

        JumpHelper.INSTANCE.jumpByPageUrl(details, JumpHelper.APP_COLLECTION, 1, null, null);
        MyCollectionActivity mine = follow(MyCollectionActivity.class);
        String name = server.db().get("usedCars", cartId).s("cartModelName");
        await("the favourite", () -> textOf(mine).contains(name));
        // tv_right switches the list into selection mode. Confirming with nothing ticked only
        // shows a toast.
        click(mine.findViewById(R.id.tv_right));
        click(mine.findViewById(R.id.tv_uncollect));
        click(tipsConfirm(mine));
        assertEquals("请至少选择一辆要取消收藏的车辆", latestToast());

        // Ticking the first row's box selects that favourite for removal.
        click(row(this, mine.getWindow().getDecorView(), R.id.recycler_list, 0).findViewById(R.id.box));
        click(mine.findViewById(R.id.tv_uncollect));
        click(tipsConfirm(mine));
        // Both the database and the list must drop the car.
        await("the favourite is gone", () -> server.db().table("collects").isEmpty() && !textOf(mine).contains(name));
    }

    /** The confirm button of the delete question (BeCommonTipsDialog, its "确认" is tv_cancel). */
    private View tipsConfirm(androidx.fragment.app.FragmentActivity activity) {
        await("the question", () -> fragment(activity, "DialogCamera") != null && fragment(activity, "DialogCamera").getView() != null);
        return fragment(activity, "DialogCamera").requireView().findViewById(R.id.tv_cancel);
    }

    @Test
    public void browsingHistoryListsViewedCarsAndDeletesTheTickedOnes() {
        logIn("10002");
        Row car = server.db().first("usedCars", c -> c.i("status") == 5);
        synchronized (server.db()) {
            // The view record is inserted directly into the database, so the history list has one
            // known car for this user.
            server.db().insert("carViews", Row.of("uid", "10002", "cartId", car.s("id"), "time", "2026-12-01 10:00:00"));
        }
        JumpHelper.INSTANCE.jumpByPageUrl(launch(MainActivity.class), JumpHelper.APP_TOUR_RECORD, 1, null, null);
        TourRecordActivity tour = follow(TourRecordActivity.class);
        idleFor(1500); // the list loads from the refresh layout's delayed auto refresh
        await("the viewed car", () -> listText(tour, R.id.recycler_list).contains(car.s("cartModelName")));

        click(tour.findViewById(R.id.tv_right));
        click(tour.findViewById(R.id.tv_uncollect));
        click(tipsConfirm(tour));
        assertEquals("请至少选择一辆要删除的车辆", latestToast());

        click(row(this, tour.getWindow().getDecorView(), R.id.recycler_list, 0).findViewById(R.id.box));
        click(tour.findViewById(R.id.tv_uncollect));
        click(tipsConfirm(tour));
        await("the record is gone", () -> server.db().table("carViews").stream().noneMatch(v -> "10002".equals(v.s("uid"))));
    }

    @Test
    public void flashSaleListOpensTheCarAsAnEventEntry() {
        MmkvExt.setAgreed(true);
        JumpHelper.INSTANCE.jumpByPageUrl(launch(MainActivity.class), JumpHelper.APP_INSTANT_DEATH, 1, null, null);
        InstantDeathActivity sale = follow(InstantDeathActivity.class);
        idleFor(1500); // the list loads from the refresh layout's delayed auto refresh
        // The expected cars are fetched once, before the wait. Every listed car with activityType
        // 2 must appear.
        java.util.List<Row> cars = server.db().where("usedCars", c -> c.i("status") == 5 && c.i("activityType") == 2);
        await("the flash-sale cars", () -> cars.stream().allMatch(c -> listText(sale, R.id.recycler_content).contains(c.s("cartModelName"))));
        assertTrue(textOf(sale).contains("限时秒杀"));

        RecyclerView list = sale.findViewById(R.id.recycler_content);
        row(this, sale.getWindow().getDecorView(), R.id.recycler_content, 0);
        View carRow = null;
        // Skips rows without a name or with an empty one and takes the first row that shows a car.
        for (int i = 0; i < list.getChildCount() && carRow == null; i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.length() > 0) carRow = list.getChildAt(i);
        }
        click(carRow);
        // The intent is read from the queue and then launched by hand, keeping the isInstantDeath
        // flag the list added.
        Intent opened = nextStarted(VehicleDetailsActivity.class);
        assertTrue(opened.getBooleanExtra("isInstantDeath", false));
        VehicleDetailsActivity details = launch(VehicleDetailsActivity.class, opened);
        Row car = server.db().get("usedCars", details.getId());
        // In the event, the details screen shows the car's activity price.
        await("the event price", () -> textOf(details).contains(car.s("activityPrice")));
        assertEquals(2, car.i("activityType"));
    }
}
