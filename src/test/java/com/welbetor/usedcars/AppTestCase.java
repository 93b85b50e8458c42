package com.welbetor.usedcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.welbetor.usedcars.http.RetrofitHelper;
import com.welbetor.usedcars.mmkv.MmkvExt;

import stubserver.StubServer;

/**
 * Base of the job tests: each test gets its own stand-in server on a free loopback port, and the
 * app's one setting (the system property usedcars.hostUrl) points at it. The helpers drive the
 * main looper while the app's requests run on OkHttp's threads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = new StubServer().start(0);
        System.setProperty("usedcars.hostUrl", server.getBaseUrl());
        // The app keeps the config and the user in statics that outlive a test's storage.
        MmkvExt.ConfigModel(null);
        MmkvExt.setUser(null);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Answers to requests still under way arrive now, not in the next test's setup.
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // This test's screens stay registered on the app-wide EventBus; the next test must not get them.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Runs the main looper until the app has no request under way and has handled every answer; a test
     * that holds the server's lock keeps the answers back on purpose, so then it only runs the looper.
     */
    public void awaitAnswers() {
        if (Thread.holdsLock(server.db())) {
            ShadowLooper.idleMainLooper();
            return;
        }
        okhttp3.Dispatcher dispatcher = appClient().dispatcher();
        await("every answer", () -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The OkHttp client behind the app's Retrofit API (RetrofitHelper keeps it to itself). */
    private static okhttp3.OkHttpClient appClient() {
        Object handler = Proxy.getInvocationHandler(RetrofitHelper.getInstance().create());
        try {
            for (Field f : handler.getClass().getDeclaredFields()) {
                if (f.getType() == retrofit2.Retrofit.class) {
                    f.setAccessible(true);
                    return (okhttp3.OkHttpClient) ((retrofit2.Retrofit) f.get(handler)).callFactory();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no Retrofit behind the app's API");
    }

    /** Picks a tab once every answer is in, as a user who waits would, and waits for the tab's answers. */
    public void select(TabLayout tabs, int index) {
        awaitAnswers();
        tabs.getTabAt(index).select();
        awaitAnswers();
    }

    /** Lets the main looper's clock run on, so delayed posts fire. */
    public void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        awaitAnswers();
        return activity;
    }

    /** The next activity the app started; fails unless it is of the given type. */
    protected Intent nextStarted(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the next activity the app asked for, as the host would. */
    protected <T extends Activity> T follow(Class<T> expected) {
        return launch(expected, nextStarted(expected));
    }

    /** Taps the view once every answer is in, as a user who waits would, and waits for the answers the tap asks for. */
    protected void click(View view) {
        assertNotNull(view);
        awaitAnswers();
        view.performClick();
        awaitAnswers();
    }

    /** Every text shown in the view tree, joined by new lines. */
    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String textOf(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the latest toast (the Toaster stand-in shows it in android.R.id.message). */
    protected static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A fragment (dialogs included) the activity shows under the given tag, or null. */
    protected static Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    protected static View dialogView(FragmentActivity a, String tag) {
        Fragment f = fragment(a, tag);
        return f == null ? null : f.getView();
    }

    /** The picker drops a start within 600 ms of its last one; its static clock mark outlives a test's clock. */
    protected static void resetPickerDoubleTapGuard() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user picks one picture from the album after the app opened its camera dialog. */
    protected void pickAlbumPicture(FragmentActivity a) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        await("the camera dialog", () -> dialogView(a, "DialogCamera") != null);
        resetPickerDoubleTapGuard();
        click(dialogView(a, "DialogCamera").findViewById(R.id.tv_photo_album));
        File file = File.createTempFile("pic", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idleFor(50);
    }
}
