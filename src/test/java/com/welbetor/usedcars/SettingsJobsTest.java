/*
 * Drives the settings screen end to end against the server's database. Each test logs a user in by
 * putting the agreement flag, a server-issued token and the user's database row into MmkvExt, then
 * opens the car-market main screen, taps the fifth bottom tab and then the settings entry. From
 * there the tests cover several flows: real-name verification (uploads, filtered manual entry,
 * validity-date wheels, submit), viewing an existing verification, cache clearing, the
 * recommendation switch, the hotline intent, and the agreement pages shown in WebActivity. Every
 * read of database rows here holds the lock on server.db().
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.ui.activity.MySettingsActivity;
import com.welbetor.usedcars.ui.activity.MyWithRegardActivity;
import com.welbetor.usedcars.ui.activity.RealNameActivity;
import com.welbetor.usedcars.ui.activity.ViewRealNameActivity;
import com.welbetor.usedcars.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Row;

/** J11 real-name verification, J12 viewing it, J13 settings housekeeping, J14 agreements and policies. */
public class SettingsJobsTest extends AppTestCase {

    /**
     * Holds the database object's monitor while reading, so the read does not interleave with any
     * other code that synchronizes on that same object.
     */
    private Row user(String uid) {
        synchronized (server.db()) {
            return server.db().user(uid);
        }
    }

    /** Settings, opened from the car-market Mine tab by a logged-in user. */
    private MySettingsActivity settingsOf(String uid) {
        MmkvExt.setAgreed(true);
        // The token is issued by the server's database, so requests carrying it are matched to
        // this uid.
        MmkvExt.setToken(server.db().issueToken(uid));
        // Gson serializes the row to JSON and parses it back as a UserInfoModel. Only fields whose
        // JSON names match the model's fields carry over.
        MmkvExt.setUser(new Gson().fromJson(new Gson().toJson(user(uid)), UserInfoModel.class));
        MainActivityCm main = launch(MainActivityCm.class);
        // The tab is tapped only after the config request appears in the log, plus 100 ms of
        // idling.
        await("the config", () -> server.requestLog().contains("GET common/config"));
        idleFor(100);
        // Child 4 is the fifth entry of the bottom tab bar, which the next wait names as the Mine
        // tab.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        // isShown is true only when the view and every ancestor are visible, so a settings entry
        // in a hidden page does not satisfy the wait.
        await("the Mine tab", () -> main.findViewById(R.id.tv_setting) != null && main.findViewById(R.id.tv_setting).isShown());
        click(main.findViewById(R.id.tv_setting));
        return follow(MySettingsActivity.class);
    }

    /**
     * Throws if the id is missing from the tree or is not a TextView.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page a WebActivity the app just opened loads. */
    private String webPage() {
        // Takes the next started activity as a WebActivity. The result is the URL the WebView
        // shadow recorded from loadUrl; no page is fetched.
        WebActivity web = follow(WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        return shadowOf(view).getLastLoadedUrl();
    }

    /**
     * Depth-first in child order, so the list index follows layout order. A WheelView's own
     * children are not searched.
     */
    private static List<WheelView> wheels(View root) {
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
        // With a height of 500 the tap lands at y = 250 + 100 = 350, one fifth of the height below
        // the centre.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share down time t and the up comes 50 ms later, a short tap rather than a
        // long press. The 800 ms idle gives the wheel time to scroll.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(800);
    }

    @Test
    public void realNameVerificationWithManualEntryMarksTheAccountVerified() throws IOException {
        MySettingsActivity settings = settingsOf("10001");
        // User 10001 starts unverified in the seed data.
        assertEquals("未认证", shown(settings.getWindow().getDecorView(), R.id.tv_authentication));
        click(settings.findViewById(R.id.layout_authentication));
        RealNameActivity form = follow(RealNameActivity.class);
        click(form.findViewById(R.id.iv_back));
        // Pressing back opens a confirmation tagged DialogCamera. Cancelling it must leave the
        // form open.
        View leave = dialogView(form, "DialogCamera");
        assertTrue(textOf(leave).contains("是否退出实名认证"));
        click(leave.findViewById(R.id.tv_cancel)); // "我再想想"
        assertFalse(form.isFinishing());

        // Both sides are uploaded; recognition finds nothing here, so the user types the details.
        click(form.findViewById(R.id.iv_right_side));
        pickAlbumPicture(form);
        // Both the toast and the logged request are required, so the wait only ends after the
        // front-side recognition call.
        await("the front side check", () -> "未识别到身份证信息，请手动填写".equals(latestToast())
                && server.requestLog().contains("POST ocr/idCard"));
        click(form.findViewById(R.id.iv_reverse_side));
        pickAlbumPicture(form);
        // Counts exact matches in the log. A count of 2 means the back side went through the same
        // recognition call.
        await("the back side check", () -> server.requestLog().stream().filter("POST ocr/idCard"::equals).count() == 2);
        idleFor(100);

        ((EditText) form.findViewById(R.id.ed_name)).setText("陈志强");
        // The ID number field takes digits and X, no leading X, and at most 18.
        EditText card = form.findViewById(R.id.ed_card);
        card.setText("X");
        // A lone X is rejected because it would lead.
        assertEquals("", card.getText().toString());
        card.append("1101");
        card.append("ab");
        card.append("01199001011234");
        card.append("5");
        // Trace: "1101" is kept, "ab" is dropped, and "01199001011234" brings the length to 18.
        // The "5" would be the 19th character, so it is refused.
        assertEquals("110101199001011234", card.getText().toString());
        card.setText("11010119900101123");
        card.append("X");
        // X is accepted as the final 18th character after 17 digits.
        assertEquals("11010119900101123X", card.getText().toString());
        // The submitted number ends in a digit.
        card.setText("110101199001011234");

        click(form.findViewById(R.id.ed_time));
        await("the validity picker", () -> dialogView(form, "ValiditySelectDialog") != null);
        View picker = dialogView(form, "ValiditySelectDialog");
        idleFor(100);
        List<WheelView> wheels = wheels(picker);
        ((RadioButton) picker.findViewById(R.id.radio1)).setChecked(true);
        // Checking radio1 or radio2 picks which date the wheels edit. The test only asserts that
        // each result has the shape dddd-dd-dd, not which wheel changes which field.
        turnDown(wheels.get(2));
        ((RadioButton) picker.findViewById(R.id.radio2)).setChecked(true);
        turnDown(wheels.get(0));
        String start = shown(picker, R.id.radio1), end = shown(picker, R.id.radio2);
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(end, end.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(picker.findViewById(R.id.tv_confirm));
        // The field joins the two dates with one more hyphen, giving start-end.
        assertEquals(start + "-" + end, shown(form.getWindow().getDecorView(), R.id.ed_time));

        assertTrue(form.findViewById(R.id.tv_submit).isClickable());
        click(form.findViewById(R.id.tv_submit));
        // The form finishing is the sign that the server accepted the submission.
        await("the verification", form::isFinishing);
        synchronized (server.db()) {
            Row rn = server.db().first("realNames", r -> "10001".equals(r.s("userGeneralId")));
            assertNotNull(rn);
            assertEquals("陈志强", rn.s("realName"));
            assertEquals("110101199001011234", rn.s("idCard"));
            assertEquals(start, rn.s("idCardStartDate"));
            assertEquals(end, rn.s("idCardEndDate"));
        }
        // The user row's realNameAuth is expected to read 2 after submission. The settings label
        // then changes without the screen being reopened.
        assertEquals(2, user("10001").i("realNameAuth"));
        await("the settings label", () -> "已认证".equals(shown(settings.getWindow().getDecorView(), R.id.tv_authentication)));
    }

    @Test
    public void verifiedUserSeesTheirRealNameInfo() {
        // User 10002 is already verified in the seed data, so the same entry opens the read-only
        // screen instead of the form.
        MySettingsActivity settings = settingsOf("10002");
        assertEquals("已认证", shown(settings.getWindow().getDecorView(), R.id.tv_authentication));
        click(settings.findViewById(R.id.layout_authentication));
        ViewRealNameActivity view = follow(ViewRealNameActivity.class);
        await("the real-name info", () -> textOf(view).contains("李明"));
        // The masked number keeps the first four and last four characters, with ten asterisks
        // between them, 18 characters in all.
        assertEquals("4403**********1234", shown(view.getWindow().getDecorView(), R.id.tv_card));
        click(view.findViewById(R.id.tv_delivery_vehicle));
        // Checked without waiting, so the tap must finish the screen synchronously.
        assertTrue(view.isFinishing());
    }

    @Test
    public void settingsClearCacheSwitchRecommendationAndDialTheHotline() throws IOException {
        // A 20 KB file is written into the app cache directory before settings opens, so the cache
        // size label cannot read zero.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[20 * 1024]);
        }
        MySettingsActivity again = settingsOf("10001");
        View root = again.getWindow().getDecorView();
        assertNotEquals("0.00KB", shown(root, R.id.tv_cache_number));
        click(again.findViewById(R.id.layout_privacy_clear_cache));
        View confirm = dialogView(again, "DialogCamera");
        assertTrue(textOf(confirm).contains("确定要清除应用缓存吗？"));
        click(confirm.findViewById(R.id.tv_cancel)); // the "确定" button
        idleFor(50);
        // The toast is checked after only 50 ms of idling.
        assertEquals("清除成功", latestToast());
        // the 20 KB file is gone; images still loading may have written a little since
        assertTrue(shown(root, R.id.tv_cache_number).matches("0\\.\\d\\dKB"));
        assertFalse(cached.exists());

        CompoundButton recommend = again.findViewById(R.id.switch_recommendation);
        boolean before = MmkvExt.getSwitchPersonalityRecommendation();
        // The switch starts in the stored preference's state, and one tap must flip the stored
        // value.
        assertEquals(before, recommend.isChecked());
        click(recommend);
        assertEquals(!before, MmkvExt.getSwitchPersonalityRecommendation());

        assertEquals("400-800-1234", shown(root, R.id.tv_service_hotline));
        click(again.findViewById(R.id.layout_service_hotline));
        // getNextStartedActivity removes the intent from the queue. ACTION_DIAL only fills in the
        // dialer and does not place a call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertEquals("V1.0.0", shown(root, R.id.tv_version_number));
    }

    @Test
    public void agreementsAndPoliciesOpenThePagesTheServerNames() throws Exception {
        MySettingsActivity settings = settingsOf("10001");
        // Each page is expected at a path under the server's base URL, so the addresses come from
        // the server's data.
        String base = server.getBaseUrl();
        click(settings.findViewById(R.id.tv_usage_agreement));
        // peekNextStartedActivity leaves the intent queued for follow inside webPage.
        await("the usage agreement", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(base + "h5/agreement/cjs_yonghuxieyi", webPage());
        click(settings.findViewById(R.id.tv_privacy_policy));
        await("the privacy policy", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(base + "h5/agreement/cjs_yinsizhengce", webPage());
        click(settings.findViewById(R.id.view_safe_report));
        await("the safety report", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(base + "h5/page/safe-report", webPage());

        click(settings.findViewById(R.id.layout_about_saving_money));
        MyWithRegardActivity about = follow(MyWithRegardActivity.class);
        // The about screen shows the filing text that the server's config supplies.
        assertTrue(textOf(about).contains("ICP备案号：测试环境"));
        click(about.findViewById(R.id.tv_agreement));
        await("the licence", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(base + "h5/agreement/ruanjianshouquanshiyongxieyi", webPage());

        // A page's script gets the login token from the app's own server only, not from a page it links to.
        click(settings.findViewById(R.id.tv_usage_agreement));
        await("the usage agreement", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebActivity web = follow(WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // Runs the WebViewClient's load callbacks and reloads the same URL, so the page is treated
        // as loaded from the app's server before the bridge is used.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(shadowOf(view).getLastLoadedUrl());
        idleFor(100);
        // The bridge is found by its JavaScript name and called by reflection, so only the method
        // name is needed.
        Object bridge = shadowOf(view).getJavascriptInterface("JsCallAndroid");
        assertEquals(MmkvExt.getToken(), bridge.getClass().getMethod("getAPPParams").invoke(bridge));
        // Sending the client to an outside page must load it and make the bridge return an empty
        // string instead of the token.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/page");
        idleFor(100);
        assertEquals("https://example.com/page", shadowOf(view).getLastLoadedUrl());
        assertEquals("", bridge.getClass().getMethod("getAPPParams").invoke(bridge));
    }
}
