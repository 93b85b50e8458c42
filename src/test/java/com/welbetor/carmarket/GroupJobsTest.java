/*
 * Drives the app's dealer-group screens against the stub server: each test launches through the
 * splash with market, opens the group tab of the market screen, then checks the lists, dialogs,
 * toasts and started activities while reading or changing rows in the server's database. Each
 * access to server.db() here is wrapped in synchronized on that object, the lock the server's own
 * threads also share. The loggedIn field carries the signed-in uid across market calls within one
 * test, so relaunching for the same user keeps the stored token. Tests change a user with setUser
 * before calling market, so the screens opened afterwards show the new level and join count.
 */
package com.welbetor.carmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.SourceGroupInviteActivity;
import com.welbetor.carmarket.activity.SyncFriendCircleActivity;
import com.welbetor.carmarket.fragment.CarGroupFragment;
import com.welbetor.usedcars.AppTestCase;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Row;

/** J29 dealer groups, J30 joining one (login, VIP and quota gate), J31 the invitation task, J32 the sync page. */
public class GroupJobsTest extends AppTestCase {

    /**
     * The uid whose token market last stored in MmkvExt; null until the first signed-in launch of
     * the test.
     */
    private String loggedIn;

    /** The app from its launcher: the splash stores the config and the user, then opens the market. */
    private MainActivityCm market(String uid) {
        // Empties the shadow application's queue of started activities, so intents from earlier
        // steps are not left in it when follow runs at the end of this launch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // activities started earlier in the test are not followed
        }
        MmkvExt.setAgreed(true);
        if (uid != null && !uid.equals(loggedIn)) { // one sign-in: a new one would end the session of screens still open
            synchronized (server.db()) {
                // Issued under the database lock because issuing a token writes to the server's
                // data.
                MmkvExt.setToken(server.db().issueToken(uid));
            }
            loggedIn = uid;
        }
        // Counts user-info requests before launching, so the wait below only ends on a request
        // made by this launch; with two already logged, it ends when the count reaches three.
        long infos = served("userAccount/info");
        launch(SplashActivity.class);
        // The config is taken as stored once isShowLoan reads false; a stored config with the flag
        // true never meets this condition.
        await("the config", () -> !MmkvExt.getConfigModel().isShowLoan());
        // Only a signed-in launch requests the user, so a logged-out launch skips this wait.
        if (uid != null) {
            await("the user", () -> served("userAccount/info") > infos);
            idleFor(100);
        }
        // Gives the splash time to finish and start the market screen before follow looks for it.
        idleFor(1500);
        return follow(MainActivityCm.class);
    }

    private long served(String path) {
        // Matches log lines ending in a space followed by the path, so "userAccount/info" counts
        // only that exact path and not a longer path that merely ends with the same characters.
        return server.requestLog().stream().filter(l -> l.endsWith(" " + path)).count();
    }

    private Row user(String uid) {
        synchronized (server.db()) {
            return server.db().user(uid);
        }
    }

    /**
     * In these tests level 2 stands for a VIP dealer and joinGroupCount is the remaining free
     * joins, with -1 shown on screen as unlimited.
     */
    private void setUser(String uid, int merchantLevel, int joinGroupCount) {
        synchronized (server.db()) {
            server.db().user(uid).put("merchantLevel", merchantLevel);
            server.db().user(uid).put("joinGroupCount", joinGroupCount);
        }
    }

    /**
     * Finds the group by its name, then a membership row holding both the uid and that group's
     * chatId; if no group has the name, g is null and g.s throws NullPointerException.
     */
    private boolean member(String uid, String groupName) {
        synchronized (server.db()) {
            Row g = server.db().first("groups", x -> groupName.equals(x.s("name")));
            return server.db().first("groupMembers", m -> uid.equals(m.s("uid")) && g.s("chatId").equals(m.s("chatId"))) != null;
        }
    }

    /** The dealer-group tab of the market, with its national groups loaded. */
    private View groupsTab(MainActivityCm main) {
        // Child 1 of the bottom bar is the group tab here, where market has waited for isShowLoan
        // to be false; MarketBrowseJobsTest finds the peers list there with the flag true.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1));
        // get() throws NoSuchElementException if no CarGroupFragment is attached after the click.
        Fragment f = main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof CarGroupFragment).findFirst().get();
        View view = f.requireView();
        // Waiting for both a row and a national group's name means the tab's first list request
        // has answered.
        await("the national groups", () -> rows(view).getChildCount() > 0 && textOf(view).contains("全国车源互通"));
        return view;
    }

    private static RecyclerView rows(View groups) {
        return groups.findViewById(R.id.recycler_content);
    }

    private void selectTab(View groups, int index, String expected) {
        // Counts list requests before the tab change so the wait knows a fresh list came back; a
        // null expected means the list must show no "群(" row at all, as in an empty joined tab.
        long lists = served("groupchat/list");
        select((TabLayout) groups.findViewById(R.id.layout_tab), index);
        await("the list of tab " + index, () -> served("groupchat/list") > lists);
        // Lets the adapter bind the new response before the text is checked.
        idleFor(100);
        await("tab " + index, () -> expected == null ? !textOf(rows(groups)).contains("群(") : textOf(rows(groups)).contains(expected));
    }

    /** The name of the group in the first row ("name(members)" on screen). */
    private static String firstName(View groups) {
        // Cuts the shown text at its first '('; "广州二手车商(120)" gives "广州二手车商". Text without '('
        // makes indexOf return -1 and substring throw.
        String shown = ((TextView) rows(groups).getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        return shown.substring(0, shown.indexOf('('));
    }

    private void joinFirst(View groups) {
        // Only taps the row's join button; callers then look for the dialog, toast or started
        // activity the gate produces.
        click(rows(groups).getChildAt(0).findViewById(R.id.tv_join));
        idleFor(50);
    }

    @Test
    public void browseGroupsByNationProvinceCityAndJoined() {
        View groups = groupsTab(market("10001"));
        assertTrue(textOf(groups).contains("当前剩余免费加群名额：0"));
        assertFalse(textOf(rows(groups)).contains("车商交流"));
        // A group the user has not joined shows its join button.
        assertTrue(rows(groups).getChildAt(0).findViewById(R.id.tv_join).isShown());

        // Groups with one avatar: a row shown again for one keeps no avatar of the group it showed before.
        synchronized (server.db()) {
            // Copies the one-item subList into a new ArrayList so the stored value does not depend
            // on the original list.
            for (Row g : server.db().table("groups")) g.put("avatars", new java.util.ArrayList<>(g.list("avatars").subList(0, 1)));
        }
        // Tab 1 lists province groups, so Guangdong rows replace the national ones.
        selectTab(groups, 1, "广东车商交流");
        for (int i = 0; i < rows(groups).getChildCount(); i++) {
            android.widget.ImageView second = rows(groups).getChildAt(i).findViewById(R.id.iv_bg_2);
            if (second != null) assertNull(second.getDrawable()); // the last row is the list's footer
        }
        assertFalse(textOf(rows(groups)).contains("全国车源互通"));
        assertFalse(textOf(rows(groups)).contains("浙江"));
        // Tab 2 narrows to city groups, so the Shenzhen group of the province tab is gone.
        selectTab(groups, 2, "广州二手车商");
        assertFalse(textOf(rows(groups)).contains("深圳"));
        // Tab 3 is the joined list, empty for a user who has joined nothing.
        selectTab(groups, 3, null);
    }

    @Test
    public void vipJoinsAfterConfirmingSeesTheQrCodeAndUsesOneJoin() {
        setUser("10001", 2, 2);
        MainActivityCm main = market("10001");
        View groups = groupsTab(main);
        assertTrue(textOf(groups).contains("当前剩余免费加群名额：2"));
        String name = firstName(groups);

        joinFirst(groups);
        View tips = dialogView(main, "DialogCamera");
        assertTrue(textOf(tips).contains("确定加入该群？将消耗1次免费加群名额"));
        // Confirming sends the join request; the dialog then shows the joined group's name.
        click(tips.findViewById(R.id.tv_cancel)); // the button labelled 确定加群
        await("the QR code dialog", () -> dialogView(main, "AddGroupCodeDialog") != null);
        assertEquals(name, ((TextView) dialogView(main, "AddGroupCodeDialog").findViewById(R.id.tv3)).getText().toString());
        // One of the two free joins is used: 2 becomes 1.
        assertEquals(1, user("10001").i("joinGroupCount"));
        assertTrue(member("10001", name));

        click(dialogView(main, "AddGroupCodeDialog").findViewById(R.id.iv_close));
        selectTab(groups, 3, name);
        // Splitting on "群(" gives two pieces only when the text holds one such row; "A群(3)" splits
        // into "A" and "3)".
        await("the joined list", () -> textOf(rows(groups)).split("群\\(").length == 2 // one group, no join button
                && !rows(groups).getChildAt(0).findViewById(R.id.tv_join).isShown());
    }

    /**
     * Each case relaunches the market with market so the screen reads the user as just set.
     */
    @Test
    public void joinGateAsksLoginSendsNonVipToInvitesAndFollowsTheQuota() {
        // Logged out: the login screen, nothing asked of the server.
        MainActivityCm out = market(null);
        joinFirst(groupsTab(out));
        nextStarted(LogInTransparentActivity.class);
        // No join request reached the server, so the gate acted in the app alone.
        assertEquals(0, served("groupchat/reqChat"));

        // Not VIP: the share prompt leads to the invitation task.
        MainActivityCm plain = market("10001");
        joinFirst(groupsTab(plain));
        View tips = dialogView(plain, "DialogCamera");
        assertTrue(textOf(tips).contains("分享免费获取VIP功能"));
        click(tips.findViewById(R.id.tv_cancel)); // 去分享
        nextStarted(SourceGroupInviteActivity.class);
        assertEquals(0, served("groupchat/reqChat"));

        // VIP without joins left: refused on the spot.
        setUser("10001", 2, 0);
        MainActivityCm none = market("10001");
        joinFirst(groupsTab(none));
        assertEquals("暂无加群名额", latestToast());
        // Refused on the spot, so no QR code dialog opens.
        assertNull(dialogView(none, "AddGroupCodeDialog"));

        // VIP, confirmation declined: nothing joined.
        setUser("10001", 2, 1);
        MainActivityCm declined = market("10001");
        View groups = groupsTab(declined);
        joinFirst(groups);
        click(dialogView(declined, "DialogCamera").findViewById(R.id.tv_submit)); // 取消
        idleFor(100);
        assertEquals(0, served("groupchat/reqChat"));
        // Declining leaves the quota untouched at 1.
        assertEquals(1, user("10001").i("joinGroupCount"));

        // VIP with unlimited joins: the QR code at once, the quota stays unlimited.
        setUser("10001", 2, -1);
        MainActivityCm unlimited = market("10001");
        groups = groupsTab(unlimited);
        assertTrue(textOf(groups).contains("当前剩余免费加群名额：不限次数"));
        String name = firstName(groups);
        joinFirst(groups);
        await("the QR code dialog", () -> dialogView(unlimited, "AddGroupCodeDialog") != null);
        // An unlimited quota is not decremented: -1 stays -1 after a join.
        assertEquals(-1, user("10001").i("joinGroupCount"));
        assertTrue(member("10001", name));
    }

    @Test
    public void inviteProgressCountsRegisteredInviteesAndShowsTheLiveCode() {
        MainActivityCm main = market("10001");
        // Child 4 of the bottom bar opens the Mine tab, which holds the invite entry.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        await("the Mine tab", () -> main.findViewById(R.id.tv_invite) != null && main.findViewById(R.id.tv_invite).isShown());
        click(main.findViewById(R.id.tv_invite));
        SourceGroupInviteActivity invite = follow(SourceGroupInviteActivity.class);
        // The seeded user starts with two registered invitees, shown as 2 of 3.
        await("the progress", () -> textOf(invite).contains("完成邀请2个微信用户（2/3）"));
        await("the live code", () -> dialogView(invite, "LiveCodeDialog") != null);
        String page = textOf(invite);
        assertTrue(page.contains("免费领取价值199元的套餐"));
        assertTrue(page.contains("全国群，有效期为30天，可加1个群"));
        assertTrue(page.contains("去邀请"));
        assertTrue(page.contains("套餐尚未领取"));
        await("the tips", () -> textOf(invite).contains("为什么要加入车商群？"));

        // A third dealer registers through the shared invitation (outside the app).
        synchronized (server.db()) {
            // Inserting a user whose inviterId is 10001 raises the invitee count to three without
            // any app action.
            server.db().insert("users", Row.of("userGeneralId", "10099", "nikeName", "新车商", "inviterId", "10001"));
        }
        // A fresh launch of the page fetches the progress again and sees the third invitee.
        SourceGroupInviteActivity again = launch(SourceGroupInviteActivity.class);
        await("the finished task", () -> textOf(again).contains("完成邀请3个微信用户（3/3）"));
        assertTrue(textOf(again).contains("任务已完成"));
        assertTrue(textOf(again).contains("已完成"));
        // The server's row records the finished task as taskStatus1 = 1.
        assertEquals(1, user("10001").i("taskStatus1"));
    }

    @Test
    public void syncPageShowsThePermissionAndLeadsToTheInviteTask() {
        MainActivityCm main = market("10001");
        View sync = main.findViewById(R.id.btn_open_sync);
        await("the home sync button", () -> sync.isShown());
        click(sync);
        SyncFriendCircleActivity page = follow(SyncFriendCircleActivity.class);
        // A non-VIP user sees the no-permission text.
        assertTrue(textOf(page).contains("暂无权限，添加微信开启同步"));
        // Without permission the sync entry leads to the invitation task.
        click(page.findViewById(R.id.layout_sync_car_source));
        nextStarted(SourceGroupInviteActivity.class);

        // Level 2 with zero joins: the permission follows the merchant level, not the join quota.
        setUser("10001", 2, 0);
        MainActivityCm again = market("10001");
        click(again.findViewById(R.id.btn_open_sync));
        SyncFriendCircleActivity vip = follow(SyncFriendCircleActivity.class);
        assertTrue(textOf(vip).contains("已有权限，添加微信开启同步"));
    }
}
