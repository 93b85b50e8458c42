/*
 * Stand-in for the XXPermissions library (com.hjq.permissions; not served here): the answer to
 * XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * Receives the outcome of a request. When every permission is granted only onGranted runs, with
 * all == true. Otherwise onDenied runs with the denied ones, followed by onGranted(granted, false)
 * if some were granted.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       whether a denied runtime permission was denied for good ("don't ask
     *                    again"), so that only the app's settings page can grant it now
     */
    default void onDenied(List<String> permissions, boolean never) {
        // Nothing by default: callers that care override it.
    }
}
