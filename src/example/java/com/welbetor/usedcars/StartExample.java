/*
 * A single Robolectric test drives two activities in turn: it builds SplashActivity, polls until
 * the "DialogCamera" fragment has a view, clicks its submit button, then builds MainActivityCm
 * from the intent the splash started. Between steps, run() idles the main looper in real time.
 * show() draws a decor view into a bitmap and prints its visible texts through collect(). The
 * server is stopped in the finally block whichever step fails.
 */
package com.welbetor.usedcars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbetor.carmarket.activity.MainActivityCm;
import com.welbetor.usedcars.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/**
 * The start: plays the host's part. It starts the stand-in server, points the app's setting at it,
 * launches the app from its launcher activity, accepts the privacy dialog of the first launch and
 * reaches the car-market main screen. Each screen is saved as a PNG under target/screens and its
 * texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        // The base URL is read back from the started server and set before the splash activity is
        // built.
        System.setProperty("usedcars.hostUrl", server.getBaseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            DialogFragment privacy = null;
            // This polls at most 500 rounds of at least 10 ms each. If the dialog never gets a
            // view, privacy stays null and requireDialog below throws NullPointerException, which
            // fails the test.
            for (int i = 0; i < 500 && privacy == null; i++) {
                run(10);
                Fragment f = splash.getSupportFragmentManager().findFragmentByTag("DialogCamera");
                if (f instanceof DialogFragment && f.getView() != null) {
                    privacy = (DialogFragment) f;
                }
            }
            // Pending main-thread work gets another second to run before the dialog is drawn.
            run(1000);
            show("1-privacy-dialog", privacy.requireDialog().getWindow().getDecorView());
            privacy.requireView().findViewById(R.id.tv_submit).performClick();
            run(10);

            // Robolectric records the intent the splash started but does not launch it, so the
            // test builds MainActivityCm from it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MainActivityCm main = Robolectric.buildActivity(MainActivityCm.class, next).setup().get();
            run(3000);
            show("2-main-screen", main.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for a while, so that answers from the server reach the screen. */
    private static void run(long millis) throws InterruptedException {
        // The do-while idles at least once, even for 0 ms; sleeping 10 ms between rounds gives
        // other threads time to post, so run(1000) makes about 100 rounds.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static void show(String name, View root) throws IOException {
        // Before layout the size is 0, so 720x1280 is used instead; that is the 360x640 dp
        // qualifier at xhdpi's factor of 2.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + file + ")\n" + texts);
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible or gone views are skipped along with all their children; texts are collected
        // depth-first, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
