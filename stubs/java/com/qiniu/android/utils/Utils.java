package com.qiniu.android.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the SDK's working directory,
 * {@code <cacheDir>/qiniu} of the running application (the JVM's temp directory if there is none).
 */
public final class Utils {

    private Utils() {}

    public static String sdkDirectory() {
        Context context = currentApplication();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "qiniu").getAbsolutePath();
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
