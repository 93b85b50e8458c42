/*
 * Robolectric tests drive the app's account flows (update prompt, SMS login, logout, WeChat
 * binding, profile editing, account cancellation and customer service) against a stub server. The
 * tests read and seed the server's db and check its request log. Helpers either plant a logged-in
 * session straight into MmkvExt or walk the login screens. Tests then click through activities and
 * assert on toasts, dialogs, started intents and the server's rows. market() opens the car-market
 * home and stores its controller in marketController, so a later test step can pause and resume
 * that same activity.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbetor.carmarket.activity.EditMyInfoActivity;
import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.carmarket.activity.ShopVerifyActivity;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.ui.activity.EditPersonalInformationActivity;
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity;
import com.welbetor.usedcars.ui.activity.MainActivity;
import com.welbetor.usedcars.ui.activity.MySettingsActivity;
import com.welbetor.usedcars.ui.activity.MyWithRegardActivity;
import com.welbetor.usedcars.ui.activity.VerificationCodeLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import stubserver.Row;

/** J03 update prompt, J04–J07 login, logout and WeChat binding, J08–J10 profile and account, J15 customer service. */
public class AccountJobsTest extends AppTestCase {

    /**
     * Set by each market() call and overwritten by the next, so pause/resume always acts on the
     * most recently opened car-market home.
     */
    private ActivityController<MainActivityCm> marketController;

    /**
     * Logs a user in without the UI: it issues a server token and stores the token, the agreement
     * flag and the user's row in local storage. The row is turned into a UserInfoModel by a Gson
     * JSON round trip. The token is returned so a test can later ask the server whether that
     * session is still live.
     */
    private String login(String uid) {
        MmkvExt.setAgreed(true);
        String token = server.db().issueToken(uid);
        MmkvExt.setToken(token);
        MmkvExt.setUser(new Gson().fromJson(new Gson().toJson(user(uid)), UserInfoModel.class));
        return token;
    }

    /**
     * Locks on the db object, like most db reads and writes in these tests, so a read does not
     * interleave with other holders of the same lock.
     */
    private Row user(String uid) {
        synchronized (server.db()) {
            return server.db().user(uid);
        }
    }

    /** The car-market home, as the splash screen opens it, once its config has arrived. */
    private MainActivityCm market() {
        MmkvExt.setAgreed(true);
        // The number of config requests is counted before launch, and the wait below needs it to
        // grow. A second market() in the same test, with one config already logged, therefore
        // waits for a second one instead of passing at once.
        long configs = server.requestLog().stream().filter("GET common/config"::equals).count();
        marketController = Robolectric.buildActivity(MainActivityCm.class).setup();
        await("the config", () -> server.requestLog().stream().filter("GET common/config"::equals).count() > configs);
        // Short idle after the config arrives, so the work it triggers (such as the update dialog)
        // has run before the caller asserts.
        idleFor(100);
        return marketController.get();
    }

    /** The Mine tab of the car-market home. */
    private MainActivityCm marketMine() {
        MainActivityCm main = market();
        // Child index 4 of bottom_tab is the Mine tab, the fifth entry.
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        await("the Mine tab", () -> main.findViewById(R.id.tv_setting) != null && main.findViewById(R.id.tv_setting).isShown());
        return main;
    }

    /** A tap as a finger gives it: only on an enabled view. */
    private void tap(View v) {
        // Fails the test when it presses a button a user could not press, such as the login button
        // while the code field is empty.
        assertTrue("tapped a disabled view", v.isEnabled());
        click(v);
    }

    /** The code the server sent by SMS to the phone. */
    private String sentCode(String phone) {
        synchronized (server.db()) {
            return server.smsCode(phone);
        }
    }

    /** The answer code the server gives for this session token on userAccount/info. */
    private int sessionCode(String token) throws IOException {
        // Calls the server directly, outside the app, with the token header, and returns the
        // "code" field of the JSON answer. Tests expect 200 for a live session and 10008 for an
        // ended one. Because getInputStream throws on an HTTP error status, the server must answer
        // dead sessions with a success status and a code in the body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "userAccount/info").openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            Row r = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Row.class);
            return r.i("code");
        }
    }

    /** The SMS login screen the login gate ends on (one-click login is not available here). */
    private VerificationCodeLoginActivity smsLogin() {
        // The gate first opens the transparent login activity and then moves on to the SMS screen.
        // Waiting for the agreement-link request lets that screen finish loading before the test
        // types into it.
        follow(LogInTransparentActivity.class);
        idleFor(300);
        VerificationCodeLoginActivity sms = follow(VerificationCodeLoginActivity.class);
        await("the agreement links", () -> server.requestLog().contains("POST common/queryAgreementUrlByPinyin"));
        idleFor(50);
        return sms;
    }

    @Test
    public void updatePromptOptionalOnceADayForcedAlwaysAndDownloadsTheInstaller() {
        synchronized (server.db()) {
            // The test takes config version 99 as newer than the installed app, which makes the
            // start-up check show the optional update dialog.
            server.db().seed.row("config").put("version", 99);
        }
        MainActivityCm main = market();
        await("the update dialog", () -> dialogView(main, "VersionUpdateDialog") != null);
        View dialog = dialogView(main, "VersionUpdateDialog");
        assertTrue(textOf(dialog).contains("优化车源列表加载速度"));
        // Even the optional dialog cannot be dismissed with back; only the visible cancel button
        // puts it off.
        assertFalse(((DialogFragment) fragment(main, "VersionUpdateDialog")).isCancelable());
        assertTrue(dialog.findViewById(R.id.tv_cancel).isShown());
        click(dialog.findViewById(R.id.tv_update));
        // Tapping update downloads the APK from the stub and then starts an install intent with
        // the package-archive MIME type.
        await("the installer", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        });
        // getNextStartedActivity consumes the intent that peek left in place, so later checks of
        // started activities do not see it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(server.requestLog().contains("GET download/app-release.apk"));

        // Optional: a second start the same day asks no more; forced: asked on every start, no way to put it off.
        MainActivityCm again = market();
        // A second start on the same day must show no optional prompt.
        assertNull(fragment(again, "VersionUpdateDialog"));
        synchronized (server.db()) {
            server.db().seed.row("config").put("isForceUpdate", 1);
        }
        // Once isForceUpdate is 1, the prompt shows again on the same day and its cancel button is
        // hidden.
        MainActivityCm forced = market();
        await("the forced update dialog", () -> dialogView(forced, "VersionUpdateDialog") != null);
        assertFalse(dialogView(forced, "VersionUpdateDialog").findViewById(R.id.tv_cancel).isShown());
        assertFalse(((DialogFragment) fragment(forced, "VersionUpdateDialog")).isCancelable());
    }

    @Test
    public void manualUpdateCheckSaysLatestWhenNothingNewer() {
        login("10001");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_setting));
        MySettingsActivity settings = follow(MySettingsActivity.class);
        click(settings.findViewById(R.id.layout_about_saving_money));
        MyWithRegardActivity about = follow(MyWithRegardActivity.class);
        click(about.findViewById(R.id.layout_version_update));
        await("the version check", () -> "已是最新版本".equals(latestToast()));
        assertNull(fragment(about, "VersionUpdateDialog"));
    }

    @Test
    public void loginGateFallsBackToSmsLoginWhichRegistersANewPhone() throws IOException {
        MainActivityCm main = marketMine();
        // The not-logged-in header on Mine is what starts the login gate.
        click(main.findViewById(R.id.layout_not_login));
        VerificationCodeLoginActivity sms = smsLogin();
        EditText phone = sms.findViewById(R.id.ed_phone), code = sms.findViewById(R.id.ed_code);
        TextView send = sms.findViewById(R.id.tv_code);

        phone.setText("13912345678");
        tap(send);
        await("the code", () -> "发送验证码成功，请注意查收".equals(latestToast()));
        // The code is read back from the server, so the test does not depend on how the stub
        // generates codes.
        code.setText(sentCode("13912345678"));
        ((CheckBox) sms.findViewById(R.id.box_select)).setChecked(true);
        tap(sms.findViewById(R.id.tv_login));

        await("the login", () -> "登录成功".equals(latestToast()));
        assertTrue(sms.isFinishing());
        Row created;
        synchronized (server.db()) {
            created = server.db().userByPhone("13912345678");
        }
        assertNotNull(created);
        // The stored user id must be the one the server created for the new phone, which proves
        // the login registered it.
        assertEquals(created.s("userGeneralId"), MmkvExt.getUserGeneralId());
        assertEquals("13912345678", MmkvExt.getUserInfoModel().getPhone());
        assertEquals(200, sessionCode(MmkvExt.getToken()));
        // A new user (merchantStatus 1) is shown the shop verification once.
        nextStarted(ShopVerifyActivity.class);
    }

    @Test
    public void smsLoginRefusesBadInputUntilEverythingIsRight() throws IOException {
        MmkvExt.setAgreed(true);
        VerificationCodeLoginActivity sms = launch(VerificationCodeLoginActivity.class);
        EditText phone = sms.findViewById(R.id.ed_phone), code = sms.findViewById(R.id.ed_code);
        TextView send = sms.findViewById(R.id.tv_code);
        View loginButton = sms.findViewById(R.id.tv_login);

        // Checks run in order: empty phone, then phone format. Both fire locally, before any SMS
        // request, as the request-log check below confirms.
        tap(loginButton);
        assertEquals("手机号不能为空", latestToast());
        tap(send);
        assertEquals("手机号不能为空", latestToast());
        // Eleven digits that begin with 2 fail the format check even though the code field is
        // filled.
        phone.setText("23800000001");
        code.setText("123456");
        tap(send);
        assertEquals("手机号格式不正确", latestToast());
        tap(loginButton);
        assertEquals("手机号格式不正确", latestToast());
        assertFalse(server.requestLog().contains("POST sms/getcode"));

        phone.setText("13800000002");
        code.setText("");
        // The login button turns disabled as soon as the code field is empty.
        assertFalse("no code, no login", loginButton.isEnabled());
        tap(send);
        await("the code", () -> "发送验证码成功，请注意查收".equals(latestToast()));
        // After a send, the button shows a countdown such as "重新发送(59s)" and stays disabled until
        // the countdown ends.
        assertTrue(send.getText().toString().matches("重新发送\\(\\d+s\\)"));
        assertFalse(send.isEnabled());
        // Picks a code that cannot match: if the sent code is 000000 it uses 111111, otherwise
        // 000000.
        code.setText(sentCode("13800000002").equals("000000") ? "111111" : "000000");
        tap(loginButton);
        // The agreement checkbox is checked before any network call, so no loginByPhone request is
        // made.
        assertEquals("请先阅读并勾选用户协议", latestToast());
        assertFalse(server.requestLog().contains("POST sso/loginByPhone"));
        ((CheckBox) sms.findViewById(R.id.box_select)).setChecked(true);
        tap(loginButton);
        await("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(MmkvExt.isLogin());
        assertFalse(sms.isFinishing());

        // Idling a full minute ends the countdown and restores the label and the enabled state.
        idleFor(60_000);
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());
    }

    @Test
    public void replacedSessionSendsTheUserToLogin() {
        login("10001");
        synchronized (server.db()) {
            // Issuing a second token for 10001 replaces the one the app holds. The app's next
            // request on Mine then gets the replaced-session answer, and the app logs out and
            // opens the login gate.
            server.db().issueToken("10001"); // the same account logs in on another phone
        }
        marketMine();
        await("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        nextStarted(LogInTransparentActivity.class);
        assertFalse(MmkvExt.isLogin());
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws IOException {
        String token = login("10001");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_setting));
        MySettingsActivity settings = follow(MySettingsActivity.class);
        click(settings.findViewById(R.id.tv_exit_current_account));
        View confirm = dialogView(settings, "DialogCamera");
        assertTrue(textOf(confirm).contains("确定要退出当前账号吗？"));
        click(confirm.findViewById(R.id.tv_cancel)); // the "确定" button
        await("the logout", settings::isFinishing);
        assertFalse(MmkvExt.isLogin());
        // Logout clears the stored user, not only the token.
        assertNull(MmkvExt.getUserInfoModel().getUserGeneralId());
        // The old token is rejected server-side with 10008, so logout also ended the session on
        // the server.
        assertEquals(10008, sessionCode(token));
    }

    @Test
    public void unboundWechatIsAskedOnEveryVisitAndSwitchAccountLogsOut() throws IOException {
        synchronized (server.db()) {
            // An empty unionid marks the account as having no WeChat bound, which makes Mine show
            // the bind prompt.
            user("10003").put("unionid", "");
        }
        String token = login("10003");
        MainActivityCm main = marketMine();
        await("the bind prompt", () -> dialogView(main, "DialogCamera") != null);
        View prompt = dialogView(main, "DialogCamera");
        assertTrue(textOf(prompt).contains("车集市需要您绑定微信才能继续使用"));
        click(prompt.findViewById(R.id.tv_cancel)); // "确定": WeChat sign-in is not available here
        idleFor(100);
        // Confirming without a WeChat sign-in sends no bind request and leaves the row unbound.
        assertFalse(server.requestLog().contains("POST userAccount/assUnionidAndPhone"));
        assertEquals("", user("10003").s("unionid"));

        // Coming back to the app asks again; "切换账号" logs out and opens login.
        marketController.pause().resume();
        await("the prompt again", () -> dialogView(main, "DialogCamera") != null);
        click(dialogView(main, "DialogCamera").findViewById(R.id.tv_submit));
        await("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        nextStarted(LogInTransparentActivity.class);
        assertFalse(MmkvExt.isLogin());
        // The "切换账号" path also ends the server session, as in the settings logout.
        assertEquals(10008, sessionCode(token));
    }

    @Test
    public void marketProfileEditStoresNicknameWechatAndAvatar() throws IOException {
        login("10001");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_edit_data_1));
        EditMyInfoActivity edit = follow(EditMyInfoActivity.class);
        EditText name = edit.findViewById(R.id.ed_name);
        assertEquals("陈记车行", name.getText().toString());

        // An empty nickname is refused locally with a toast before any update request is sent.
        name.setText("");
        click(edit.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", latestToast());
        assertFalse(server.requestLog().contains("POST userAccount/updateUserInfo"));

        // Picking an album picture uploads it first; the save further down then sends the new
        // avatar URL along with the other fields.
        click(edit.findViewById(R.id.iv_avatar));
        pickAlbumPicture(edit);
        await("the avatar upload", () -> server.requestLog().contains("POST qiniu/upload"));
        idleFor(100);
        name.setText("陈记二手车");
        ((TextView) edit.findViewById(R.id.tv_phone)).setText("chenji_new");
        click(edit.findViewById(R.id.tv_save));
        await("the save", () -> "修改成功".equals(latestToast()));
        Row u = user("10001");
        assertEquals("陈记二手车", u.s("nikeName"));
        assertEquals("chenji_new", u.s("wechat"));
        // The stored avatar URL points at the stub server and keeps the picked picture's .png
        // extension.
        assertTrue(u.s("avatarUrl").startsWith(server.getBaseUrl()) && u.s("avatarUrl").endsWith(".png"));
        assertEquals("陈记二手车", MmkvExt.getUserInfoModel().getNikeName());

        // Leaving the editor and switching away from Mine and back makes the tab reload, so the
        // new nickname shows there.
        edit.finish();
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(0));
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        await("the new nickname on Mine", () -> textOf(main).contains("陈记二手车"));
    }

    @Test
    public void marketProfileEditKeepsTheWechatIdOfAUserWithoutPhone() {
        synchronized (server.db()) {
            // With no phone, the contact field shows the user's existing WeChat id, and saving
            // keeps that id unchanged.
            user("10001").put("phone", "");
        }
        login("10001");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_edit_data_1));
        EditMyInfoActivity edit = follow(EditMyInfoActivity.class);
        assertEquals("chenji_car", ((TextView) edit.findViewById(R.id.tv_phone)).getText().toString());
        click(edit.findViewById(R.id.tv_save));
        await("the save", () -> "修改成功".equals(latestToast()));
        assertEquals("chenji_car", user("10001").s("wechat"));
    }

    @Test
    public void usedCarProfileEditMasksThePhoneAndStoresNicknameAndAvatar() throws IOException {
        login("10002");
        // The used-car home is opened with subFragmentIndex 1, the extra this flow uses to reach
        // its Mine tab.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("subFragmentIndex", 1));
        click(((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(4));
        await("the Mine tab", () -> main.findViewById(R.id.tv_edit_data) != null && main.findViewById(R.id.tv_edit_data).isShown());
        click(main.findViewById(R.id.tv_edit_data));
        EditPersonalInformationActivity edit = follow(EditPersonalInformationActivity.class);
        // The phone is masked down to its first three and last four digits, for example
        // 13800000002 becomes 138****0002.
        assertEquals("138****0002", ((TextView) edit.findViewById(R.id.tv_phone)).getText().toString());

        ((EditText) edit.findViewById(R.id.ed_name)).setText("鹏城车行");
        click(edit.findViewById(R.id.tv_save));
        await("the nickname save", () -> "修改成功".equals(latestToast()));
        assertEquals("鹏城车行", user("10002").s("nikeName"));

        click(edit.findViewById(R.id.iv_avatar));
        // On this screen the avatar is saved by the pick itself, with no further tap on save; the
        // test waits for the db row to change and then for local storage to match.
        pickAlbumPicture(edit);
        await("the avatar save", () -> user("10002").s("avatarUrl").endsWith(".png"));
        assertEquals(user("10002").s("avatarUrl"), MmkvExt.getUserInfoModel().getAvatarUrl());
    }

    @Test
    public void cancelledAccountIsLoggedOutAndCannotLogInAgain() {
        login("10005");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_setting));
        MySettingsActivity settings = follow(MySettingsActivity.class);
        click(settings.findViewById(R.id.tv_personal_data));
        EditMyInfoActivity edit = follow(EditMyInfoActivity.class);
        // The sign-out entry on this editor is labelled as account cancellation, not as logout.
        assertEquals("注销账号", ((TextView) edit.findViewById(R.id.tv_sign_out)).getText().toString());
        click(edit.findViewById(R.id.tv_sign_out));
        View confirm = dialogView(edit, "DialogCamera");
        assertTrue(textOf(confirm).contains("是否确定注销该账号？"));
        click(confirm.findViewById(R.id.tv_submit)); // "仍要注销"
        await("the cancellation", () -> "账号已注销".equals(latestToast()));
        // Cancelling closes both the editor and the settings screen under it.
        assertTrue(edit.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals("true", user("10005").s("cancelled"));

        VerificationCodeLoginActivity sms = smsLogin();
        ((EditText) sms.findViewById(R.id.ed_phone)).setText("13800000005");
        tap(sms.findViewById(R.id.tv_code));
        await("the code", () -> sentCode("13800000005") != null);
        ((EditText) sms.findViewById(R.id.ed_code)).setText(sentCode("13800000005"));
        ((CheckBox) sms.findViewById(R.id.box_select)).setChecked(true);
        tap(sms.findViewById(R.id.tv_login));
        await("the refusal", () -> "该账号已注销，无法登录".equals(latestToast()));
        assertFalse(MmkvExt.isLogin());
    }

    @Test
    public void customerServiceAsksTheServerForAChatOfThisUser() {
        login("10001");
        MainActivityCm main = marketMine();
        click(main.findViewById(R.id.tv_contact_cs));
        await("the chat address", () -> server.requestLog().contains("POST corp/kfUrlRand"));
        idleFor(100);
        synchronized (server.db()) {
            // Exactly one chat session row is created for this user by the kfUrlRand request.
            assertEquals(1, server.db().where("kfSessions", r -> "10001".equals(r.s("uid"))).size());
        }
        // WeChat is not installed here, so no chat opens, as the app intends.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
