/*
 * Covers the splash screen's two paths. With no stored agreement it shows a non-cancelable
 * WebDialog tagged DialogCamera holding the privacy policy: agreeing stores the flag and opens
 * MainActivityCm, declining finishes the splash with no activity started. With the agreement and a
 * token already stored, no dialog appears, and the user info is fetched and saved before the
 * market screen opens.
 */
package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.usedcars.dialogfragment.WebDialog;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J01 first launch with the privacy dialog, J02 a launch after the user agreed. */
public class StartTest extends AppTestCase {

    private WebDialog privacyDialog(SplashActivity splash) {
        // Waits for the fragment's view as well, because requireView throws IllegalStateException
        // until the view exists.
        await("the privacy dialog", () -> fragment(splash, "DialogCamera") != null
                && fragment(splash, "DialogCamera").getView() != null);
        return (WebDialog) fragment(splash, "DialogCamera");
    }

    @Test
    public void firstLaunchAgreeingOpensTheMarketAndRemembersIt() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        WebDialog dialog = privacyDialog(splash);
        assertFalse(dialog.isCancelable());
        String page = shadowOf((android.webkit.WebView) dialog.requireView().findViewById(R.id.webView)).getLastLoadedUrl();
        // Fetches the URL the dialog's WebView loaded and decodes it as UTF-8 to check the policy
        // text.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) { // the text the dialog shows, as Settings shows it
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("本页面为《隐私政策》"));
        }

        click(dialog.requireView().findViewById(R.id.tv_submit));

        // Agreeing writes the flag synchronously, so it is checked without waiting.
        assertTrue(MmkvExt.getAgreed());
        assertTrue(splash.isFinishing());
        MainActivityCm main = follow(MainActivityCm.class);
        await("the bottom tabs", () -> textOf(main).contains("首页") && textOf(main).contains("我的"));
        // A device activation request must follow once the user has agreed.
        await("device activation", () -> server.requestLog().contains("POST sso"));
    }

    @Test
    public void firstLaunchDecliningClosesEveryScreen() {
        SplashActivity splash = launch(SplashActivity.class);
        click(privacyDialog(splash).requireView().findViewById(R.id.tv_cancel));
        idleFor(300);

        assertTrue(splash.isFinishing());
        assertFalse(MmkvExt.getAgreed());
        // A null next started activity means declining launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreedLaunchOfALoggedInUserStoresTheUserThenOpensTheMarket() {
        MmkvExt.setAgreed(true);
        MmkvExt.setToken(server.db().issueToken("10001"));
        // The expected nickname is read from the same database row the server answers with. The
        // field name is spelled as in the row.
        String nickname = server.db().user("10001").s("nikeName");

        SplashActivity splash = launch(SplashActivity.class);
        assertNull(fragment(splash, "DialogCamera"));
        // Waits until the fetched user has been stored in MmkvExt. The splash is only checked as
        // finishing after a further 1.5 s of idling.
        await("the user info", () -> nickname.equals(MmkvExt.getUserInfoModel().getNikeName()));
        idleFor(1500);

        assertTrue(splash.isFinishing());
        follow(MainActivityCm.class);
        // The stored user id comes from the server's response.
        assertEquals("10001", MmkvExt.getUserGeneralId());
    }
}
