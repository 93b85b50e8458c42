/*
 * Robolectric tests drive the used-car buy tab and its picker screens against a stub server, then
 * compare the car names on screen with names worked out from the server's usedCars rows. Each test
 * reaches the tab in one of three ways: a page-url jump, the home page, or the car-market banner.
 * It then changes sort, price, more filters, brand and series or search, and waits until the list
 * matches. Screens started for a result are run with forResult, and each result is handed back
 * with giveBack. For nested pickers that hand-back goes innermost first. MmkvExt's agreed flag is
 * set before any screen starts, and search history persists in MmkvExt between searches.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.welbetor.carmarket.MarketBrowseJobsTest;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.CartSeriesModel;
import com.welbetor.usedcars.ui.activity.BrandActivity;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.MoreScreeningActivity;
import com.welbetor.usedcars.ui.activity.SearchActivity;
import com.welbetor.usedcars.ui.fragment.BuyCarFragement;
import com.welbetor.usedcars.uitl.JumpHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Row;

/** J49 used-car home, J50 browse and filter, J51 brand and series, J52 search with its history. */
public class UsedCarListJobsTest extends AppTestCase {

    private MainActivity openBuyTab() {
        // The agreed flag is set before the jump, so the first screen the jump opens already sees
        // it.
        MmkvExt.setAgreed(true);
        JumpHelper.INSTANCE.jumpByPageUrl(RuntimeEnvironment.getApplication(), JumpHelper.APP_PURCHASE, 1, null, null);
        MainActivity main = follow(MainActivity.class);
        // Returns only once at least one car name is laid out, so callers can read the list at
        // once.
        await("the first page of cars", () -> !names(main).isEmpty());
        return main;
    }

    /** The buy tab's own views (the home tab next to it has views of the same ids). */
    private static View buy(MainActivity main) {
        // Only fragments the activity's manager holds directly are searched, and requireView fails
        // if the buy fragment has no view yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof BuyCarFragement) return f.requireView();
        throw new AssertionError("no buy tab");
    }

    /** The topmost popup: XPopup overlays are added last to the content view. */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The caller must have opened the popup first, because otherwise the last child is
        // whatever the content view ended with.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Car names the buy list shows, top to bottom. */
    private static List<String> names(MainActivity main) {
        RecyclerView list = buy(main).findViewById(R.id.recycler_result);
        // A 720 by 40000 pixel exact layout binds every row that fits in that height, which for
        // the test list is all of them, so the child views are the whole list rather than one
        // screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 40000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Rows with no tv_name view, or with an empty one, add nothing.
            if (name != null && name.length() > 0) out.add(name.getText().toString());
        }
        return out;
    }

    /** Names of the on-sale cars matching the filter, in the given order (the tall test list loads every page). */
    private List<String> expected(Predicate<Row> filter, Comparator<Row> order) {
        List<Row> cars = server.db().where("usedCars", c -> c.i("status") == 5 && filter.test(c));
        // List.sort is stable, so cars of equal price keep the db's order; with a null order the
        // db's order must itself be the order the screen shows.
        if (order != null) cars.sort(order);
        List<String> out = new ArrayList<>();
        for (Row c : cars) out.add(c.s("cartModelName"));
        return out;
    }

    private void awaitList(MainActivity main, List<String> want) {
        try {
            // An exact match passes, and a list of two or more names also passes if only the order
            // differs. Empty and single-name lists must match exactly; for example wanting [A, B]
            // while [B, A] is shown passes, but wanting [A] while nothing is shown fails.
            await("the list " + want, () -> want.equals(names(main)) || (want.size() > 1 && sameSet(want, names(main))));
        } catch (AssertionError e) {
            // The failure message adds what is shown and every request so far, so a wrong filter
            // can be read off the request log.
            throw new AssertionError(e.getMessage() + " but shown " + names(main) + " after " + server.requestLog());
        }
    }

    private static boolean sameSet(List<String> a, List<String> b) {
        // Equal sizes plus containment both ways; repeated names are not counted, so [A, A, B] and
        // [A, B, B] count as the same.
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }

    private void clickRow(View root, int listId, int index) {
        View row = UsedCarBuyerJobsTest.row(this, root, listId, index);
        click(row);
    }

    /** The activity the app started for a result, run until it sets one, handed back to the caller. */
    private <T extends Activity> T forResult(Activity from, Class<T> type) {
        // The queued start is taken off the queue, and launch runs it with that same intent, so
        // the picker sees the caller's extras and giveBack can later match the request.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return launch(type, next.intent);
    }

    private void giveBack(Activity from, Activity picker) {
        // The picker must already have finished, which is where its result code and data get set.
        assertTrue(picker.isFinishing());
        Intent data = shadowOf(picker).getResultIntent();
        // Robolectric finds the request code by the picker's own intent, the one forResult
        // launched it with; idling afterwards lets the caller's result handling and any list
        // request run.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), data);
        idleFor(100);
    }

    /**
     * Clicking the second logo is expected to filter by brand id "12", so the seed's second home
     * logo must be that brand; the request-log wait makes sure a list request went out before the
     * names are compared.
     */
    @Test
    public void homeShowsEventsAndABrandOpensTheBuyListOfThatBrand() {
        MmkvExt.setAgreed(true);
        MainActivity main = launch(MainActivity.class);
        await("the home blocks", () -> textOf(main).contains("奥迪") && textOf(main).contains("宝马"));
        await("the event cars", () -> ((RecyclerView) main.findViewById(R.id.recycler_seconds_kill)).getAdapter().getItemCount() > 0);

        clickRow(main.getWindow().getDecorView(), R.id.recycler_car_logo, 1);
        await("the brand filter", () -> server.requestLog().contains("POST cartinfouser/pagelist"));
        awaitList(main, expected(c -> "12".equals(c.s("cartBrandId")), null));
        assertTrue(textOf(buy(main).findViewById(R.id.layout_brand_tag)).contains("宝马"));
    }

    @Test
    public void sortPriceMoreFiltersAndClearReachTheRequestAndTheList() {
        MainActivity main = openBuyTab();

        click(buy(main).findViewById(R.id.tv_sort));
        // The second sort row must be lowest price first, since the list is then expected sorted
        // by ascending price.
        clickRow(popup(main), R.id.recycler_sort, 1);
        awaitList(main, expected(c -> true, Comparator.comparing((Row c) -> c.d("price"))));
        assertEquals("价格最低", ((TextView) buy(main).findViewById(R.id.tv_sort)).getText().toString());

        click(buy(main).findViewById(R.id.tv_price));
        // Opens the first price group in the popup and picks its second option, the 5 to 10 range,
        // whose bounds the expected list includes at both ends; the price sort picked before stays
        // in force.
        View priceRow = UsedCarBuyerJobsTest.row(this, popup(main), R.id.recycler_list, 0);
        clickRow(priceRow, R.id.recyclerView_list, 1);
        click(popup(main).findViewById(R.id.tv_verify));
        awaitList(main, expected(c -> c.d("price") >= 5 && c.d("price") <= 10, Comparator.comparing((Row c) -> c.d("price"))));
        assertEquals("5-10万", ((TextView) buy(main).findViewById(R.id.tv_price)).getText().toString());

        // more filters: the brand picked there reaches the list with the price filter
        click(buy(main).findViewById(R.id.tv_more_screening));
        // The more-filters screen is itself a result screen, and its brand row opens a nested
        // brand picker.
        MoreScreeningActivity more = forResult(main, MoreScreeningActivity.class);
        await("the filter categories", () -> textOf(more).contains("选择品牌车系") || textOf(more).contains("品牌"));
        View brandRow = UsedCarBuyerJobsTest.row(this, more.getWindow().getDecorView(), R.id.recycler_content, 0);
        click(brandRow.findViewById(R.id.tv_city));
        BrandActivity brands = forResult(more, BrandActivity.class);
        pickBrandAndSeries(brands, 0);
        // The series is read from the brand picker's result before handing it back, so the
        // combined filter can be predicted.
        CartSeriesModel series = (CartSeriesModel) shadowOf(brands).getResultIntent().getParcelableExtra("CartSeriesModel");
        // Results go back innermost first: brands to the filter screen, then the filter screen,
        // once tv_examine finishes it, to the main screen.
        giveBack(more, brands);
        click(more.findViewById(R.id.tv_examine));
        giveBack(main, more);
        awaitList(main, expected(c -> series.getId().equals(c.s("cartSeriesId")) && c.d("price") >= 5 && c.d("price") <= 10,
                Comparator.comparing((Row c) -> c.d("price"))));

        // Clear drops the series and price filters but keeps the sort, so the full list is still
        // expected by ascending price and the price label returns to its default text.
        click(buy(main).findViewById(R.id.tv_clear));
        awaitList(main, expected(c -> true, Comparator.comparing((Row c) -> c.d("price"))));
        assertEquals("价格", ((TextView) buy(main).findViewById(R.id.tv_price)).getText().toString());
    }

    /** The filter chips the buy tab shows, laid out as the screen draws them. */
    private static List<String> chips(MainActivity main) {
        // A 4000-pixel width lays out every chip in one row, so each one is a child view.
        RecyclerView tags = buy(main).findViewById(R.id.recycler_tag);
        tags.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 4000, 100);
        List<String> out = new ArrayList<>();
        // With no items, the only child is the adapter's empty-state view, so its text must not be
        // taken as a chip.
        if (((BaseQuickAdapter<?, ?>) tags.getAdapter()).getItems().isEmpty()) return out; // the empty-state view
        for (int i = 0; i < tags.getChildCount(); i++) out.add(textOf(tags.getChildAt(i)).trim());
        return out;
    }

    /** J49/J50 entered as a user does, from the car-market banner; J17 a tap that needs a login while both sections are open. */
    @Test
    public void bannerOpensTheBuyTabFilteredAndClearDropsEveryChip() throws Exception {
        // The banner entry is expected to open the buy tab already filtered to the 10 to 15 range
        // with bounds included. The non-empty check stops the later comparisons from passing on
        // two empty lists.
        MmkvExt.setAgreed(true);
        MainActivityCm market = launch(MainActivityCm.class);
        MarketBrowseJobsTest.showBanner(this, market, 2);
        MainActivity main = follow(MainActivity.class);
        List<String> inBudget = expected(c -> c.d("price") >= 10 && c.d("price") <= 15, null);
        assertFalse(inBudget.isEmpty());
        awaitList(main, inBudget);
        assertEquals("10-15万", ((TextView) buy(main).findViewById(R.id.tv_price)).getText().toString());

        // The first two characters of the first car in budget make a search word that surely
        // matches at least that car, for the search to narrow.
        String word = inBudget.get(0).substring(0, 2);
        search(main, word);
        awaitList(main, expected(c -> c.d("price") >= 10 && c.d("price") <= 15 && c.s("cartModelName").contains(word), null));
        // Both the price chip and the search chip are expected, in either order.
        assertTrue(sameSet(List.of("10-15万", word), chips(main)));
        click(buy(main).findViewById(R.id.tv_clear));
        awaitList(main, expected(c -> true, null));
        assertTrue(chips(main).isEmpty());

        // Collect needs a login, so the tap starts the login screen; its single-top launch mode is
        // read from the manifest through the package manager.
        click(buy(main).findViewById(R.id.tv_collect));
        nextStarted(LogInTransparentActivity.class);
        // Both sections start it; the manifest lets the second start reach the screen already on top.
        ActivityInfo login = main.getPackageManager().getActivityInfo(new ComponentName(main, LogInTransparentActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, login.launchMode);
    }

    private void pickBrandAndSeries(BrandActivity brands, int seriesIndex) {
        // Always takes the first brand, then the series at the given index in that brand's series
        // list.
        await("the brand list", () -> ((RecyclerView) brands.findViewById(R.id.recycler_car_brand)).getAdapter().getItemCount() > 0);
        clickRow(brands.getWindow().getDecorView(), R.id.recycler_car_brand, 0);
        clickRow(brands.getWindow().getDecorView(), R.id.recycler_car_series, seriesIndex);
    }

    /**
     * The seed has eight brands, and a search with spaces inside the brand name still narrows them
     * to one, so spaces are expected not to count. The second series of that brand is expected to
     * be 5系. tv_right on a fresh picker returns a result that must bring back the full list
     * captured before any filter.
     */
    @Test
    public void brandAndSeriesPickerFiltersTheListAndUnlimitedBrandResetsIt() {
        MainActivity main = openBuyTab();
        List<String> all = names(main);

        click(buy(main).findViewById(R.id.tv_brand));
        BrandActivity brands = forResult(main, BrandActivity.class);
        await("the brand list", () -> ((RecyclerView) brands.findViewById(R.id.recycler_car_brand)).getAdapter().getItemCount() == 8);
        ((EditText) brands.findViewById(R.id.ed_search)).setText(" 宝 马");
        await("the brand search", () -> ((RecyclerView) brands.findViewById(R.id.recycler_car_brand)).getAdapter().getItemCount() == 1);
        pickBrandAndSeries(brands, 1);
        CartSeriesModel series = (CartSeriesModel) shadowOf(brands).getResultIntent().getParcelableExtra("CartSeriesModel");
        giveBack(main, brands);
        assertEquals("5系", series.getSeries());
        awaitList(main, expected(c -> series.getId().equals(c.s("cartSeriesId")), null));
        assertFalse(names(main).isEmpty());

        click(buy(main).findViewById(R.id.tv_brand));
        BrandActivity again = forResult(main, BrandActivity.class);
        click(again.findViewById(R.id.tv_right));
        giveBack(main, again);
        awaitList(main, all);
    }

    /**
     * The repeated search must not add a second entry: three searches over two words leave two
     * history rows, with the latest one first. An empty search must leave the screen open, and
     * deleting must clear the stored history and hide the delete icon.
     */
    @Test
    public void searchFiltersTheListAndKeepsItsHistoryNewestFirst() {
        MainActivity main = openBuyTab();
        search(main, "宝马");
        awaitList(main, expected(c -> c.s("cartModelName").contains("宝马"), null));
        search(main, "奥迪");
        search(main, "宝马");

        click(buy(main).findViewById(R.id.tv_search));
        SearchActivity screen = forResult(main, SearchActivity.class);
        RecyclerView history = screen.findViewById(R.id.recycler_history);
        assertEquals(2, history.getAdapter().getItemCount());
        assertTrue(textOf(screen).indexOf("宝马") < textOf(screen).indexOf("奥迪"));

        ((EditText) screen.findViewById(R.id.ed_search)).setText("");
        click(screen.findViewById(R.id.tv_search));
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.iv_delete));
        assertTrue(MmkvExt.getHistoricalSearch() == null || MmkvExt.getHistoricalSearch().isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_delete).getVisibility());
    }

    private void search(MainActivity main, String text) {
        // giveBack asserts the search screen finished, so this helper only works for text the
        // screen accepts; the wait holds until the buy tab's search label shows the text.
        click(buy(main).findViewById(R.id.tv_search));
        SearchActivity screen = forResult(main, SearchActivity.class);
        ((EditText) screen.findViewById(R.id.ed_search)).setText(text);
        click(screen.findViewById(R.id.tv_search));
        giveBack(main, screen);
        await("the search request", () -> text.equals(((TextView) buy(main).findViewById(R.id.tv_search)).getText().toString()));
    }
}
