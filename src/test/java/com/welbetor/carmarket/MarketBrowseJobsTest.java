/*
 * Browses the car market from its main screen against the stub server: main() clears the stored
 * user and launches MainActivityCm directly, and the tests walk the home lists, banners, city
 * picker, search and peers list. Expected row counts come from the server database with the
 * filters each test expects the app's requests to apply, such as status "1" plus a province id,
 * and are compared with the adapter's count. Picking a city is done by launching
 * SelectCityActivity with the intent the screen started and handing its result back by hand.
 * showBanner is public and static and takes the AppTestCase so it can call its await and idleFor.
 * After each test the stored config is cleared, since the peers test writes one into MmkvExt.
 */
package com.welbetor.carmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.carmarket.activity.CarClueActivity;
import com.welbetor.carmarket.activity.CarClueDetailActivity;
import com.welbetor.carmarket.activity.CarDetailsActivity;
import com.welbetor.carmarket.activity.CarSourceActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.SearchActivityCm;
import com.welbetor.carmarket.activity.SelectCityActivity;
import com.welbetor.carmarket.activity.ShopActivity;
import com.welbetor.carmarket.fragment.CheckUserFragment;
import com.welbetor.carmarket.fragment.HomeFragmentCm;
import com.welbetor.usedcars.AppTestCase;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.WebActivity;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Arrays;
import java.util.function.Predicate;

import stubserver.Row;

/** Car-market browsing from the main screen: J16 home, J17 banners, J18/J19 lists, J20 city, J21 search, J24 peers. */
public class MarketBrowseJobsTest extends AppTestCase {

    @org.junit.After
    public void forgetConfig() {
        // Clears the config the peers test stores, so a flag set in one test is not read by the
        // next.
        MmkvExt.ConfigModel(null);
    }

    private MainActivityCm main() {
        // Clears the stored user so the main screen opens logged out, which the banner test relies
        // on to reach the login screen.
        MmkvExt.userClearAll();
        MmkvExt.setAgreed(true);
        return launch(MainActivityCm.class);
    }

    /**
     * Returns the first attached fragment of the given type; if none is attached it throws an
     * AssertionError naming the type, so the test fails with a readable message.
     */
    static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Rows of the list itself, without the trailing load-more footer. */
    static int listed(View root, int id) {
        // With a ConcatAdapter the first child adapter holds the list and a later one the footer,
        // so 20 rows plus a footer count as 20 here, not 21; no adapter counts as 0.
        RecyclerView rv = root.findViewById(id);
        RecyclerView.Adapter<?> a = rv.getAdapter();
        if (a instanceof ConcatAdapter) {
            a = ((ConcatAdapter) a).getAdapters().get(0);
        }
        return a == null ? 0 : a.getItemCount();
    }

    /** Waits until the list holds n rows, scrolling to its end as a user does so further pages load. */
    void awaitRows(String what, View root, int id, int n) {
        // Each poll scrolls to the last item, which prompts the next page to load, and the wait
        // ends only at exactly n rows, so a list that overshoots keeps failing.
        RecyclerView rv = root.findViewById(id);
        await(what, () -> {
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            }
            return listed(root, id) == n;
        });
    }

    static void clickRow(View root, int id, int position, int childId) {
        RecyclerView rv = root.findViewById(id);
        // Measures and lays the list out by hand, 1080 by 20000 pixels, so view holders exist for
        // rows a default Robolectric layout would not create; a position beyond the laid-out rows
        // makes findViewHolderForAdapterPosition return null and the next line throw.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Runs the work the click posted to the main looper before the caller checks its result.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Filters the table under the database lock and returns how many rows match.
     */
    private int count(String table, Predicate<Row> p) {
        synchronized (server.db()) {
            return server.db().where(table, p).size();
        }
    }

    /** Picks a province in the city picker the way a user does: typed pinyin, then the row; hands the result back. */
    private void pickProvince(Activity caller, Intent started, String pinyin) {
        // Launched with the caller's intent so the picker receives the extras the caller sent.
        SelectCityActivity picker = launch(SelectCityActivity.class, started);
        View root = picker.getWindow().getDecorView();
        int all = listed(root, R.id.recycler_province);
        // More than one province before filtering shows that the typed pinyin does the narrowing,
        // e.g. "zhe" down to one row.
        assertTrue(all > 1);
        EditText search = picker.findViewById(R.id.ed_search);
        search.setText(pinyin);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the filtered provinces", () -> listed(root, R.id.recycler_province) == 1);
        clickRow(root, R.id.recycler_province, 0, 0);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the caller's onActivityResult, as the
        // shadow activity does not route results between activities launched separately.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void wholeCountry(Activity caller, Intent started) {
        SelectCityActivity picker = launch(SelectCityActivity.class, started);
        click(picker.findViewById(R.id.tv_whole_country));
        Intent result = shadowOf(picker).getResultIntent();
        // The whole-country result carries no city code; the tests then expect the unfiltered
        // counts.
        assertFalse(result.hasExtra(SelectCityActivity.KEY_CITY_CODE));
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), result);
    }

    @Test
    public void homeShowsHeaderPagesBothTabsToTheEndAndFiltersByCity() {
        MainActivityCm main = main();
        View home = page(main, HomeFragmentCm.class).requireView();
        int cars = count("marketCars", c -> "1".equals(c.s("status")));
        // Waits for every page, then idles and checks again so an extra page loaded past the end
        // would be caught.
        await("every car page", () -> listed(home, R.id.recycler_content) == cars);
        idleFor(1000);
        assertEquals(cars, listed(home, R.id.recycler_content));
        String text = textOf(home);
        assertTrue(text, text.contains("批发车源") && text.contains("同行求购") && text.contains("加热卡") && text.contains("求购线索"));
        assertTrue(text.contains("位车商已同步朋友圈车源"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner).getVisibility());

        clickRow(home, R.id.recycler_content, 0, 0);
        // The detail screen is opened with a non-empty car id.
        assertTrue(nextStarted(CarDetailsActivity.class).getStringExtra("cartId").length() > 0);

        // J20 from the home: Zhejiang by pinyin, then the whole country again
        click(home.findViewById(R.id.tv_select_city));
        Intent started = nextStarted(SelectCityActivity.class);
        pickProvince(main, started, "zhe");
        int zhejiang = count("marketCars", c -> "1".equals(c.s("status")) && "330000".equals(c.s("provinceId")));
        await("Zhejiang cars", () -> listed(home, R.id.recycler_content) == zhejiang);
        assertTrue(textOf(home).contains("浙江省"));
        assertTrue(textOf(home).contains("杭州市"));
        assertFalse(textOf(home).contains("广州市"));

        // clue tab: page 1 again, still in Zhejiang
        select((TabLayout) home.findViewById(R.id.layout_tab), 1);
        // A request counts for Zhejiang when its own provinceId matches or any entry of its
        // addrList does.
        int clues = count("clues", c -> "1".equals(c.s("status")) && ("330000".equals(c.s("provinceId"))
                || c.rows("addrList").stream().anyMatch(a -> "330000".equals(a.s("provinceId")))));
        // Switching to the clue tab keeps the chosen province, so only matching requests are
        // listed.
        await("Zhejiang requests", () -> textOf(home).contains("车源地要求") && listed(home, R.id.recycler_content) == clues);

        click(home.findViewById(R.id.tv_select_city));
        wholeCountry(main, nextStarted(SelectCityActivity.class));
        int allClues = count("clues", c -> "1".equals(c.s("status")));
        await("every request page", () -> listed(home, R.id.recycler_content) == allClues);
        assertTrue(textOf(home).contains("全国"));
        clickRow(home, R.id.recycler_content, 0, R.id.layout_contact);
        // The contact button starts a dial intent rather than a screen of the app.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:138"));
        clickRow(home, R.id.recycler_content, 0, 0);
        nextStarted(CarClueDetailActivity.class);
    }

    /** Taps the home banner's page at index once the four banners are shown. */
    public static void showBanner(AppTestCase test, MainActivityCm main, int index) {
        Banner<?, ?> banner = page(main, HomeFragmentCm.class).requireView().findViewById(R.id.banner);
        // getRealCount counts the four banners without the extra pages the looping banner adds.
        test.await("the banner", () -> banner.getRealCount() == 4);
        // The +1 skips the looping banner's extra leading page, so index 0 is pager item 1.
        banner.setCurrentItem(index + 1, false);
        test.idleFor(100);
        ViewPager2 pager = banner.getViewPager2();
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose holder for the current item
        // is the shown page.
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        rv.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        test.idleFor(100);
    }

    @Test
    public void bannersOpenTheirPageOrAskForLogin() {
        MainActivityCm main = main();
        showBanner(this, main, 0);
        assertTrue(nextStarted(WebActivity.class).getStringExtra("h5Url").contains("page/vip"));

        showBanner(this, main, 2);
        // A banner can also open the app's other main screen with a section id.
        Intent purchase = nextStarted(MainActivity.class);
        assertEquals("203", purchase.getStringExtra("para2Id"));

        showBanner(this, main, 3);
        // Index 3 needs a signed-in user, so the logged-out launch from main() gets the login
        // screen.
        nextStarted(LogInTransparentActivity.class);
    }

    @Test
    public void carSourceAndRequestListsFollowTheCityAndOpenSearch() {
        MainActivityCm main = main();
        View home = page(main, HomeFragmentCm.class).requireView();
        // Five entries: row 0 opens the car-source list and row 1 the request list.
        await("the entries", () -> listed(home, R.id.recycler_title) == 5);

        clickRow(home, R.id.recycler_title, 0, 0);
        CarSourceActivity sources = follow(CarSourceActivity.class);
        View root = sources.getWindow().getDecorView();
        int cars = count("marketCars", c -> "1".equals(c.s("status")));
        awaitRows("every car page", root, R.id.recycler_content, cars);
        click(sources.findViewById(R.id.tv_select_city));
        // Guangdong is picked by typed pinyin, so only cars with provinceId 440000 stay.
        pickProvince(sources, nextStarted(SelectCityActivity.class), "guang");
        int gd = count("marketCars", c -> "1".equals(c.s("status")) && "440000".equals(c.s("provinceId")));
        awaitRows("Guangdong cars", root, R.id.recycler_content, gd);
        assertFalse(textOf(root).contains("杭州市"));
        click(sources.findViewById(R.id.tv_search));
        // The search opened from a list starts on that list's result tab.
        assertEquals(SearchActivityCm.TAB_CAR_SOURCE, nextStarted(SearchActivityCm.class).getIntExtra(SearchActivityCm.KEY_TAB, -1));

        clickRow(home, R.id.recycler_title, 1, 0);
        CarClueActivity clues = follow(CarClueActivity.class);
        View croot = clues.getWindow().getDecorView();
        int all = count("clues", c -> "1".equals(c.s("status")));
        awaitRows("every request page", croot, R.id.recycler_content, all);
        click(clues.findViewById(R.id.tv_select_city));
        pickProvince(clues, nextStarted(SelectCityActivity.class), "bei");
        int bj = count("clues", c -> "1".equals(c.s("status")) && ("110000".equals(c.s("provinceId"))
                || c.rows("addrList").stream().anyMatch(a -> "110000".equals(a.s("provinceId")))));
        // Request lists match a province either on the request itself or in its addrList, as on
        // the home tab.
        await("Beijing requests", () -> listed(croot, R.id.recycler_content) == bj);
        click(clues.findViewById(R.id.tv_search));
        assertEquals(SearchActivityCm.TAB_CAR_CLUE, nextStarted(SearchActivityCm.class).getIntExtra(SearchActivityCm.KEY_TAB, -1));
    }

    private void search(SearchActivityCm s, String query) {
        ((EditText) s.findViewById(R.id.ed_search)).setText(query);
        click(s.findViewById(R.id.tv_search));
    }

    @Test
    public void searchShowsFiveResultTabsAndKeepsItsHistory() {
        MainActivityCm main = main();
        click(page(main, HomeFragmentCm.class).requireView().findViewById(R.id.tv_search));
        SearchActivityCm s = follow(SearchActivityCm.class);
        View root = s.getWindow().getDecorView();
        // The delete button is hidden while no search history exists.
        assertEquals(View.GONE, s.findViewById(R.id.iv_delete).getVisibility());

        search(s, "宝马");
        TabLayout tabs = s.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        int posts = count("posts", p -> p.s("txtContent").contains("宝马"));
        // Tab 0 lists posts whose text contains the query.
        await("posts about 宝马", () -> listed(root, R.id.recycler_content) == posts);
        select(tabs, 1);
        int cars = count("marketCars", c -> "1".equals(c.s("status")) && c.s("cartModelName").contains("宝马"));
        // The trailing space matches the model names as rows show them, so a 奔驰 car in the results
        // keeps the wait from ending.
        await("cars matching 宝马", () -> textOf(root).contains("宝马 ") && !textOf(root).contains("奔驰 "));
        assertTrue(cars > 0);
        click(s.findViewById(R.id.tv_select_city));
        pickProvince(s, nextStarted(SelectCityActivity.class), "zhe");
        // The chosen province narrows the car results, so Guangdong cities vanish.
        await("宝马 cars in Zhejiang", () -> textOf(root).contains("杭州市") && !textOf(root).contains("广州市") && !textOf(root).contains("深圳市"));
        search(s, "杭州");
        select(tabs, 4);
        // the group tab opens for the first time after the new query: it shows that query's groups
        await("groups in 杭州", () -> textOf(root).contains("杭州二手车商1群"));

        // History so far: 宝马, 杭州; an empty query adds nothing and repeating 宝马 moves it to the
        // front, giving 宝马, 杭州 newest first.
        search(s, "");
        search(s, "宝马");
        assertEquals(Arrays.asList("宝马", "杭州"), MmkvExt.getHistoricalSearch());

        // A new search screen reads the stored history and lists it in the same order.
        SearchActivityCm again = launch(SearchActivityCm.class);
        String history = textOf(again);
        assertTrue(history.indexOf("宝马") < history.indexOf("杭州"));
        click(again.findViewById(R.id.iv_delete));
        assertTrue(MmkvExt.getHistoricalSearch().isEmpty());
        // Deleting empties the stored history and hides the button again.
        assertEquals(View.GONE, again.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void peersListPagesToTheEndAndOpensAShop() {
        // review mode (isShowLoan), as the server's config says and the app stored at an earlier launch: tab 1 lists peers
        synchronized (server.db()) {
            // Both the server's config and the stored one have isShowLoan true, so bottom tab 1 is
            // the peers list from the first launch.
            server.db().seed.row("config").put("isShowLoan", true);
        }
        com.welbetor.usedcars.model.ConfigModel config = new com.welbetor.usedcars.model.ConfigModel();
        config.setShowLoan(true);
        MmkvExt.ConfigModel(config);
        MainActivityCm main = main();
        click(((android.view.ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1));
        View peers = page(main, CheckUserFragment.class).requireView();
        // Cancelled users are excluded by their "cancelled" field compared as the string "true".
        int users = count("users", u -> !"true".equals(u.s("cancelled")));
        assertTrue(users > 20);
        awaitRows("every peer page", peers, R.id.recycler_content, users);
        clickRow(peers, R.id.recycler_content, 0, R.id.tv_call);
        // The call button dials instead of opening a screen.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        clickRow(peers, R.id.recycler_content, 0, 0);
        // Tapping the row itself opens that peer's shop.
        nextStarted(ShopActivity.class);
    }
}
