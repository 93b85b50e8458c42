/*
 * Drives the car-market detail screens end to end: each test resets the stored login, launches the
 * market's main activity or a detail activity with an id extra, and compares what the screen shows
 * with rows read from the server's database. The helpers share that database object and
 * synchronize on it whenever they read or change rows. Tests that seed data, such as a merchant
 * level or an emptied request description, change the row before launching the screen that reads
 * it. The order of those steps is what the assertions rely on.
 */
package com.welbetor.carmarket;

import static com.welbetor.carmarket.MarketBrowseJobsTest.clickRow;
import static com.welbetor.carmarket.MarketBrowseJobsTest.listed;
import static com.welbetor.carmarket.MarketBrowseJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.carmarket.activity.CarClueDetailActivity;
import com.welbetor.carmarket.activity.CarDetailsActivity;
import com.welbetor.carmarket.activity.FriendCircleActivity;
import com.welbetor.carmarket.activity.FriendCircleDetailActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.SearchActivityCm;
import com.welbetor.carmarket.activity.ShopActivity;
import com.welbetor.carmarket.fragment.FriendCircleFragment;
import com.welbetor.carmarket.fragment.HomeFragmentCm;
import com.welbetor.carmarket.fragment.MineFragmentCm;
import com.welbetor.usedcars.AppTestCase;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Row;

/** Car-market details: J22 car source, J23 purchase request, J25 shop, J26 feed, J27 post and comments, J28 my posts. */
public class MarketDetailsJobsTest extends AppTestCase {

    /**
     * Resets the stored user, sets a blank user and the agreement flag before anything launches,
     * so login state from an earlier test does not carry over. A null uid leaves the app logged
     * out; otherwise logIn supplies a token and nickname.
     */
    private MainActivityCm main(String uid) {
        MmkvExt.userClearAll();
        MmkvExt.setUser(new UserInfoModel());
        MmkvExt.setAgreed(true);
        if (uid != null) {
            logIn(uid);
        }
        return launch(MainActivityCm.class);
    }

    /**
     * Stores a freshly issued token for uid with a user model that carries only the id and the
     * nickname copied from the users row. Calling it mid-test switches the identity for activities
     * launched afterwards, as the own-car check does.
     */
    private void logIn(String uid) {
        MmkvExt.setToken(server.db().issueToken(uid));
        UserInfoModel user = new UserInfoModel();
        user.setUserGeneralId(uid);
        user.setNikeName(row("users", uid).s("nikeName"));
        MmkvExt.setUser(user);
    }

    /**
     * The users table is read through user(id); every other table goes through get(table, id).
     * Both hold the database lock.
     */
    private Row row(String table, String id) {
        synchronized (server.db()) {
            return "users".equals(table) ? server.db().user(id) : server.db().get(table, id);
        }
    }

    /**
     * Maps the four city codes to the names the request screen shows; "440300" gives "深圳市". Any
     * other code yields null, and the concatenation in the intro check would then end in "null".
     */
    private static String regionName(String code) {
        return java.util.Map.of("440100", "广州市", "440300", "深圳市", "330100", "杭州市", "110100", "北京市").get(code);
    }

    /**
     * Throws if the id is absent from the activity or is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Passes the car id under the "cartId" extra and returns only once the shown name equals that
     * row's cartModelName, so callers read the other fields after the load finished.
     */
    private CarDetailsActivity car(String id) {
        CarDetailsActivity a = launch(CarDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity.class).putExtra("cartId", id));
        String name = row("marketCars", id).s("cartModelName");
        await("the car " + id, () -> name.equals(text(a, R.id.tv_car_name)));
        return a;
    }

    /**
     * A part counts as damaged when its image was created from the exclamation-mark drawable; an
     * image with no drawable counts as unmarked.
     */
    private static boolean marked(ImageView v) {
        return v.getDrawable() != null && shadowOf(v.getDrawable()).getCreatedFromResId() == R.drawable.ic_exclamation_mark;
    }

    @Test
    public void carDetailsShowImagesDamageOwnerAndActions() {
        MainActivityCm main = main("10002");
        View home = page(main, HomeFragmentCm.class).requireView();
        await("the cars", () -> listed(home, R.id.recycler_content) > 0);
        clickRow(home, R.id.recycler_content, 0, 0);
        // The first home row is opened to check the click path and the source-number prefix; the
        // remaining checks open cars by id.
        CarDetailsActivity first = follow(CarDetailsActivity.class);
        await("its details", () -> text(first, R.id.tv_car_name).length() > 0);
        assertTrue(text(first, R.id.tv_vehicle_origin_number).startsWith("车源号:"));

        // 1004: six images and the cover, one damaged part (left side), no remark; owner 10005 has a WeChat id
        CarDetailsActivity a = car("1004");
        // The counter shows the first image out of the listed images plus the cover, so six listed
        // images give "1/7".
        int images = row("marketCars", "1004").list("cartImageList").size();
        assertEquals("1/" + (images + 1), text(a, R.id.tv_num));
        assertEquals(4, listed(a.getWindow().getDecorView(), R.id.recycler_image));
        assertTrue(marked(a.findViewById(R.id.iv_left_side)));
        assertFalse(marked(a.findViewById(R.id.iv_forepart)) || marked(a.findViewById(R.id.iv_tail)));
        assertEquals("共1处异常", text(a, R.id.tv_abnormal_total));
        // Only the first seven characters of the stored registerTime are expected on screen.
        assertEquals(row("marketCars", "1004").s("registerTime").substring(0, 7), text(a, R.id.tv_registerTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cut_price).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_copy).getVisibility());
        await("more cars", () -> listed(a.getWindow().getDecorView(), R.id.recycler_winnow) > 0);

        // Tapping the source number copies the bare car id, not the label with its prefix.
        click(a.findViewById(R.id.tv_vehicle_origin_number));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1004", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", latestToast());
        click(a.findViewById(R.id.layout_bottom).findViewById(R.id.tv_call));
        // The dial intent carries the owner's phone; for car 1004 the owner is 10005.
        assertEquals("tel:" + row("users", "10005").s("phone"), shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.tv_share));
        // The failure toast is what the server's answer leads to here; the test only requires that
        // the share request was sent.
        await("the share answer", () -> "分享失败".equals(latestToast()));
        assertTrue(server.requestLog().contains("POST market/share"));

        // 1001: cover + 3 images, the tail damaged plus a remark; 1003: owner without WeChat id
        CarDetailsActivity b = car("1001");
        assertEquals(3, listed(b.getWindow().getDecorView(), R.id.recycler_image));
        assertTrue(marked(b.findViewById(R.id.iv_tail)));
        assertEquals("共2处异常", text(b, R.id.tv_abnormal_total));
        assertEquals(View.GONE, car("1003").findViewById(R.id.tv_copy).getVisibility());

        // own car: no cut price
        logIn("10005");
        assertEquals(View.GONE, car("1004").findViewById(R.id.tv_cut_price).getVisibility());
    }

    @Test
    public void loggedOutShareAsksForLogin() {
        main(null);
        CarDetailsActivity a = car("1004");
        click(a.findViewById(R.id.tv_share));
        nextStarted(LogInTransparentActivity.class);
        assertFalse(server.requestLog().contains("POST market/share"));
    }

    @Test
    public void requestDetailsShowPosterAndHideAnEmptyDescription() {
        MainActivityCm main = main(null);
        View home = page(main, HomeFragmentCm.class).requireView();
        // Tab index 1 of the home page lists purchase requests; the first row is opened and its
        // intent reused later.
        select((TabLayout) home.findViewById(R.id.layout_tab), 1);
        await("the requests", () -> textOf(home).contains("车源地要求"));
        clickRow(home, R.id.recycler_content, 0, 0);
        Intent started = nextStarted(CarClueDetailActivity.class);
        CarClueDetailActivity a = launch(CarClueDetailActivity.class, started);
        await("the request", () -> text(a, R.id.tv_city).startsWith("车源地要求:"));
        // The request id is read back from the started intent, so the assertions follow whichever
        // request the list shows first.
        String id = started.getStringExtra(CarClueDetailActivity.KEY_ID);
        Row clue = row("clues", id);
        Row owner = row("users", clue.s("userGeneralId"));
        assertEquals(owner.s("nikeName"), text(a, R.id.tv_name));
        assertTrue(text(a, R.id.tv_intro).endsWith("活跃." + regionName(owner.s("cityId"))));
        assertEquals(clue.s("title"), text(a, R.id.tv_brand_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_desc).getVisibility());
        click(a.findViewById(R.id.layout_bottom).findViewById(R.id.tv_call));
        assertEquals("tel:" + owner.s("phone"), shadowOf(a).getNextStartedActivity().getDataString());

        synchronized (server.db()) {
            // The description is emptied under the lock before relaunching with the same intent;
            // the second load must hide tv_desc.
            clue.put("text", "");
        }
        CarClueDetailActivity again = launch(CarClueDetailActivity.class, started);
        await("the request again", () -> text(again, R.id.tv_brand_name).length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.tv_desc).getVisibility());
    }

    @Test
    public void shopShowsTheDealerAndHisThreeLists() {
        synchronized (server.db()) {
            // Raised before the app starts so that shop 10001 later shows the VIP label.
            server.db().user("10001").put("merchantLevel", 2);
        }
        main("10002");
        CarDetailsActivity a = car("1002");
        View root = a.getWindow().getDecorView();
        // The first recommended dealer for car 1002's brand opens a shop. Its VIP label is checked
        // with the same rule, merchant level 2 or more.
        await("dealers of the brand", () -> listed(root, R.id.rv_reco_dealer) > 0);
        clickRow(root, R.id.rv_reco_dealer, 0, 0);
        Intent started = nextStarted(ShopActivity.class);
        String uid = started.getStringExtra(ShopActivity.KEY_ID);
        ShopActivity shop = launch(ShopActivity.class, started);
        Row u = row("users", uid);
        await("the shop", () -> u.s("nikeName").equals(text(shop, R.id.tv_name)));
        assertEquals(u.i("merchantLevel") >= 2 ? "VIP会员" : "未开通VIP", text(shop, R.id.tv_vip_status));
        click(shop.findViewById(R.id.tv_search));
        // The shop's search opens the search screen on tab 2; 0 is the fallback if the extra were
        // missing.
        assertEquals(2, nextStarted(SearchActivityCm.class).getIntExtra(SearchActivityCm.KEY_TAB, 0));

        ShopActivity mine = launch(ShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra(ShopActivity.KEY_ID, "10001"));
        await("the VIP shop", () -> "VIP会员".equals(text(mine, R.id.tv_vip_status)));
        View sroot = mine.getWindow().getDecorView();
        // The post list must match his post count exactly and show no nickname of user 10002,
        // which shows it is filtered to his posts.
        int posts = server.db().where("posts", p -> "10001".equals(p.s("userGeneralId"))).size();
        await("his posts", () -> listed(sroot, R.id.recycler_content) == posts);
        String shown = textOf(sroot);
        assertFalse(shown.contains(row("users", "10002").s("nikeName")));
        TabLayout tabs = mine.findViewById(R.id.layout_tab);
        assertEquals(3, tabs.getTabCount());
        // Besides the tab, the pager is moved to page 1 without animation. The car-source fragment
        // is then found among the activity's fragments, and its rows are compared with his cars
        // whose status is "1".
        select(tabs, 1);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        int cars = server.db().where("marketCars", c -> "10001".equals(c.s("userGeneralId")) && "1".equals(c.s("status"))).size();
        await("his cars", () -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.welbetor.carmarket.fragment.CarSourceFragment && f.getView() != null
                        && listed(f.requireView(), R.id.recycler_content) == cars) {
                    return true;
                }
            }
            return false;
        });
    }

    private void openFeed(MainActivityCm main) {
        // The feed is the fourth child, index 3, of the bottom tab bar.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(3));
    }

    @Test
    public void feedShowsGroupsAndRecentlyViewedDealersWhenLoggedIn() {
        MainActivityCm main = main("10004");
        openFeed(main);
        View feed = page(main, FriendCircleFragment.class).requireView();
        // At least 20 rows and a visible group list are required before the other checks run.
        await("the feed", () -> listed(feed, R.id.recycler_content) >= 20);
        await("recommended groups", () -> listed(feed, R.id.rv_group) > 0 && feed.findViewById(R.id.rv_group).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feed.findViewById(R.id.layout_recent).getVisibility());

        androidx.recyclerview.widget.RecyclerView rows = feed.findViewById(R.id.recycler_content);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wechat).getVisibility());
        clickRow(feed, R.id.recycler_content, 0, 0);
        Intent started = nextStarted(FriendCircleDetailActivity.class);
        FriendCircleDetailActivity post = launch(FriendCircleDetailActivity.class, started);
        await("the post", () -> text(post, R.id.tv_name).length() > 0);
        String author = text(post, R.id.tv_name);

        MainActivityCm again = launch(MainActivityCm.class);
        openFeed(again);
        View feed2 = page(again, FriendCircleFragment.class).requireView();
        await("recently viewed", () -> feed2.findViewById(R.id.layout_recent).getVisibility() == View.VISIBLE
                && textOf(feed2.findViewById(R.id.rv_recent_view)).contains(author));
    }

    private Fragment commentDialog(FriendCircleDetailActivity a) {
        // Returns the first CommentDialog among the activity's fragments, or null when none is
        // showing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendCircleDetailActivity.CommentDialog) {
                return f;
            }
        }
        return null;
    }

    private void comment(FriendCircleDetailActivity a, String text) {
        // The dialog must already be open; an empty text is used to trigger the empty-input toast.
        Fragment d = commentDialog(a);
        assertNotNull(d);
        ((EditText) d.requireView().findViewById(R.id.et_comment)).setText(text);
        click(d.requireView().findViewById(R.id.tv_publish));
    }

    @Test
    public void postDetailsTakeCommentsAndReplies() {
        main("10004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendCircleDetailActivity.class)
                .putExtra("KEY_ID", "3001");
        FriendCircleDetailActivity a = launch(FriendCircleDetailActivity.class, intent);
        await("the post", () -> text(a, R.id.tv_all_msg).startsWith("全部评论("));
        assertTrue(text(a, R.id.tv_intro).startsWith("近一个月更新朋友圈车源 "));
        View root = a.getWindow().getDecorView();
        int before = server.db().where("comments", c -> "3001".equals(c.s("postId"))).size();

        click(a.findViewById(R.id.tv_comment_now));
        comment(a, "");
        assertEquals("请先输入评论", latestToast());
        comment(a, "车况怎么样？");
        await("the comment stored", () -> "评论成功".equals(latestToast()));
        Row mine = server.db().first("comments", c -> "车况怎么样？".equals(c.s("content")));
        assertEquals("", mine.s("parentId"));
        assertEquals("10004", mine.s("userGeneralId"));
        await("the comment shown", () -> textOf(root).contains("车况怎么样？"));

        // reply to the first comment (another user's)
        clickRow(root, R.id.rv_comment, 0, R.id.tv_reply);
        Fragment d = commentDialog(a);
        // The first top-level comment in database order is taken to be the one shown in the first
        // row.
        Row firstComment = server.db().where("comments", c -> "3001".equals(c.s("postId")) && c.s("parentId").isEmpty()).get(0);
        assertEquals("回复" + row("users", firstComment.s("userGeneralId")).s("nikeName") + ":",
                ((EditText) d.requireView().findViewById(R.id.et_comment)).getHint().toString());
        comment(a, "已加微信");
        await("the reply stored", () -> server.db().first("comments", c -> "已加微信".equals(c.s("content"))) != null);
        assertEquals(firstComment.s("id"), server.db().first("comments", c -> "已加微信".equals(c.s("content"))).s("parentId"));
        assertEquals(before + 2, server.db().where("comments", c -> "3001".equals(c.s("postId"))).size());

        // own top-level comment has no reply link
        await("own comment reloaded", () -> textOf(root).contains("已加微信"));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_comment);
        // The last comment row must be the user's own comment, and it shows no reply link.
        View own = rv.findViewHolderForAdapterPosition(listed(root, R.id.rv_comment) - 1).itemView;
        assertTrue(textOf(own).contains("车况怎么样？"));
        assertEquals(View.GONE, own.findViewById(R.id.tv_reply).getVisibility());
    }

    @Test
    public void myFeedPostsListsOnlyMine() {
        MainActivityCm main = main("10001");
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        click(page(main, MineFragmentCm.class).requireView().findViewById(R.id.tv_car_source));
        FriendCircleActivity mine = follow(FriendCircleActivity.class);
        View root = mine.getWindow().getDecorView();
        List<Row> posts = server.db().where("posts", p -> "10001".equals(p.s("userGeneralId")));
        await("my posts", () -> listed(root, R.id.recycler_content) == posts.size());
        String shown = textOf(root);
        assertTrue(shown.contains(row("users", "10001").s("nikeName")));
        assertFalse(shown.contains(row("users", "10002").s("nikeName")));
        // no add-WeChat button on one's own posts, though this user has a WeChat id
        androidx.recyclerview.widget.RecyclerView rv = root.findViewById(R.id.recycler_content);
        // Only rows currently laid out are checked, and rows without a WeChat button view are
        // skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View wechat = rv.getChildAt(i).findViewById(R.id.tv_wechat);
            if (wechat != null) {
                assertEquals(View.GONE, wechat.getVisibility());
            }
        }
    }
}
