/*
 * Stand-in for the XXPermissions library (com.hjq.permissions; not served here): the headless
 * fragment that runs one request. Runtime permissions go through
 * ActivityResultContracts.RequestMultiplePermissions; then each special permission that is still
 * missing opens its settings page, one after the other. The fragment removes itself before it
 * answers the callback.
 */
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One permission request, from launch to answer.
 */
public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";

    private List<String> mPermissions;
    private OnPermissionCallback mCallback;
    private boolean mStarted;
    /** Results of the runtime request, by the name that was requested. */
    private final Map<String, Boolean> mRuntimeResults = new HashMap<>();
    private final List<String> mPendingSpecial = new ArrayList<>();

    private final ActivityResultLauncher<String[]> mRuntimeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                mRuntimeResults.putAll(result);
                requestNextSpecial();
            });

    private final ActivityResultLauncher<Intent> mSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> requestNextSpecial());

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, null)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        if (mCallback == null) {
            // Recreated by the system after the request was made: nobody waits for the answer.
            remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system dialogs can only come up over a resumed activity, so the request starts here.
        if (mStarted || mCallback == null) {
            return;
        }
        mStarted = true;
        Set<String> runtime = new LinkedHashSet<>();
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission)) {
                if (!XXPermissions.isGranted(requireContext(), permission)) {
                    mPendingSpecial.add(permission);
                }
            } else if (!XXPermissions.isGranted(requireContext(), permission)) {
                runtime.add(XXPermissions.runtimeName(permission));
            }
        }
        if (runtime.isEmpty()) {
            requestNextSpecial();
        } else {
            mRuntimeLauncher.launch(runtime.toArray(new String[0]));
        }
    }

    private void requestNextSpecial() {
        if (mPendingSpecial.isEmpty()) {
            answer();
            return;
        }
        String permission = mPendingSpecial.remove(0);
        mSettingsLauncher.launch(settingsIntent(permission));
    }

    private Intent settingsIntent(String permission) {
        String packageName = requireContext().getPackageName();
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent intent;
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)
                        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                break;
            case Permission.REQUEST_INSTALL_PACKAGES:
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                break;
            case Permission.SYSTEM_ALERT_WINDOW:
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                break;
            case Permission.WRITE_SETTINGS:
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri);
                break;
            case Permission.NOTIFICATION_SERVICE:
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                break;
            default:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                break;
        }
        return intent;
    }

    private void answer() {
        FragmentActivity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (isGrantedNow(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission)
                        && !activity.shouldShowRequestPermissionRationale(XXPermissions.runtimeName(permission))) {
                    never = true;
                }
            }
        }
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private boolean isGrantedNow(@NonNull String permission) {
        if (!XXPermissions.isSpecial(permission)) {
            Boolean result = mRuntimeResults.get(XXPermissions.runtimeName(permission));
            if (result != null) {
                return result;
            }
        }
        return XXPermissions.isGranted(requireContext(), permission);
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
