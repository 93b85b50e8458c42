/*
 * Robolectric tests that start screens directly by intent, drive them with clicks, picker
 * confirmations and faked activity results, and check what they show, start or hand back. Every
 * test talks to the inherited stub server: its db supplies seeded rows and tokens, and its request
 * log shows which calls a screen has made. Tests that edit db rows do so inside a block
 * synchronized on the db before launching the screen that reads them. A screen that needs a user
 * only sees one if logIn runs before it is launched.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.carmarket.activity.CheckUserActivity;
import com.welbetor.carmarket.activity.SearchActivityCm;
import com.welbetor.carmarket.activity.SelectCityActivity;
import com.welbetor.carmarket.activity.TemplateActivity;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.CartSeriesModel;
import com.welbetor.usedcars.model.ProvinceModel;
import com.welbetor.usedcars.ui.activity.AccessRecordActivity;
import com.welbetor.usedcars.ui.activity.AdditionVehicleActivity;
import com.welbetor.usedcars.ui.activity.CityActivity;
import com.welbetor.usedcars.ui.activity.DedicatedCustomerActivity;
import com.welbetor.usedcars.ui.activity.IncomeRecordActivity;
import com.welbetor.usedcars.ui.activity.MyWalletActivity;
import com.welbetor.usedcars.ui.activity.PaymentSuccessActivity;
import com.welbetor.usedcars.ui.activity.ProofListActivity;
import com.welbetor.usedcars.ui.activity.ProvinceActivity;
import com.welbetor.usedcars.ui.activity.VehicleConditionInquiryActivity;
import com.welbetor.usedcars.ui.activity.WithdrawalApplicationActivity;
import com.welbetor.usedcars.ui.events.SelectionGoodCarsActivity;
import com.welbetor.usedcars.ui.activity.BrandActivity;
import com.welbetor.usedcars.ui.activity.LogInActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.MyBecomeBrokerActivity;
import com.welbetor.usedcars.ui.activity.ReservationSuccessfulActivity;
import com.welbetor.usedcars.ui.activity.VerificationCodeLoginActivity;
import com.welbetor.usedcars.ui.fragment.AddCartOneFragement;
import com.welbetor.usedcars.ui.fragment.PersonalCarPurchaseFragement;

import org.junit.Test;
import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Row;

/** J69–J73: screens no code of the app opens, started by intent as the host would. */
public class OrphanScreensTest extends AppTestCase {

    /**
     * Stores the agreement flag and a token the stub db issues for this uid, so any screen
     * launched afterwards reads a logged-in user.
     */
    private void logIn(String uid) {
        MmkvExt.setAgreed(true);
        MmkvExt.setToken(server.db().issueToken(uid));
    }

    /**
     * Builds an explicit intent on the application context, for launches that need extras.
     */
    private static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps 确定 on the picker shown last (its first row starts selected). */
    private void confirmPicker() {
        // Assumes the newest dialog is a ModalDialog; any other dialog makes the cast throw. The
        // OK view confirms whichever row is currently selected.
        click(((ModalDialog) ShadowDialog.getLatestDialog()).getOkView());
    }

    /**
     * The id must resolve to a TextView inside root, or the cast or the getText call throws.
     */
    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J69: the one-click SDK reports itself unavailable, so the screen falls back to SMS login. */
    @Test
    public void oneClickLoginFallsBackToSmsLogin() {
        LogInActivity login = launch(LogInActivity.class);
        await("the fallback toast", () -> "本机号码一键登录不可用，请选择其它登录方式".equals(latestToast()));
        // The fallback itself starts SMS login once; that start is taken off the queue here so the
        // next check sees only the one the button causes.
        nextStarted(VerificationCodeLoginActivity.class);

        // The login button must start the same SMS screen a second time.
        click(login.findViewById(R.id.tv_login));
        nextStarted(VerificationCodeLoginActivity.class);
    }

    /** J70: brand, registration time, mileage and place make a sell-my-car application. */
    @Test
    public void sellMyCarApplicationIsAddedThenShown() {
        logIn("10001");
        MainActivity main = launch(MainActivity.class);
        PersonalCarPurchaseFragement sell = PersonalCarPurchaseFragement.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sell, "sell").commitNow();
        View root = sell.requireView();
        // Waits for the first list request so the add flow starts from the loaded empty list.
        await("the empty list", () -> server.requestLog().contains("POST cartSellApply/list"));
        idleFor(100);

        click(root.findViewById(R.id.iv_add));
        // The brand result is built from the first seeded brand and its first series, so the name
        // and ids checked later come from the same seed rows.
        Row brandRow = server.db().seed.rows("brands").get(0);
        Row seriesRow = brandRow.rows("series").get(0);
        AutomobileBrandModel brand = new AutomobileBrandModel();
        brand.setId(brandRow.s("id"));
        brand.setBrandName(brandRow.s("brandName"));
        CartSeriesModel series = new CartSeriesModel();
        series.setId(seriesRow.s("id"));
        series.setSeries(seriesRow.s("series"));
        series.setCartBrandId(brandRow.s("id"));
        // Answers the BrandActivity start as if it returned RESULT_OK; the extra keys are the ones
        // the fragment reads the picked brand and series from.
        shadowOf(main).receiveResult(nextStarted(BrandActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("automobileBrand", brand).putExtra("CartSeriesModel", series));
        await("the registration time", () -> fragment(main, "YearsMonthDaySelectDialog") != null);
        // Confirms the registration date the dialog offers by default.
        click(fragment(main, "YearsMonthDaySelectDialog").requireView().findViewById(R.id.tv_confirm));
        confirmPicker(); // mileage 1万
        // The place picker is confirmed only after the IP lookup has been requested and the dialog
        // is showing, so its preselected row is the looked-up city.
        await("the place picker", () -> server.requestLog().contains("POST common/IPAddr")
                && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker(); // the caller's city, preselected from the IP lookup

        Intent done = nextStartedAfter("the application", ReservationSuccessfulActivity.class);
        await("the list shows it", () -> root.findViewById(R.id.layout_car).getVisibility() == View.VISIBLE);
        assertEquals(brandRow.s("brandName") + " " + seriesRow.s("series"), textOf(root, R.id.tv_car_name));
        // The server writes rows from its own thread, so the table is read under the db lock.
        synchronized (server.db()) {
            Row stored = server.db().table("sellApplies").get(0);
            // The first mileage row, shown as 1万, is stored as "1".
            assertEquals("1", stored.s("mileage"));
            assertEquals(seriesRow.s("id"), stored.s("cartBrandChildId"));
        }

        // Launches the success screen with the intent the form sent, so it renders the extras the
        // form put there.
        ReservationSuccessfulActivity success = launch(ReservationSuccessfulActivity.class, done);
        String shown = textOf(success);
        // The shown text is the failure message, so a mismatch prints what the screen displayed.
        assertTrue(shown, shown.contains("预约成功") && shown.contains("1万公里") && shown.contains(seriesRow.s("series")));
        await("recommended cars", () -> server.requestLog().contains("POST cartRecommend/pagelist")
                && ((RecyclerView) success.findViewById(R.id.recycler_result))
                .getAdapter().getItemCount() > 0);
        // At the end of the list the next page is asked for.
        RecyclerView recommended = success.findViewById(R.id.recycler_result);
        // Scrolls to the last item on every retry until a second page request appears: one for the
        // first page plus one for the next page makes a count of 2.
        await("the next page", () -> {
            recommended.scrollToPosition(recommended.getAdapter().getItemCount() - 1);
            return server.requestLog().stream().filter("POST cartRecommend/pagelist"::equals).count() == 2;
        });
        awaitAnswers();
    }

    /**
     * Polls with peek, which leaves the intent queued, until the next started activity is of this
     * type; nextStarted then takes it off the queue and returns it. If another start sits at the
     * head of the queue, this waits until await gives up.
     */
    private Intent nextStartedAfter(String what, Class<? extends Activity> type) {
        await(what, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return nextStarted(type);
    }

    /** J71: the older add-vehicle form offers the server's fuel types and the address list. */
    @Test
    public void olderAddVehicleFormFillsFuelTypeAndPlace() {
        logIn("10001");
        // Passes an empty cartId extra.
        AdditionVehicleActivity form = launch(AdditionVehicleActivity.class,
                intentFor(AdditionVehicleActivity.class).putExtra("cartId", ""));
        // get() throws if no AddCartOneFragement is attached when the activity has been launched.
        AddCartOneFragement one = (AddCartOneFragement) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddCartOneFragement).findFirst().get();
        View root = one.requireView();
        // The fuel types come from the server, so each retry opens the picker and confirms its
        // first row, stopping once the field has text.
        await("the fuel types", () -> {
            root.findViewById(R.id.layout_fuel_type).performClick();
            ModalDialog picker = (ModalDialog) ShadowDialog.getLatestDialog();
            picker.getOkView().performClick();
            return !textOf(root, R.id.tv_fuel_type).isEmpty();
        });
        // The first row of the server's fuel types, confirmed as preselected, is 汽油.
        assertEquals("汽油", textOf(root, R.id.tv_fuel_type));

        click(root.findViewById(R.id.tv_city));
        confirmPicker();
        // Province and city are joined by two spaces; the first row in both lists is 北京市.
        assertEquals("北京市  北京市", textOf(root, R.id.tv_city));
    }

    /** J72: the broker offer names the dealer's sales amount. */
    @Test
    public void brokerOfferShowsTheSalesAmount() {
        logIn("10002");
        synchronized (server.db()) {
            // Makes the first seeded car belong to dealer 10002, marks it sold and prices it at
            // 12.5, which the offer shows with two decimals as 12.50.
            Row car = server.db().table("usedCars").get(0);
            car.put("merchantId", "10002");
            car.put("status", 7); // sold
            car.put("price", 12.5);
        }
        MyBecomeBrokerActivity broker = launch(MyBecomeBrokerActivity.class);
        await("the amount", () -> "12.50元开通经纪人".equals(textOf(broker.findViewById(R.id.tv_liberal)).trim()));
    }

    /** J73: the peers list, then narrowed to the city chosen in the city picker. */
    @Test
    public void peersListFollowsTheChosenCity() {
        CheckUserActivity peers = launch(CheckUserActivity.class);
        // No login is set before this screen is started.
        await("the peers", () -> textOf(peers).contains("陈记车行"));

        click(peers.findViewById(R.id.tv_select_city));
        // Answers the city picker with Shenzhen's name and code 440300 as its RESULT_OK extras.
        shadowOf(peers).receiveResult(nextStarted(SelectCityActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra(SelectCityActivity.KEY_CITY_NAME, "深圳市").putExtra(SelectCityActivity.KEY_CITY_CODE, "440300"));
        // The list must gain a Shenzhen dealer and lose the earlier one, so it is replaced and not
        // appended to.
        await("the Shenzhen peers", () -> textOf(peers).contains("鹏城汽车贸易") && !textOf(peers).contains("陈记车行"));
        assertEquals("深圳市", textOf(peers.findViewById(R.id.tv_select_city)).trim());
    }

    /** J73: the static screens show their titles; their one working button does what it says. */
    @Test
    public void staticScreensShowTheirTitlesAndButtons() {
        // Each row pairs a screen class with the string resource its title must contain.
        Object[][] screens = {
                {AccessRecordActivity.class, R.string.access_record},
                {DedicatedCustomerActivity.class, R.string.dedicated_customer_service},
                {IncomeRecordActivity.class, R.string.income_record},
                {WithdrawalApplicationActivity.class, R.string.withdrawal_application},
                {ProofListActivity.class, R.string.proof_list},
                {PaymentSuccessActivity.class, R.string.payment_success},
                {MyWalletActivity.class, R.string.my_wallet},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity shown = launch((Class<Activity>) screen[0]);
            // The screen class is the failure message, naming which screen lacked its title.
            assertTrue(screen[0].toString(), textOf(shown).contains(shown.getString((Integer) screen[1])));
        }
        VehicleConditionInquiryActivity inquiry = launch(VehicleConditionInquiryActivity.class);
        assertTrue(textOf(inquiry).contains("查综合") && textOf(inquiry).contains("查维保"));
        // Only checks that this screen launches without throwing.
        launch(SelectionGoodCarsActivity.class);

        MyWalletActivity wallet = launch(MyWalletActivity.class);
        click(wallet.findViewById(R.id.tv_withdraw));
        nextStarted(WithdrawalApplicationActivity.class);
        TemplateActivity template = launch(TemplateActivity.class);
        click(template.findViewById(R.id.tv_search));
        // The -1 default makes an absent tab extra fail the check rather than pass it as 0.
        assertEquals(2, nextStarted(SearchActivityCm.class).getIntExtra(SearchActivityCm.KEY_TAB, -1));
        PaymentSuccessActivity paid = launch(PaymentSuccessActivity.class);
        click(paid.findViewById(R.id.tv_delivery_vehicle));
        // The delivery button finishes the payment screen, not starting another.
        assertTrue(paid.isFinishing());
    }

    /** J73: the province list and the city list hand the picked place back to their caller. */
    @Test
    public void provinceAndCityListsReturnThePick() {
        ProvinceActivity provinces = launch(ProvinceActivity.class);
        // Row 0 is 北京市 with code 110000; the pick is returned as the result and the screen
        // finishes.
        clickRow(provinces.findViewById(R.id.recycler_province), 0);
        Intent province = shadowOf(provinces).getResultIntent();
        assertEquals("北京市", province.getStringExtra(ProvinceActivity.KEY_NAME));
        assertEquals("110000", province.getStringExtra(ProvinceActivity.KEY_ID));
        assertTrue(provinces.isFinishing());

        // A hand-built province with two cities, so row 1 is 深圳市.
        ProvinceModel guangdong = new ProvinceModel();
        guangdong.setName("广东省");
        guangdong.setCity(new ArrayList<>());
        for (String name : new String[]{"广州市", "深圳市"}) {
            ProvinceModel city = new ProvinceModel();
            city.setName(name);
            guangdong.getCity().add(city);
        }
        CityActivity cities = launch(CityActivity.class, intentFor(CityActivity.class).putExtra("city", guangdong));
        clickRow(cities.findViewById(R.id.recycler_province), 1);
        assertEquals("深圳市", shadowOf(cities).getResultIntent().getStringExtra("city"));
    }

    private void clickRow(RecyclerView list, int position) {
        // View holders only exist after measure and layout, so the list is laid out at 720×1280
        // first. Without this, findViewHolderForAdapterPosition returns null and click fails on a
        // null view.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
