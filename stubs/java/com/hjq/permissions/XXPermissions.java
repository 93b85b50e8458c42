/*
 * Stand-in for the XXPermissions library (com.hjq.permissions; not served here): the builder the
 * app calls (with, permission, request) and getDenied. Runtime permissions are asked for through
 * the Activity permission API (a headless fragment with an ActivityResult launcher); special
 * permissions (see Permission) open their settings page and are checked again on return.
 * Permissions that are all granted already are answered at once.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Permission request builder: {@code XXPermissions.with(activity).permission(...).request(callback)}.
 */
public final class XXPermissions {

    private final Context mContext;
    private final Set<String> mPermissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    /**
     * The context must be, or wrap, a FragmentActivity: the request runs in a fragment of it.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            mPermissions.addAll(Arrays.asList(permissions));
        }
        return this;
    }

    /**
     * Asks for the permissions added so far and answers the callback once all are settled.
     */
    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        List<String> permissions = new ArrayList<>(mPermissions);
        if (getDenied(mContext, permissions.toArray(new String[0])).isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        Activity activity = findActivity(mContext);
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context, got " + mContext);
        }
        PermissionFragment.launch((FragmentActivity) activity, permissions, callback);
    }

    /**
     * Returns the permissions of the array that are not granted yet, in their order.
     */
    public static List<String> getDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission) && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static boolean isGranted(Context context, String permission) {
        if (isSpecial(permission)) {
            return isSpecialGranted(context, permission);
        }
        return ContextCompat.checkSelfPermission(context, runtimeName(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permission.WRITE_SETTINGS.equals(permission)
                || Permission.NOTIFICATION_SERVICE.equals(permission);
    }

    /**
     * The name the running system knows: below Android 13 the media permissions are covered by
     * READ_EXTERNAL_STORAGE.
     */
    static String runtimeName(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && (Permission.READ_MEDIA_IMAGES.equals(permission) || Permission.READ_MEDIA_AUDIO.equals(permission))) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    private static boolean isSpecialGranted(Context context, String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return Environment.isExternalStorageManager();
                }
                // Before Android 11 all-files access is the two storage permissions.
                return ContextCompat.checkSelfPermission(context, Permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case Permission.REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || context.getPackageManager().canRequestPackageInstalls();
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                return false;
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
